/*
 * Bundles many unrelated click handlers into one View.OnClickListener and picks one by the kind
 * number given at construction. Each case casts target and payload to the types it expects, so a
 * listener built with the wrong objects for its kind throws ClassCastException on the first click.
 * Most cases pass the payload to a callback stored on an adapter. The others read a view binding,
 * start background work through a view model, or hide the keyboard and set a navigation result.
 * Any kind outside 0 to 10 goes to the style set handler.
 */
package app.auth.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.p1_2;

import com.firebase.ui.auth.R;
import com.firebase.ui.auth.ui.email.EmailActivity;
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import com.weldeto.laika.data.main.datasource.local.style.StyleSet;
import com.weldeto.laika.data.main.datasource.remote.dto.HashTagDto;
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.data.main.datasource.remote.dto.UserActionDto;
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto;
import com.weldeto.laika.databinding.FragmentCommentsBinding;
import com.weldeto.laika.databinding.FragmentUserProfileBinding;
import com.weldeto.laika.view.social.comments.CommentsFragment;
import com.weldeto.laika.view.social.users.profile.UserProfileFragment;
import com.weldeto.laika.view.transfer.fragments.edit.tools.text.PickTextFragment;
import com.weldeto.laika.view.transfer.fragments.edit.tools.text.TextResult;

import achievement.AchievementAdapter;
import achievement.TransitionData;
import app.feed3.GridPostAdapter;
import app.feed3.UserAdapter;
import app.graphics.Intrinsics;
import app.remote.offers.AppUtils;
import app.service.NavigationDispatcher;
import app.social.profile.SubscribeCoroutine;
import app.social.profile.UserProfileViewModel;
import app.ui.render.CoroutineDispatchers;
import comments.CommentsViewModel;
import comments.PostCommentCoroutine;
import compat.ContextCompat;
import coroutines.CoroutineLauncher;
import drawables.SpinnerDrawable;
import emoji.EmojiAdapter;
import hashtag.HashtagAdapter;
import library.LibrarySetAdapter;
import navigation.NavigationHelper;
import profile.ProfileActionAdapter;
import text.StringExtensions;

public final class ClickDispatchListener implements View.OnClickListener {
    // Selects which click handler below this instance runs
    public final int kind;
    /**
     * The object the handler acts on, such as an adapter, fragment, binding or InputMethodManager;
     * its real type depends on kind.
     */
    public final Object target;
    /**
     * The value captured when the listener was built, such as the clicked item, an email string, a
     * fragment or a view binding.
     */
    public final Object payload;

    public ClickDispatchListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Adding a handler means adding an unused case number and building the listener with
        // exactly the target and payload types that case casts to.
        switch (this.kind) {
            case 0:
                // Kind 0 opens a TroubleSigningInFragment for the email in payload, passed under
                // the key extra_email.
                EmailSentFragment emailSentFragment = (EmailSentFragment) this.target;
                EmailActivity emailActivity = (EmailActivity) emailSentFragment.listener;
                // getClass() throws NullPointerException here if the fragment's listener is null,
                // before any fragment is built.
                emailActivity.getClass();
                TroubleSigningInFragment fragment = new TroubleSigningInFragment();
                Bundle bundle = new Bundle();
                bundle.putString("extra_email", (String) payload);
                fragment.setArguments(bundle);
                // The new fragment goes into the fragment_register_email container under the tag
                // TroubleSigningInFragment.
                emailActivity.s(fragment, R.id.fragment_register_email, "TroubleSigningInFragment", true, true);
                return;
            case 1:
                WelcomeBackIdpPrompt prompt = (WelcomeBackIdpPrompt) this.target;
                // Kind 1 passes the string payload, together with the prompt itself, to the
                // prompt's d field.
                prompt.d.j(prompt.p().b, prompt, (String) payload);
                return;
            case 2:
                // Kinds 2, 3, 4, 5, 7 and 9 share one shape: check both captured objects, then
                // pass the payload unchanged to the adapter's stored callback.
                AchievementAdapter adapter = (AchievementAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                TransitionData transitionData = (TransitionData) payload;
                Intrinsics.checkNotNullParameter(transitionData, "$transitionData");
                adapter.host.invoke(transitionData);
                return;
            case 3:
                ProfileActionAdapter adapter2 = (ProfileActionAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                UserActionDto action = (UserActionDto) payload;
                Intrinsics.checkNotNullParameter(action, "$action");
                adapter2.onClick.invoke(action);
                return;
            case 4:
                GridPostAdapter postAdapter = (GridPostAdapter) this.target;
                Intrinsics.checkNotNullParameter(postAdapter, "this$0");
                PostDto post = (PostDto) payload;
                Intrinsics.checkNotNullParameter(post, "$post");
                postAdapter.onPostClick.invoke(post);
                return;
            case 5:
                UserAdapter adapter3 = (UserAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                UserDto user = (UserDto) payload;
                Intrinsics.checkNotNullParameter(user, "$user");
                adapter3.onUserClick.invoke(user);
                return;
            case 6:
                // Kind 6 posts the text typed into commentEt through the comments view model.
                FragmentCommentsBinding binding = (FragmentCommentsBinding) this.target;
                CommentsFragment commentsFragment = (CommentsFragment) payload;
                // Static read that makes sure the fragment class is initialized
                int defaultId = CommentsFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(commentsFragment, "this$0");
                String text = binding.commentEt.getText().toString();
                // The text is not trimmed, so a comment of only spaces is still posted while an
                // empty box posts nothing; the field is not cleared here.
                if (text.length() > 0) {
                    CommentsViewModel viewModel = commentsFragment.getViewModel();
                    viewModel.getClass();
                    // PostCommentCoroutine gets the typed text and runs on the background
                    // dispatcher in the scope returned for this view model.
                    CoroutineLauncher.launch(p1_2.e(viewModel), CoroutineDispatchers.background, null, new PostCommentCoroutine(viewModel, text, null), 2);
                    return;
                }
                return;
            case 7:
                HashtagAdapter hashtagAdapter = (HashtagAdapter) this.target;
                Intrinsics.checkNotNullParameter(hashtagAdapter, "this$0");
                HashTagDto hashTag = (HashTagDto) payload;
                Intrinsics.checkNotNullParameter(hashTag, "$hashTag");
                hashtagAdapter.listener.invoke(hashTag);
                return;
            case 8:
                // Kind 8 starts a subscription request from the profile screen.
                UserProfileFragment profileFragment = (UserProfileFragment) this.target;
                FragmentUserProfileBinding profileBinding = (FragmentUserProfileBinding) payload;
                int profileDefault = UserProfileFragment.DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(profileBinding, "$this_apply");
                Context context = profileFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The subscribe button gets a spinner background and transparent text, so only the
                // spinner shows; this case neither disables the button nor restores its label.
                SpinnerDrawable spinnerDrawable = AppUtils.createSpinnerDrawable(context, 8.0f, 18.0f);
                profileBinding.subscribeBt.setBackground(spinnerDrawable);
                profileBinding.subscribeBt.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), android.R.color.transparent));
                UserProfileViewModel viewModel2 = profileFragment.getViewModel();
                viewModel2.getClass();
                // SubscribeCoroutine receives only the view model and runs on the background
                // dispatcher.
                CoroutineLauncher.launch(p1_2.e(viewModel2), CoroutineDispatchers.background, null, new SubscribeCoroutine(viewModel2, null), 2);
                return;
            case 9:
                EmojiAdapter adapter4 = (EmojiAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter4, "this$0");
                String emoji = (String) payload;
                Intrinsics.checkNotNullParameter(emoji, "$emoji");
                adapter4.listener.invoke(emoji);
                return;
            case 10:
                // Kind 10 closes the text picker and may send its text back as a result.
                InputMethodManager mInputMethodManager = (InputMethodManager) this.target;
                PickTextFragment pickTextFragment = (PickTextFragment) payload;
                int defaultIndex = PickTextFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mInputMethodManager, "$mInputMethodManager");
                Intrinsics.checkNotNullParameter(pickTextFragment, "this$0");
                View fragmentView = pickTextFragment.getView();
                // The keyboard is hidden first; a fragment without a view passes a null window
                // token.
                mInputMethodManager.hideSoftInputFromWindow(fragmentView == null ? null : fragmentView.getWindowToken(), 0);
                // textResult must be set: if it is null the uninitialized-property helper is
                // called, and the throw null after it ends the path in any case.
                TextResult textResult = pickTextFragment.textResult;
                if (textResult != null) {
                    // Only text that is non-empty after trimming becomes a result: "hi " is sent
                    // under RESULT_TEXT_KEY, while "   " trims to empty and sends nothing, and the
                    // navigation controller's q() runs in both cases.
                    if (StringExtensions.trim(textResult.getText()).toString().length() > 0) {
                        TextResult textResult2 = pickTextFragment.textResult;
                        if (textResult2 != null) {
                            NavigationDispatcher.setResult(pickTextFragment, "RESULT_TEXT_KEY", textResult2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textResult");
                            throw null;
                        }
                    }
                    NavigationHelper.findNavController(pickTextFragment).q();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textResult");
                throw null;
            default:
                // Every kind other than 0 to 10 lands here, and the callback receives the style
                // set's type rather than the set itself.
                LibrarySetAdapter adapter5 = (LibrarySetAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter5, "this$0");
                StyleSet styleSet = (StyleSet) payload;
                Intrinsics.checkNotNullParameter(styleSet, "$styleSet");
                adapter5.onSetClick.invoke(styleSet.getType());
                return;
        }
    }
}
