/*
 * Shows the past (done) reminders in a swipe-to-refresh RecyclerView, fed by the activity-scoped
 * RoomViewModel's pastReminders LiveData, and drives a toolbar menu for adding, muting, selecting,
 * copying, deleting and sharing them. Each list emission is wrapped into unchecked ReminderChecked
 * items, optionally interleaved with ads, and handed to RemindersRecyclerAdapter. The
 * ZoneStateViewModel's state carries a reminder into the add/edit screen and back, so the list can
 * scroll to it on return. Adapter callbacks look up a reminder by id through one-shot LiveData
 * observers to play its voice, save its active switch or open it for editing. Selection mode lives
 * on the adapter and is toggled by updateToolbarMode, which also rearranges the toolbar actions;
 * the batch actions only act while it is on.
 */
package ui.reminders

import android.annotation.SuppressLint
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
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
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.SwipeListScreenBinding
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

class DoneReminderFragment : Fragment() {

    private lateinit var roomVm: RoomViewModel  // работа со списком напоминаний (удалить, отметить)
    /**
     * Set in onPrepareMenu; the mute handler and updateToolbarMode read it, so they need the menu
     * to have been prepared first, or the lateinit access throws.
     */
    private lateinit var toolbarMenu: Menu
    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding and the binding!! uses
     * throw outside that window.
     */
    private var binding: SwipeListScreenBinding? = null
    private val requireBinding get() = binding!!
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * One player is reused across clips and released in onDestroyView; playingId holds the
     * reminder id now playing, and -1 marks nothing playing after a stop or teardown.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var playingId: Int? = null
    private lateinit var adapter: RemindersRecyclerAdapter

    /**
     * Activity-scoped, so a reminder put into state here is the same one the add/edit destination
     * sees after navigation.
     */
    private val viewModelLazy = activityViewModels<ZoneStateViewModel>()
    private val requireViewModel get() = viewModelLazy.value

    private fun setupMenu() {
        val menuHost: MenuHost = requireActivity() //add MenuHost
        // Bound to viewLifecycleOwner with RESUMED, so the items exist only while the view is
        // resumed and the menu is inflated afresh on each resume.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.done_reminders_menu, menu)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.addReminder -> {
                        // A new empty Reminder is placed in the shared state before navigating,
                        // and selection mode is dropped so it is off when the user comes back.
                        requireViewModel.state.value = Reminder()
                        findNavController()
                            .navigate(R.id.add_edit_reminder_fragment)
                        adapter.selectionMode = false
                        return true
                    }

                    R.id.mute -> {
                        // Flips the global mute flag, persists it, refreshes the mute icon tint
                        // and confirms the new state in an Ok-only dialog.
                        UtilsPref.muted = !UtilsPref.muted
                        UtilsPrefs.saveMute(UtilsPref.muted, requireContext())
                        val menuItem = toolbarMenu.findItem(R.id.mute)
                        Utils.updateMenuIconTint(menuItem, requireContext())
                        val m =
                            if (UtilsPref.muted) requireContext().getString(R.string.muteOn)
                            else requireContext().getString(R.string.muteOff)
                        ConfirmDialog(
                            m,
                            setOf(ConfirmDialog.ButtonType.Ok)
                        ).show(parentFragmentManager, null)
                        return true
                    }

                    R.id.selectMode -> {
                        updateToolbarMode()
                        return true
                    }

                    R.id.selectAll -> {
                        // Turns selection mode on if needed, then toggles selectAll and writes
                        // that value into every ReminderChecked item; ad items fail the type check
                        // and are skipped. Pressing twice checks all, then unchecks all.
                        if (!adapter.selectionMode) updateToolbarMode()
                        roomVm.pastReminders.value ?: return true
                        // если список напоминаний null - прервем работу функции и ничего не произойдет
                        adapter.selectAll = !adapter.selectAll
                        adapter.items.forEach { if (it is ReminderChecked) it.checked = adapter.selectAll }
                        adapter.submitItems(adapter.items)
                        adapter.notifyDataSetChanged()
                        return true
                    }

                    R.id.copyReminders -> {
                        // Copies are built before the dialog opens: each checked reminder is
                        // cloned with copyWithoutId and given the file name returned by
                        // copyVoiceToUniqueFile instead of the original's.
                        if (!adapter.selectionMode) return true
                        val checkedReminders = ArrayList<Reminder>()
                        adapter.items.forEach {
                            if ((it is ReminderChecked) && it.checked) {
                                val copyReminder = it.reminder.copyWithoutId()
                                copyReminder.voiceFileName = it.reminder.copyVoiceToUniqueFile(requireContext())
                                checkedReminders.add(copyReminder)
                            }
                        }
                        // Example: 3 checked reminders yield the copyQuestion text, then " 3 ",
                        // then reminderMany, a comma and continueQuestion; exactly 1 picks
                        // reminderOne, and 0 also picks reminderMany.
                        val what =
                            if (checkedReminders.size == 1) getString(R.string.reminderOne) else getString(R.string.reminderMany)
                        val msg = getString(R.string.copyQuestion) + " ${checkedReminders.size} " + what + ", " +
                                getString(R.string.continueQuestion)
                        ConfirmDialog(
                            msg, setOf(
                                ConfirmDialog.ButtonType.Ok,
                                ConfirmDialog.ButtonType.Cancel
                            ),
                            object : ConfirmDialog.ConfirmDialogListener {
                                override fun onConfirm() {
                                    // With nothing checked, Ok does nothing; otherwise the checks
                                    // are cleared in memory before the copies are inserted.
                                    if (checkedReminders.size > 0) {
                                        adapter.items.forEach { if (it is ReminderChecked) it.checked = false }
                                        roomVm.insertReminders(checkedReminders)
                                    }
                                }

                                override fun onCancel() {
                                }
                            }
                        ).show(parentFragmentManager, null)
                        return true
                    }

                    R.id.deleteReminders -> {
                        if (!adapter.selectionMode) return true
                        // The checked items are captured now, so Ok acts on the selection as it
                        // was when Delete was pressed.
                        val checkedPositions = adapter.items
                            .filterIsInstance<ReminderChecked>()
                            .filter { it.checked }
                        val what =
                            if (checkedPositions.size == 1) getString(R.string.reminderOne) else getString(R.string.reminderMany)
                        val msg = getString(R.string.deleteQuestion) + " ${checkedPositions.size} " + what + ", " + getString(
                            R.string.continueQuestion
                        )
                        ConfirmDialog(
                            msg, setOf(
                                ConfirmDialog.ButtonType.Ok,
                                ConfirmDialog.ButtonType.Cancel
                            ),
                            object : ConfirmDialog.ConfirmDialogListener {
                                override fun onConfirm() {
                                    // For each captured reminder the scheduled alarm is cancelled
                                    // by id before the reminder is deleted through the view model.
                                    checkedPositions.forEach {
                                        AlarmScheduler.cancelAlarm(
                                            it.reminder.id,
                                            requireContext()
                                        )
                                        roomVm.deleteReminder(it.reminder, requireContext())
                                    }
                                }

                                override fun onCancel() {
                                }
                            }
                        ).show(parentFragmentManager, null)
                        return true
                    }

                    R.id.shareReminders -> {
                        // Passes the checked reminders themselves, not copies, to shareReminders,
                        // and unlike copy and delete shows no confirmation.
                        if (!adapter.selectionMode) return true
                        val checkedReminders = ArrayList<Reminder>()
                        adapter.items.forEach { if ((it is ReminderChecked) && it.checked) checkedReminders.add(it.reminder) }
                        UtilsFile.shareReminders(checkedReminders, parentFragmentManager, requireContext())
                        return true
                    }
                }
                // Unhandled ids return false so another menu provider or the activity can take
                // them.
                return false
            }

            override fun onPrepareMenu(menu: Menu) {
                // Captures the menu for the mute handler and updateToolbarMode, and refreshes the
                // mute icon tint each time the menu is prepared.
                toolbarMenu = menu
                val menuItem = menu.findItem(R.id.mute)
                Utils.updateMenuIconTint(menuItem, requireContext())

                // Отображаем иконки в pop-up menu
                if (menu.javaClass.simpleName == "MenuBuilder") {
                    // Calls MenuBuilder's setOptionalIconsVisible by reflection so icons show in
                    // the overflow popup; the class-name check limits this to that implementation
                    // and any failure is only printed.
                    try {
                        val m = menu.javaClass.getDeclaredMethod(
                            "setOptionalIconsVisible",
                            java.lang.Boolean.TYPE
                        )
                        m.isAccessible = true
                        m.invoke(menu, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwipeListScreenBinding.inflate(inflater, container, false)
        // The provider is tied to viewLifecycleOwner, so each new view of this fragment registers
        // its own.
        setupMenu()
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Activity-scoped, so this is the same RoomViewModel instance any other fragment of this
        // activity obtains.
        roomVm = ViewModelProvider(requireActivity())[RoomViewModel::class]

        swipeRefreshLayout = requireBinding.swipeRefreshLayout

        // Each callback fetches a reminder by id as LiveData and removes its observer on the first
        // emission, so it acts once per event rather than on every later database change.
        val changeListener = object : ItemChangeListener {
            // Passes the fetched reminder to playOrStop, which starts or stops its voice clip.
            override fun onItemRemoved(id: Int) {
                val liveData = roomVm.getReminderById(id)
                val observer = object : Observer<Reminder> {
                    override fun onChanged(returnedReminder: Reminder) {
                        liveData.removeObserver(this)
                        playOrStop(returnedReminder)
                    }
                }
                liveData.observe(viewLifecycleOwner, observer)
            }

            override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                // Reads the active switch of the row at toPosition and copies its state into the
                // fetched reminder before updating it; the cast requires that a laid-out
                // ContentViewHolder sits at that position.
                val liveData = roomVm.getReminderById(fromPosition)
                val observer = object : Observer<Reminder> {
                    override fun onChanged(returnedReminder: Reminder) {
                        val holder =
                            binding!!.recyclerView.findViewHolderForLayoutPosition(toPosition) as RemindersRecyclerAdapter.ContentViewHolder
                        val uiElement = holder.binding.activeSw
                        returnedReminder.isActive = uiElement.isChecked
                        liveData.removeObserver(this)
                        roomVm.updateReminder(returnedReminder)
                    }
                }
                liveData.observe(viewLifecycleOwner, observer)
            }

            // Opens the inserted reminder for editing by putting it in the shared state and
            // navigating to the add/edit screen.
            override fun onItemInserted(id: Int) {
                val liveData = roomVm.getReminderById(id)
                val observer = object : Observer<Reminder> {
                    override fun onChanged(reminder: Reminder) {
                        liveData.removeObserver(this)
                        requireViewModel.state.value = reminder
                        findNavController()
                            .navigate(R.id.add_edit_reminder_fragment)
                    }
                }
                liveData.observe(viewLifecycleOwner, observer)
            }

            // Toggles selection mode and the toolbar layout on every call, then reports true.
            override fun isSelectionActive(): Boolean {
                updateToolbarMode()
                return true
            }
        }

        // Each emission rebuilds all items unchecked and resets selectAll, so checks made before a
        // database change are lost. Ads are interleaved unless the purchased or devMode flag is
        // set; 2 and 10 are passed straight to interleaveAds.
        roomVm.pastReminders.observe(viewLifecycleOwner) { reminders ->
            reminders?.let {
                val wrapped = it.map { r -> ReminderChecked(r, false) }
                val items: List<Any> =
                    if (UtilsPref.purchased || UtilsPref.devMode) wrapped
                    else UtilsAd.interleaveAds(wrapped, roomVm, 2, 10)
                adapter.submitItems(items)
                adapter.selectAll = false
                // If the shared state holds a reminder, its row is found by id in the new items,
                // where ads count toward the index; a reminder at wrapped index 3 with one ad
                // placed before it is found at index 4, then marked selected and scrolled to.
                val currentReminder = requireViewModel.state.value
                if (currentReminder != null) {
                    val newIndex = items.indexOfFirst { reminder ->  // поиск по ID
                        reminder is ReminderChecked && currentReminder.id == reminder.reminder.id
                    }
                    if (newIndex != -1) {
                        adapter.selectedPosition = newIndex
                        // Posted so the scroll runs after the new items are laid out; skipped if the
                        // view is gone by then.
                        binding!!.recyclerView.post { if (binding != null) scrollToPositionAligned(newIndex) }
                    }
                }
            }
        }

        // The adapter is created after the observer above is registered; this works because
        // LiveData dispatches only once the view lifecycle reaches STARTED, after onViewCreated
        // returns.
        val layoutManager = LinearLayoutManager(context)
        adapter = RemindersRecyclerAdapter(requireViewModel, roomVm, changeListener)
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapter

        // Pull-to-refresh reloads no data: it redraws the current items, smooth-scrolls to the
        // adapter's selectedPosition and hides the spinner.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            refreshList()
        }

        // On every loading emission the cached past list is rewrapped and ads are interleaved; the
        // emitted value itself is not used.
        roomVm.loading.observe(viewLifecycleOwner) { reloadAdapterItems(it) }
    }


    /**
     * Прокручивает список RecyclerView к указанной позиции так, чтобы элемент отображался
     * под нижним краем тулбара.
     *
     * @param position Индекс элемента, к которому нужно прокрутить.
     */
    private fun scrollToPositionAligned(position: Int) {
        // scrollToPositionWithOffset puts the item's top that many pixels below the list's top;
        // with a 168 px toolbar the item lands 168 px down.
        val toolbar = requireActivity().findViewById<MaterialToolbar>(R.id.toolbar)
        val toolbarHeight = toolbar.height
        val layoutManager = binding!!.recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(position, toolbarHeight)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshList() {
        adapter.notifyDataSetChanged()    // Уведомить адаптер об обновлении данных
        binding!!.recyclerView.smoothScrollToPosition(adapter.selectedPosition)
        swipeRefreshLayout.isRefreshing = false
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateToolbarMode() {
        val menuItem = toolbarMenu.findItem(R.id.selectMode)  // Смена режима меню
        // Leaving selection mode clears the red tint, pins Add to always show and lets the
        // selection actions fall back to if-room.
        if (adapter.selectionMode) {
            adapter.selectionMode = false
            menuItem.icon?.clearColorFilter()   // Убираем тинт только у менюшки
            // Скрываем невидимые кнопки
            toolbarMenu.findItem(R.id.addReminder).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            toolbarMenu.findItem(R.id.mute).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbarMenu.findItem(R.id.selectMode).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbarMenu.findItem(R.id.selectAll).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbarMenu.findItem(R.id.copyReminders).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbarMenu.findItem(R.id.deleteReminders).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbarMenu.findItem(R.id.shareReminders).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        } else {
            // Entering selection mode tints the select icon red (BlendModeColorFilter on API 29
            // and up, PorterDuff below), unchecks every item and pins the select and batch actions
            // to always show.
            adapter.selectionMode = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) menuItem.icon?.colorFilter =
                BlendModeColorFilter(Color.RED, BlendMode.SRC_IN)
            else menuItem.icon?.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)

            adapter.items.forEach { if (it is ReminderChecked) it.checked = false }
            adapter.selectAll = false
            adapter.submitItems(adapter.items)
            // Показываем все невидимые кнопки
            toolbarMenu.findItem(R.id.addReminder).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbarMenu.findItem(R.id.mute).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbarMenu.findItem(R.id.selectMode).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            toolbarMenu.findItem(R.id.selectAll).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            toolbarMenu.findItem(R.id.copyReminders).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            toolbarMenu.findItem(R.id.deleteReminders).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            toolbarMenu.findItem(R.id.shareReminders).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        // Rebinds every row so it reflects the new selectionMode and cleared checks.
        adapter.notifyDataSetChanged()
    }

    /**
     * Rewraps the latest cached list value, unchecked and with ads; does nothing while that value
     * is null.
     */
    private fun reloadAdapterItems(it: Boolean?) {
        val pastReminders = roomVm.pastReminders.value
        pastReminders?.let {
            val wrapped = it.map { r -> ReminderChecked(r, false) }
            val items: List<Any> = UtilsAd.interleaveAds(wrapped, roomVm, 2, 10)
            adapter.submitItems(items)
        }
    }

    private fun playOrStop(reminder: Reminder) {
        // Reminders with no voice file are ignored.
        val file = reminder.getVoiceFile(requireContext()) ?: return
        // A tap on the reminder already playing stops it; a tap on any other stops the current
        // clip and starts the new one.
        if (mediaPlayer?.isPlaying == true && playingId == reminder.id) {
            mediaPlayer?.stop()
            playingId = -1
            return
        }
        try {
            mediaPlayer?.stop()
            // The player is created lazily and reset before each new source, since MediaPlayer
            // accepts setDataSource only in the idle state that reset returns to; prepare runs
            // synchronously on this thread.
            if (mediaPlayer == null) mediaPlayer = MediaPlayer()
            mediaPlayer?.apply {
                reset()
                setDataSource(file.absolutePath)
                prepare()
                start()
            }
            playingId = reminder.id
        } catch (e: Exception) {
            // On failure only a log line is written and playingId keeps its previous value.
            Logger.error("playOrStop: $e")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, so the next view gets a fresh player from playOrStop; the
        // binding is cleared so no old views are held.
        mediaPlayer?.release()
        mediaPlayer = null
        playingId = -1
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Only the adapter flag is reset; because the menu provider is bound to RESUMED, the menu
        // is inflated anew on resume, so the toolbar also starts outside selection mode.
        adapter.selectionMode = false
    }
}
