/*
 * Watches the main thread for stalls (ANRs). The thread posts a reset task to the main looper,
 * sleeps for the timeout, and then checks whether the task has run. `tick` and `reported` are
 * shared between this thread and the main thread through volatile fields. `tick` is cleared only
 * on the main thread and grows only here, so a nonzero `tick` after a sleep means the main thread
 * was blocked that long. Call `start()` only after setting `filter`, `anrHandler` and
 * `namePrefix`.
 */
package offerwall.sdk.core.internal.monitor.anr;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.Arrays;

import net.youmi.overseas.android.instrument.anrreport.ANRError;
import app.util.SdkUtils;

/**
 * @Description: ANR监视器
 */
public class AnrWatchDog extends Thread
{
    /**
     * Given the blocked time so far in ms, returns a further wait in ms; a positive value delays
     * the report, and zero or less reports now.
     */
    public interface TickFilter
    {
        long filter(long tick);
    }

    public interface Listener
    {
    }

    public interface AnrHandler
    {
        void handle(@NonNull ANRError e);
    }

    /**
     * Rethrows the error, so the watchdog stops at its first report: the error escapes `run()` and
     * ends the thread.
     */
    public static final AnrHandler throwingHandler = new AnrHandler()
    {
        @Override
        public void handle(@NonNull ANRError e)
        {
            final StackTraceElement[] stackTrace = e.getStackTrace();
            final String stackTraceStr = Arrays.toString(stackTrace);
            throw e;
        }
    };

    /**
     * Never delays, so the first missed reset is reported at once.
     */
    public static final TickFilter zeroTickFilter = new TickFilter()
    {
        @Override
        public long filter(long tick)
        {
            return 0;
        }
    };

    public static final Listener emptyListener = new Listener()
    {
    };

    public final int timeoutMs;

    public AnrHandler anrHandler = throwingHandler;

    public TickFilter filter = zeroTickFilter;

    public Listener listener = emptyListener;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String namePrefix = "youmi";

    /**
     * Milliseconds the main thread has gone without running `tickRunnable`; zero means the last
     * posted reset ran.
     */
    public volatile long tick;

    /**
     * Keeps one stall from being reported again until the main thread resets it.
     */
    public volatile boolean reported;

    public final Runnable tickRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            tick = 0;
            reported = false;
        }
    };

    public AnrWatchDog(int timeoutMs)
    {
        tick = 0;
        reported = false;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public void run()
    {
        // Example: with a 5000 ms timeout and a frozen main thread, `tick` is 5000 after the first
        // sleep, and the report carries 5000.
        long interval = timeoutMs;
        while (!isInterrupted())
        {
            // A new reset is posted only once the previous one has run, so the main queue never
            // holds more than one.
            final boolean needPost = tick == 0;

            tick += interval;

            if (needPost)
            {
                mainHandler.post(tickRunnable);
            }

            try
            {
                Thread.sleep(interval);
            }
            catch (InterruptedException e)
            {
                return;
            }

            // The main thread has caught up, or this stall was already handled.
            if (tick == 0 || reported)
            {
                continue;
            }

            if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger())
            {
                // A positive return becomes the next sleep and skips marking, so `tick` keeps
                // growing until the filter returns zero or less.
                interval = filter.filter(tick);
                if (interval > 0)
                {
                    continue;
                }

                final ANRError error;
                if (namePrefix != null)
                {
                    error = ANRError.New(tick, namePrefix, false);
                    SdkUtils.log("ANRWatchThread1 ", "namePrefix =" + namePrefix + ", tick =" + tick + ", logThreadsWithoutStackTrace =" + false);
                } else
                {
                    error = ANRError.NewMainOnly(tick);
                }

                anrHandler.handle(error);
                // Restores the normal sleep after a filter has stretched it.
                interval = timeoutMs;
            }

            reported = true;
        }
    }

}
