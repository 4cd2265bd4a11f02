/*
 * Dispatches callbacks from many listener interfaces to one stored target object, using the int
 * tag to pick a branch wherever a method switches on it. Each instance pairs one target with one
 * tag, and every callback casts the target to the type its branch expects, so a tag and target
 * that do not match fail with a ClassCastException only when the callback fires. Branches cover
 * bottom-navigation selection, a gzip JSON POST to a transport backend, event-store maintenance
 * inside SQLite transactions, and routing of sign-in task results and failures. They also cover
 * loading a binary weights file into registered feature rules, and toggling a bottom sheet.
 */
package app.dispatch;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.d_2;
import androidx.fragment.app.q1_2;
import androidx.navigation.ui.R$anim;
import androidx.navigation.ui.R$animator;

import accessibility.ResultCallback;

import app.common.RuleRegistry;
import app.graphics.Intrinsics;
import app.ixsano.ParcelCallback;
import app.util.UiHelpers;

import auth.AuthSignOutHelper;
import auth.FirebaseUiException;

import cct.CctBackend;
import cct.CctRequest;
import cct.CctResponse;

import charsets.TextCharsets;

import com.facebook.login.u_2;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.ui.InvisibleActivityBase;
import com.firebase.ui.auth.util.ui.c_2;
import com.google.android.gms.internal.auth_api.zbe;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.c0_2;
import com.google.firebase.messaging.d0_2;
import com.google.firebase.messaging.e0_2;
import com.weldeto.laika.data.billing.config.FirebaseRemoteConfigManager;

import concurrent.ConcurrentState;

import coroutines.CoroutineUtils;

import crashshield.CrashShield;

import credentials.CredentialResult;

import db.Logger;

import download.ActionListener;

import events.PersistedEvent;

import functions.ValueCallback;

import imaging.TextToImageParams;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import jobs.JobFactory;

import linking.LinkAccountViewModel;

import logging.TimestampReader;

import metrics.EventDropCounts;

import model.FeatureConfigRules;
import model.FeatureRule;
import model.FeatureVector;
import model.RulesFileLoader;

import navigation.ActivityDestination;
import navigation.BackStackEntry;
import navigation.NavController;
import navigation.NavGraph;
import navigation.NavOptions;
import navigation.NavOptionsBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

import persistence.DeleteOldEventsAction;
import persistence.EventListener;
import persistence.EventMetadata;
import persistence.EventStore;
import persistence.EventStoreAction;
import persistence.StoreFactory;
import persistence.StoreWrapper;

import providers.AnonymousViewModel;
import providers.PhoneViewModel;

import queries.EventQuery;

import recovery.RecoverViewModel;

import results.AuthError;
import results.AuthResource;

import scheduling.EventSender;
import scheduling.EventSink;
import scheduling.StoreHolder;

import screens.PendingWrites;

import signal.CancelListener;

import smartlock.SmartLockViewModel;

import state.SharedState;

import synchronization.StateListener;

import text.Strings;

import time.Clock;

import viewmodels.EmailViewModel;
import viewmodels.ResultTransform;
import viewmodels.SdNavAction;
import viewmodels.SignInViewModel;

public final class CallbackDispatcher implements ParcelCallback, ResultCallback, NavigationBarView.OnItemSelectedListener, ActionListener, Continuation, c_2, StateListener, EventListener, CancelListener, Deferred.DeferredHandler, OnFailureListener, OnCompleteListener {
    /**
     * Chooses the branch in methods that switch on it; any value without an explicit case falls
     * into that method's default branch, so in apply tag 14 sends the transport request and every
     * other tag groups cursor rows.
     */
    public final int tag;
    /**
     * The single object each callback acts on; its runtime type must match what the branch chosen
     * by the tag casts it to.
     */
    public final Object target;

    /**
     * Stores both values unchecked; a wrong pairing shows up only when a callback casts the
     * target.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        NavController navController = (NavController) this.target;
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(item, "item");
        NavOptionsBuilder builder = new NavOptionsBuilder();
        builder.launchSingleTop = true;
        builder.restoreState = true;
        BackStackEntry current = navController.getCurrentDestination();
        // The current destination and its parent graph are checked non-null because the node
        // lookup below dereferences the parent.
        Intrinsics.checkNotNull(current);
        NavGraph parent = current.parent;
        Intrinsics.checkNotNull(parent);
        // Activity destinations get the R$anim resources and all other destinations get the
        // R$animator resources; the item id is looked up within the current destination's parent
        // graph.
        if (parent.findNode(item.getItemId(), true) instanceof ActivityDestination) {
            builder.enterAnim = R$anim.nav_default_enter_anim;
            builder.exitAnim = R$anim.nav_default_exit_anim;
            builder.popEnterAnim = R$anim.nav_default_pop_enter_anim;
            builder.popExitAnim = R$anim.nav_default_pop_exit_anim;
        } else {
            builder.enterAnim = R$animator.nav_default_enter_anim;
            builder.exitAnim = R$animator.nav_default_exit_anim;
            builder.popEnterAnim = R$animator.nav_default_pop_enter_anim;
            builder.popExitAnim = R$animator.nav_default_pop_exit_anim;
        }
        // Items outside the secondary menu category pop back to the graph's start destination.
        if ((item.getOrder() & 196608) == 0) {
            int i = NavGraph.START_ID;
            // The pop target is the start destination found from the whole graph, kept on the
            // stack (not inclusive), with popUpToSaveState set to pair with restoreState above.
            builder.popUpToId = JobFactory.findStartDestination(navController.getGraph()).id;
            builder.popUpToRoute = null;
            builder.popUpToInclusive = false;
            builder.popUpToSaveState = true;
        }
        NavOptions a = builder.build();
        // An IllegalArgumentException from navigate is logged with the item's display name and the
        // current destination, and the selection is reported as not handled (false) instead of
        // propagating.
        try {
            navController.navigate(item.getItemId(), null, a, null);
            BackStackEntry h2 = navController.getCurrentDestination();
            boolean z = false;
            if (h2 != null && UiHelpers.hasDescendantWithId(h2, item.getItemId())) {
                z = true;
            }
            return z;
        } catch (IllegalArgumentException e) {
            int i2 = BackStackEntry.ENTRY_ID;
            Log.i("NavigationUI", Strings.concatBuilder("Ignoring onNavDestinationSelected for MenuItem ", JobFactory.getDisplayName(item.getItemId(), navController.navigatorProvider), " as it cannot be found from the current destination ").append(navController.getCurrentDestination()).toString(), e);
            return false;
        }
    }

    @Override
    public Object apply(Object input) {
        try {
            int i = this.tag;
            Object obj = this.target;
            switch (i) {
                case 14: {
                    CctBackend backend = (CctBackend) obj;
                    CctRequest request = (CctRequest) input;
                    URL url = request.url;
                    String logTag = "TRuntime.".concat("CctTransportBackend");
                    if (Log.isLoggable(logTag, 4)) {
                        Log.i(logTag, String.format("Making request to: %s", url));
                    }
                    // The connect timeout is fixed at 30 seconds while the read timeout comes from
                    // the backend. Redirects are not followed automatically, so a 301, 302 or 307
                    // can be handed back to the caller with its Location.
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key; a null key
                    // leaves the header out.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The body is gzip-compressed while it is encoded, matching the
                    // Content-Encoding header. Closing the GZIP stream at the end of the try block
                    // writes the gzip trailer before the response code is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e) {
                        CoroutineUtils.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        CoroutineUtils.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctResponse(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    String statusTag = "TRuntime.".concat("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    CoroutineUtils.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    CoroutineUtils.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // For a redirect status, the Location header is returned as a URL and no body
                    // is read. new URL throws on a missing or malformed header, and rethrow passes
                    // that exception on.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new CctResponse(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 status, such as 404 or 503, is returned as-is with no body
                    // read and a delay of 0.
                    if (responseCode != 200) {
                        return new CctResponse(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        long nextRequestMillis = TimestampReader.read(new BufferedReader(new InputStreamReader(stream))).nextRequestMillis;
                        return new CctResponse(responseCode, null, nextRequestMillis);
                    }
                }
                default: {
                    // Groups rows by the id in column 0 into sets of EventMetadata built from
                    // columns 1 and 2, creating a set the first time an id appears. For example,
                    // rows (7,a,x) and (7,b,y) give key 7 a set with two entries. The result lives
                    // in the target map, so this branch returns null.
                    Map map = (Map) obj;
                    Cursor cursor = (Cursor) input;
                    Logger logger = EventStore.LOGGER;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onResult(Object result) {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ValueCallback) ((SharedState) obj).getValue()).invoke(result);
                return;
            default:
                ValueCallback tmp0 = (ValueCallback) obj;
                ActivityResult p0 = (ActivityResult) result;
                int i2 = u_2.g;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
        }
    }

    @Override
    public final void h() {
        PendingWrites pendingWrites = (PendingWrites) this.target;
        int i = PendingWrites.MAX_PENDING;
        pendingWrites.writeAll();
    }

    @Override
    public final void handle(Provider provider) {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 26:
                CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) obj, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) obj, provider);
                return;
        }
    }

    @Override
    public final void onCancel() {
        q1_2 controller = (q1_2) this.target;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.a();
    }

    @Override
    public final void onFailure(Exception e) {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 0:
                InvisibleActivityBase activity = (KickoffActivity) obj;
                int i2 = KickoffActivity.i;
                activity.o(0, IdpResponse.e(new FirebaseUiException(2, e)));
                return;
            case 1:
                ((SignInViewModel) obj).postResource(AuthResource.error(e));
                return;
            case 2:
                ((EmailViewModel) obj).postResource(AuthResource.error(e));
                return;
            case 3:
                ((SdNavAction) obj).postResource(AuthResource.error(e));
                return;
            case 4:
                ((PhoneViewModel) obj).postResource(AuthResource.error(e));
                return;
            case 5:
                ((AnonymousViewModel) obj).postResource(AuthResource.error(e));
                return;
            case 6:
                ((LinkAccountViewModel) obj).postResource(AuthResource.error(e));
                return;
            default:
                RecoverViewModel recoverViewModel = (RecoverViewModel) obj;
                // In the default branch a user collision is not posted as an error: its updated
                // credential goes to onCollision. Any other exception is posted as an error
                // resource.
                if (e instanceof FirebaseAuthUserCollisionException) {
                    recoverViewModel.onCollision(((FirebaseAuthUserCollisionException) e).getUpdatedCredential());
                    return;
                } else {
                    recoverViewModel.postResource(AuthResource.error(e));
                    return;
                }
        }
    }

    @Override
    public final Object execute() {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 15: {
                // Deletes events older than the window inside one transaction and returns the
                // count the action reports. For example, with now at 1,000,000 ms and windowMs at
                // 600,000, the cutoff is 400,000.
                EventStore eventStore = (EventStore) (StoreWrapper) obj;
                long cutoff = ((Clock) eventStore.clock).now() - eventStore.config.windowMs;
                return ((Integer) eventStore.runInTransaction(new DeleteOldEventsAction(eventStore, cutoff))).intValue();
            }
            case 16: {
                // Runs EventStoreAction with argument 0 inside a transaction on the holder's
                // store; this branch returns null.
                EventStore eventStore2 = (EventStore) ((StoreHolder) obj).store;
                eventStore2.runInTransaction(new EventStoreAction(eventStore2, 0));
                return null;
            }
            case 17: {
                EventStore eventStore3 = (EventStore) (StoreFactory) obj;
                int count = EventDropCounts.DEFAULT_COUNT;
                // Reads every row of log_event_dropped, and the cursor handler builds
                // EventDropCounts from the rows using the map and state created here.
                // endTransaction runs in finally. The transaction is marked successful only if the
                // query and handler finish, so an exception ends it unmarked and passes on.
                ConcurrentState state = new ConcurrentState(11);
                HashMap map = new HashMap<>();
                SQLiteDatabase database = eventStore3.getDatabase();
                database.beginTransaction();
                EventDropCounts dropCounts;
                try {
                    dropCounts = (EventDropCounts) EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new TextToImageParams(5, eventStore3, map, state));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return dropCounts;
            }
            default: {
                // Loads persisted events through EventQuery(16) inside a transaction, then
                // schedules each one on the sink with arguments 1 and false. Scheduling happens
                // after the transaction has returned its result, not inside it.
                EventSender sender = (EventSender) obj;
                EventStore store = (EventStore) sender.store;
                for (PersistedEvent event : (Iterable<PersistedEvent>) store.runInTransaction(new EventQuery(16))) {
                    ((EventSink) sender.sink).schedule(event, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 10:
                AuthSignOutHelper helper = (AuthSignOutHelper) obj;
                Set set = AuthSignOutHelper.SCOPES;
                // getResult is called only so that a failed task throws before sign-out happens;
                // on success its value is discarded and the continuation yields null.
                task.getResult();
                helper.auth.signOut();
                return null;
            case 12:
                AuthCredential credential = (AuthCredential) obj;
                // On success, links the credential to the signed-in user and returns that linking
                // task in place of the sign-in task.
                return task.isSuccessful() ? ((AuthResult) task.getResult()).getUser().linkWithCredential(credential) : task;
            case 13:
                LinkAccountViewModel viewModel = (LinkAccountViewModel) obj;
                AuthResult authResult = (AuthResult) task.getResult();
                // With no pending credential, the sign-in result is wrapped in an
                // already-completed task. Otherwise the user is linked first and ResultTransform,
                // built with authResult and 1, maps the linking result.
                return viewModel.credential == null ? Tasks.forResult(authResult) : authResult.getUser().linkWithCredential(viewModel.credential).continueWith(new ResultTransform(authResult, 1));
            // Tag 28 and the default delegate to static helpers that receive the target and the
            // input task.
            case 28:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) obj, task);
            default:
                return Utils.c((CountDownLatch) obj, task);
        }
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 0: {
                SdNavAction action = (SdNavAction) obj;
                // getResult with the j_2 class rethrows a failure of that type, so the catches can
                // branch on it. t_2 is caught first because it is assignable to j_2, as the
                // assignment in case 1 shows; swapping the catches would not compile. On success,
                // the credential in the result goes to handleCredential.
                try {
                    action.handleCredential(((zbe) ((CredentialResult) task.getResult(com.google.android.gms.common.api.j_2.class)).result).getCredential());
                } catch (com.google.android.gms.common.api.t_2 e) {
                    // Status code 6: the failure can be resolved through the attached intent.
                    if (e.getStatusCode() == 6) {
                        action.postResource(AuthResource.error(new AuthError(101, e.getStatus().d)));
                    } else {
                        // Any other t_2 status, and any other j_2 failure in the next catch, falls
                        // back to startSignIn instead of reporting an error.
                        action.startSignIn();
                    }
                } catch (com.google.android.gms.common.api.j_2 e) {
                    action.startSignIn();
                }
                return;
            }
            case 1: {
                SmartLockViewModel smartLockViewModel = (SmartLockViewModel) obj;
                // A successful save posts the stored response as success. A t_2 failure posts
                // AuthError 100 with that exception's status field d. Any other failure is logged
                // and posted as a FirebaseUiException with code 0 wrapping it.
                if (task.isSuccessful()) {
                    smartLockViewModel.postResource(AuthResource.success(smartLockViewModel.response));
                } else if (task.getException() instanceof com.google.android.gms.common.api.t_2) {
                    com.google.android.gms.common.api.j_2 exception = (com.google.android.gms.common.api.t_2) task.getException();
                    smartLockViewModel.postResource(AuthResource.error(new AuthError(100, exception.getStatus().d)));
                } else {
                    Log.w("SmartLockViewModel", "Non-resolvable exception: " + task.getException());
                    smartLockViewModel.postResource(AuthResource.error(new FirebaseUiException(0, "Error when saving credential.", task.getException())));
                }
                return;
            }
            case 2:
                // Tag 2 passes the target intent to a static helper and does not inspect the task.
                c0_2.b((Intent) obj);
                return;
            case 3: {
                e0_2 pending = (e0_2) obj;
                int c = d0_2.c;
                // Tag 3 completes the target's b with a null result, whatever the outcome of the
                // task.
                pending.b.trySetResult(null);
                return;
            }
            case 4:
                ((ScheduledFuture) obj).cancel(false);
                return;
            default:
                // The default hands the finished fetch task to the remote-config manager's static
                // handler.
                FirebaseRemoteConfigManager.onFetchComplete((FirebaseRemoteConfigManager) obj, task);
                return;
        }
    }

    @Override
    public final void loadConfigFile(File file) {
        List rules = (List) this.target;
        Intrinsics.checkNotNullParameter(rules, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        HashMap initialNames = FeatureConfigRules.NAME_MAP;
        // Weights file: a little-endian int with the JSON header length, the JSON header of tensor
        // shapes, then the little-endian float data of each tensor in sorted key order.
        HashMap<String, FeatureVector> weights = null;
        if (!CrashShield.isObjectCrashing(RulesFileLoader.class)) {
            try {
                InputStream stream = new FileInputStream(file);
                // The buffer is sized from available(). readFully throws if the stream ends before
                // the buffer is full; the catch below swallows that, and weights stays null.
                int available = stream.available();
                DataInputStream dataStream = new DataInputStream(stream);
                byte[] data = new byte[available];
                try {
                    dataStream.readFully(data);
                } finally {
                    dataStream.close();
                }
                // Worked sizing: a header length of 20 puts the first tensor at offset 24. A
                // tensor of shape [3,4] then holds 12 floats, or 48 bytes, so the next tensor
                // starts at 72.
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(data, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int jsonLength = header.getInt();
                    int offset = jsonLength + 4;
                    // A file shorter than 4 bytes, or shorter than the header length it declares,
                    // yields no weights.
                    if (available >= offset) {
                        JSONObject shapes = new JSONObject(new String(data, 4, jsonLength, TextCharsets.UTF_8));
                        JSONArray names = shapes.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int k = 0; k < count; k++) {
                            keys[k] = names.getString(k);
                        }
                        // JSONObject.names has no guaranteed order, so sorting is what ties each
                        // key to the right slice of data.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap<String, FeatureVector> parsed = new HashMap<>();
                        boolean complete = true;
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = shapes.getJSONArray(key);
                            int[] shape = new int[shapeArray.length()];
                            // An empty shape array leaves size at 1, which reads a single float.
                            int size = 1;
                            for (int k = 0; k < shape.length; k++) {
                                shape[k] = shapeArray.getInt(k);
                                size *= shape[k];
                            }
                            int byteCount = size * 4;
                            int next = offset + byteCount;
                            // If any tensor would run past the end of the data, the whole parse is
                            // dropped; the tensors read before it are not kept.
                            if (next > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer buffer = ByteBuffer.wrap(data, offset, byteCount);
                            buffer.order(ByteOrder.LITTLE_ENDIAN);
                            FeatureVector vector = new FeatureVector(shape);
                            // wrap positions the buffer at offset, so the float view starts at
                            // this tensor's bytes, and exactly size floats are copied into
                            // vector.values.
                            buffer.asFloatBuffer().get(vector.values, 0, size);
                            parsed.put(key, vector);
                            offset = next;
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable e) {
                CrashShield.handleThrowable(RulesFileLoader.class, e);
            }
        }
        HashMap<String, FeatureVector> renamed = null;
        // Keys found in the name map are replaced by their mapped names, and other keys stay as
        // they are. For example, an entry a to b turns tensors a and c into b and c. A key mapped
        // to null discards the whole result. So does an unavailable name map, but only when at
        // least one tensor exists.
        if (weights != null) {
            renamed = new HashMap<>();
            HashMap currentNames = FeatureConfigRules.NAME_MAP;
            Map nameMap;
            if (!CrashShield.isObjectCrashing(FeatureConfigRules.class)) {
                try {
                    nameMap = FeatureConfigRules.NAME_MAP;
                } catch (Throwable e) {
                    CrashShield.handleThrowable(FeatureConfigRules.class, e);
                    nameMap = null;
                }
            } else {
                nameMap = null;
            }
            for (Map.Entry<String, FeatureVector> entry : weights.entrySet()) {
                if (nameMap == null) {
                    renamed = null;
                    break;
                }
                String key = entry.getKey();
                if (nameMap.containsKey(entry.getKey())) {
                    key = (String) nameMap.get(entry.getKey());
                    if (key == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
        }
        FeatureConfigRules rules2;
        if (renamed != null) {
            // An exception from the FeatureConfigRules constructor is swallowed, leaving nothing
            // registered.
            try {
                rules2 = new FeatureConfigRules(renamed);
            } catch (Exception e) {
                rules2 = null;
            }
        } else {
            rules2 = null;
        }
        if (rules2 != null) {
            Iterator it = rules.iterator();
            while (it.hasNext()) {
                FeatureRule rule = (FeatureRule) it.next();
                // Each rule is registered under its group with an id built from its feature, an
                // underscore, its variant and the suffix _rule. Its action is built from the rule
                // and the one shared rules object.
                String ruleId = Strings.appendAll(new StringBuilder().append(rule.feature).append('_'), rule.variant, "_rule");
                d_2 action = new d_2(3, rule, rules2);
                RuleRegistry.register(rule.group, ruleId, action);
            }
        }
    }

    @Override
    public final boolean toggleSheetState(View view) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
        if (!bottomSheetDragHandleView.d) {
            return false;
        }
        BottomSheetBehavior bottomSheetBehavior = bottomSheetDragHandleView.b;
        boolean z = !bottomSheetBehavior.c;
        int i = bottomSheetBehavior.Z;
        int state;
        if (i == 4) {
            state = z ? 6 : 3;
        } else if (i == 3) {
            state = z ? 6 : 4;
        } else {
            state = bottomSheetDragHandleView.e ? 3 : 4;
        }
        bottomSheetBehavior.K(state);
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so that callers can write throw rethrow(t) and
        // satisfy the compiler; it never returns normally.
        throw (T) thrown;
    }
}
