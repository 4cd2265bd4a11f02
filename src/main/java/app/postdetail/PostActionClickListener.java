/*
 * Click handler for two post actions, selected by constructor argument order. The (post, fragment)
 * constructor sets action 0, which navigates to the comments screen with the post id. The
 * (fragment, post) constructor sets action 1, which launches a share-photo achievement update in
 * the background and starts sharing the post image.
 */
package app.postdetail;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.service.NavigationDispatcher;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.view.social.posts.detail.PostDetailFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PostActionClickListener implements View.OnClickListener {
    // 0 opens the comments, any other value shares the photo
    public final int action;
    public final PostDto post;
    public final PostDetailFragment fragment;

    public PostActionClickListener(PostDto post, PostDetailFragment fragment) {
        this.action = 0;
        this.post = post;
        this.fragment = fragment;
    }

    public PostActionClickListener(PostDetailFragment postDetailFragment, PostDto postDto) {
        this.action = 1;
        this.fragment = postDetailFragment;
        this.post = postDto;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                long id = this.post.getId();
                ActionPostDetailFragmentToCommentsFragment directions = new ActionPostDetailFragmentToCommentsFragment(id);
                // findNavController needs the fragment to be hosted by a NavHostFragment; the
                // directions supply both the action id and the postId argument.
                NavigationDispatcher.navigate(NavHostFragment.findNavController(this.fragment), directions);
                return;
            }
            default: {
                PostDetailViewModel viewModel = this.fragment.getViewModel();
                // The achievement update runs on the IO dispatcher in the view model scope and is
                // not awaited, so sharing below starts without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SharePhotoSuspend(viewModel, null));
                Context context = this.fragment.requireContext();
                // Whether a watermark is used is read from the repository at click time.
                NavigationDispatcher.shareImage(context, this.post.getImageUrl(), this.fragment.getViewModel().repository.getShowWatermark());
                return;
            }
        }
    }
}
