/*
 * Hands the IBinder from a service connection to a thread waiting for it. onServiceConnected puts
 * the binder into a one-slot queue, and takeBinder blocks until a binder is there. takeBinder may
 * be called only once per instance. It must not run on the thread that delivers
 * onServiceConnected, normally the main thread, or it would wait forever.
 */
package sdk.offerwall.core.internal.service.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public class BinderWaiter implements ServiceConnection
{
    /**
     * With capacity 1, a second connect that arrives before the first binder is taken blocks
     * inside put until the slot is free.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    /**
     * Set by the first takeBinder call, which makes this waiter single-use.
     */
    public boolean taken;

    @Override
    public void onServiceConnected(ComponentName componentname, IBinder ibinder)
    {
        try
        {
            binderQueue.put(ibinder);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentname)
    {
    }

    public IBinder takeBinder() throws Exception
    {
        // A second call throws IllegalStateException instead of blocking on a queue that no one
        // will fill again.
        if (taken)
        {
            throw new IllegalStateException();
        }
        taken = true;
        // take blocks until onServiceConnected has put a binder, and throws InterruptedException
        // if the waiting thread is interrupted.
        return binderQueue.take();
    }
}
