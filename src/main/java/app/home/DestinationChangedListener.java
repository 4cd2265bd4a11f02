/*
 * Reacts to each destination change in AppActivity. On destination 2131428212 it hands the
 * activity's intent to handleIntent. It then records the new destination id in HomeViewModel,
 * launches CheckLoginCoroutine to recompute visibility and refreshes the back-press callback.
 */
package app.home;

import androidx.lifecycle.p1_2;

import com.weldeto.laika.view.AppActivity;

import i5.e0_2;
import i5.r_2;
import i5.t_2;

import app.ui.render.p0_2;

public final class DestinationChangedListener implements r_2 {
    public final AppActivity activity;

    public DestinationChangedListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(t_2 controller, e0_2 destination) {
        int stable = AppActivity.stable;
        AppActivity activity = this.activity;
        vl.b_2.l(activity, "this$0");
        vl.b_2.l(controller, "<anonymous parameter 0>");
        vl.b_2.l(destination, "destination");
        if (destination.i == 2131428212) {
            activity.handleIntent(activity.getIntent());
        }
        HomeViewModel viewModel = activity.getViewModel();
        int destinationId = destination.i;
        viewModel.getClass();
        p1_2.e(viewModel);
        // Set before the coroutine is created, because its body reads currentDestinationId when it
        // runs.
        viewModel.currentDestinationId = destinationId;
        qg.d_2.f0(p1_2.e(viewModel), p0_2.b, null, new CheckLoginCoroutine(viewModel, null), 2);
        activity.updateBackPressedCallback();
    }
}
