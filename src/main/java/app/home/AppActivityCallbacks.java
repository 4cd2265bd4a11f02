/*
 * Routes two callbacks from AppActivity. A navigation bar item tap navigates to the destination
 * whose id equals the item's id, popping the back stack down to a fixed destination. A sign-in
 * result with a success code logs a "login" event to both Firebase Analytics and AnalyticsHolder,
 * then starts AuthorizeCoroutine on the IO dispatcher in the view model's scope. Any other result
 * shows the error it carries, if any, as a toast.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.firebase.ui.auth.IdpResponse;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.weldeto.laika.view.AppActivity;

import app.analytics.AnalyticsHolder;

import androidx.navigation.NavOptions;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AppActivityCallbacks implements ActivityResultCallback<ActivityResult>, NavigationBarView.OnItemSelectedListener {
    /**
     * The activity whose navController, view model and context both callbacks use.
     */
    public final AppActivity activity;

    public AppActivityCallbacks(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        AppActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        NavOptions.Builder builder = new NavOptions.Builder();
        // Pops back to destination 2131427720, keeping it (inclusive false) and not saving the
        // popped state, so repeated item taps don't pile up entries above it.
        builder.setPopUpTo(2131427720, false, false);
        NavOptions navOptions = builder.build();
        NavController navController = activity.navController;
        // With no controller yet, nothing navigates, but true is still returned, so the bar shows
        // the item as selected.
        if (navController != null) {
            navController.navigate(itemId, null, navOptions, null);
        }
        return true;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        ActivityResult result = (ActivityResult) o;
        AppActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Throwable error = null;
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK; any other code, a cancel included, takes the error branch.
        if (resultCode == -1) {
            IdpResponse response = IdpResponse.fromResultIntent(data);
            String method;
            // A missing response or provider type yields an empty method, so the event is still
            // logged.
            if (response == null || (method = response.getProviderType()) == null) {
                method = "";
            }
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
            AnalyticsHolder.Companion loggerCompanion = AnalyticsHolder.Companion;
            AnalyticsHolder logger = AnalyticsHolder.getInstance(activity);
            Bundle bundle = new Bundle();
            bundle.putString("method", method);
            firebaseAnalytics.logEvent("login", bundle);
            logger.logEvent("login", bundle);
            HomeViewModel viewModel = activity.getViewModel();
            viewModel.getClass();
            // Authorization runs off the main thread, and viewModelScope cancels the coroutine
            // when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AuthorizeCoroutine(viewModel, null));
        } else {
            IdpResponse response = IdpResponse.fromResultIntent(data);
            if (response != null) {
                error = response.getError();
            }
            if (error != null) {
                // 0 is Toast.LENGTH_SHORT; a null response, or one without an error, shows
                // nothing.
                Toast.makeText(activity, error.getLocalizedMessage(), 0).show();
            }
        }
    }
}
