package net.youmi.overseas.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.youmi.overseas.android.mvp.model.OfferWallCallbackEntity;
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import offerwall.sdk.core.internal.SdkConfig;

/**
 * 积分墙 SDK 入口：初始化、设置积分回调、打开积分墙
 */
public class YoumiOffersWallSdk {

    public static volatile YoumiOffersWallSdk instance;
    public static Context app;
    public OfferWallCallback offerWallCallback;

    /**
     * 积分回调：用户 id 与本次获得的积分
     */
    public interface OfferWallCallback {
        void onPoints(String uid, long points);
    }

    public static YoumiOffersWallSdk getInstance() {
        if (instance == null) {
            synchronized (YoumiOffersWallSdk.class) {
                if (instance == null) {
                    instance = new YoumiOffersWallSdk();
                }
            }
        }
        return instance;
    }

    public static Context getApp() {
        return app;
    }

    public void init(Context context, String aid) {
        app = context.getApplicationContext();
        SdkConfig.getInstance().aid = aid;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setOfferWallCallback(OfferWallCallback callback) {
        this.offerWallCallback = callback;
    }

    public void startOffersWall(Context context, String userId) {
        SdkConfig.getInstance().thirdUid = userId;
        Intent intent = new Intent(context, YoumiOffersWallActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfferWallCallback(OfferWallCallbackEntity entity) {
        if (offerWallCallback != null) {
            offerWallCallback.onPoints(entity.getUid(), entity.getPoints());
        }
    }
}
