package ui.reminders;

import Bd.NotNull;
import Hb.Pair;
import gc.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Items count as the same only when the whole pairs are equal.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Pair<String, String>> {
    public ItemDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(@NotNull Pair<String, String> oldItem, @NotNull Pair<String, String> newItem) {
        Intrinsics.p(oldItem, "oldItem");
        Intrinsics.p(newItem, "newItem");
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NotNull Pair<String, String> oldItem, @NotNull Pair<String, String> newItem) {
        Intrinsics.p(oldItem, "oldItem");
        Intrinsics.p(newItem, "newItem");
        // DiffUtil calls this only after areItemsTheSame returned true. It compares just X of each
        // pair.
        return Intrinsics.g(oldItem.X, newItem.X);
    }
}
