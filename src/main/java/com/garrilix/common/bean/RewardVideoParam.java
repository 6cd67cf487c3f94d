package com.garrilix.common.bean;

/** What a reward video is shown for: type, task, did, module. */
public class RewardVideoParam {
    private int type;
    private String taskId;
    private String did;
    private String moduleType;

    public void setType(int type) { this.type = type; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public void setDid(String did) { this.did = did; }
    public void setModuleType(String moduleType) { this.moduleType = moduleType; }
}
