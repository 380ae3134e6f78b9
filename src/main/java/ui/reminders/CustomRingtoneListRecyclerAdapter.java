/*
 * Lists the audio files in the "ringtones" folder under the app's files directory and lets the
 * user pick one in single-select mode or tick several in multi-select mode. Each entry is a
 * TextPair holding the file name and its formatted duration. In single-select mode a tap plays the
 * file, highlights the row and writes the choice into the reminder held in remindersVm.state. In
 * multi-select mode ticked positions collect in selectedPositions, and rows whose ringtone any
 * stored reminder uses stay locked. onBindViewHolder wires the row views to onItemClicked and
 * RingtoneCheckClickListener, while selectItem and resetItemView keep isRingtoneSelected,
 * selectedPosition and the row colours in step.
 */
package ui.reminders;

import app.binding.RingtoneItemBinding;
import logging.Logger;
import app.reminder.data.Reminder;
import app.reminder.data.RingtoneType;
import app.reminder.vm.RoomViewModel;
import app.reminder.vm.ZoneStateViewModel;
import app.serializers.time.TextPair;
import app.utils.UtilsDateTime;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.talvevik.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * RecyclerView adapter that lists the custom ringtones stored in the app's "ringtones" directory.
 */
public final class CustomRingtoneListRecyclerAdapter
        extends RecyclerView.Adapter<CustomRingtoneListRecyclerAdapter.RingtoneViewHolder> {
    /**
     * Captured in onCreateViewHolder; used to find the previously selected row's holder and to
     * scroll to the reminder's current ringtone.
     */
    public RecyclerView recyclerView;
    /**
     * Set by selectItem and cleared by resetItemView, whichever row that holder shows;
     * multi-select binding needs it true before it highlights selectedPosition.
     */
    public boolean isRingtoneSelected;
    /**
     * Chooses the branch taken in onItemClicked and onBindViewHolder; setMultiSelect changes it
     * without redrawing any rows.
     */
    public boolean isMultiSelect;
    @NotNull
    public final Context context;
    @Nullable
    public MediaPlayer mediaPlayer;
    @NotNull
    public final ZoneStateViewModel remindersVm;
    @NotNull
    public final RoomViewModel roomVm;
    @NotNull
    public List<TextPair> ringtones;
    /**
     * -1 means no row has been chosen yet; onItemClicked only looks up a previous holder when this
     * is above -1.
     */
    public int selectedPosition;
    @NotNull
    public List<Integer> selectedPositions;

    public CustomRingtoneListRecyclerAdapter(@NotNull Context context, @Nullable MediaPlayer mediaPlayer,
                                             @NotNull ZoneStateViewModel remindersVm, @NotNull RoomViewModel roomVm) {
        this.context = context;
        this.mediaPlayer = mediaPlayer;
        this.remindersVm = remindersVm;
        this.roomVm = roomVm;
        // The folder is read only here, so files added later appear only after setRingtones.
        ringtones = loadRingtones();
        selectedPosition = -1;
        selectedPositions = new ArrayList<>();
    }

    /**
     * Makes the same onItemClicked call as the click lambdas set in onBindViewHolder.
     */
    public static final void onBindViewHolder$lambda$0(CustomRingtoneListRecyclerAdapter adapter,
                                                       RingtoneViewHolder holder, TextPair ringtone) {
        adapter.onItemClicked(holder, ringtone);
    }

    /**
     * Resets the holder's view and the global 'isRingtoneSelected' boolean.
     */
    public final void resetItemView(RingtoneViewHolder holder) {
        // Hides and unticks the checkbox so the row reads as unselected, then restores the default
        // black background.
        holder.getCheckBox().setVisibility(View.GONE);
        holder.getCheckBox().setChecked(false);
        isRingtoneSelected = false;
        holder.itemView.setBackgroundColor(context.getColor(R.color.black));
    }

    /**
     * Sets up a modifiable list of all ringtones in the app directory.
     */
    @NotNull
    public final List<TextPair> loadRingtones() {
        // One MediaMetadataRetriever is reused for every file and released once at the end. A file
        // whose metadata cannot be read, or whose duration is not a number, is logged and left out
        // of the list. If the folder is missing, list() returns null and an empty list comes back.
        // The order follows File.list, which guarantees no ordering.
        try {
            File ringtoneDir = new File(context.getFilesDir(), "ringtones");
            String[] songList = ringtoneDir.list();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            List<TextPair> out = new ArrayList<>();
            if (songList != null) {
                for (String song : songList) {
                    TextPair ringtone = new TextPair();
                    ringtone.setPrimary(song);
                    try {
                        retriever.setDataSource(new File(ringtoneDir, song).getAbsolutePath());
                        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        if (duration != null) {
                            // The duration key yields milliseconds as text; for example, "185000"
                            // is parsed to 185000L before it is formatted.
                            ringtone.setSecondary(UtilsDateTime.Companion.formatDuration(Long.parseLong(duration)));
                        }
                        out.add(ringtone);
                    } catch (Exception e) {
                        Logger.log("RingtoneListFragment::getSystemRingtoneFiles: " + e);
                    }
                }
                retriever.release();
                return out;
            }
            retriever.release();
            return out;
        } catch (Throwable throwable) {
            // release() declares IOException; let it propagate unchecked
            throw sneakyThrow(throwable);
        }
    }

    @NotNull
    public final List<TextPair> getRingtones() {
        return ringtones;
    }

    @NotNull
    public final List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final boolean isMultiSelect() {
        return isMultiSelect;
    }

    /**
     * Whether or not a reminder already exists w a certain ringtone 'path/fileName'
     */
    @SuppressWarnings("unchecked")
    public final boolean isRingtoneUsed(@NotNull String ringtoneName) {
        boolean isUsed = false;

        // The reminder list may not be loaded yet; a null or empty list counts as "not used".
        // Names must match exactly.
        List<Reminder> reminders = (List<Reminder>) roomVm.getReminders().getValue();
        if (reminders != null && !reminders.isEmpty()) {
            for (Reminder reminder : reminders) {
                if (Objects.equals(reminder.ringtoneFileName, ringtoneName)) {
                    isUsed = true;
                    break;
                }
            }
        }

        return isUsed;
    }

    public final boolean isRingtoneSelected() {
        return isRingtoneSelected;
    }

    /**
     * Handles a tap on a ringtone. In single-select mode it plays and selects the ringtone, or stops
     * and resets it, and stores the choice in the edited reminder. In multi-select mode it toggles
     * the item's checkbox and selected position.
     */
    public final void onItemClicked(RingtoneViewHolder holder, TextPair ringtone) {
        // Read at click time so the position is correct even after the list has shifted.
        int position = holder.getBindingAdapterPosition();
        if (!isMultiSelect) {
            // Tapping the selected row again toggles it: a ticked row stops playback and is reset,
            // and an unticked row plays again and is reselected.
            if (position == selectedPosition) {
                if (holder.getCheckBox().isChecked()) {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                    }
                    resetItemView(holder);
                } else {
                    playRingtone(ringtone.primary);
                    selectItem(holder, position);
                }
            } else {
                // findViewHolderForAdapterPosition returns null for an off-screen row; that row
                // then gets its look back from onBindViewHolder, which compares it with the
                // reminder's new file name.
                if (selectedPosition > -1) {
                    RecyclerView.ViewHolder previouslySelectedViewHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition);
                    if (previouslySelectedViewHolder != null) {
                        resetItemView((RingtoneViewHolder) previouslySelectedViewHolder);
                    }
                }
                selectItem(holder, position);
                playRingtone(ringtone.primary);
            }
            // Kept even after a deselect, so the next tap on the same row takes the toggle branch
            // above.
            selectedPosition = position;
            ((Reminder) remindersVm.state.getValue()).setRingtoneType(RingtoneType.Custom);
            // The type is set to Custom in both cases; an unticked box stores an empty file name,
            // which means none is chosen.
            if (holder.getCheckBox().isChecked()) {
                ((Reminder) remindersVm.state.getValue()).setRingtoneFileName(ringtone.primary);
            } else {
                ((Reminder) remindersVm.state.getValue()).ringtoneFileName = "";
            }
            // In single-select mode the box only shows state; taps arrive through the name and
            // duration views.
            holder.getCheckBox().setEnabled(false);
        } else {
            // Toggle the item's selection
            if (isRingtoneUsed(ringtone.primary)) {
                return;
            }
            // For example, with positions [2, 5], tapping ticked row 5 leaves [2].
            if (holder.getCheckBox().isChecked()) {
                holder.getCheckBox().setChecked(false);
                selectedPositions.remove(Integer.valueOf(position));
            } else {
                holder.getCheckBox().setChecked(true);
                selectedPositions.add(Integer.valueOf(position));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RingtoneViewHolder holder, int position) {
        // The checkbox is unticked first so a recycled holder does not keep the tick of the row it
        // showed before.
        TextPair ringtone = ringtones.get(position);
        holder.getNameTextView().setText(ringtone.primary);
        holder.getDurationTextView().setText(ringtone.secondary);
        holder.getDurationTextView().setContentDescription("duration for " + ringtone.primary);
        holder.getCheckBox().setChecked(false);

        // Tapping the name or the duration selects the ringtone
        holder.getNameTextView().setOnClickListener(view -> onItemClicked(holder, ringtone));
        // Both text views route to onItemClicked, since the checkbox is disabled in single-select
        // mode.
        holder.getDurationTextView().setOnClickListener(view -> onItemClicked(holder, ringtone));

        // The row matching the reminder's stored file name with a Custom type is selected, which
        // also sets selectedPosition, and scrolled into view; all other rows are reset.
        if (!isMultiSelect) {
            Reminder reminder = (Reminder) remindersVm.state.getValue();
            if (Objects.equals(reminder.ringtoneFileName, ringtone.primary)
                    && reminder.ringtoneType == RingtoneType.Custom) {
                selectItem(holder, position);
                recyclerView.scrollToPosition(position);
            } else {
                resetItemView(holder);
            }
            holder.getCheckBox().setEnabled(false);
        } else {
            // Used ringtones lose their checkbox and cannot be clicked; the other rows show a tick
            // only if their position is in selectedPositions.
            if (isRingtoneUsed(ringtone.primary)) {
                holder.getCheckBox().setVisibility(View.GONE);
                holder.getCheckBox().setEnabled(false);
                holder.getCheckBox().setChecked(false);
                holder.itemView.setEnabled(false);
            } else {
                holder.getCheckBox().setVisibility(View.VISIBLE);
                holder.getCheckBox().setEnabled(true);
                holder.getCheckBox().setChecked(selectedPositions.contains(position));
                holder.itemView.setEnabled(true);
            }
            // The teal highlight survives only on the row still chosen for the reminder.
            if (isRingtoneSelected && position == selectedPosition
                    && Objects.equals(((Reminder) remindersVm.state.getValue()).ringtoneFileName, ringtone.primary)) {
                holder.itemView.setBackgroundColor(context.getColor(R.color.lightTeal));
            } else {
                holder.itemView.setBackgroundColor(context.getColor(R.color.black));
            }
        }

        // Keeps the selected positions in sync with the checkbox
        holder.getCheckBox().setOnClickListener(new RingtoneCheckClickListener(holder, this));
    }

    @Override
    @NotNull
    public RingtoneViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The parent passed to an adapter is its RecyclerView; it is stored for the lookups in
        // onItemClicked and onBindViewHolder.
        recyclerView = (RecyclerView) parent;
        return new RingtoneViewHolder(
                RingtoneItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), parent, false));
    }

    /**
     * Delegates work to the MediaPlayer
     */
    public final void playRingtone(@NotNull String fileName) {
        // The shared player is reset before each new file and prepared synchronously; a missing or
        // unreadable file is logged and nothing plays.
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            File ringtoneFile = new File(context.getFilesDir(), "ringtones/".concat(fileName));
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.reset();
                player.setDataSource(ringtoneFile.getAbsolutePath());
                player.prepare();
                player.start();
            }
        } catch (Exception e) {
            Logger.log("CustomRingtoneListRecyclerViewAdapter::play: " + e);
        }
    }

    /**
     * Marks only this holder; callers reset the previously selected row themselves before calling
     * it.
     */
    public final void selectItem(RingtoneViewHolder holder, int position) {
        holder.getCheckBox().setVisibility(View.VISIBLE);
        holder.getCheckBox().setChecked(true);

        isRingtoneSelected = true;
        selectedPosition = position;

        holder.itemView.setBackgroundColor(context.getColor(R.color.lightTeal));
    }

    /**
     * Setters only change state; callers must ask the adapter to redraw for rows to reflect it.
     */
    public final void setMultiSelect(boolean isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
    }

    public final void setRingtones(@NotNull List<TextPair> ringtones) {
        this.ringtones = ringtones;
    }

    public final void setRingtoneSelected(boolean isRingtoneSelected) {
        this.isRingtoneSelected = isRingtoneSelected;
    }

    public final void setSelectedPositions(@NotNull List<Integer> selectedPositions) {
        this.selectedPositions = selectedPositions;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return ringtones.size();
    }

    /**
     * The generic cast is erased, so any Throwable, checked or not, is rethrown unwrapped; the
     * return type only lets callers write "throw sneakyThrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Caches the name, duration and checkbox views taken from the row binding.
     */
    public final class RingtoneViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView nameTextView;
        @NotNull
        public final CheckBox checkBox;
        @NotNull
        public final TextView durationTextView;

        public RingtoneViewHolder(@NotNull RingtoneItemBinding binding) {
            super(binding.getRoot());
            nameTextView = binding.ringtoneNameTvRingtone;
            checkBox = binding.selectedChkRingtone;
            durationTextView = binding.durationTvRingtone;
        }

        @NotNull
        public final TextView getDurationTextView() {
            return durationTextView;
        }

        @NotNull
        public final TextView getNameTextView() {
            return nameTextView;
        }

        @NotNull
        public final CheckBox getCheckBox() {
            return checkBox;
        }
    }
}
