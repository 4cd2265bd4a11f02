package emoji;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w0_2;
import androidx.recyclerview.widget.x1_2;

import com.weldeto.laika.databinding.ItemRvEmojiBinding;

import app.auth.ui.ClickDispatchListener;

import misaro.StableDiffusionMode;

import xn.k_2;

import java.util.ArrayList;

public final class EmojiAdapter extends w0_2 {
    public final ArrayList<String> emojis;
    public final k_2 listener;

    public EmojiAdapter(Context context, StableDiffusionMode styleFragment) {
        this.listener = styleFragment;
        // String-array resource with the emoji code points
        String[] stringArray = context.getResources().getStringArray(2130903041);
        vl.b_2.k(stringArray, "getStringArray(...)");
        // One entry per resource string, in the same order, so positions match the resource.
        ArrayList<String> arrayList = new ArrayList<>(stringArray.length);
        for (String entry : stringArray) {
            vl.b_2.i(entry);
            // Stays empty if parsing fails, so a bad entry still takes up its slot.
            String emoji = "";
            try {
                // Drop the two-character prefix and decode the rest as a hex code point
                String codePoint = entry.substring(2);
                vl.b_2.k(codePoint, "substring(...)");
                qg.d_2.t(16);
                // Hex 1F600 is above 0xFFFF, so it becomes two chars (a surrogate pair). Hex 41
                // becomes one.
                char[] chars = Character.toChars(Integer.parseInt(codePoint, 16));
                vl.b_2.k(chars, "toChars(...)");
                emoji = new String(chars);
            } catch (NumberFormatException unused) {
            }
            // Added even when empty, which keeps the list size equal to the array length.
            arrayList.add(emoji);
        }
        this.emojis = arrayList;
    }

    @Override
    public final int b() {
        return this.emojis.size();
    }

    @Override
    public final void k(x1_2 viewHolder, int i) {
        EmojiViewHolder holder = (EmojiViewHolder) viewHolder;
        String emoji = this.emojis.get(i);
        holder.binding.emojiTv.setText(emoji);
        // A new listener is set on every bind, so a recycled row reports its current emoji.
        holder.a_4.setOnClickListener(new ClickDispatchListener(9, this, emoji));
    }

    @Override
    public final x1_2 m(RecyclerView parent, int i) {
        vl.b_2.l(parent, "parent");
        // RecyclerView attaches the row itself, so attachToRoot must be false.
        ItemRvEmojiBinding binding = ItemRvEmojiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        vl.b_2.k(binding, "inflate(...)");
        return new EmojiViewHolder(binding);
    }
}
