package net.youmi.overseas.android.mvp.model;

/** The SDK's texts in the user's language. */
public class TranslateEntity {
    private String locale;
    private String md5;
    private Lang lang;

    public String getLocale() {
        return locale;
    }

    public String getMd5() {
        return md5;
    }

    public Lang getLang() {
        return lang;
    }

    public static class Lang {
        private String earn;
        private String points;
        private String task;
        private String record;
        private String customerService;
        private String userAgreement;
        private String userId;
        private String ongoing;
        private String rewarded;
        private String detail;
        private String whatToDo;
        private String lastClick;
        private String showRewardsWithin3Months;
        private String onlyTaskOpenedWithin7DaysWillBeDisplayed;
        private String accessDenied;
        private String turnOffVpnProxy;
        private String ok;
        private String clickAnyTask;
        private String completeTheTaskAccordingToTheInstructions;
        private String obtainTheRewards;
        private String clickHereToQuicklyOpenATask;
        private String continueTasks;
        private String pleaseClickToContinue;
        private String notRecommendingInOneDay;
        private String confirm;

        public String getEarn() {
            return earn;
        }

        public String getPoints() {
            return points;
        }

        public String getTask() {
            return task;
        }

        public String getRecord() {
            return record;
        }

        public String getCustomerService() {
            return customerService;
        }

        public String getUserAgreement() {
            return userAgreement;
        }

        public String getUserId() {
            return userId;
        }

        public String getOngoing() {
            return ongoing;
        }

        public String getRewarded() {
            return rewarded;
        }

        public String getDetail() {
            return detail;
        }

        public String getWhatToDo() {
            return whatToDo;
        }

        public String getLastClick() {
            return lastClick;
        }

        public String getShowRewardsWithin3Months() {
            return showRewardsWithin3Months;
        }

        public String getOnlyTaskOpenedWithin7DaysWillBeDisplayed() {
            return onlyTaskOpenedWithin7DaysWillBeDisplayed;
        }

        public String getAccessDenied() {
            return accessDenied;
        }

        public String getTurnOffVpnProxy() {
            return turnOffVpnProxy;
        }

        public String getOk() {
            return ok;
        }

        public String getClickAnyTask() {
            return clickAnyTask;
        }

        public String getCompleteTheTaskAccordingToTheInstructions() {
            return completeTheTaskAccordingToTheInstructions;
        }

        public String getObtainTheRewards() {
            return obtainTheRewards;
        }

        public String getClickHereToQuicklyOpenATask() {
            return clickHereToQuicklyOpenATask;
        }

        public String getContinueTasks() {
            return continueTasks;
        }

        public String getPleaseClickToContinue() {
            return pleaseClickToContinue;
        }

        public String getNotRecommendingInOneDay() {
            return notRecommendingInOneDay;
        }

        public String getConfirm() {
            return confirm;
        }
    }
}
