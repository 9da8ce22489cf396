package org.hisp.dhis.client.sdk.models.trackedentity;

/**
 * A tracked entity (person or thing) an event may be linked to; the value class of
 * ValueType.TRACKER_ASSOCIATE.
 */
public class TrackedEntityInstance {
    private String uId;
    private String trackedEntity;
    private String orgUnit;

    public TrackedEntityInstance() {
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getTrackedEntity() {
        return trackedEntity;
    }

    public void setTrackedEntity(String trackedEntity) {
        this.trackedEntity = trackedEntity;
    }

    public String getOrgUnit() {
        return orgUnit;
    }

    public void setOrgUnit(String orgUnit) {
        this.orgUnit = orgUnit;
    }
}
