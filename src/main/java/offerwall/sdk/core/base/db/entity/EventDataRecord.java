package offerwall.sdk.core.base.db.entity;

/** A row of youmi_event_data_record: what the user did on the wall, kept until it is uploaded. */
public class EventDataRecord {
    public String uid;
    public long aid;
    public long oid;
    public int eventFrom;
    public int event;
    public String pkg;
    public String eventTime;
}
