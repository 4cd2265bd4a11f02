/*
 * Coroutine body that schedules advice workers and prunes old temporary image files. On the first
 * start only, reported by MainRepository.isFirstStart, it schedules the base advice worker and
 * sets an analytics user property. On every run it then schedules the photo advice worker and
 * deletes files in the temp directory that are three or more whole days old. create copies the App
 * reference into a fresh instance, and invoke runs that instance's invokeSuspend straight away
 * with Unit. There is no suspension point, so it always completes in one pass.
 */
package app.nav;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.weldeto.laika.App;
import com.weldeto.laika.data.main.MainRepository;
import com.weldeto.laika.worker.BaseAdviceWorker;
import com.weldeto.laika.worker.PhotoAdviceWorker;

import kotlin.jvm.internal.Intrinsics;
import app.imaging.BitmapUtils;
import app.photo.AdviceScheduler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.util.Date;

import kotlin.coroutines.Continuation;

public final class AppStartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;

    public AppStartupTask(App app, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppStartupTask(this.app, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppStartupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure before any work is done.
        ResultKt.throwOnFailure($result);

        if (((MainRepository) this.app.mainRepository.getValue()).isFirstStart()) {
            AdviceScheduler baseAdviceScheduler = BaseAdviceWorker.scheduler;

            Context applicationContext = this.app.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

            baseAdviceScheduler.schedule(applicationContext);

            FirebaseAnalytics.getInstance(this.app.getApplicationContext())
                    .setUserProperty("store_flavor_name", "GOOGLE_PLAY");
        }

        // Photo advice scheduling runs on every invocation, whatever the first-start result.
        AdviceScheduler photoAdviceScheduler = PhotoAdviceWorker.scheduler;

        Context applicationContext2 = this.app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");

        photoAdviceScheduler.schedule(applicationContext2);

        File cacheDir = BitmapUtils.getTempDir(this.app);
        Date date = new Date();

        // Remove cached files that are at least three days old
        File[] listFiles = cacheDir.listFiles();
        // listFiles returns null when the directory is missing or unreadable, and then nothing is
        // pruned.
        if (listFiles != null) {
            for (File cashedFile : listFiles) {
                if (cashedFile.exists()
                        && (date.getTime() - cashedFile.lastModified()) / 86400000 >= 3L) {
                    // The result of delete is ignored, so a file that cannot be removed is simply
                    // tried again on the next run.
                    cashedFile.delete();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
