/*
 * Shows the custom ringtone list. One MediaPlayer and the activity-scoped view models are shared
 * with CustomRingtoneListRecyclerAdapter, whose ringtones, selectedPositions and multi-select flag
 * this fragment edits directly. Each change to the folder, whether a delete or an import, ends in
 * reload, which rereads the files through the adapter and clears both selections.
 */
package ui.reminders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.SelectableListBinding;
import app.reminder.vm.RoomViewModel;
import app.reminder.vm.ZoneStateViewModel;
import app.utils.UtilsAd;
import app.utils.UtilsPref;

import com.talvevik.talvevik.R;

import dialog.ConfirmDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import logging.Logger;

/**
 * The second ringtone tab: the custom ringtones in filesDir/ringtones. A tap picks one for the
 * edited reminder; the edit button switches to multi-select, in which the checked ringtones that no
 * reminder uses can be deleted; the add button copies an audio file into the folder.
 */
public final class CustomRingtoneListFragment extends Fragment {
    @Nullable
    public SelectableListBinding binding;

    /**
     * Created in onCreateView before the click handlers are set, so every handler below finds it
     * ready.
     */
    public CustomRingtoneListRecyclerAdapter adapter;

    // Stopped on pause and released on destroy, like the system tab's player.
    @NotNull
    public MediaPlayer player = new MediaPlayer();

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. The
     * picked Uri, or null when the picker is closed, goes to importRingtone.
     */
    @NotNull
    public final ActivityResultLauncher<String[]> importLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::importRingtone);

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SelectableListBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Scoped to the activity, so the adapter gets the same view model instances as other
        // fragments of that activity.
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        adapter = new CustomRingtoneListRecyclerAdapter(requireContext(), player,
                provider.get(ZoneStateViewModel.class), provider.get(RoomViewModel.class));
        binding.recyclerView.setAdapter(adapter);
        // A banner is built only for users who have not purchased and are not in dev mode;
        // otherwise the ad view is taken out of the layout.
        if (!UtilsPref.purchased && !UtilsPref.devMode) {
            UtilsAd.Companion.createBannerAd(getResources(), binding.adView,
                    getString(R.string.banner_ad_unit_id), true, requireContext());
        } else {
            binding.adView.setVisibility(View.GONE);
        }
        binding.addButton.setOnClickListener(view -> importLauncher.launch(new String[]{"audio/*"}));
        binding.editImageButton.setOnClickListener(view -> toggleMultiSelect());
        binding.selectAllButton.setOnClickListener(view -> selectAll());
        binding.deleteButton.setOnClickListener(view -> confirmDelete());
        return binding.getRoot();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void toggleMultiSelect() {
        // Switching mode either way clears the checks, so none carry over into the next session.
        adapter.setMultiSelect(!adapter.isMultiSelect());
        adapter.selectedPositions.clear();
        adapter.notifyDataSetChanged();
    }

    // Checks every ringtone no reminder uses; turns multi-select on if it was off.
    @SuppressLint("NotifyDataSetChanged")
    public final void selectAll() {
        adapter.setMultiSelect(true);
        adapter.selectedPositions.clear();
        for (int i = 0; i < adapter.ringtones.size(); i++) {
            // A ringtone that a reminder uses is left unchecked by this button.
            if (!adapter.isRingtoneUsed(adapter.ringtones.get(i).primary)) {
                adapter.selectedPositions.add(i);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public final void confirmDelete() {
        // With nothing checked, no dialog is shown.
        if (adapter.selectedPositions.isEmpty()) {
            return;
        }
        // Only Ok acts; Cancel simply closes the dialog.
        new ConfirmDialog(getString(R.string.delete_selected_confirm),
                ArraysKt.toSet(new ConfirmDialog.ButtonType[]{ConfirmDialog.ButtonType.Ok, ConfirmDialog.ButtonType.Cancel}),
                new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        deleteSelected();
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show(getParentFragmentManager(), null);
    }

    public final void deleteSelected() {
        File dir = new File(requireContext().getFilesDir(), "ringtones");
        List<String> names = new ArrayList<>();
        // Positions refer to the list as last loaded, so they are turned into file names before
        // any file is removed.
        for (int position : adapter.selectedPositions) {
            names.add(adapter.ringtones.get(position).primary);
        }
        for (String name : names) {
            new File(dir, name).delete();
        }
        // Rereads the folder, and with it drops the positions that no longer match.
        reload();
    }

    // Copies the chosen audio file into filesDir/ringtones under its own name.
    public final void importRingtone(@Nullable Uri uri) {
        if (uri == null) {
            return;
        }
        // Fallback name, used when the provider gives no display name.
        String name = uri.getLastPathSegment();
        // try-with-resources accepts a null cursor and closes a non-null one.
        try (Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (column >= 0) {
                    name = cursor.getString(column);
                }
            }
        }
        File dir = new File(requireContext().getFilesDir(), "ringtones");
        dir.mkdirs();
        // getName keeps only the last path part, so a name like "a/b.mp3" is saved as "b.mp3"
        // inside the folder; FileOutputStream overwrites a file of that name.
        File target = new File(dir, new File(name).getName());
        boolean opened = false;
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // Set only once both streams are open, so the catch deletes the target only after this
            // call has created or truncated it.
            opened = true;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // The failure is only logged, and reload still runs.
            Logger.log("CustomRingtoneListFragment::importRingtone: " + e);
            if (opened) {
                target.delete();
            }
        }
        reload();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void reload() {
        adapter.setRingtones(adapter.loadRingtones());
        adapter.selectedPositions.clear();
        // -1 clears the single picked ringtone as well.
        adapter.setSelectedPosition(-1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a preview when the tab is no longer in front.
        player.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the player cannot be used again, so this is the last use.
        player.release();
    }
}
