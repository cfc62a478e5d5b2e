package offerwall.sdk.core.internal.net.support;

import sdk.offerwall.core.app.service.runtime.AppRunTimeReporter;

/**
 * 注册成功后开始统计任务应用的运行时长
 */
public class EventManager {

    public static final EventManager instance = new EventManager();

    public static EventManager getInstance() {
        return instance;
    }

    public void onRTActive() {
        AppRunTimeReporter.instance.uploadPending();
    }
}
