/*
 * Signs the user out after a settings logout request: it asks the server to log out, and only on a
 * DataResponse clears local user data and signs out of credential auto sign-in, Facebook and
 * Google sign-in, then hands the combined task to a continuation built with the AuthUI instance. A
 * refused logout posts the view model's error event instead. After either outcome it reloads the
 * view model's data and clears its loading flag. It writes the view model's shared LiveData with
 * postValue because it is launched on the IO dispatcher.
 */
package app.ui.settings;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.auth.api.credentials.Credentials;
import com.firebase.ui.auth.AuthUI;
import kotlinx.coroutines.CoroutineScope;
import app.facebook.FacebookSupport;
import kotlin.jvm.functions.Function2;
import com.google.android.gms.common.GoogleApiAvailability;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import app.tasks.TaskContinuation;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.weldeto.laika.data.main.MainRepository;
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse;
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse;
import com.weldeto.laika.data.main.datasource.remote.response.EmptyResponse;
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse;

import java.util.Set;

import kotlin.coroutines.Continuation;

public final class LogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;
    public final Context context;

    public LogoutCoroutine(SettingsViewModel settingsViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogoutCoroutine(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance for this scope and runs its body at once; the body has no
        // suspension points, so the whole logout finishes before Unit is returned.
        LogoutCoroutine logoutCoroutine = (LogoutCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        logoutCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        SettingsViewModel settingsViewModel = this.viewModel;
        settingsViewModel.isLoading.postValue(Boolean.TRUE);
        MainRepository mainRepository = settingsViewModel.mainRepository;
        // Blocking server call whose result is a DataResponse, an ErrorResponse or some other
        // BaseResponse; any other type skips both branches below.
        BaseResponse<EmptyResponse> logout = mainRepository.logout();
        Unit unit = Unit.INSTANCE;
        if (logout instanceof DataResponse) {
            mainRepository.clearLocalUserData();
            Set providers = AuthUI.SUPPORTED_PROVIDERS;
            AuthUI authUi = AuthUI.getInstance(FirebaseApp.getInstance());
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
            int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            Context context = this.context;
            // 0 is the Play services success code, and any other code takes the fallback path.
            boolean z = availability.isGooglePlayServicesAvailable(context, versionCode) == 0;
            if (!z) {
                Log.w("AuthUI", "Google Play services not available during signOut");
            }
            // Without Play services an already-completed task takes this slot, so that whenAll
            // below can still complete.
            Task forResult = z ? Credentials.getClient(context).disableAutoSignIn() : Tasks.forResult(null);
            forResult.continueWith(new TaskContinuation(12));
            Task[] taskArr = new Task[2];
            if (FacebookSupport.available) {
                LoginManager.getInstance().logOut();
            }
            // Google sign-out also needs Play services and likewise falls back to a completed
            // task.
            taskArr[0] = availability.isGooglePlayServicesAvailable(context, versionCode) == 0 ? GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut() : Tasks.forResult(null);
            taskArr[1] = forResult;
            // The continuation runs only after both the Google sign-out and the auto sign-in task
            // finish.
            Tasks.whenAll(taskArr).continueWith(new TaskContinuation(10, authUi));
        } else if (logout instanceof ErrorResponse) {
            settingsViewModel.errorEvent.postValue(unit);
        }
        // Reached for every response type, so the loading flag set above is cleared even when the
        // server refuses the logout.
        settingsViewModel.loadData();
        settingsViewModel.isLoading.postValue(Boolean.FALSE);
        return unit;
    }
}
