/*
 * Holds a post row binding and sets up the blur view over the post image area once, at creation,
 * so binds only toggle its visibility.
 */
package app.feed2;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.databinding.ItemRvPostBinding;

import hn.d_2;

public final class PostViewHolder extends RecyclerView.ViewHolder {

    public final ItemRvPostBinding binding;

    public PostViewHolder(ItemRvPostBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        d_2 blurController = binding.inappropriateBv.a(binding.postImageCl);
        blurController.a = 25.0f;
        blurController.a(true);
    }
}
