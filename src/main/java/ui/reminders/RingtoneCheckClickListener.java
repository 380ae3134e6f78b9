/*
 * Attached by CustomRingtoneListRecyclerAdapter.onBindViewHolder to each row's checkbox. When
 * onClick runs, the box has already toggled, so its new state decides whether the row's current
 * position joins or leaves the adapter's shared selectedPositions list.
 */
package ui.reminders;

import android.view.View;

/**
 * Adds or removes the holder's position in the adapter's selected positions when its checkbox is clicked.
 */
public final class RingtoneCheckClickListener implements View.OnClickListener {
    public final CustomRingtoneListRecyclerAdapter.RingtoneViewHolder holder;
    public final CustomRingtoneListRecyclerAdapter adapter;

    public RingtoneCheckClickListener(CustomRingtoneListRecyclerAdapter.RingtoneViewHolder holder,
                                      CustomRingtoneListRecyclerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Read at click time so the position matches the row's current place in the list.
        int position = holder.getBindingAdapterPosition();
        if (holder.getCheckBox().isChecked()) {
            adapter.selectedPositions.add(Integer.valueOf(position));
        } else {
            // Integer.valueOf makes List.remove drop the matching value rather than an index.
            adapter.selectedPositions.remove(Integer.valueOf(position));
        }
    }
}
