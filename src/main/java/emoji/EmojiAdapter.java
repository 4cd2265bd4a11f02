/*
 * Shows emoji in a RecyclerView, built once from a string-array resource, and reports taps back to
 * the caller. The constructor turns each resource entry into a one-emoji string, keeping positions
 * aligned with the resource. getItemCount, onCreateViewHolder and onBindViewHolder then serve that
 * fixed list, and a click on an item passes its string to the listener.
 */
package emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.laika.databinding.ItemRvEmojiBinding;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

import java.util.ArrayList;

public final class EmojiAdapter extends RecyclerView.Adapter {
    public final ArrayList<String> emojis;
    public final Function1 listener;

    public EmojiAdapter(Context context, Function1<String, Unit> styleFragment) {
        this.listener = styleFragment;
        // String-array resource with the emoji code points
        String[] stringArray = context.getResources().getStringArray(2130903041);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        // Presized to the resource length; exactly one string is added per entry, so list index i
        // matches resource index i.
        ArrayList<String> arrayList = new ArrayList<>(stringArray.length);
        for (String entry : stringArray) {
            Intrinsics.checkNotNull(entry);
            String emoji = "";
            try {
                // Drop the two-character prefix and decode the rest as a hex code point
                String codePoint = entry.substring(2);
                Intrinsics.checkNotNullExpressionValue(codePoint, "substring(...)");
                CharsKt.checkRadix(16);
                // For an entry whose text after the first two characters is 1F600, parsing gives
                // 128512; that code point lies above 0xFFFF, so toChars returns a surrogate pair
                // of two chars.
                char[] chars = Character.toChars(Integer.parseInt(codePoint, 16));
                Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
                emoji = new String(chars);
            } catch (NumberFormatException unused) {
            }
            arrayList.add(emoji);
        }
        this.emojis = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.emojis.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EmojiViewHolder holder = (EmojiViewHolder) viewHolder;
        String emoji = this.emojis.get(i);
        holder.binding.emojiTv.setText(emoji);
        // The click handler captures this position's string and is replaced each time the holder
        // is rebound to another item.
        holder.itemView.setOnClickListener(v -> this.listener.invoke(emoji));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemRvEmojiBinding binding = ItemRvEmojiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new EmojiViewHolder(binding);
    }
}
