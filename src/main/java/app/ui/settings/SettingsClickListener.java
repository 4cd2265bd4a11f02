/*
 * Handles taps on the settings screen with one listener class shared by many buttons, where the
 * action index given at construction picks what a tap does. Index 1 opens subscription management
 * and indexes 0, 2 and 3 navigate within the app. Indexes 4 to 6 open external pages, 7 restores
 * purchases, 8 requests login, and any other index logs out. The achievement update and the logout
 * are launched on the view model's scope with the IO dispatcher and are not awaited, so onClick
 * returns at once.
 */
package app.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;

import logging.AppLogger;
import app.navigation.NavigationHelper;
import kotlin.jvm.internal.Intrinsics;
import app.service.NavigationDispatcher;
import app.ui.base.MainViewModel;

import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.weldeto.laika.R;
import com.weldeto.laika.view.settings.SettingsFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Chosen at construction; every value outside 0 to 8 means logout.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.action = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                int initialValue = SettingsFragment.initialValue;
                // Throws if the fragment is null; each case repeats this check before using the
                // fragment.
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Same destination the watermark switch listener navigates to, built with a null
                // argument.
                NavigationDispatcher.navigate(NavigationHelper.findNavController(settingsFragment), SettingsConstants.settingsDefaults.toDirections(null));
                return;
            case 1:
                int initialValue2 = SettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Any exception, such as no activity to handle the intent, is logged and
                // swallowed, so the tap then does nothing.
                try {
                    settingsFragment.startActivity(settingsFragment.getViewModel().billingRepository.getManageSubscriptionsIntent());
                    return;
                } catch (Exception e) {
                    e.toString();
                    AppLogger.error(new Object[0]);
                    return;
                }
            case 2:
                int initialValue3 = SettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Uses the default directions from the shared constants, unlike case 0, which
                // passes null.
                NavigationDispatcher.navigate(NavigationHelper.findNavController(settingsFragment), SettingsConstants.settingsDefaults.toDefaultDirections());
                return;
            case 3:
                int initialValue4 = SettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                NavigationDispatcher.navigate(NavigationHelper.findNavController(settingsFragment), new ActionOnlyNavDirections(R.id.action_settingsFragment_to_achievementsFragment));
                return;
            case 4:
                int initialValue5 = SettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                SettingsViewModel suggestViewModel = settingsFragment.getViewModel();
                // The achievement update runs on the IO dispatcher while the page below opens
                // immediately, so nothing waits for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(suggestViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateAchievementsCoroutine(suggestViewModel, null));
                Context requireContext = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The resolved string is what gets opened as a URL below.
                String resolveLanguage = NavigationDispatcher.resolveLanguage(requireContext, "");
                Context context = settingsFragment.getContext();
                // If the fragment has lost its context, nothing is opened, although the
                // achievement update is already launched.
                if (context != null) {
                    NavigationDispatcher.openUrl(context, resolveLanguage);
                    return;
                }
                return;
            case 5:
                int initialValue6 = SettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                NavigationDispatcher.openPrivacyPolicy(settingsFragment);
                return;
            case 6:
                int initialValue7 = SettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                try {
                    // Aims the view intent at one app package first, so only that app may handle
                    // it.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("http://instagram.com/_u/sample_profile"));
                    intent.setPackage("com.instagram.android");
                    settingsFragment.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    settingsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/sample_profile")));
                    return;
                }
            case 7:
                int initialValue8 = SettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                SettingsViewModel viewModel = settingsFragment.getViewModel();
                // Set before the restore starts; RestorePurchasesListener clears it on both
                // success and error.
                viewModel.isLoading.postValue(Boolean.TRUE);
                RestorePurchasesListener restorePurchasesListener = new RestorePurchasesListener(viewModel);
                viewModel.billingRepository.restorePurchases(restorePurchasesListener);
                return;
            case 8:
                int initialValue9 = SettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.getViewModel();
                MainViewModel.requestLogin();
                return;
            default:
                int initialValue10 = SettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                SettingsViewModel logoutViewModel = settingsFragment.getViewModel();
                Context requireContext2 = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                // The logout is not awaited, so auto sign-in is disabled on the activity's
                // credentials client right away, before and regardless of the server's answer.
                BuildersKt.launch(ViewModelKt.getViewModelScope(logoutViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LogoutCoroutine(logoutViewModel, requireContext2, null));
                CredentialsClient client = Credentials.getClient(settingsFragment.requireActivity(), CredentialsOptions.DEFAULT);
                client.disableAutoSignIn();
                return;
        }
    }
}
