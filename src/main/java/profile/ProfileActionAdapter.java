/*
 * RecyclerView adapter that turns a list of user actions into rows with an avatar, a sentence
 * starting with the acting user's colored name and, for some action types, a post image.
 * onCreateViewHolder inflates one binding per holder; onBindViewHolder resets the reused row, sets
 * a click listener that passes the item to onClick, then fills the row by action type. items
 * starts empty, so nothing shows until it is replaced.
 */
package profile;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.data.main.datasource.remote.dto.PostDto;
import com.weldeto.laika.data.main.datasource.remote.dto.UserActionDto;
import com.weldeto.laika.databinding.ItemRvProfileActionBinding;

import java.util.List;

import app.remote.offers.AppUtils;

import kotlin.collections.EmptyList;

import app.profile.ProfileActionsObserver;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ProfileActionAdapter extends RecyclerView.Adapter {
    /**
     * Replaced as a whole from outside; no notify call happens here when it is assigned.
     */
    public List items;
    public final Function1 onClick;

    public ProfileActionAdapter(ProfileActionsObserver profileActionsObserver) {
        this.onClick = profileActionsObserver;
        this.items = EmptyList.INSTANCE;
    }

    // Colors the user name and the space after it.
    public static SpannableString colorizeName(String str, String str2) {
        // str2 must begin with str followed by at least one more character: the span covers
        // indexes 0 to str.length() inclusive, so for "ann" and "ann liked" it colors "ann ", and
        // a shorter str2 makes setSpan throw IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(str2);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#280680")), 0, str.length() + 1, 0);
        return spannableString;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String string;
        String userName;
        String text;
        String imageUrl;
        ProfileActionViewHolder profileActionViewHolder = (ProfileActionViewHolder) viewHolder;
        UserActionDto userActionDto = (UserActionDto) this.items.get(position);
        ItemRvProfileActionBinding itemRvProfileActionBinding = profileActionViewHolder.binding;
        // Views are recycled, so the optional image is hidden and the row shown first; without
        // this a row reused from an image-bearing or hidden item would keep that state.
        ImageView imageView = itemRvProfileActionBinding.optionalImageIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "optionalImageIv");
        AppUtils.hideView(imageView);
        View view = profileActionViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        AppUtils.showView(view);
        // The listener is set before the type check, so even a row hidden for an unknown type
        // holds a listener for its current item.
        view.setOnClickListener(clicked -> onClick.invoke(userActionDto));
        int type = userActionDto.getType();
        // Type 1 ends the sentence with the affected post's text and shows the post image.
        if (type == 1) {
            ImageView imageView2 = itemRvProfileActionBinding.avatarIv;
            Intrinsics.checkNotNullExpressionValue(imageView2, "avatarIv");
            AppUtils.loadPlaceholderImage(imageView2, userActionDto.getUserDidAction().getAvatarUrl());
            userName = userActionDto.getUserDidAction().getUserName();
            string = view.getContext().getString(2132082794);
            PostDto postAffected = userActionDto.getPostAffected();
            text = userName + " " + string + " " + (postAffected != null ? postAffected.getText() : null);
            itemRvProfileActionBinding.contentTv.setText(colorizeName(userName, text));
            ImageView imageView3 = itemRvProfileActionBinding.optionalImageIv;
            Intrinsics.checkNotNullExpressionValue(imageView3, "optionalImageIv");
            AppUtils.showView(imageView3);
            ImageView imageView4 = itemRvProfileActionBinding.optionalImageIv;
            Intrinsics.checkNotNullExpressionValue(imageView4, "optionalImageIv");
            PostDto postAffected2 = userActionDto.getPostAffected();
            // A missing post or image URL becomes an empty string before the image load.
            imageUrl = (postAffected2 == null || (imageUrl = postAffected2.getImageUrl()) == null) ? "" : imageUrl;
            AppUtils.loadImageWithStrategy(imageView4, imageUrl, null, 0.0f);
        } else if (type == 2) {
            ImageView imageView5 = itemRvProfileActionBinding.avatarIv;
            Intrinsics.checkNotNullExpressionValue(imageView5, "avatarIv");
            AppUtils.loadPlaceholderImage(imageView5, userActionDto.getUserDidAction().getAvatarUrl());
            userName = userActionDto.getUserDidAction().getUserName();
            text = userName + " " + view.getContext().getString(2132082785);
            itemRvProfileActionBinding.contentTv.setText(colorizeName(userName, text));
        } else {
            // Any type other than 1, 2 or 3 hides the whole row and returns.
            if (type != 3) {
                AppUtils.hideView(view);
                return;
            }
            ImageView imageView6 = itemRvProfileActionBinding.avatarIv;
            Intrinsics.checkNotNullExpressionValue(imageView6, "avatarIv");
            AppUtils.loadPlaceholderImage(imageView6, userActionDto.getUserDidAction().getAvatarUrl());
            userName = userActionDto.getUserDidAction().getUserName();
            string = view.getContext().getString(2132082779);
            // Type 3 ends the sentence with a trailing space and, like type 1, shows the post
            // image.
            text = userName + " " + string + " ";
            itemRvProfileActionBinding.contentTv.setText(colorizeName(userName, text));
            ImageView imageView7 = itemRvProfileActionBinding.optionalImageIv;
            Intrinsics.checkNotNullExpressionValue(imageView7, "optionalImageIv");
            AppUtils.showView(imageView7);
            ImageView imageView8 = itemRvProfileActionBinding.optionalImageIv;
            Intrinsics.checkNotNullExpressionValue(imageView8, "optionalImageIv");
            PostDto postAffected3 = userActionDto.getPostAffected();
            imageUrl = (postAffected3 == null || (imageUrl = postAffected3.getImageUrl()) == null) ? "" : imageUrl;
            AppUtils.loadImageWithStrategy(imageView8, imageUrl, null, 0.0f);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Inflation uses the parent's context with attachToRoot false, as RecyclerView attaches
        // each holder's view itself.
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        ItemRvProfileActionBinding binding = ItemRvProfileActionBinding.inflate(inflater, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ProfileActionViewHolder(binding);
    }
}
