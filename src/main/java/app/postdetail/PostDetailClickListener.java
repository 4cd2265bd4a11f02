/*
 * Click handler for the like and subscribe controls of a post item, selected by constructor
 * argument order. (binding, fragment) gives action 0, which likes the post; (fragment, binding)
 * gives action 1, which subscribes to its author. Each branch replaces an icon with a progress
 * spinner, disables the tapped view so repeat taps cannot launch duplicate requests, and launches
 * the matching coroutine on the IO dispatcher in the view model scope. Nothing here restores the
 * icon or re-enables the view.
 */
package app.postdetail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.remote.offers.AppUtils;

import com.weldeto.laika.databinding.ItemRvPostBinding;
import com.weldeto.laika.view.social.posts.detail.PostDetailFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PostDetailClickListener implements View.OnClickListener {
    // 0 likes the post, any other value subscribes to its author
    public final int action;
    public final ItemRvPostBinding binding;
    public final PostDetailFragment fragment;

    public PostDetailClickListener(ItemRvPostBinding binding, PostDetailFragment fragment) {
        this.action = 0;
        this.binding = binding;
        this.fragment = fragment;
    }

    public PostDetailClickListener(PostDetailFragment postDetailFragment, ItemRvPostBinding itemRvPostBinding) {
        this.action = 1;
        this.fragment = postDetailFragment;
        this.binding = itemRvPostBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ImageView likeIv = this.binding.likeIv;
                Context context = this.fragment.requireContext();
                // The like spinner is built with 13 and 55; the subscribe branch uses 4 and 14 for
                // a smaller control.
                likeIv.setImageDrawable(AppUtils.createProgressDrawable(context, 13.0F, 55.0F));
                // Disabling the icon before launching blocks a second like request while the first
                // one is still running.
                this.binding.likeIv.setClickable(false);
                PostDetailViewModel viewModel = this.fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LikePostSuspend(viewModel, null));
                return;
            }
            default: {
                Context context = this.fragment.requireContext();
                CircularProgressDrawable progressDrawable = AppUtils.createProgressDrawable(context, 4.0F, 14.0F);
                this.binding.subscribeIv.setImageDrawable(progressDrawable);
                // The whole subscribe layout is disabled, not only its icon, so taps anywhere on
                // it are ignored until something re-enables it.
                this.binding.subscribeLayout.setClickable(false);
                PostDetailViewModel viewModel = this.fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SubscribeSuspend(viewModel, null));
                return;
            }
        }
    }
}
