/*
 * Diffing rule for lists of string pairs: being the same item requires both strings to match,
 * while same contents looks only at the first string.
 */
package ui.reminders;

import org.jetbrains.annotations.NotNull;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Pair<String, String>> {
    public ItemDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(@NotNull Pair<String, String> oldItem, @NotNull Pair<String, String> newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NotNull Pair<String, String> oldItem, @NotNull Pair<String, String> newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Example: ("a","x") and ("a","y") share the first value and so count as same contents,
        // but areItemsTheSame already calls them different items.
        return Intrinsics.areEqual(oldItem.getFirst(), newItem.getFirst());
    }
}
