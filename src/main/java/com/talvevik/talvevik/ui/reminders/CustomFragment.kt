/*
 * Provides the settings screen for a custom repeating reminder schedule, editing the schedule held
 * in an activity-shared ZoneStateViewModel in place. The UI covers start and end date-times, base
 * value, unit and base time, weekend and holiday switches, and a list of dated entries. Click
 * handlers open date, time, number or menu dialogs, write the result into the current state's
 * CustomSchedule, then call advanceBaseTime and either viewModel.refresh or updateViews. The state
 * observer registered in onViewCreated calls updateViews, which redraws every button and rebuilds
 * the adapter's list from the schedule's entries. Binding, adapter and recycler view exist only
 * between onCreateView/onViewCreated and onDestroyView.
 */
package com.talvevik.talvevik.ui.reminders

import android.annotation.SuppressLint
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReminderSettingsBinding
import datepicker.DatePickerDialog
import datepicker.DatePickerOptions.DatePickerButton
import dialog.ConfirmDialog
import dialogs.CustomEditTextDialog
import app.reminder.data.Advance
import app.reminder.data.Reminder
import app.reminder.vm.ZoneStateViewModel
import app.schedule.CustomSchedule
import app.schedule.CustomDate
import app.timepicker.TimePickerDialog
import app.utils.TimeZoneFormat.Companion as TimeZoneFormat
import app.utils.Utils
import app.utils.UtilsAd.Companion as UtilsAd
import app.utils.UtilsDateTime.Companion as UtilsDateTime
import app.utils.UtilsPref
import ui.reminders.CustomDateChecked
import ui.reminders.RemindersAdapter
import com.talvevik.talvevik.R
import com.talvevik.talvevik.ViewModelFactories
import com.google.android.material.switchmaterial.SwitchMaterial
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime

class CustomFragment : Fragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so every binding!! access is valid
     * only while the view exists.
     */
    private var binding: ReminderSettingsBinding? = null
    /**
     * Scoped to the hosting activity, so this fragment shares the same state instance with other
     * fragments of that activity.
     */
    val viewModel: ZoneStateViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated; any handler that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RemindersAdapter

    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView.
     */
    val requiredBinding: ReminderSettingsBinding
        get() = binding!!

    fun onCyclesClick(view: View) {
        // Show Cycles Info
        showInfoDialog()
    }

    private fun showInfoDialog() {
        // Informational only: a single OK button and a listener whose callbacks do nothing.
        val info = getString(R.string.cyclesInfo)
        val tempButtons = setOf(ConfirmDialog.ButtonType.Ok)
        ConfirmDialog(info, tempButtons, object : ConfirmDialog.ConfirmDialogListener {
            override fun onConfirm() {
            }

            override fun onCancel() {
            }
        }).show(parentFragmentManager, null)
    }

    fun onHolidaysClick(view: View) {
        // Show Help
        navigateToHelp()
    }

    private fun navigateToHelp() {
        val navController =
            findNavController(); navController.navigate(R.id.holidayFragment)
    }

    fun onRemindMeOnHolidaysClick(view: View) {
        updateFirstSwitch(view)
    }

    private fun updateFirstSwitch(view: View) {
        val switch = view as SwitchMaterial
        // Mutates the schedule in place without calling viewModel.refresh, so the switch widget
        // holds the shown value until the next updateViews. Nothing happens if the state or its
        // custom schedule is null.
        viewModel.state.value?.customSchedule?.remindMeOnHoliday = switch.isChecked
    }

    fun onRemindMeOnWeekendClick(view: View) {
        updateSecondSwitch(view)
    }

    private fun updateSecondSwitch(view: View) {
        val switch = view as SwitchMaterial
        viewModel.state.value?.customSchedule?.remindMeOnWeekend = switch.isChecked
    }

    fun onEndDateClick(view: View) {
        // Show End Dialog

        val reminder: Reminder = viewModel.state.value!!
        // Leaves silently, with no dialog, when the reminder has no schedule; the state itself
        // must be non-null or the assertion above throws.
        val schedule = reminder.schedule ?: return

        val tempButtons: Set<DatePickerButton> = setOf(
            DatePickerButton.Ok,
            DatePickerButton.Cancel,
            DatePickerButton.Now
        )

        DatePickerDialog(
            requireContext(), schedule.endDateTime.toLocalDate(),
            tempButtons, object : DatePickerDialog.DatePickerDialogListener {
                override fun onDateSet(chosenDate: LocalDate) {

                    // Compares dates only, so a date on the start day passes here and is checked
                    // again against the full start time once a time is picked.
                    if (chosenDate.isBefore(schedule.startDateTime.toLocalDate())) {
                        val error = getString(R.string.endBeforeStart)
                        val tempButtons = setOf(ConfirmDialog.ButtonType.Ok)
                        ConfirmDialog(error, tempButtons)
                            .show(parentFragmentManager, null)
                        return
                    }

                    // Each with-call clamps the day to the target month, but the last call sets
                    // the chosen day, which is valid for the chosen year and month. Example: end
                    // 2024-01-31 with chosen 2023-02-15 goes through 2023-01-31, then 2023-02-28,
                    // then 2023-02-15. Zone and time of day are kept.
                    val newDate: ZonedDateTime = schedule.endDateTime
                        .withYear(chosenDate.year)
                        .withMonth(chosenDate.monthValue)
                        .withDayOfMonth(chosenDate.dayOfMonth)

                    // The new date is stored only after the time is picked, so cancelling the
                    // time dialog discards the date change.
                    updateViews()

                    TimePickerDialog(
                        requireContext(),
                        newDate.toLocalTime(),
                        object : TimePickerDialog.OnTimeSetListener {
                            override fun onTimeSet(chosenTime: LocalTime) {

                                // Seconds come from the picker and nanoseconds are cleared, so the
                                // stored end is a whole-second value.
                                val finalEndDateTime: ZonedDateTime = newDate
                                    .withHour(chosenTime.hour)
                                    .withMinute(chosenTime.minute)
                                    .withSecond(chosenTime.second)
                                    .withNano(0)

                                // Catches an end on the start day but earlier in the day. Example:
                                // start 10:00 and chosen end 09:30 on the same date is rejected,
                                // and endDateTime stays unchanged.
                                if (finalEndDateTime.isBefore(schedule.startDateTime)) {
                                    val error = getString(R.string.endBeforeStart)
                                    val tempButtons = setOf(ConfirmDialog.ButtonType.Ok)
                                    ConfirmDialog(error, tempButtons)
                                        .show(parentFragmentManager, null)
                                    return
                                }

                                schedule.endDateTime = finalEndDateTime
                                updateViews()
                            }
                        }).show()
                }
            }).show()
    }

    fun onTimeZoneClick(view: View) {
        // Go to Details
        navigateToDetails()
    }

    private fun navigateToDetails() {
        val navController =
            findNavController(); navController.navigate(R.id.timeZoneFragment)
    }

    fun onTop100Click(view: View) {
        navigateToPreset()
    }

    private fun navigateToPreset() {
        // The directions come from ViewModelFactories rather than from a fixed destination id like
        // the other navigations.
        val directions: NavDirections = ViewModelFactories.factory.createPrimaryFactory()
        val navController = findNavController()
        navController.navigate(directions)
    }

    fun onStartDateClick(view: View) {
        // Show Start Dialog

        val reminder: Reminder = viewModel.state.value!!
        val schedule = reminder.schedule ?: return

        val tempButtons: Set<DatePickerButton> = setOf(
            DatePickerButton.Ok,
            DatePickerButton.Cancel,
            DatePickerButton.Now
        )

        DatePickerDialog(
            requireContext(),
            schedule.startDateTime.toLocalDate(),
            tempButtons, object : DatePickerDialog.DatePickerDialogListener {
                override fun onDateSet(chosenDate: LocalDate) {

                    // Unlike the end-date flow, the new date is stored before the time dialog
                    // opens, so cancelling the time dialog keeps the date change.
                    val newDate: ZonedDateTime = schedule.startDateTime
                        .withYear(chosenDate.year)
                        .withMonth(chosenDate.monthValue)
                        .withDayOfMonth(chosenDate.dayOfMonth)

                    schedule.startDateTime = newDate
                    // Each change to the start is followed by advanceBaseTime on the custom
                    // schedule, then updateViews, so the buttons show the result of that call.
                    viewModel.state.value?.customSchedule?.advanceBaseTime()
                    updateViews()

                    TimePickerDialog(
                        requireContext(),
                        schedule.startDateTime.toLocalTime(),
                        object : TimePickerDialog.OnTimeSetListener {
                            override fun onTimeSet(chosenTime: LocalTime) {

                                // Nanoseconds of the previous start are kept, unlike the end flow,
                                // which clears them.
                                val newTime = schedule.startDateTime
                                    .withHour(chosenTime.hour)
                                    .withMinute(chosenTime.minute)
                                    .withSecond(chosenTime.second)

                                schedule.startDateTime = newTime
                                viewModel.state.value?.customSchedule?.advanceBaseTime()
                                updateViews()
                            }
                        }).show()
                }
            }).show()
    }

    fun onAddButtonClick(view: View) {
        addEntry()
    }

    private fun addEntry() {
        // The new entry takes the adapter's current value and unit, last set by the value and unit
        // handlers, and is stamped with the current time in the system default zone.
        val interval = adapter.interval
        val unit = adapter.unit
        val newEntryTime = ZonedDateTime.now()
        val newEntry = CustomDate(interval, unit, newEntryTime)
        // If the state or custom schedule is null, nothing is added, but refresh still runs.
        viewModel.state.value?.customSchedule?.entries?.add(newEntry)
        val customSchedule = viewModel.state.value?.customSchedule
        customSchedule?.advanceBaseTime()
        viewModel.refresh()
    }

    fun onDeleteClick(view: View) {
        // Show Confirm Dialog
        showConfirmDialog()
    }

    private fun showConfirmDialog() {
        val confirm = requireContext().getString(R.string.deleteConfirm)
        ConfirmDialog(
            confirm,

            setOf(
                ConfirmDialog.ButtonType.Ok,
                ConfirmDialog.ButtonType.Cancel
            ),

            object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    // The adapter list is the source here: checked rows are removed from it, and
                    // the schedule's entries are replaced by the remaining rows' dates, keeping
                    // their order.
                    adapter.items.removeAll { it.isChecked }
                    val customSchedule = viewModel.state.value?.customSchedule
                    customSchedule?.entries = adapter.items.map { it.customDate }.toMutableList()
                    customSchedule?.advanceBaseTime()
                    // No viewModel.refresh is issued, so the adapter is told directly that its
                    // data changed.
                    adapter.notifyDataSetChanged()
                }

                override fun onCancel() {
                }
            }).show(parentFragmentManager, null)
    }

    fun onSelectAllClick(view: View) {
        // Works as a toggle: the first press checks every row, the next unchecks every row,
        // whatever each row's state was before.
        adapter.selectMode = !adapter.selectMode
        adapter.items.forEach { it.isChecked = adapter.selectMode }
        adapter.notifyDataSetChanged()
    }

    fun onEditClick(view: View) {
        toggleSelectionMode(view)
    }

    private fun toggleSelectionMode(view: View) {
        // Checkbox visibility and the enabled state of the select-all and delete buttons always
        // change together.
        adapter.checkboxesVisible = !adapter.checkboxesVisible
        adapter.notifyDataSetChanged()

        binding!!.selectAllButton.isEnabled = adapter.checkboxesVisible
        binding!!.deleteButton.isEnabled = adapter.checkboxesVisible

        if (adapter.checkboxesVisible) {
            // BlendModeColorFilter needs API 29 (Q), so older devices use the PorterDuff overload
            // for the same red SRC_IN tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val mode = BlendModeColorFilter(Color.RED, BlendMode.SRC_IN)
                binding!!.editImageButton.setColorFilter(mode)
            } else {
                binding!!.editImageButton.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
            }
        } else {
            binding!!.editImageButton.clearColorFilter()
        }
    }

    fun onBValueClick(view: View) {
        showNumberEditor(view)
    }

    private fun showNumberEditor(view: View) {
        // The number dialog is shown on the activity's support fragment manager, so the fragment
        // must be hosted by an AppCompatActivity or this throws.
        val activity = (context as? AppCompatActivity)
            ?: throw IllegalStateException("Context must be an instance of AppCompatActivity")
        val customSchedule = viewModel.state.value?.customSchedule
        CustomEditTextDialog(customSchedule!!.interval.toString(),
            object : CustomEditTextDialog.Listener {
                override fun onConfirm(newNumber: Int) {
                    var value = newNumber
                    // Enforces a minimum of 60 when the unit is Second: for example, 30 with unit
                    // Second shows the error and stores 60. With any other unit the entered number
                    // is stored as is.
                    if (value < 60 && customSchedule.intervalUnit == Advance.Second) {
                        val error = getString(R.string.minimumSeconds)
                        val tempButtons = setOf(ConfirmDialog.ButtonType.Ok)
                        ConfirmDialog(error, tempButtons, object : ConfirmDialog.ConfirmDialogListener {
                            override fun onConfirm() {}

                            override fun onCancel() {
                            }
                        }).show(parentFragmentManager, null)
                        value = 60
                    }
                    customSchedule.interval = value
                    customSchedule.advanceBaseTime()
                    viewModel.refresh()
                    // Kept in sync so that entries added later use the new value.
                    adapter.interval = value
                }

                override fun onCancel(value: Int) {
                }
            }).show(
            activity.supportFragmentManager,
            "YzhCustomEditTextDialogFragment"
        )
    }

    fun onBUnitClick(view: View) {
        showPopupMenu()
    }

    private fun showPopupMenu() {
        val reminder = viewModel.state.value
        val customSchedule = reminder?.customSchedule
        val popup = PopupMenu(context, binding!!.bUnitButton)
        popup.menuInflater.inflate(R.menu.unit_menu, popup.menu)
        popup.setOnMenuItemClickListener(
            { item: MenuItem ->
                handleMenuItem(
                    customSchedule,
                    item
                )
            })
        popup.show()
    }

    private fun handleMenuItem(
        customSchedule: CustomSchedule?,
        item: MenuItem
    ): Boolean {
        val id = item.itemId
        // Items not listed here leave the unit unchanged, but the base time is still advanced and
        // the state refreshed.
        when (id) {
            R.id.unitYear -> customSchedule?.intervalUnit = Advance.Year
            R.id.unitMonth -> customSchedule?.intervalUnit = Advance.Month
            R.id.unitWeek -> customSchedule?.intervalUnit = Advance.Week
            R.id.unitDay -> customSchedule?.intervalUnit = Advance.Day
            R.id.unitHour -> customSchedule?.intervalUnit = Advance.Hour
            R.id.unitMinute -> customSchedule?.intervalUnit = Advance.Minute
            R.id.unitSecond -> {
                customSchedule?.intervalUnit = Advance.Second
                // Switching to seconds raises a small value to the minimum. Example: 5 minutes
                // becomes 60 seconds, not 5 seconds.
                if (customSchedule!!.interval < 60) {
                    customSchedule.interval = 60
                    val error = getString(R.string.minimumSeconds)
                    val tempButtons = setOf(ConfirmDialog.ButtonType.Ok)
                    ConfirmDialog(error, tempButtons, object : ConfirmDialog.ConfirmDialogListener {
                        override fun onConfirm() {}

                        override fun onCancel() {
                        }
                    }).show(parentFragmentManager, null)
                }
            }
        }
        customSchedule?.advanceBaseTime()
        viewModel.refresh()
        // Throws if the custom schedule is null; otherwise entries added later use this unit.
        adapter.unit = customSchedule?.intervalUnit!!
        // Returning true marks the click as handled.
        return true
    }

    fun onBTnClick(view: View) {
        showDateTimePicker()
    }

    private fun showDateTimePicker() {

        val customSchedule = viewModel.state.value?.customSchedule!!

        // Captured once before either dialog, so the date step and the time step both measure from
        // the same last-entry time.
        val initialBaseTime: ZonedDateTime = customSchedule.lastEntryTime

        val tempButtons: Set<DatePickerButton> = setOf(
            DatePickerButton.Ok,
            DatePickerButton.Cancel,
            DatePickerButton.Now
        )

        DatePickerDialog(requireContext(), customSchedule.baseTime.toLocalDate(), tempButtons,
            object : DatePickerDialog.DatePickerDialogListener {
                override fun onDateSet(chosenDate: LocalDate) {
                    // Only the date part changes here; the time of day is replaced in the next
                    // dialog.
                    val newDate: ZonedDateTime = customSchedule.baseTime
                        .withYear(chosenDate.year)
                        .withMonth(chosenDate.monthValue)
                        .withDayOfMonth(chosenDate.dayOfMonth)

                    customSchedule.baseTime = newDate
                    // The returned count is narrowed to Int for interval, and the unit replaces
                    // intervalUnit, so choosing a base time resets both value and unit.
                    var pair: Pair<Long, Advance> =
                        customSchedule.calculateLargestUnitBetween(
                            initialBaseTime,
                            customSchedule.baseTime
                        )
                    customSchedule.interval = pair.first.toInt()
                    customSchedule.intervalUnit = pair.second

                    viewModel.refresh()

                    TimePickerDialog(requireContext(),
                        customSchedule.baseTime.toLocalTime(),
                        object : TimePickerDialog.OnTimeSetListener {
                            override fun onTimeSet(chosenTime: LocalTime) {
                                val newTime = customSchedule.baseTime
                                    .withHour(chosenTime.hour)
                                    .withMinute(chosenTime.minute)
                                    .withSecond(chosenTime.second)

                                customSchedule.baseTime = newTime
                                pair = customSchedule.calculateLargestUnitBetween(
                                    initialBaseTime,
                                    customSchedule.baseTime
                                )
                                customSchedule.interval = pair.first.toInt()
                                customSchedule.intervalUnit = pair.second

                                viewModel.refresh()
                            }
                        }).show()
                }
            }).show()
    }

    /**
     * The passed reminder is ignored; updateViews reads the current state value itself.
     */
    fun onStateChanged(reminder: Reminder) {
        updateViews()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun updateViews() {
        // Does nothing but the button enabling below when the state is null; otherwise assumes a
        // non-null custom schedule, since the first access uses an assertion.
        viewModel.state.value?.let { reminder ->
            binding!!.startDateButton.text = "T0=" + UtilsDateTime
                .formatFullDateTime(reminder.customSchedule!!.startDateTime)
            val customSchedule = reminder.customSchedule
            customSchedule?.let {
                // Rebuilding from the schedule marks every row unchecked, so any state change
                // clears the current selection.
                adapter.items = it.entries.map { CustomDateChecked(it, false) }.toMutableList()
                adapter.notifyDataSetChanged()
                binding!!.bValueButton.text = "${customSchedule.interval}"
                Utils.setIntervalText(
                    customSchedule.interval, customSchedule.intervalUnit,
                    binding!!.bUnitButton, requireContext()
                )
                // Base time uses the medium format, while the start and end buttons use the full
                // format.
                binding!!.bTnButton.text = "Tn=" + UtilsDateTime
                    .formatMediumDateTime(customSchedule.baseTime)
            }
            binding!!.remindMeOnWeekendSwitch.isChecked = reminder.customSchedule!!.remindMeOnWeekend
            binding!!.remindMeOnHolidaySwitch.isChecked = reminder.customSchedule!!.remindMeOnHoliday
            binding!!.endDateButton.text = UtilsDateTime
                .formatFullDateTime(reminder.customSchedule!!.endDateTime)
            binding!!.timeZoneButton.text = TimeZoneFormat
                .formatZoneDetails(reminder.customSchedule!!.zoneIdString)
            val customSchedule1: CustomSchedule? = reminder.customSchedule
            binding!!.top300Button.text = customSchedule1!!.formatFull(requireContext())
        }
        // Outside the let block, so these buttons follow checkbox visibility even when the state
        // is null.
        binding!!.selectAllButton.isEnabled = adapter.checkboxesVisible
        binding!!.deleteButton.isEnabled = adapter.checkboxesVisible
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root view.
        binding = ReminderSettingsBinding.inflate(inflater, container, false)

        // Show or hide banner
        if (!UtilsPref.purchased) {
            // A banner is loaded only when nothing has been purchased and dev mode is off; both
            // other cases hide the ad view.
            if (!UtilsPref.devMode) {
                UtilsAd.createBannerAd(
                    resources,
                    binding!!.adView, getString(R.string.bannerAdUnitId),
                    true, requireContext()
                )
            } else {
                binding!!.adView.visibility = View.GONE
            }
        } else binding!!.adView.visibility = View.GONE

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; handlers running after this hit a null binding and throw.
        binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Builds the vertical list of entries, backed by an adapter that receives the shared view
        // model.
        val rvLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

        recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = rvLayoutManager
        adapter = RemindersAdapter(viewModel)
        recyclerView.adapter = adapter

        // Tied to the view lifecycle, so updates stop when the view is destroyed, matching the
        // lifetime of the binding.
        viewModel.state.observe(viewLifecycleOwner) { reminder -> onStateChanged(reminder) }

        binding!!.cycleImageView
            .setOnClickListener { view -> onCyclesClick(view) }
        binding!!.startDateButton
            .setOnClickListener { view -> onStartDateClick(view) }
        binding!!.addButton
            .setOnClickListener { view -> onAddButtonClick(view) }
        binding!!.deleteButton
            .setOnClickListener { view -> onDeleteClick(view) }
        binding!!.selectAllButton
            .setOnClickListener { view -> onSelectAllClick(view) }
        binding!!.editImageButton
            .setOnClickListener { view -> onEditClick(view) }

        binding!!.bValueButton.setOnClickListener { view -> onBValueClick(view) }
        binding!!.bUnitButton.setOnClickListener { view -> onBUnitClick(view) }
        binding!!.bTnButton.setOnClickListener { view -> onBTnClick(view) }

        binding!!.holidayImageView
            .setOnClickListener { view: View -> onHolidaysClick(view) }
        binding!!.remindMeOnHolidaySwitch
            .setOnClickListener { view -> onRemindMeOnHolidaysClick(view) }
        binding!!.remindMeOnWeekendSwitch
            .setOnClickListener { view -> onRemindMeOnWeekendClick(view) }

        binding!!.endDateButton
            .setOnClickListener { view -> onEndDateClick(view) }
        binding!!.timeZoneButton
            .setOnClickListener { view -> onTimeZoneClick(view) }
        binding!!.top300Button
            .setOnClickListener { view -> onTop100Click(view) }

        // Fills the list once before the observer runs. The assertion requires the state and its
        // custom schedule to be present when the view is created; otherwise it throws.
        viewModel.state.value?.customSchedule?.entries.let {
            adapter.items = it!!.map { item -> CustomDateChecked(item, false) }.toMutableList()
            adapter.notifyDataSetChanged()
        }
    }
}
