package net.youmi.overseas.android.mvp.model;

/** Points earned and not yet collected. */
public class GetAdSuccessEntity {
    private long points;
    private String pointsFloatStr;

    public long getPoints() {
        return points;
    }

    public String getPointsFloatStr() {
        return pointsFloatStr;
    }
}
