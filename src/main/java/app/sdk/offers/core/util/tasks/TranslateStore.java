package app.sdk.offers.core.util.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import offerwall.sdk.core.base.db.dao.TranslateDao;
import offerwall.sdk.core.base.db.entity.TranslateRecord;
import net.youmi.overseas.android.mvp.model.TranslateEntity;

public class TranslateStore {

    public static final TranslateStore instance = new TranslateStore();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TranslateStore() {
    }

    public static void saveTranslate(TranslateEntity entity) {
        try {
            TranslateDao dao = new TranslateDao();
            TranslateRecord existing = dao.findByLocale(entity.getLocale());

            if (existing != null) {
                existing.locale = entity.getLocale();
                existing.md5 = entity.getMd5();
                existing.earn = entity.getLang().getEarn();
                existing.points = entity.getLang().getPoints();
                existing.task = entity.getLang().getTask();
                existing.record = entity.getLang().getRecord();
                existing.customerService = entity.getLang().getCustomerService();
                existing.userAgreement = entity.getLang().getUserAgreement();
                existing.userId = entity.getLang().getUserId();
                existing.ongoing = entity.getLang().getOngoing();
                existing.rewarded = entity.getLang().getRewarded();
                existing.detail = entity.getLang().getDetail();
                existing.whatToDo = entity.getLang().getWhatToDo();
                existing.lastClick = entity.getLang().getLastClick();
                existing.showRewardsWithin3Months = entity.getLang().getShowRewardsWithin3Months();
                existing.onlyTaskOpenedWithin7DaysWillBeDisplayed = entity.getLang().getOnlyTaskOpenedWithin7DaysWillBeDisplayed();
                existing.accessDenied = entity.getLang().getAccessDenied();
                existing.turnOffVpnProxy = entity.getLang().getTurnOffVpnProxy();
                existing.ok = entity.getLang().getOk();
                existing.clickAnyTask = entity.getLang().getClickAnyTask();
                existing.completeTheTaskAccordingToTheInstructions = entity.getLang().getCompleteTheTaskAccordingToTheInstructions();
                existing.obtainTheRewards = entity.getLang().getObtainTheRewards();
                existing.clickHereToQuicklyOpenATask = entity.getLang().getClickHereToQuicklyOpenATask();
                existing.continueTasks = entity.getLang().getContinueTasks();
                existing.pleaseClickToContinue = entity.getLang().getPleaseClickToContinue();
                existing.notRecommendingInOneDay = entity.getLang().getNotRecommendingInOneDay();
                existing.confirm = entity.getLang().getConfirm();
                dao.update(existing);
            } else {
                TranslateRecord newItem = new TranslateRecord();
                newItem.locale = entity.getLocale();
                newItem.md5 = entity.getMd5();
                newItem.earn = entity.getLang().getEarn();
                newItem.points = entity.getLang().getPoints();
                newItem.task = entity.getLang().getTask();
                newItem.record = entity.getLang().getRecord();
                newItem.customerService = entity.getLang().getCustomerService();
                newItem.userAgreement = entity.getLang().getUserAgreement();
                newItem.userId = entity.getLang().getUserId();
                newItem.ongoing = entity.getLang().getOngoing();
                newItem.rewarded = entity.getLang().getRewarded();
                newItem.detail = entity.getLang().getDetail();
                newItem.whatToDo = entity.getLang().getWhatToDo();
                newItem.lastClick = entity.getLang().getLastClick();
                newItem.showRewardsWithin3Months = entity.getLang().getShowRewardsWithin3Months();
                newItem.onlyTaskOpenedWithin7DaysWillBeDisplayed = entity.getLang().getOnlyTaskOpenedWithin7DaysWillBeDisplayed();
                newItem.accessDenied = entity.getLang().getAccessDenied();
                newItem.turnOffVpnProxy = entity.getLang().getTurnOffVpnProxy();
                newItem.ok = entity.getLang().getOk();
                newItem.clickAnyTask = entity.getLang().getClickAnyTask();
                newItem.completeTheTaskAccordingToTheInstructions = entity.getLang().getCompleteTheTaskAccordingToTheInstructions();
                newItem.obtainTheRewards = entity.getLang().getObtainTheRewards();
                newItem.clickHereToQuicklyOpenATask = entity.getLang().getClickHereToQuicklyOpenATask();
                newItem.continueTasks = entity.getLang().getContinueTasks();
                newItem.pleaseClickToContinue = entity.getLang().getPleaseClickToContinue();
                newItem.notRecommendingInOneDay = entity.getLang().getNotRecommendingInOneDay();
                newItem.confirm = entity.getLang().getConfirm();
                dao.insert(newItem);
            }
        } catch (Exception e) {
        }
    }

    public void saveTranslateAsync(TranslateEntity entity) {
        if (entity == null) {
            return;
        }

        executor.execute(() -> {
            saveTranslate(entity);
        });
    }
}
