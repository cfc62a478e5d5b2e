package net.youmi.overseas.android.mvp.model;

/** Points earned on the wall, posted on EventBus for the app's callback. */
public class OfferWallCallbackEntity {
    private final String uid;
    private final long points;

    public OfferWallCallbackEntity(String uid, long points) {
        this.uid = uid;
        this.points = points;
    }

    public String getUid() {
        return uid;
    }

    public long getPoints() {
        return points;
    }
}
