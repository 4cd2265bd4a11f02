/*
 * Keeps one process-wide helper holding the application context, a shared n1_2 object, a bind
 * state and a list of pending tasks. getInstance builds the helper on the first call and
 * afterwards only refreshes its context. disconnect and onBindFinished each pass the first pending
 * task to Operations.process and then remove it.
 */
package app.iap;

import android.content.Context;
import android.content.ServiceConnection;
import android.util.Log;

import androidx.lifecycle.n1_2;

import java.util.ArrayList;

import helper.TypedArrayHelper;

import operation.Operations;

public final class IapHelper extends TypedArrayHelper {

    public static IapHelper instance;
    public static final Object lock = new Object();

    public ArrayList pendingTasks = null;
    public Context context = null;
    public n1_2 billingState = null;
    public ServiceConnection serviceConnection = null;
    public int bindState = 0;

    public static IapHelper getInstance(Context context) {
        Log.i("b", "IAP Helper version : 6.1.1.001");
        if(instance == null) {
            IapHelper helper = new IapHelper();
            helper.context = null;
            helper.serviceConnection = null;
            helper.pendingTasks = new ArrayList();
            helper.billingState = null;
            helper.bindState = 0;
            // The application context is stored rather than the given one, so the helper does not
            // hold on to a shorter-lived component such as an Activity; a null context argument
            // throws here.
            helper.context = context.getApplicationContext();
            if(helper.billingState != null) {
                n1_2.c = null;
                helper.billingState = null;
            }

            // n1_2.c is static and is reused when already set, so a new n1_2 is created with (0,
            // 0) only when none exists yet.
            if(n1_2.c == null) {
                n1_2.c = new n1_2(0, 0);
            }

            helper.billingState = n1_2.c;
            instance = helper;
        } else {
            instance.context = context.getApplicationContext();
        }

        return instance;
    }



    public final void disconnect() {
        if(this.context != null && this.serviceConnection != null) {
            this.context.unbindService(this.serviceConnection);
        }

        this.bindState = 0;
        this.serviceConnection = null;
        // At most one pending task is passed to Operations.process, and the clear() below drops
        // any remaining tasks without processing them.
        if(this.pendingTasks.size() > 0) {
            Operations.process(this.pendingTasks.get(0));
            this.pendingTasks.remove(0);
        }

        this.pendingTasks.clear();
        Log.i("b", "IapEndInProgressFlag");
        Object monitor = lock;
        // Waits until no other thread holds the lock.
        synchronized(monitor) {

        }
    }

    public final void onBindFinished(int result) {
        Log.i("b", "onBindIapFinished");
        // The result code does not change the behaviour, because both branches process and remove
        // only the first pending task.
        if(result == 0) {
            if(this.pendingTasks.size() > 0) {
                Operations.process(this.pendingTasks.get(0));
                this.pendingTasks.remove(0);
            }
        } else if(this.pendingTasks.size() > 0) {
            Operations.process(this.pendingTasks.get(0));
            this.pendingTasks.remove(0);
        }

    }
}
