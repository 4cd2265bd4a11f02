/*
 * Handles a tap on a user row's subscribe icon: it swaps the icon for a spinner, stops further
 * taps on it, then hands the user to the adapter's onSubscribeClick callback. The holder, binding,
 * adapter and user are those captured when the row was bound, so the callback gets the user of
 * that bind.
 */
package app.feed3;

import android.content.Context;
import android.view.View;

import com.weldeto.laika.data.main.datasource.remote.dto.UserDto;
import com.weldeto.laika.databinding.ItemRvUserBinding;

import kotlin.jvm.internal.Intrinsics;
import app.remote.offers.AppUtils;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public final class SubscribeClickListener implements View.OnClickListener {
    public final UserViewHolder holder;
    public final ItemRvUserBinding binding;
    public final UserAdapter adapter;
    public final UserDto user;

    public SubscribeClickListener(UserViewHolder userViewHolder, ItemRvUserBinding itemRvUserBinding, UserAdapter userAdapter, UserDto userDto) {
        this.holder = userViewHolder;
        this.binding = itemRvUserBinding;
        this.adapter = userAdapter;
        this.user = userDto;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserViewHolder userViewHolder = this.holder;
        // Each captured reference is checked before use, and a null one throws.
        Intrinsics.checkNotNullParameter(userViewHolder, "$holder");
        ItemRvUserBinding itemRvUserBinding = this.binding;
        Intrinsics.checkNotNullParameter(itemRvUserBinding, "$this_apply");
        UserAdapter userAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(userAdapter, "this$0");
        UserDto userDto = this.user;
        Intrinsics.checkNotNullParameter(userDto, "$user");
        Context context = userViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Show a spinner in place of the icon and block repeated taps until the request completes
        CircularProgressDrawable createSpinnerDrawable = AppUtils.createSpinnerDrawable(context, 4.0f, 14.0f);
        itemRvUserBinding.subscribeIv.setImageDrawable(createSpinnerDrawable);
        itemRvUserBinding.subscribeIv.setClickable(false);
        // The spinner and the blocked taps last until the row is bound again; UserAdapter then
        // sets the icon image from the subscribed flag and sets a new listener, which makes the
        // icon clickable again.
        userAdapter.onSubscribeClick.invoke(userDto);
    }
}
