/*
 * Shows a list of users as rows with avatar, name and a subscribe icon. On each bind the
 * own-profile flag decides whether the icon shows and whether the row is clickable, and the
 * subscribed flag picks the icon image. Taps on the icon go through SubscribeClickListener to
 * onSubscribeClick, taps on the row go to onUserClick. The users list starts empty and is read by
 * position.
 */
package app.feed3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.R;
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto;
import com.weldeto.laika.databinding.ItemRvUserBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.remote.offers.AppUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class UserAdapter extends RecyclerView.Adapter {
    public final Function1 onSubscribeClick;
    public final Function1 onUserClick;
    public List users;

    public UserAdapter(Function1 onSubscribeClick, Function1 onUserClick) {
        this.onSubscribeClick = onSubscribeClick;
        this.onUserClick = onUserClick;
        this.users = EmptyList.INSTANCE;
    }

    @Override // androidx.recyclerview.widget.w0_2
    public final int getItemCount() {
        return this.users.size();
    }

    @Override // androidx.recyclerview.widget.w0_2
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        UserViewHolder userViewHolder = (UserViewHolder) holder;
        final UserDto userDto = (UserDto) this.users.get(i);
        final ItemRvUserBinding itemRvUserBinding = userViewHolder.binding;
        ImageView imageView = itemRvUserBinding.avatarIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "avatarIv");
        AppUtils.loadPlaceholderImage(imageView, userDto.getAvatarUrl());
        itemRvUserBinding.userNameTv.setText(userDto.getUserName());
        View view = userViewHolder.itemView;
        if (userDto.getMyProfile()) {
            ImageView imageView2 = itemRvUserBinding.subscribeIv;
            Intrinsics.checkNotNullExpressionValue(imageView2, "subscribeIv");
            AppUtils.hideView(imageView2);
            view.setClickable(false);
        } else {
            ImageView imageView3 = itemRvUserBinding.subscribeIv;
            Intrinsics.checkNotNullExpressionValue(imageView3, "subscribeIv");
            // showView runs on every other row because a recycled view may still be hidden from an
            // earlier own-profile bind.
            AppUtils.showView(imageView3);
            view.setClickable(true);
            // The lambda captures this bind's user, so a recycled row reports the user it now
            // shows.
            view.setOnClickListener(clicked -> onUserClick.invoke(userDto));
        }
        // The image is set on every bind, which also replaces a spinner left by
        // SubscribeClickListener on this view.
        if (userDto.getSubscribed()) {
            itemRvUserBinding.subscribeIv.setImageResource(R.drawable.ic_subscribed);
        } else {
            itemRvUserBinding.subscribeIv.setImageResource(R.drawable.ic_subscribe);
        }
        // Set on every row, including own-profile rows whose icon is hidden; setOnClickListener
        // also makes the icon clickable again after SubscribeClickListener disabled it.
        itemRvUserBinding.subscribeIv.setOnClickListener(new SubscribeClickListener(userViewHolder, itemRvUserBinding, this, userDto));
    }

    @Override // androidx.recyclerview.widget.w0_2
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        ItemRvUserBinding inflate = ItemRvUserBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new UserViewHolder(inflate);
    }
}
