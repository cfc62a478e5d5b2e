package net.youmi.overseas.android.mvp.model;

import java.util.List;

public class TaskRecordListEntity {
    private List<TaskRecordEntity> taskEntityList;

    public List<TaskRecordEntity> getTaskEntityList() {
        return taskEntityList;
    }
}
