package com.torlanix.data.model.o2o;

/**
 * A nearby store (LBS geofence) kept in the O2O database: its LBS id, name, notice delay in days
 * and the time its notice was last triggered. Two rows of the same LBS id are equal.
 */
public class O2OLBSGeoModel {
    private Long id;
    private Integer lbsId;
    private String name;
    private Integer delay;
    private Long triggerTime;

    public O2OLBSGeoModel() {
    }

    public O2OLBSGeoModel(Long id, Integer lbsId, String name, Integer delay, Long triggerTime) {
        this.id = id;
        this.lbsId = lbsId;
        this.name = name;
        this.delay = delay;
        this.triggerTime = triggerTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getLbsId() {
        return lbsId;
    }

    public void setLbsId(Integer lbsId) {
        this.lbsId = lbsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDelay() {
        return delay;
    }

    public void setDelay(Integer delay) {
        this.delay = delay;
    }

    public Long getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(Long triggerTime) {
        this.triggerTime = triggerTime;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof O2OLBSGeoModel && lbsId != null && lbsId.equals(((O2OLBSGeoModel) other).lbsId);
    }

    @Override
    public int hashCode() {
        return lbsId == null ? 0 : lbsId.hashCode();
    }
}
