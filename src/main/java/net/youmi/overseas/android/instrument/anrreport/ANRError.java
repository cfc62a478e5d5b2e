package net.youmi.overseas.android.instrument.anrreport;

import android.os.Looper;

import java.util.Map;

/**
 * ANR 错误：主线程被阻塞了 duration 毫秒。其堆栈是主线程当时的堆栈，
 * cause 链上是其余线程（名字以 prefix 开头的，或者全部）的堆栈。
 */
public class ANRError extends Error {

    public final long duration;

    public ANRError(String message, Throwable cause, StackTraceElement[] stack, long duration) {
        super(message, cause);
        setStackTrace(stack);
        this.duration = duration;
    }

    public static ANRError New(long duration, String prefix, boolean logThreadsWithoutStackTrace) {
        Thread main = Looper.getMainLooper().getThread();
        Throwable others = null;
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            if (thread == main || (prefix != null && !thread.getName().startsWith(prefix))
                    || (!logThreadsWithoutStackTrace && entry.getValue().length == 0)) {
                continue;
            }
            Throwable t = new Throwable(thread.getName() + " (state = " + thread.getState() + ")", others);
            t.setStackTrace(entry.getValue());
            others = t;
        }
        return new ANRError("Application Not Responding for at least " + duration + " ms.", others, main.getStackTrace(), duration);
    }

    public static ANRError NewMainOnly(long duration) {
        Thread main = Looper.getMainLooper().getThread();
        return new ANRError("Application Not Responding for at least " + duration + " ms.", null, main.getStackTrace(), duration);
    }
}
