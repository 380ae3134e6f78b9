/*
 * Tells a ListAdapter how two versions of a mixed list of RingLog rows and NativeAd rows relate,
 * so that only changed rows are rebound. Identity and content are checked separately for each
 * kind, and an old and a new item of different kinds are never matched.
 */
package ui.reminders;

import app.reminder.data.RingLog;

import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public AdItemDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean same;
        // Two logs have the same contents only when RingLog.equals holds, so any field that equals
        // covers makes the row rebind.
        if (oldItem instanceof RingLog && newItem instanceof RingLog) {
            same = ((RingLog)oldItem).equals((RingLog)newItem);
        } else if (oldItem instanceof NativeAd && newItem instanceof NativeAd) {
            // Ads are compared on headline, body and call to action only. For example, two ads
            // with equal text but different icons count as unchanged.
            same = Intrinsics.areEqual(((NativeAd)oldItem).getHeadline(), ((NativeAd)newItem).getHeadline()) && Intrinsics.areEqual(((NativeAd)oldItem).getBody(), ((NativeAd)newItem).getBody()) && Intrinsics.areEqual(((NativeAd)oldItem).getCallToAction(), ((NativeAd)newItem).getCallToAction());
        } else {
            // A RingLog against a NativeAd, or any other type, is never the same content. The
            // identity check below also refuses such pairs, so the row is removed and inserted.
            same = false;
        }

        return same;
    }

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean same;
        if (oldItem instanceof RingLog && newItem instanceof RingLog) {
            // Logs are matched by id alone. A log with the same id but a new title is kept in
            // place and only rebound, because areContentsTheSame is then false.
            same = ((RingLog)oldItem).id == ((RingLog)newItem).id;
        } else if (oldItem instanceof NativeAd && newItem instanceof NativeAd) {
            // Ads are the same item when the headline is equal. Their contents must also agree on
            // the body and the call to action.
            same = Intrinsics.areEqual(((NativeAd)oldItem).getHeadline(), ((NativeAd)newItem).getHeadline());
        } else {
            same = false;
        }

        return same;
    }

    public AdItemDiffCallback(int ignored) {
        this();
    }
}
