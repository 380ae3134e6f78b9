package ui.reminders

import android.annotation.SuppressLint
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.SwipeListBinding
import dialog.ConfirmDialog
import logging.Logger
import app.reminder.data.Reminder
import app.reminder.vm.RoomViewModel
import app.reminder.vm.ZoneStateViewModel
import app.utils.Utils
import app.utils.UtilsAd.Companion as UtilsAd
import app.utils.UtilsFile
import app.utils.UtilsPref
import app.utils.UtilsPref.Companion as UtilsPrefs
import com.talvevik.talvevik.R
import com.talvevik.talvevik.alarm.AlarmScheduler
import com.google.android.material.appbar.MaterialToolbar
import java.lang.reflect.Method

/**
 * Lists upcoming reminders from RoomViewModel as unchecked ReminderChecked rows, with ads mixed in
 * for users without the ad-free flags, and drives a toolbar menu for mute, add, selection mode,
 * select all, duplicate, delete and share. Row events arrive through the ItemChangeListener handed
 * to RemindersRecyclerAdapter, and each event turns into an editor navigation, a voice playback
 * toggle or a database update.
 */
class DisabledReminderFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws NullPointerException if
     * it is read outside that window, for example from a posted runnable that runs after the view
     * is gone.
     */
    private var _binding: SwipeListBinding? = null
    private val binding get() = _binding!!
    /**
     * adapter is assigned in onViewCreated, and toolbarMenu only in onPrepareMenu, so
     * toggleSelectionMode run before the menu is first prepared throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RemindersRecyclerAdapter
    private lateinit var roomViewModel: RoomViewModel
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var toolbarMenu: Menu
    /**
     * The player is created lazily by playOrStop and released in onDestroyView, and
     * playingReminderId holds the reminder whose voice file was started last: it becomes -1 after
     * a manual stop and null once the view is destroyed.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var playingReminderId: Int? = null
    /**
     * Activity-scoped, so it is shared with other destinations; it is filled before navigating to
     * the add/edit destination and read back whenever the list reloads, to highlight and scroll to
     * that reminder.
     */
    private val reminderViewModel: ZoneStateViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The menu is registered here rather than in onViewCreated; the provider's lifetime
        // follows the view lifecycle, not the fragment's.
        _binding = SwipeListBinding.inflate(inflater, container, false)
        setupMenu()
        return binding.root
    }

    private fun setupMenu() {
        // With viewLifecycleOwner and RESUMED, the items are shown only while the view is resumed,
        // and the provider is removed for good when the view is destroyed, so it is never
        // registered twice across view recreations.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
                inflater.inflate(R.menu.current_reminder_menu, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                // Cached on every prepare so that toggleSelectionMode and the mute handler can
                // change items outside the menu callbacks.
                toolbarMenu = menu
                val muteItem = menu.findItem(R.id.mute)
                Utils.updateMenuIconTint(muteItem, requireContext())
                // Make icons visible in the overflow menu
                if (menu.javaClass.simpleName == "MenuBuilder") {
                    // Any reflection failure is only printed; the menu still works and the
                    // overflow icons simply stay hidden.
                    try {
                        val method: Method = menu.javaClass.getDeclaredMethod("setOptionalIconsVisible",
                            Boolean::class.javaPrimitiveType)
                        method.isAccessible = true
                        method.invoke(menu, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.select -> toggleSelectionMode()
                    R.id.mute -> {
                        // Flips the global flag, persists it and retints the icon from the new
                        // value, and then shows an OK-only dialog: a true result picks
                        // mute_tts_alarm, a false one unmute_tts_alarm.
                        UtilsPref.muted = !UtilsPref.muted
                        UtilsPrefs.saveMute(UtilsPref.muted, requireContext())
                        val muteItem = toolbarMenu.findItem(R.id.mute)
                        Utils.updateMenuIconTint(muteItem, requireContext())
                        val labelRes = if (UtilsPref.muted) R.string.mute_tts_alarm
                        else R.string.unmute_tts_alarm
                        val message = requireContext().getString(labelRes)
                        ConfirmDialog(message, setOf(ConfirmDialog.ButtonType.Ok))
                            .show(parentFragmentManager, null)
                    }
                    R.id.add_reminder -> {
                        // A blank Reminder in the shared state makes the editor start from
                        // scratch; only the adapter flag is cleared afterwards, without
                        // toggleSelectionMode, so the menu layout and icon tint are left as they
                        // were.
                        reminderViewModel.state.value = Reminder()
                        findNavController().navigate(R.id.add_edit_reminder_fragment)
                        adapter.selectionMode = false
                    }
                    R.id.select_all -> {
                        // Enters selection mode if needed, then flips selectAll, so a second tap
                        // clears every check. With no upcomingReminders value it returns before
                        // flipping.
                        if (!adapter.selectionMode) toggleSelectionMode()
                        val current = roomViewModel.upcomingReminders.value ?: return true
                        adapter.selectAll = !adapter.selectAll
                        adapter.items.forEach {
                            if (it is ReminderChecked) it.checked = adapter.selectAll
                        }
                        // The same list is resubmitted and the full rebind forces every visible
                        // checkbox to show the new selectAll value.
                        adapter.submitItems(adapter.items)
                        adapter.notifyDataSetChanged()
                    }
                    R.id.duplicate_reminders -> {
                        // Acts only in selection mode. originals and duplicates are parallel lists
                        // in display order, so index i of one matches index i of the other in
                        // onConfirm.
                        if (!adapter.selectionMode) return true
                        val duplicates = mutableListOf<Reminder>()
                        val originals = mutableListOf<Reminder>()
                        adapter.items.forEach { item ->
                            if (item is ReminderChecked && item.checked) {
                                // The voice file is copied to its own name once the dialog is
                                // confirmed, so a clone never points at the original's
                                // audio.
                                val clone = item.reminder.copyWithoutId()
                                originals.add(item.reminder)
                                duplicates.add(clone)
                            }
                        }
                        // The singular word is used only for exactly one item; zero and larger
                        // counts take the plural. With three checked rows the message reads as the
                        // duplicate string, "3", the plural word and then the confirm string.
                        val countStr = if (duplicates.size == 1) R.string.reminder else R.string.reminders
                        val countWord = getString(countStr)
                        val duplicateWord = getString(R.string.duplicate)
                        val doubleLabel = "$duplicateWord ${duplicates.size} $countWord"
                        val dialogMessage = "$doubleLabel, ${getString(R.string.confirm)}"
                        ConfirmDialog(dialogMessage, setOf(ConfirmDialog.ButtonType.Ok, ConfirmDialog.ButtonType.Cancel),
                            object : ConfirmDialog.ConfirmDialogListener {
                                override fun onConfirm() {
                                    // With nothing checked the dialog still appears, but
                                    // confirming does nothing.
                                    if (duplicates.size > 0) {
                                        duplicates.forEachIndexed { i, clone ->
                                            clone.voiceFileName = originals[i].copyVoiceToUniqueFile(requireContext())
                                        }
                                        // The rows are emptied before the insert; the
                                        // upcomingReminders observer fills the list again when
                                        // that LiveData emits.
                                        adapter.submitItems(emptyList())
                                        roomViewModel.insertReminders(duplicates)
                                    }
                                }
                                override fun onCancel() {}
                            }).show(parentFragmentManager, null)
                    }
                    R.id.delete -> {
                        // deleteList is fixed before the dialog opens, so changing the checks
                        // while it is shown has no effect on what gets deleted.
                        if (!adapter.selectionMode) return true
                        val deleteList = mutableListOf<ReminderChecked>()
                        adapter.items.forEach { item ->
                            if (item is ReminderChecked && item.checked) deleteList.add(item)
                        }
                        val countStr = if (deleteList.size == 1) R.string.reminder else R.string.reminders
                        val countWord = getString(countStr)
                        var message = getString(R.string.delete)
                        message += " ${deleteList.size} $countWord, ${getString(R.string.confirm)}"
                        ConfirmDialog(message, setOf(ConfirmDialog.ButtonType.Ok, ConfirmDialog.ButtonType.Cancel),
                            object : ConfirmDialog.ConfirmDialogListener {
                                override fun onConfirm() {
                                    // For each reminder the scheduled alarm is cancelled before
                                    // its row is deleted, both keyed by the same reminder id.
                                    deleteList.forEach {
                                        AlarmScheduler.cancelAlarm(it.reminder.id, requireContext())
                                        roomViewModel.deleteReminder(it.reminder, requireContext())
                                    }
                                }
                                override fun onCancel() {}
                            }).show(parentFragmentManager, null)
                    }
                    R.id.share_reminders -> {
                        if (!adapter.selectionMode) return true
                        val shareList = mutableListOf<Reminder>()
                        adapter.items.forEach { item ->
                            if (item is ReminderChecked && item.checked) shareList.add(item.reminder)
                        }
                        // The checked reminders go out in display order; an empty selection is
                        // passed on as an empty list.
                        UtilsFile.shareReminders(shareList, parentFragmentManager, requireContext())
                    }
                    else -> return false
                }
                // Every handled id returns true, and the else branch returns false so other menu
                // handlers can still claim the item.
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the player frees its native resources, and clearing the id keeps a later view
        // from treating stale playback as current.
        mediaPlayer?.release()
        mediaPlayer = null
        playingReminderId = null
        _binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun toggleSelectionMode() {
        val selectMenuItem = toolbarMenu.findItem(R.id.select)
        if (adapter.selectionMode) {
            adapter.selectionMode = false
            selectMenuItem.icon?.clearColorFilter()
            toolbarMenu.findItem(R.id.add_reminder).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            toolbarMenu.findItem(R.id.mute).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbarMenu.findItem(R.id.select).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbarMenu.findItem(R.id.select_all).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbarMenu.findItem(R.id.duplicate_reminders).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbarMenu.findItem(R.id.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbarMenu.findItem(R.id.share_reminders).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        } else {
            adapter.selectionMode = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val red = 0xFFFF0000.toInt()
                selectMenuItem.icon?.colorFilter = BlendModeColorFilter(red, BlendMode.SRC_IN)
            } else {
                @Suppress("DEPRECATION")
                selectMenuItem.icon?.setColorFilter(0xFFFF0000.toInt(), PorterDuff.Mode.SRC_IN)
            }
            adapter.items.forEach { if (it is ReminderChecked) it.checked = false }
            adapter.selectAll = false
            adapter.submitItems(adapter.items)
            toolbarMenu.findItem(R.id.add_reminder).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbarMenu.findItem(R.id.mute).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbarMenu.findItem(R.id.select).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            toolbarMenu.findItem(R.id.select_all).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            toolbarMenu.findItem(R.id.duplicate_reminders).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            toolbarMenu.findItem(R.id.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            toolbarMenu.findItem(R.id.share_reminders).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Only the adapter flag is reset; the toolbar layout, the icon tint and the checked states
        // are left untouched.
        adapter.selectionMode = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Activity-scoped, so the same instance and LiveData are shared with the other fragments
        // of this activity.
        roomViewModel = ViewModelProvider(requireActivity())[RoomViewModel::class]
        swipeRefreshLayout = binding.swipeRefreshLayout
        // Each callback passes the number it receives to getReminderById and observes the result
        // once: the observer removes itself on the first value, so later database changes never
        // repeat the action.
        val itemListener = object : ItemChangeListener {
            // Opens the editor on the stored reminder with that id.
            override fun onItemInserted(fileId: Int) {
                val liveData = roomViewModel.getReminderById(fileId)
                liveData.observe(viewLifecycleOwner, object : Observer<Reminder> {
                    override fun onChanged(value: Reminder) {
                        liveData.removeObserver(this)
                        reminderViewModel.state.value = value
                        findNavController().navigate(R.id.add_edit_reminder_fragment)
                    }
                })
            }

            // Loads the reminder and toggles playback of its voice file.
            override fun onItemRemoved(position: Int) {
                val liveData = roomViewModel.getReminderById(position)
                liveData.observe(viewLifecycleOwner, object : Observer<Reminder> {
                    override fun onChanged(value: Reminder) {
                        liveData.removeObserver(this)
                        playOrStop(value)
                    }
                })
            }

            // Always toggles selection mode and reports true, whatever the current state.
            override fun isSelectionActive(): Boolean {
                toggleSelectionMode()
                return true
            }

            // Reloads the reminder and saves it with the active state read from the row at
            // toPosition.
            override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                val liveData = roomViewModel.getReminderById(fromPosition)
                liveData.observe(viewLifecycleOwner, object : Observer<Reminder> {
                    override fun onChanged(value: Reminder) {
                        // If the holder at toPosition is a ContentViewHolder laid out on screen,
                        // the active state is read from its switch; otherwise the stored value is kept.
                        val moveVH = binding.recyclerView.findViewHolderForAdapterPosition(toPosition)
                                as? RemindersRecyclerAdapter.ContentViewHolder
                        value.isActive = moveVH?.binding?.activeSw?.isChecked ?: value.isActive
                        liveData.removeObserver(this)
                        roomViewModel.updateReminder(value)
                    }
                })
            }
        }

        // Registered before the adapter exists, which works because LiveData only delivers values
        // once viewLifecycleOwner is at least STARTED, after this method has returned. Each
        // emission rebuilds every row unchecked and resets selectAll.
        roomViewModel.upcomingReminders.observe(viewLifecycleOwner) { reminders ->
            reminders?.let {
                val temp = mutableListOf<Any>()
                it.forEach { r -> temp.add(ReminderChecked(r, false)) }
                // Ads are interleaved only when neither ad-free flag is set
                if (!UtilsPref.purchased && !UtilsPref.devMode) {
                    val out = UtilsAd.interleaveAds(temp, roomViewModel, 2, 10)
                    adapter.submitItems(out)
                } else {
                    adapter.submitItems(temp)
                }
                adapter.selectAll = false
                reminderViewModel.state.value?.let { current ->
                    val currentIdx = adapter.items.indexOfFirst { r -> r is ReminderChecked && r.reminder.id == current.id }
                    if (currentIdx != -1) {
                        adapter.selectedPosition = currentIdx
                        // Posted so that layout, and with it the toolbar height, is done first; an
                        // offset equal to the toolbar height (say 168 px, index 5) puts row 5's
                        // top 168 px below the list's top, clear of the toolbar. The catch covers
                        // a destroyed binding, a missing toolbar or a different layout manager.
                        binding.recyclerView.post {
                            try {
                                val toolbarId = R.id.toolbar
                                val h = requireActivity().findViewById<MaterialToolbar>(toolbarId).height
                                val lm = binding.recyclerView.layoutManager as LinearLayoutManager
                                lm.scrollToPositionWithOffset(currentIdx, h)
                            } catch (e: Exception) {
                                Logger.log("DisabledReminderFragment.onViewCreated: $e")
                            }
                        }
                    }
                }
            }
        }
        // Built after the observers are registered but before any value is delivered, so
        // submitItems always has an adapter to call.
        adapter = RemindersRecyclerAdapter(reminderViewModel, roomViewModel, itemListener)
        val lm = LinearLayoutManager(context)
        binding.recyclerView.apply {
            this.layoutManager = lm
            adapter = this@DisabledReminderFragment.adapter
        }
        // A pull to refresh reloads nothing from the database; it only rebinds the rows and
        // scrolls back to the selected position.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshAdapter() }
        // Every change of the loading flag rebuilds the rows from the current upcomingReminders
        // value.
        roomViewModel.loading.observe(viewLifecycleOwner) { loading ->
            refreshList(loading)
        }
    }

    private fun refreshList(loading: Boolean?) {
        // Does nothing while upcomingReminders has no value. Unlike the observer, this path calls
        // interleaveAds with the same 2 and 10 arguments and does not check purchased or devMode.
        roomViewModel.upcomingReminders.value?.let { reminders ->
            val temp = mutableListOf<Any>()
            reminders.forEach { temp.add(ReminderChecked(it, false)) }
            val out = UtilsAd.interleaveAds(temp, roomViewModel, 2, 10)
            adapter.submitItems(out)
        }
    }

    private fun playOrStop(reminder: Reminder) {
        // Reminders without a voice file are ignored.
        val file = reminder.getVoiceFile(requireContext()) ?: return
        // A second tap on the reminder that is playing stops it; a tap on any other reminder stops
        // the current sound and starts the new one.
        if (mediaPlayer?.isPlaying == true && playingReminderId == reminder.id) {
            mediaPlayer?.stop()
            playingReminderId = -1
            return
        }
        try {
            // The player is stopped and reset because MediaPlayer accepts a new data source only
            // from its idle state; prepare() runs synchronously on the main thread before start().
            mediaPlayer?.stop()
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }
            mediaPlayer?.reset()
            mediaPlayer?.setDataSource(file.absolutePath)
            mediaPlayer?.prepare()
            mediaPlayer?.start()
            playingReminderId = reminder.id
        } catch (e: Exception) {
            // On failure the error is only logged and playingReminderId keeps its earlier value.
            Logger.log("playOrStop: $e")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshAdapter() {
        // The full rebind covers changed rows and selection, then the list returns to the
        // adapter's selectedPosition and the refresh spinner is cleared.
        adapter.notifyDataSetChanged()
        binding.recyclerView.scrollToPosition(adapter.selectedPosition)
        swipeRefreshLayout.isRefreshing = false
    }
}
