package offerwall.sdk.internal.core.base;

import java.util.HashMap;

import app.util.SdkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import net.youmi.overseas.android.mvp.model.GetAdSuccessEntity;
import offerwall.sdk.core.base.net.BaseResponse;
import offerwall.sdk.internal.core.mvp.contract.AdPointView;

/**
 * 查询待领取积分的 Presenter
 */
public class AdPointPresenter<V extends AdPointView> extends BasePresenter<V> {

    public void requestAdPoint() {
        HashMap<String, String> signedParams = SdkUtils.buildSignedParams(null);
        disposable = SdkUtils.getApiService().getAdSuccess(signedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAdPointResult, throwable -> {
                    if (isAttached()) {
                        view.getAdPointException(throwable.getMessage());
                    }
                });
    }

    public final void onAdPointResult(BaseResponse<GetAdSuccessEntity> response) {
        if (!isAttached()) {
            return;
        }
        if (response.getCode() == 0 && response.getData() != null && response.getData().getPoints() > 0) {
            view.getAdPointSuccess(response.getData());
        } else {
            view.getAdPointFail(response.getCode());
        }
    }
}
