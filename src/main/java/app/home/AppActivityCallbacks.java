package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.p1_2;

import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.weldeto.laika.view.AppActivity;

import d9.v_2;

import e9.k_2;

import i5.l0_2;
import i5.m0_2;
import i5.t_2;

import app.ui.render.p0_2;

/**
 * Handles navigation menu selections and the result of the sign-in activity for the activity
 * passed in.
 */
public final class AppActivityCallbacks implements d.b_2, com.google.android.material.navigation.j_2 {
    public final AppActivity activity;

    public AppActivityCallbacks(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * Navigates to the destination whose id equals the selected item's id. Returns true even when
     * navController is null, so every selection counts as handled.
     */
    @Override
    public final boolean a(MenuItem item) {
        int stable = AppActivity.stable;
        AppActivity activity = this.activity;
        vl.b_2.l(activity, "this$0");
        vl.b_2.l(item, "item");
        int itemId = item.getItemId();
        l0_2 builder = new l0_2();
        builder.c = 2131427720;
        builder.d = null;
        builder.e = false;
        builder.f = false;
        m0_2 navOptions = builder.a();
        t_2 navController = activity.navController;
        // No navigation happens before the activity has a controller.
        if (navController != null) {
            navController.n(itemId, null, navOptions, null);
        }
        return true;
    }

    @Override
    public final void g(Object o) {
        ActivityResult result = (ActivityResult) o;
        int stable = AppActivity.stable;
        AppActivity activity = this.activity;
        vl.b_2.l(activity, "this$0");
        vl.b_2.l(result, "result");
        Throwable error = null;
        int resultCode = result.b;
        Intent data = result.c;
        // -1 is Activity.RESULT_OK. Any other code goes to the error branch.
        if (resultCode == -1) {
            IdpResponse response = IdpResponse.b(data);
            String method;
            // A missing response or provider leaves method as an empty string, so the bundle
            // always has a "method" key.
            if (response == null || (method = response.f()) == null) {
                method = "";
            }
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            vl.b_2.k(firebaseAnalytics, "getInstance(...)");
            v_2 loggerCompanion = k_2.b;
            k_2 logger = v_2.C(activity);
            Bundle bundle = new Bundle();
            bundle.putString("method", method);
            // The same event name and bundle go to both Firebase Analytics and the logger.
            firebaseAnalytics.logEvent("login", bundle);
            logger.a("login", bundle);
            HomeViewModel viewModel = activity.getViewModel();
            viewModel.getClass();
            // Authorization is launched only after a successful result.
            qg.d_2.f0(p1_2.e(viewModel), p0_2.b, null, new AuthorizeCoroutine(viewModel, null), 2);
        } else {
            IdpResponse response = IdpResponse.b(data);
            if (response != null) {
                error = response.g;
            }
            // If the result carries no error, nothing is shown.
            if (error != null) {
                Toast.makeText(activity, error.getLocalizedMessage(), 0).show();
            }
        }
    }
}
