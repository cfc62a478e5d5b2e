package offerwall.sdk.internal.core.mvp.contract;

import net.youmi.overseas.android.mvp.model.GetAdSuccessEntity;
import offerwall.sdk.internal.core.base.BaseView;

/**
 * 能查询待领取积分的 View
 */
public interface AdPointView extends BaseView {
    void getAdPointSuccess(GetAdSuccessEntity entity);

    void getAdPointFail(int code);

    void getAdPointException(String msg);
}
