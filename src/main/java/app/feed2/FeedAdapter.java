/*
 * Binds a paged feed of FeedItem rows as one of two row kinds, posts or native ads, chosen by each
 * item's viewType. Post rows get author, image, hashtag text, like count and moderation state, and
 * their buttons get listener objects that report back through onPostAction with the post. Two
 * pieces of adapter state are read while binding: revealedPostIds decides whether a flagged post
 * is blurred, and nativeAdQueue supplies ads to ad rows that have none yet. Binds that carry
 * payloads refresh only the like and moderation parts.
 */
package app.feed2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.FeedHandler;
import app.imaging.RelativeTimeFormatter;
import app.remote.offers.AppUtils;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.databinding.ItemRvNativeAddBinding;
import com.weldeto.laika.databinding.ItemRvPostBinding;
import com.weldeto.laika.view.custom.ShowMoreTextView;

import eightbitlab.com.blurview.BlurView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import listeners.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedAdapter extends PagingDataAdapter {
    public final Context context;
    /**
     * Receives hashtag taps from the post text; it is the FeedHandler given to the constructor.
     */
    public final Function1 onTextAction;
    /**
     * One callback for every post action, taking a PostAction and the PostDto; the click listeners
     * in this package call it.
     */
    public final Function2 onPostAction;
    public final RelativeTimeFormatter dateFormatter;
    /**
     * Ids of flagged posts the user chose to see. It lives as long as the adapter, so a revealed
     * post stays unblurred across scrolling and rebinds.
     */
    public final HashSet revealedPostIds;
    /**
     * Ads waiting to be placed. An ad row takes one from the head the first time it is bound
     * without an ad; an empty queue yields null.
     */
    public final LinkedList nativeAdQueue;

    public FeedAdapter(Context context, Function2 actionFunction, FeedHandler feedHandler) {
        // Paging diffs use PostDiffCallback to match rows and compare their contents.
        super(PostDiffCallback.diffCallback);
        this.context = context;
        onPostAction = actionFunction;
        onTextAction = feedHandler;
        dateFormatter = new RelativeTimeFormatter(context);
        revealedPostIds = new HashSet();
        nativeAdQueue = new LinkedList();
    }

    /**
     * Static so the full bind and the payload bind share it. It sets the count and icon from the
     * dto on every call because a recycled holder would otherwise keep the previous post's liked
     * state; clickability is restored each time as well.
     */
    public static void bindLikeState(PostViewHolder holder, PostDto dto) {
        ItemRvPostBinding binding = holder.binding;
        binding.likeIv.setClickable(true);
        binding.likeTv.setText(String.valueOf(dto.getLikesCount()));
        if (dto.getLiked()) {
            binding.likeIv.setImageResource(2131231187);
        } else {
            binding.likeIv.setImageResource(2131231188);
        }
    }

    @Override
    public final int getItemViewType(int i) {
        FeedItem companion = (FeedItem) getItem(i);
        // Placeholders (null items) report type 0, which onCreateViewHolder turns into an ad
        // holder, as it does any type other than 1.
        return companion != null ? companion.viewType : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String displayName;
        boolean myProfile;
        FeedItem companion = (FeedItem) getItem(i);
        // The holder's type, not the item's, picks the branch. A post holder whose item is null or
        // has no post is left as it was last bound.
        if (holder instanceof PostViewHolder) {
            PostItem postItem = (PostItem) companion;
            PostDto postDto = null;
            if (postItem != null) {
                postDto = postItem.post;
            }
            if (postDto != null) {
                PostViewHolder viewHolder = (PostViewHolder) holder;
                ItemRvPostBinding binding = viewHolder.binding;
                FrameLayout layout = binding.subscribeLayout;
                Intrinsics.checkNotNullExpressionValue(layout, "subscribeLayout");
                AppUtils.hideView(layout);
                myProfile = postDto.getAuthor().getMyProfile();
                ImageView imageView = binding.avatarIv;
                Intrinsics.checkNotNullExpressionValue(imageView, "avatarIv");
                AppUtils.loadPlaceholderImage(imageView, postDto.getAuthor().getAvatarUrl());
                TextView textView = binding.nameTv;
                String userName = postDto.getAuthor().getUserName();
                // Capitalise the first letter of the user name
                displayName = userName.length() <= 0 ? userName : new StringBuilder().append(Character.isLowerCase(userName.charAt(0)) ? CharsKt.titlecase(userName.charAt(0), Locale.getDefault()) : String.valueOf(userName.charAt(0))).append(userName.substring(1)).toString();
                // For "anna" the first char is lowercase and is titlecased with the default
                // locale, giving "Anna"; "Bob" is kept; an empty name is used as is.
                textView.setText(displayName);
                binding.postDateTv.setText(dateFormatter.formatRelativeTime(postDto.getCreatedDateTimestamp()));
                ImageView imageView2 = binding.postIv;
                Intrinsics.checkNotNullExpressionValue(imageView2, "postIv");
                AppUtils.loadImageWithStrategy(imageView2, postDto.getImageUrl(), null, 0.0f);
                binding.postTextTv.setTextWithHashTags(postDto.getText(), onTextAction);
                // Rows by other authors open the profile (USER_PROFILE) on tap and show the more
                // button. On the viewer's own post the more button is hidden and the profile tap
                // goes to a different listener.
                if (!myProfile) {
                    binding.profileLayout.setOnClickListener(new PostActionClickListener(this, postDto, 0));
                    FrameLayout layout2 = binding.moreLayout;
                    Intrinsics.checkNotNullExpressionValue(layout2, "moreLayout");
                    AppUtils.showView(layout2);
                } else {
                    binding.profileLayout.setOnClickListener(new StoreValueState());
                    FrameLayout layout2 = binding.moreLayout;
                    Intrinsics.checkNotNullExpressionValue(layout2, "moreLayout");
                    AppUtils.hideView(layout2);
                }
                // The payload bind refreshes only these two parts, so both must also run here to
                // cover full binds.
                bindLikeState(viewHolder, postDto);
                bindModerationState(viewHolder, postDto);
                binding.moreIv.setOnClickListener(new ActionClickListener(1, this, holder, postDto));
                // The reveal listener adds this post's id to revealedPostIds and redraws every
                // row.
                binding.seePostFl.setOnClickListener(new RevealPostClickListener(this, postDto, i));
                binding.likeIv.setOnClickListener(new ActionClickListener(2, this, binding, postDto));
                binding.commentTv.setText(String.valueOf(postDto.getCommentsCount()));
                // Codes 1 and 2 become COMMENT and SHARE in PostActionClickListener.
                binding.commentBt.setOnClickListener(new PostActionClickListener(this, postDto, 1));
                binding.shareBt.setOnClickListener(new PostActionClickListener(this, postDto, 2));
            }
        }
        if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            NativeAdItem adItem = (NativeAdItem) companion;
            // An ad already attached to the item is reused, so the same ad reappears when the row
            // is rebound.
            UnifiedNativeAd nativeAd = adItem != null ? (UnifiedNativeAd) adItem.nativeAd : null;
            if (nativeAd == null) {
                nativeAd = (UnifiedNativeAd) this.nativeAdQueue.poll();
                // Attaching the polled ad lets later binds of this item skip the queue once an ad
                // is found.
                if (adItem != null) {
                    adItem.nativeAd = nativeAd;
                }
            }
            ItemRvNativeAddBinding binding = adHolder.binding;
            // With no ad available the card view is hidden rather than left showing an old ad.
            if (nativeAd != null) {
                CardView cardView = binding.addCv;
                Intrinsics.checkNotNullExpressionValue(cardView, "addCv");
                AppUtils.showView(cardView);
                binding.addTemplateView.setNativeAd(nativeAd);
            } else {
                CardView cardView = binding.addCv;
                Intrinsics.checkNotNullExpressionValue(cardView, "addCv");
                AppUtils.hideView(cardView);
            }
        }
    }

    /**
     * Non-empty payloads on a post row refresh only like and moderation state. Empty payloads and
     * ad rows fall back to the full bind. A post row whose item has no post is left unchanged.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        PostItem postItem;
        Intrinsics.checkNotNullParameter(list, "payloads");
        FeedItem companion = (FeedItem) getItem(i);
        if (holder instanceof PostViewHolder && !((Collection) list).isEmpty()) {
            postItem = (PostItem) companion;
            PostDto postDto = null;
            if (postItem != null) {
                postDto = postItem.post;
            }
            if (postDto != null) {
                PostViewHolder viewHolder = (PostViewHolder) holder;
                bindLikeState(viewHolder, postDto);
                bindModerationState(viewHolder, postDto);
                return;
            }
            return;
        }
        onBindViewHolder(holder, i);
    }

    /**
     * Type 1 builds a post row; every other type, including 0 from placeholders, builds an ad row.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        if (i == 1) {
            ItemRvPostBinding inflate = ItemRvPostBinding.inflate(from, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new PostViewHolder(inflate);
        }
        ItemRvNativeAddBinding inflate2 = ItemRvNativeAddBinding.inflate(from, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        return new NativeAdViewHolder(inflate2);
    }

    /**
     * Shows or hides the blur together with the text, share and comment controls, as one set. Both
     * branches set all four views because holders are recycled: without the second branch, a row
     * reused for a normal post would stay blurred.
     */
    public final void bindModerationState(PostViewHolder holder, PostDto dto) {
        boolean inappropriate = dto.getInappropriateContent();
        ItemRvPostBinding binding = holder.binding;
        // Inappropriate posts stay blurred until the user reveals them
        if (inappropriate) {
            Long postId2 = dto.getId();
            // Matching is by id, so a reveal still applies after paging supplies a fresh PostDto
            // for the same post.
            if (!revealedPostIds.contains(postId2)) {
                BlurView blurView = binding.inappropriateBv;
                Intrinsics.checkNotNullExpressionValue(blurView, "inappropriateBv");
                AppUtils.showView(blurView);
                ShowMoreTextView textView = binding.postTextTv;
                Intrinsics.checkNotNullExpressionValue(textView, "postTextTv");
                AppUtils.hideView(textView);
                LinearLayout linearLayout = binding.shareBt;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "shareBt");
                AppUtils.hideView(linearLayout);
                LinearLayout linearLayout2 = binding.commentBt;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "commentBt");
                AppUtils.hideView(linearLayout2);
                return;
            }
        }
        BlurView blurView = binding.inappropriateBv;
        Intrinsics.checkNotNullExpressionValue(blurView, "inappropriateBv");
        AppUtils.hideView(blurView);
        ShowMoreTextView textView = binding.postTextTv;
        Intrinsics.checkNotNullExpressionValue(textView, "postTextTv");
        AppUtils.showView(textView);
        LinearLayout linearLayout = binding.shareBt;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "shareBt");
        AppUtils.showView(linearLayout);
        LinearLayout linearLayout2 = binding.commentBt;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "commentBt");
        AppUtils.showView(linearLayout2);
    }

}
