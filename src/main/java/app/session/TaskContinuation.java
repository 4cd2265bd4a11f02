/*
 * Holds three untyped slots, first, second and third, whose meaning depends on which constructor
 * filled them and which callback later reads them. The same object can serve as a task
 * continuation, a success continuation, a Crashlytics queue-file element reader or a plain holder.
 * Each callback casts the slots to the types it needs, so a slot filled with another type fails
 * with ClassCastException.
 */
package app.session;

import app.crypto.FieldMath;

import app.graphics.Intrinsics;

import app.imaging.CroppedImageTask;

import app.support.PointHolder;

import com.google.android.gms.common.internal.r_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.g_2;
import com.google.firebase.crashlytics.internal.common.k_2;
import com.google.firebase.crashlytics.internal.metadata.QueueFile;
import com.google.firebase.crashlytics.internal.settings.Settings;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskContinuation implements SessionContract, Continuation, SuccessContinuation, QueueFile.ElementReader {
    public Object first;
    public Object second;
    public Object third;

    /**
     * Mode 4 stores a new CroppedImageTask in first; any mode other than 4 or 5 leaves every slot
     * null.
     */
    public TaskContinuation(int i) {
        switch (i) {
            case 4:
                this.first = CroppedImageTask.create();
                return;
            case 5:
                // Three ten-element limb arrays.
                long[] firstValues = new long[10];
                long[] secondValues = new long[10];
                long[] thirdValues = new long[10];
                this.first = firstValues;
                this.second = secondValues;
                this.third = thirdValues;
                return;
            default:
                return;
        }
    }

    public TaskContinuation(Object methodWrapperAccessor, Serializable serviceManagerAccessor, Serializable serviceManagerFactory) {
        this.first = methodWrapperAccessor;
        this.second = serviceManagerAccessor;
        this.third = serviceManagerFactory;
    }

    public TaskContinuation(app.di.log.DiLogger logger, app.di.scope.DiScope scope, app.di.params.DiParameters handler) {
        // Only logger and scope are checked, so handler may be stored as null.
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.first = logger;
        this.second = scope;
        this.third = handler;
    }

    public TaskContinuation(app.ranges.IndexRange arguments, Method[] methods, Method valueOf) {
        Intrinsics.checkNotNullParameter(arguments, "argumentRange");
        this.first = arguments;
        this.second = methods;
        this.third = valueOf;
    }

    public TaskContinuation(app.descriptors.ClassifierDescriptor classifierDescriptor, List arguments, TaskContinuation annotations) {
        Intrinsics.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.first = classifierDescriptor;
        this.second = arguments;
        this.third = annotations;
    }

    public TaskContinuation(PointHolder arrays) {
        this(5);
        // this(5) has just created three fresh arrays, and the holder's point must itself be a
        // mode-5 instance; first is combined from point.first and values, second from point.second
        // and point.third, third from point.third and values.
        FieldMath.multiply((long[]) this.first, (long[]) ((TaskContinuation) arrays.point).first, (long[]) arrays.values);
        FieldMath.multiply((long[]) this.second, (long[]) ((TaskContinuation) arrays.point).second, (long[]) ((TaskContinuation) arrays.point).third);
        FieldMath.multiply((long[]) this.third, (long[]) ((TaskContinuation) arrays.point).third, (long[]) arrays.values);
    }

    @Override
    public final void read(InputStream in, int n) throws IOException {
        try {
            // first is the destination byte array and second a one-element int array holding the
            // write offset; for example, offset 0 with n of 16 targets bytes 0 to 15 and leaves
            // the offset at 16 for the next element. The stream is closed in finally even if
            // reading throws.
            in.read((byte[]) this.first, ((int[]) this.second)[0], n);

            ((int[]) this.second)[0] += n;

        } finally {
            in.close();
        }
    }

    public TaskContinuation() {
    }

    @Override
    public final Object then(final Task task) {
        // getResult throws if the token task failed. The auth instance comes from the app of the
        // FirebaseUser in third, and it receives the token, first as a String and second as
        // ActionCodeSettings.
        final GetTokenResult getTokenResult = (GetTokenResult) task.getResult();
        final FirebaseAuth auth = FirebaseAuth.getInstance(((FirebaseUser) this.third).zza());
        final String token = getTokenResult.getToken();
        r_2.J(token);

        return auth.zza(token, (String) this.first, (ActionCodeSettings) this.second);
    }


    @Override
    public final Task then(Object settingsData) {
        final Settings setting = (Settings) settingsData;

        // Null settings end the chain with a null result rather than a failure, so no reports are
        // sent.
        if (setting == null) {
            Logger.getLogger().w("Received null app settings, cannot send reports at crash time.");

            return Tasks.forResult(null);
        }

        // The returned task completes when both tasks finish; first must be an Executor and third
        // a g_2, and second is passed as a String only when that object's e flag is set, otherwise
        // null.
        return Tasks.whenAll(new Task[] {
            k_2.b(((g_2) this.third).f),
            ((g_2) this.third).f.m.sendReports((Executor) this.first, ((g_2) this.third).e ? (String) this.second : null)
        });
    }


    public TaskContinuation(Object taskConnectManager, Object lastOperation, Object unfinishedOperation) {
        // Unlike the other three-argument constructors, the first parameter goes into third and
        // the other two move forward one slot.
        this.first = lastOperation;
        this.second = unfinishedOperation;
        this.third = taskConnectManager;
    }


}
