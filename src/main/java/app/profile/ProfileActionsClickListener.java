/*
 * One listener class serves several views of a profile actions fragment, and actionId chooses what
 * a click does. The fragment and the id are fixed at construction, and each click reads both.
 */
package app.profile;

import android.view.View;

import com.weldeto.laika.R;
import com.weldeto.laika.view.social.actions.ProfileActionsFragment;

import i5.f0_2;

import app.service.NavigationDispatcher;

public final class ProfileActionsClickListener implements View.OnClickListener {
    public final int actionId;
    public final ProfileActionsFragment fragment;

    public ProfileActionsClickListener(ProfileActionsFragment profileActionsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = profileActionsFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        ProfileActionsFragment profileActionsFragment = this.fragment;
        // 0 pops back to the main screen, anything else navigates onward
        switch (actionId) {
            case 0:
                int closeDefaultId = ProfileActionsFragment.DEFAULT_ID;
                vl.b_2.l(profileActionsFragment, "this$0");
                // R.id.main_current and false are passed to s on the object that n9.f_2.E returns
                // for the fragment.
                n9.f_2.E(profileActionsFragment).s(R.id.main_current, false);
                return;
            default:
                int navigateDefaultId = ProfileActionsFragment.DEFAULT_ID;
                vl.b_2.l(profileActionsFragment, "this$0");
                // Every nonzero id takes this branch, not only 1, and uses the shared directions
                // from ProfileActionsDefaults.defaults.
                f0_2 directions = ProfileActionsDefaults.defaults.navDirections();
                NavigationDispatcher.navigate(n9.f_2.E(profileActionsFragment), directions);
                return;
        }
    }
}
