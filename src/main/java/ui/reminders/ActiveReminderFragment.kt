/*
 * Shows today's reminders in a swipe-to-refresh list and handles the toolbar actions on them:
 * selection mode, select all, duplicate, delete, export, mute, search and opening the editor. Data
 * comes from the activity-scoped RoomViewModel's todayReminders through alarmsObserver, which
 * wraps each reminder as an unchecked ReminderChecked, adds ads when needed, submits the rows to
 * RemindersRecyclerAdapter and reschedules alarms. While the search field has focus, searchResults
 * feeds the adapter instead. Menu handling depends on toolbarMenu and searchView, which are set
 * only in onPrepareMenu, and the lifecycle methods need the adapter created in onViewCreated.
 */
package ui.reminders

import android.annotation.SuppressLint
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MenuItem.SHOW_AS_ACTION_ALWAYS
import android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.RefreshListBinding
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
import logging.Logger
import dialog.ConfirmDialog
import dialog.ConfirmDialog.ButtonType
import dialog.ConfirmDialog.ConfirmDialogListener

/**
 * Binding, adapter and player belong to the current view and are valid only between
 * onCreateView/onViewCreated and onDestroyView; the menu references exist only once the menu has
 * been prepared.
 */
class ActiveReminderFragment : Fragment() {
    private lateinit var adapter: RemindersRecyclerAdapter
    private lateinit var roomVm: RoomViewModel
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * One player is reused for all voice playback; playingId holds the id of the reminder it was
     * last started for, or -1 after a stop.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var playingId: Int? = null
    /**
     * Activity-scoped, so its state is shared with the editor screen: it carries the reminder to
     * edit and, when set, the reminder to scroll back to when the list reloads.
     */
    private val viewModel: ZoneStateViewModel by activityViewModels()
    private var searchView: SearchView? = null
    private lateinit var toolbarMenu: Menu

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * span, so callbacks that may run late read _binding instead.
     */
    private var _binding : RefreshListBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
    : View {
        _binding = RefreshListBinding.inflate(inflater, container, false)
        // Registered here but tied to viewLifecycleOwner at RESUMED, so these items appear only
        // while this view is resumed, and the provider is dropped with the view.
        setupMenu()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released with the view; playOrStop creates a new one on the next use.
        mediaPlayer?.release()
        mediaPlayer = null
        _binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun toggleSelectionMode(){
        // toolbarMenu is set only in onPrepareMenu, so a toggle before the menu is first prepared
        // does nothing, not even switching the adapter mode.
        if (!::toolbarMenu.isInitialized) return
        val menu = toolbarMenu
        // Despite its name, searchItem is the selection-mode item; its icon is tinted red while
        // selection mode is on.
        val searchItem = menu.findItem(R.id.selectMode)
        if(adapter.selectionMode){
            // Leaving selection mode: add and search are shown in the bar again, and the selection
            // actions move to the overflow when space is short.
            adapter.selectionMode = false
            searchItem.icon?.clearColorFilter()
            menu.findItem(R.id.add).setShowAsAction(SHOW_AS_ACTION_ALWAYS)
            menu.findItem(R.id.search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menu.findItem(R.id.mute).setShowAsAction(SHOW_AS_ACTION_IF_ROOM)
            menu.findItem(R.id.selectMode).setShowAsAction(SHOW_AS_ACTION_IF_ROOM)
            menu.findItem(R.id.selectAll).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            menu.findItem(R.id.duplicate).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            menu.findItem(R.id.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            menu.findItem(R.id.export).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        else{
            adapter.selectionMode = true
            // BlendModeColorFilter exists only from API 29 (Q); older versions use the deprecated
            // PorterDuff overload with the same red SRC_IN tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val icon: Drawable? = searchItem.icon
                icon?.colorFilter = BlendModeColorFilter(Color.RED, BlendMode.SRC_IN)
            }
            else {
                val icon: Drawable? = searchItem.icon
                @Suppress("DEPRECATION")
                icon?.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
            }
            // 🔥 Set all items as unchecked initially
            adapter.items.forEach { if (it is ReminderChecked) it.isChecked = false }
            // Entering selection mode always starts with nothing checked, so the first select all
            // press afterwards checks every row.
            adapter.selectAll = false
            adapter.submitItems(adapter.items)
            menu.findItem(R.id.add).setShowAsAction(SHOW_AS_ACTION_IF_ROOM)
            menu.findItem(R.id.search).setShowAsAction(SHOW_AS_ACTION_IF_ROOM)
            menu.findItem(R.id.mute).setShowAsAction(SHOW_AS_ACTION_IF_ROOM)
            menu.findItem(R.id.selectMode).setShowAsAction(SHOW_AS_ACTION_ALWAYS)
            menu.findItem(R.id.selectAll).setShowAsAction(SHOW_AS_ACTION_ALWAYS)
            menu.findItem(R.id.duplicate).setShowAsAction(SHOW_AS_ACTION_ALWAYS)
            menu.findItem(R.id.delete).setShowAsAction(SHOW_AS_ACTION_ALWAYS)
            menu.findItem(R.id.export).setShowAsAction(SHOW_AS_ACTION_ALWAYS)
        }
        // Rows are rebound in both directions so they show or hide their selection state.
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // While the screen is paused, countdown timers are cancelled, the map is emptied and
        // selection mode is switched off on the adapter.
        adapter.countDownTimers.forEach { (_, timer) -> timer.cancel() }
        adapter.countDownTimers.clear()
        adapter.selectionMode = false
    }

    private fun playOrStop(reminder: Reminder) {
        // Reminders without a voice file are ignored. Pressing the reminder that is playing stops
        // it; any other reminder stops the current playback and starts its own.
        val voiceFile = reminder.getVoiceFile(requireContext()) ?: return
        // Stop playback if this reminder is already playing

        if (mediaPlayer?.isPlaying == true && playingId == reminder.id) {
            mediaPlayer?.stop()
            // -1 marks nothing playing, so the next call for the same reminder starts it again.
            playingId = -1
            return
        }

        try {
            mediaPlayer?.stop()

            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }

            mediaPlayer?.apply {
                // reset() returns the reused player to its idle state, which setDataSource needs
                // after an earlier stop or playback.
                reset()
                setDataSource(voiceFile.absolutePath)
                // prepare() is synchronous and loads the file on the calling thread before
                // start().
                prepare()
                start()
            }

            playingId = reminder.id

        } catch (e: Exception) {
            // Any failure is only logged; playingId keeps its previous value because it is set
            // only after start().
            Logger.error("playOrStop: $e")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Rebinds every row on return; onPause cancelled the rows' countdown timers.
        adapter.notifyDataSetChanged()
        swipeRefreshLayout.isRefreshing = false
        // Ring logs are synced half a second later, and only if the list has already loaded; a
        // null value skips the sync.
        Handler(Looper.getMainLooper()).postDelayed({
            val alarms = roomVm.todayReminders.value
            if (alarms != null) {
                Utils.syncRingLogs(alarms, roomVm)
            }
        }, 500)
    }

    private fun reloadAlarms() {
        // Clearing the shared state stops alarmsObserver from scrolling back to a previously
        // edited reminder when the refreshed list arrives. The spinner is hidden at once, not when
        // the data arrives.
        viewModel.state.value = null
        roomVm.triggerRefresh()
        swipeRefreshLayout.isRefreshing = false
    }

    override fun onStart() {
        super.onStart()
        // The same sync runs ten seconds after onStart, again only if the list has loaded.
        Handler(Looper.getMainLooper()).postDelayed({
            val alarms = roomVm.todayReminders.value
            if (alarms != null) {
                Utils.syncRingLogs(alarms, roomVm)
            }
        }, 10000)
    }

    private fun setupMenu(){
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.active_reminder_menu, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                val searchItem = menu.findItem(R.id.search)
                // onPrepareMenu can run many times; each call fetches the search view again,
                // re-registers its listeners and stores the menu that toggleSelectionMode and the
                // item handlers rely on.
                searchView = searchItem.actionView as SearchView

                toolbarMenu = menu
                setupSearchView()
                val item: MenuItem = toolbarMenu.findItem(R.id.mute)
                Utils.updateMenuIconTint(item, requireContext())
                // Show icons of the overflow menu items
                @SuppressLint("PrivateResource")
                if (menu::class.java.simpleName == "MenuBuilder") {
                    try {
                        val method = menu.javaClass.getDeclaredMethod("setOptionalIconsVisible", Boolean::class.javaPrimitiveType)
                        method.isAccessible = true
                        method.invoke(menu, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The mute item is pinned to the bar while muted so the state stays visible.
                if(UtilsPref.muted){
                    toolbarMenu.findItem(R.id.mute).setShowAsAction(SHOW_AS_ACTION_ALWAYS)
                }else{
                    toolbarMenu.findItem(R.id.mute).setShowAsAction(SHOW_AS_ACTION_IF_ROOM)
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when {
                    menuItem.itemId == R.id.selectMode -> {
                        toggleSelectionMode()
                        true
                    }
                    menuItem.itemId == R.id.mute -> {
                        // The flag is flipped in memory and saved to preferences. The icon tint
                        // and pinning then follow the new value, and a dialog with only an Ok
                        // button reports it.
                        UtilsPref.muted = !UtilsPref.muted
                        UtilsPrefs.saveMute(UtilsPref.muted, requireContext())
                        val item: MenuItem = toolbarMenu.findItem(R.id.mute)
                        Utils.updateMenuIconTint(item, requireContext())
                        val text : String
                        if(UtilsPref.muted){
                            text = requireContext().getString(R.string.mutedMessage)
                            toolbarMenu.findItem(R.id.mute).setShowAsAction(SHOW_AS_ACTION_ALWAYS)
                        }
                        else{
                            text = requireContext().getString(R.string.unmutedMessage)
                            toolbarMenu.findItem(R.id.mute).setShowAsAction(SHOW_AS_ACTION_IF_ROOM)
                        }
                        ConfirmDialog(
                            text,
                            setOf(ButtonType.Ok)
                        ).show(parentFragmentManager, null)
                        true
                    }
                    menuItem.itemId == R.id.add->{
                        // The editor screen receives a new, empty Reminder through the shared
                        // state; selection mode is dropped on leaving.
                        viewModel.state.value = Reminder()
                        findNavController().navigate(R.id.add_edit_reminder_fragment)
                        adapter.selectionMode = false
                        true
                    }
                    menuItem.itemId == R.id.selectAll->{
                        // This enters selection mode first if needed, which unchecks everything
                        // and clears selectAll, so the first press checks all rows and a second
                        // press unchecks them. Nothing changes before the list has loaded.
                        if(!adapter.selectionMode) toggleSelectionMode()
                        if(roomVm.todayReminders.value != null){
                            adapter.selectAll = !adapter.selectAll
                            adapter.items.forEach {
                                if(it is ReminderChecked){
                                    it.isChecked = adapter.selectAll
                                }
                            }

                            adapter.submitItems(adapter.items)
                            adapter.notifyDataSetChanged()
                        }
                        true
                    }
                    menuItem.itemId == R.id.duplicate -> {
                        // Only acts in selection mode. originals and selectedList stay
                        // index-aligned, so onConfirm can copy each original's voice file for the
                        // copy at the same index.
                        if(!adapter.selectionMode) return true
                        val selectedList : MutableList<Reminder> = mutableListOf()
                        val originals : MutableList<Reminder> = mutableListOf()
                        adapter.items.forEach {
                            if(it is ReminderChecked && it.isChecked) {
                                val copy = it.reminder.copyWithoutId()
                                // The voice file copy is made only once the dialog is confirmed.
                                originals.add(it.reminder)
                                selectedList.add(copy)
                            }
                        }
                        // Exactly one checked row uses R.string.item; any other count, including
                        // 0, uses R.string.items. For example, three rows give the duplicate
                        // string, then 3, then the plural string.
                        val nameRst = if(selectedList.size == 1){
                            R.string.item
                        } else{
                            R.string.items
                        }
                        ConfirmDialog(
                            getString(R.string.duplicate) + " " + selectedList.size.toString() + " " + getString(nameRst) + ", " + getString(
                                R.string.confirmQuestion
                            ),
                            setOf(ButtonType.Ok, ButtonType.Cancel),
                            object : ConfirmDialogListener {
                                override fun onConfirm() {
                                    if(selectedList.size > 0){
                                        // Each copy gets the file name returned by
                                        // copyVoiceToUniqueFile instead of sharing the original's
                                        // file name.
                                        selectedList.forEachIndexed { i, copy ->
                                            copy.voiceFileName = originals[i].copyVoiceToUniqueFile(requireContext())
                                        }
                                        // The list is emptied before the insert; alarmsObserver
                                        // refills it the next time todayReminders emits.
                                        adapter.submitItems(emptyList())
                                        roomVm.insertReminders(selectedList)
                                    }
                                }
                                override fun onCancel() {}
                            }
                        ).show(parentFragmentManager, null)
                        true
                    }
                    menuItem.itemId == R.id.delete -> {
                        // Only acts in selection mode. With nothing checked, the dialog still
                        // shows a count of 0, and confirming does nothing.
                        if(!adapter.selectionMode) return true
                        val selectedList : MutableList<ReminderChecked> = mutableListOf()
                        adapter.items.forEach {
                            if(it is ReminderChecked && it.isChecked) {
                                selectedList.add(it)
                            }
                        }
                        val nameRst = if(selectedList.size == 1){
                            R.string.item
                        }
                        else{
                            R.string.items
                        }
                        ConfirmDialog(
                            getString(R.string.delete) + " " + selectedList.size.toString() + " " + getString(nameRst) + ", " + getString(
                                R.string.confirmQuestion
                            ),
                            setOf(ButtonType.Ok, ButtonType.Cancel),
                            object : ConfirmDialogListener {
                                override fun onConfirm() {
                                    selectedList.forEach {
                                        // Each alarm is cancelled before its reminder is deleted.
                                        AlarmScheduler.cancelAlarm(it.reminder.id, requireContext())
                                        roomVm.deleteReminder(it.reminder, requireContext())
                                    }
                                }
                                override fun onCancel() {}
                            }
                        ).show(parentFragmentManager, null)
                        true
                    }
                    menuItem.itemId == R.id.export -> {
                        // Only acts in selection mode; the checked reminders, possibly none, are
                        // passed unchanged to exportReminders.
                        if(!adapter.selectionMode) return true
                        val selectedList : MutableList<Reminder> = mutableListOf()
                        adapter.items.forEach {
                            if(it is ReminderChecked && it.isChecked) {
                                selectedList.add(it.reminder)
                            }
                        }
                        UtilsFile.exportReminders(selectedList, parentFragmentManager, requireContext())
                        true
                    }
                    else -> false
                }
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onStop() {
        super.onStop()
        // On stop, the search observer is removed and the list observer attached, so the screen
        // shows today's list when it returns; the search field is emptied and collapsed. LiveData
        // accepts a repeat observe() with the same observer and owner without adding a second
        // copy.
        roomVm.searchResults.removeObserver(searchResultsObserver)
        roomVm.todayReminders.observe(viewLifecycleOwner, alarmsObserver)
        adapter.countDownTimers.values.forEach { it.cancel() } // Cancel all timers
        adapter.countDownTimers.clear()                        // Clean up

        searchView?.clearFocus()
        searchView?.setQuery("", false)
        searchView?.setIconified(true)
    }

    private fun setupSearchView() {
        // Focus decides which LiveData feeds the adapter. Gaining focus switches to searchResults.
        // Losing it switches back only outside selection mode, so search results stay on screen
        // while rows are being selected.
        searchView?.setOnQueryTextFocusChangeListener { _, hasFocus ->
            val searchMenuItem = toolbarMenu.findItem(R.id.add)
            // Switch between the reminder list and the search results
            if (hasFocus) {
                roomVm.todayReminders.removeObserver(alarmsObserver)
                roomVm.searchResults.observe(viewLifecycleOwner, searchResultsObserver)
                searchMenuItem?.setShowAsAction(SHOW_AS_ACTION_IF_ROOM)
            } else {
                if(!adapter.selectionMode) {
                    roomVm.searchResults.removeObserver(searchResultsObserver)
                    roomVm.todayReminders.observe(viewLifecycleOwner, alarmsObserver)
                    searchMenuItem?.setShowAsAction(SHOW_AS_ACTION_ALWAYS)
                }
            }
        }

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting wraps the query in % on both sides, while typing passes the text
            // unchanged; both go through setSearchQuery.
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    roomVm.setSearchQuery("%$query%") // Broad match
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Search as user types
                roomVm.setSearchQuery(newText.toString())
                return true
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so this fragment shares one RoomViewModel instance with the
        // others in that activity.
        roomVm = ViewModelProvider(requireActivity())[RoomViewModel::class]
        swipeRefreshLayout = binding.swipeRefresh
        // Observing before the adapter is created works: LiveData delivers values only once
        // viewLifecycleOwner is started, which comes after onViewCreated returns.
        roomVm.todayReminders.observe(viewLifecycleOwner, alarmsObserver)
        val listener = object : ItemChangeListener {
            // Each handler looks the reminder up by id and reacts only to the first value,
            // removing its observer in onChanged so later database changes don't repeat the
            // action.
            override fun onItemInserted(id: Int) {
                // Opens the editor for the reminder with this id by putting it in the shared
                // state.
                val liveData = roomVm.getReminderById(id)
                liveData.observe(viewLifecycleOwner, object : Observer<Reminder> {
                    override fun onChanged(value: Reminder) {
                        liveData.removeObserver(this)
                        viewModel.state.value = value
                        findNavController().navigate(R.id.add_edit_reminder_fragment)
                    }
                })
            }
    
            override fun onItemRemoved(id: Int) {
                // Toggles voice playback for the reminder with this id through playOrStop.
                val liveData = roomVm.getReminderById(id)
                liveData.observe(viewLifecycleOwner, object : Observer<Reminder> {
                    override fun onChanged(value: Reminder) {
                        liveData.removeObserver(this)
                        playOrStop(value)
                    }
                })
            }

            // Calling this has a side effect: every call toggles selection mode, and it always
            // reports true.
            override fun isSelectionActive(): Boolean {
                    toggleSelectionMode()
                    return true
                }

            override fun onItemMoved(id: Int, position: Int) {
                val liveData = roomVm.getReminderById(id)
                liveData.observe(viewLifecycleOwner, object : Observer<Reminder> {
                    override fun onChanged(value: Reminder) {
                        // If the row at this position is a ContentViewHolder bound on screen, the
                        // active state is read from its switch; otherwise the stored value is kept.
                        val holder = _binding?.recyclerView?.findViewHolderForAdapterPosition(position) as? RemindersRecyclerAdapter.ContentViewHolder
                        val activeSwitch  = holder?.binding?.activeSw
                        value.isActive = activeSwitch?.isChecked ?: value.isActive
                        // The observer is removed before the update, so a value emitted after the
                        // update does not run this block again.
                        liveData.removeObserver(this)
                        roomVm.updateReminder(value)
                        // Switching a reminder off also cancels its pending alarm.
                        if(!value.isActive) AlarmScheduler.cancelAlarm(id, requireContext())
                    }
                })
            }
        }

        val layoutManager = LinearLayoutManager(context)
        adapter = RemindersRecyclerAdapter(viewModel, roomVm, listener)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { reloadAlarms() }
        // Whenever loading emits, the current list is rebuilt with ads interleaved, using the same
        // interleaveAds arguments as alarmsObserver; all rows come back unchecked.
        roomVm.loading.observe(viewLifecycleOwner) { _ ->
            roomVm.todayReminders.value?.let { list ->
                val reminders = list.map { ReminderChecked(it, false) }
                val interleaved = UtilsAd.interleaveAds(reminders, roomVm, 2, 10)
                adapter.submitItems(interleaved)
                Logger.debug("loadNativeAds finished. ${roomVm.nativeAds.size}")
            }
        }
    }

    private val alarmsObserver = Observer<List<Reminder>> {  value->
        val reminders = value.map { ReminderChecked(it, false) }
        // Ads are interleaved only when neither purchased nor devMode is set; otherwise only the
        // reminder rows are shown.
        if(!UtilsPref.purchased && !UtilsPref.devMode){
            val interleaved = UtilsAd.interleaveAds(reminders, roomVm, 2, 10)
            adapter.submitItems(interleaved)
        }
        else{
            adapter.submitItems(reminders)
        }
        // New data always arrives unchecked, so selectAll is reset to match.
        adapter.selectAll = false
        val current = viewModel.state.value
        if(current != null) {
            // pos is an index into the adapter's items, including any ad rows.
            val pos = adapter.items.indexOfFirst { it is ReminderChecked && it.reminder.id == current.id }
            if (pos != -1) {
                // Marks the row of the reminder held in the shared state, using that row's index
                // among all items, ad rows included.
                adapter.selectedPosition = pos
                // Posted, so the scroll runs after the adapter has taken the new items; skipped if
                // the view is gone by then (the editor was opened meanwhile).
                binding.recyclerView.post { _binding?.recyclerView?.scrollToPosition(pos) }
            }
        }
        // Each emission reschedules alarms from the full reminder list, whichever rows are shown.
        AlarmScheduler.scheduleAll(value, roomVm, requireContext())
    }

    private val searchResultsObserver = Observer<List<Reminder>> {  value->
        val reminders = value.map { ReminderChecked(it, false) }
        // Search results are shown without ad rows, all unchecked, and they don't reschedule
        // alarms.
        adapter.submitItems(reminders)
    }
}
