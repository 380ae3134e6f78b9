/*
 * Lists the audio files bundled under the ringtones asset folder in a RecyclerView, each with its
 * duration, and lets the user pick one for the reminder held in a shared ZoneStateViewModel. The
 * list is read once, in the constructor. Binding marks a row as selected when its file name
 * matches the reminder's and the ringtone type is System. Tapping a row plays the file through a
 * single reused MediaPlayer, moves the selection and writes the choice back into the reminder's
 * state. selectedPosition and hasSelection carry the current pick between rows.
 */
package ui.reminders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RingtoneItemBinding;

import app.reminder.data.Reminder;
import app.reminder.data.RingtoneType;

import app.reminder.vm.ZoneStateViewModel;

import app.serializers.time.TextPair;

import app.utils.UtilsDateTime;

import logging.Logger;

import com.talvevik.talvevik.R;

import kotlin.jvm.internal.SourceDebugExtension;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SourceDebugExtension(value = {"SMAP\nSystemRingtoneListRecyclerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SystemRingtoneListRecyclerAdapter.kt\ncom/talvevik/talvevik/ui/reminders/SystemRingtoneListRecyclerAdapter\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,209:1\n256#2,2:210\n*S KotlinDebug\n*F\n+ 1 SystemRingtoneListRecyclerAdapter.kt\ncom/talvevik/talvevik/ui/reminders/SystemRingtoneListRecyclerAdapter\n*L\n103#1:210,2\n*E\n"})
public final class SystemRingtoneAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<SystemRingtoneAdapter.RingtoneViewHolder> {
    // Used to open assets and to resolve the row background colours.
    @NotNull
    public final android.content.Context context;
    // May start out null. playRingtone then creates a player lazily and keeps it here for later
    // taps.
    @Nullable
    public MediaPlayer player;
    @NotNull
    public final ZoneStateViewModel remindersVm;
    // Holds -1 while nothing is picked. selectItem and onRingtoneClicked set it, but resetItem
    // never clears it.
    public int selectedPosition;
    @NotNull
    public final java.util.List<TextPair> ringtones;
    // Null until the first view holder is created. onRingtoneClicked needs it to find the
    // previously selected row.
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    // Set to true by selectItem and to false by resetItem, so it follows whichever of the two ran
    // last.
    public boolean hasSelection;
    
    public SystemRingtoneAdapter(@NotNull
    android.content.Context context, @Nullable
    MediaPlayer player, @NotNull
    ZoneStateViewModel remindersVm) {
        super();
        this.context = context;
        this.player = player;
        this.remindersVm = remindersVm;
        // Starting at -1 means the first tap on any row, at position 0 or above, takes the branch
        // for a different item.
        selectedPosition = -1;
        // Runs on the constructing thread, so asset listing and metadata reads for every file
        // happen before the adapter is usable.
        ringtones = loadRingtones();
    }
    
    public final int getSelectedPosition() {
        return selectedPosition;
    }
    
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    
    @NotNull
    public final java.util.List<TextPair> getRingtones() {
        return ringtones;
    }
    
    public final boolean isSelectionActive() {
        return hasSelection;
    }
    
    public final void setSelectionActive(boolean hasSelection) {
        this.hasSelection = hasSelection;
    }
    
    // Builds one TextPair per readable asset: primary holds the file name and secondary holds the
    // formatted duration when metadata has one. A single retriever is reused for all files.
    public final java.util.List<TextPair> loadRingtones() {
        try {
            AssetManager assets = context.getAssets();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // Names come back relative to the folder, which is why the "ringtones/" prefix is
            // added when each file is opened.
            String[] fileNames = assets.list("ringtones");
            List<TextPair> ringtones = new ArrayList<>();
            if (fileNames != null) {
                for (String fileName : fileNames) {
                    TextPair ringtone = new TextPair();
                    ringtone.setPrimary(fileName);
                    // The descriptor points into the package file, so its start offset and length
                    // select just this asset. Try-with-resources closes it after each file.
                    try (AssetFileDescriptor descriptor = assets.openFd("ringtones/" + fileName)) {
                        retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                                descriptor.getLength());
                        // The duration metadata is a string of milliseconds, such as "3500". It is
                        // parsed to a long before formatting, and a missing value leaves secondary
                        // unset.
                        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        if (duration != null) {
                            ringtone.setSecondary(UtilsDateTime.Companion.formatDuration(Long.parseLong(duration)));
                        }
                        ringtones.add(ringtone);
                    } catch (Exception e) {
                        Logger.log("RingtoneListFragment::getSystemRingtoneFiles: " + e);
                    }
                }
                retriever.release();
                return ringtones;
            }
            return ringtones;
        } catch (IOException e) {
            // An IOException from listing the folder is rethrown unchecked instead of returning a
            // partial list.
            throw sneakyThrow(e);
        }
    }
    
    // Shows and checks the row's box, tints its background and records the row as the current
    // pick.
    public final void selectItem(RingtoneViewHolder viewHolder, int position) {
        viewHolder.selectedCheckBox.setVisibility(View.VISIBLE);
        viewHolder.selectedCheckBox.setChecked(true);
        hasSelection = true;
        selectedPosition = position;
        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.ringtone_item_selected_background));
    }
    
    // Hides and unchecks the box and restores the normal background. selectedPosition is left
    // unchanged.
    public final void resetItem(RingtoneViewHolder viewHolder) {
        viewHolder.selectedCheckBox.setVisibility(View.GONE);
        viewHolder.selectedCheckBox.setChecked(false);
        hasSelection = false;
        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.ringtone_item_background));
    }
    
    public final void playRingtone(@NotNull java.lang.String fileName) {
        try {
            if (this.player == null) {
                this.player = new MediaPlayer();
            }
            AssetFileDescriptor descriptor = context.getAssets().openFd("ringtones/".concat(fileName));
            MediaPlayer player = this.player;
            if (player != null) {
                // reset returns a player that was used before to the idle state, which MediaPlayer
                // requires before setDataSource can load a new file.
                player.reset();
                player.setDataSource(descriptor);
                // prepare is synchronous, so it blocks until the file is ready to start.
                player.prepare();
                player.start();
            }
            descriptor.close();
        } catch (Exception e) {
            Logger.log("SystemRingtoneListRecyclerViewAdapter::play: " + e);
        }
    }
    
    @java.lang.Override()
    @NotNull
    public RingtoneViewHolder onCreateViewHolder(@NotNull
    android.view.ViewGroup parent, int viewType) {
        // The parent is kept because onRingtoneClicked looks up other rows through it.
        RecyclerView recyclerView = this.recyclerView = (RecyclerView) parent;
        return new RingtoneViewHolder(RingtoneItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), parent, false));
    }
    
    @java.lang.Override()
    public void onBindViewHolder(@NotNull
    RingtoneViewHolder viewHolder, int position) {
        // Rows are recycled, so every bind resets the text, the checkbox and the click listener
        // for the new position.
        TextPair ringtone = ringtones.get(position);
        viewHolder.ringtoneNameText.setText(ringtone.primary);
        viewHolder.durationText.setText(ringtone.secondary);
        viewHolder.durationText.setContentDescription("duration for " + ringtone.primary);
        viewHolder.selectedCheckBox.setChecked(false);
        // The same listener serves both the name and the duration text. It reads the position at
        // click time, so it stays correct after the rows shift.
        View.OnClickListener listener = view -> onRingtoneClicked(viewHolder, ringtone);
        Reminder reminder = remindersVm.state.getValue();
        // Both conditions must hold. A reminder of another ringtone type that happens to store the
        // same file name leaves the row unselected.
        if (Objects.equals(reminder.ringtoneFileName, ringtone.primary) && reminder.ringtoneType == RingtoneType.System) {
            selectItem(viewHolder, position);
        } else {
            resetItem(viewHolder);
        }
        viewHolder.ringtoneNameText.setOnClickListener(listener);
        viewHolder.durationText.setOnClickListener(listener);
    }
    
    // Same row: a checked row stops playback and is unselected, and an unchecked row plays and is
    // selected again. Other row: for example, with row 2 selected, tapping row 5 resets row 2 if
    // it is on screen, then selects and plays row 5. Either way the reminder's type becomes
    // System.
    public final void onRingtoneClicked(RingtoneViewHolder viewHolder, TextPair ringtone) {
        int position = viewHolder.getBindingAdapterPosition();
        int previousPosition = this.selectedPosition;
        if (position == previousPosition) {
            // Tapping the selected item toggles it
            if (viewHolder.selectedCheckBox.isChecked()) {
                MediaPlayer player = this.player;
                if (player != null) {
                    player.stop();
                }
                resetItem(viewHolder);
            } else {
                playRingtone(ringtone.primary);
                selectItem(viewHolder, position);
            }
        } else {
            if (previousPosition > -1) {
                // This returns null when the old row is off screen. That row is reset later when
                // it is rebound, because the reminder's file name will no longer match it.
                RecyclerView.ViewHolder previousHolder = recyclerView.findViewHolderForAdapterPosition(previousPosition);
                if (previousHolder != null) {
                    resetItem((RingtoneViewHolder) previousHolder);
                }
            }
            selectItem(viewHolder, position);
            playRingtone(ringtone.primary);
        }
        // Also covers the unselect toggle, so tapping the same row again takes the same-row
        // branch.
        this.selectedPosition = position;
        Reminder reminder = remindersVm.state.getValue();
        reminder.setRingtoneType(RingtoneType.System);
        // The box state left by the branch above decides the stored value. Checked stores the file
        // name, and unchecked stores an empty string, so no system file matches on the next bind.
        if (viewHolder.selectedCheckBox.isChecked()) {
            remindersVm.state.getValue().setRingtoneFileName(ringtone.primary);
        } else {
            remindersVm.state.getValue().ringtoneFileName = "";
        }
    }
    
    @java.lang.Override()
    public int getItemCount() {
        return ringtones.size();
    }
    
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and therefore unchecked, so the original exception is thrown as it
        // is. The RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
    
    // Caches the name text, the duration text and the selection checkbox from the inflated row
    // binding.
    public final class RingtoneViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @NotNull
        public final android.widget.TextView ringtoneNameText;
        @NotNull
        public final android.widget.CheckBox selectedCheckBox;
        @NotNull
        public final android.widget.TextView durationText;
        
        public RingtoneViewHolder(@NotNull
        RingtoneItemBinding binding) {
            super(binding.getRoot());
            ringtoneNameText = binding.ringtoneNameTvRingtone;
            selectedCheckBox = binding.selectedChkRingtone;
            durationText = binding.durationTvRingtone;
        }
        
        @NotNull
        public final android.widget.TextView getRingtoneNameText() {
            return ringtoneNameText;
        }
        
        @NotNull
        public final android.widget.CheckBox getSelectedCheckBox() {
            return selectedCheckBox;
        }
        
        @NotNull
        public final android.widget.TextView getDurationText() {
            return durationText;
        }
    }
}
