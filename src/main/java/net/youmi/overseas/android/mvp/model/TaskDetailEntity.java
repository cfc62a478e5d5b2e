package net.youmi.overseas.android.mvp.model;

import java.util.List;

public class TaskDetailEntity {
    private long oid;
    private String name;
    private String icon;
    private String packageName;
    private String totPayout;
    private int currentStep;
    private String lastClickTime;
    private List<TaskStep> taskStepList;

    public long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTotPayout() {
        return totPayout;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public String getLastClickTime() {
        return lastClickTime;
    }

    public List<TaskStep> getTaskStepList() {
        return taskStepList;
    }

    public static class TaskStep {
        private long id;
        private int step;
        private String title;
        private String description;
        private String payout;
        private int payoutType;
        private int experienceDuration;
        private String actionLink;
        private String actionLinkAndroid;
        private int recordStatus;
        private long remainClickInterval;

        public long getId() {
            return id;
        }

        public int getStep() {
            return step;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPayout() {
            return payout;
        }

        public int getPayoutType() {
            return payoutType;
        }

        public int getExperienceDuration() {
            return experienceDuration;
        }

        public String getActionLink() {
            return actionLink;
        }

        public String getActionLinkAndroid() {
            return actionLinkAndroid;
        }

        public int getRecordStatus() {
            return recordStatus;
        }

        public long getRemainClickInterval() {
            return remainClickInterval;
        }
    }
}
