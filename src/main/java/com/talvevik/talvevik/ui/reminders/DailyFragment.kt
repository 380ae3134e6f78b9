/*
 * Edits the daily schedule of the reminder held in the activity-scoped ZoneStateViewModel, so
 * other fragments of the same activity see the same object. Once the view exists, bindViews copies
 * every schedule field into the widgets, both on each LiveData emission and after local edits.
 * Listeners and dialogs change fields of the schedule in place rather than posting a new state,
 * then redraw with refreshUi or just the interval button text. A banner ad is shown only when the
 * app is neither purchased nor in dev mode.
 */
package com.talvevik.talvevik.ui.reminders

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.binding.AdvanceReminderBinding
import datepicker.DatePickerDialog
import datepicker.DatePickerOptions
import dialog.ConfirmDialog
import dialog.IntervalUnitDialog
import app.reminder.data.Advance
import app.reminder.data.Reminder
import app.reminder.vm.ZoneStateViewModel
import app.timepicker.TimePickerDialog
import app.utils.TimeZoneFormat.Companion as TimeZoneFormat
import app.utils.Utils
import app.utils.UtilsAd.Companion as UtilsAd
import app.utils.UtilsDateTime.Companion as UtilsDateTime
import app.utils.UtilsPref
import com.talvevik.talvevik.R
import com.talvevik.talvevik.ViewModelFactories
import com.google.android.material.switchmaterial.SwitchMaterial
import java.time.LocalDate
import java.time.LocalTime

/**
 * Acts as its own spinner listener, so onItemSelected receives selections from the every spinner.
 */
class DailyFragment : Fragment(), AdapterView.OnItemSelectedListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! operator.
     */
    private var _binding: AdvanceReminderBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the reminder being edited outlives this fragment and is shared
     * with the screens it navigates to.
     */
    private val viewModel: ZoneStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AdvanceReminderBinding.inflate(inflater, container, false)

        // An ad is requested only when both flags are false; in every other case the ad view is
        // hidden so it takes no layout space.
        if (UtilsPref.purchased.not()) {
            if (UtilsPref.devMode.not()) {
                UtilsAd.createBannerAd(
                    resources,
                    binding.adView,
                    getString(R.string.id_banner_test),
                    true,
                    requireContext()
                )
            } else {
                binding.adView.visibility = View.GONE
            }
        } else {
            binding.adView.visibility = View.GONE
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view tree be released while the fragment itself stays
        // alive, for example on the back stack.
        _binding = null
    }

    private fun onFirstSwitchClick(view: View) {
        onNotifyToggled(view)
    }

    private fun onIntervalUnitClick(view: View) {
        showIntervalUnitPicker(view)
    }

    private fun onSecondSwitchClick(view: View) {
        onReminderToggled(view)
    }

    private fun onTimeClick(view: View) {
        showTimePicker(view)
    }

    private fun onEndDateTimeClick(view: View) {
        showEndDateTimePicker(view)
    }

    private fun onInfoClick(view: View) {
        showInfoDialog(view)
    }

    private fun onStartDateTimeClick(view: View) {
        showStartDateTimePicker(view)
    }

    /**
     * Spinner positions start at 0 while the repeat count starts at 1, so position 6 stores every
     * = 7.
     */
    override fun onItemSelected(parentView: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
        when ((parentView as Spinner).id) {
            R.id.every -> {
                // Throws if there is no state or no daily schedule, so this screen must only be
                // shown for a reminder that has one.
                val state = checkNotNull(viewModel.state.value)
                val dailySchedule = checkNotNull(state.dailySchedule)
                dailySchedule.every = position + 1
            }
        }
        // Redraws everything, which also switches the unit label between day and days.
        bindViews()
    }

    override fun onNothingSelected(parentView: AdapterView<*>?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.state.observe(viewLifecycleOwner) {
            observeStateChange(it)
        }
        binding.timeButton.setOnClickListener { onTimeClick(it) }
        // Offers repeat counts 1 to 366 as text, in that order, so each position maps to its count
        // plus one.
        binding.everySpinner.adapter = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item,
            (1..366).map { it.toString() })
        binding.everySpinner.onItemSelectedListener = this
        binding.advanceTimeUnitButton.setOnClickListener { onIntervalUnitClick(it) }
        // Writes the advance value into the schedule as the user types.
        binding.advanceEditText.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                // A lone minus sign is left alone so the user can go on to type a negative number
                // without it being replaced by 0.
                if (editable.toString() == "-") {
                    return
                }
                // Any text that does not parse as an Int, such as an empty field or a number too
                // large for Int, is replaced with a selected 0. Setting the text runs this watcher
                // again with "0", which then parses normally.
                val value = try {
                    editable.toString().toInt()
                } catch (e: Exception) {
                    binding.advanceEditText.setText("0")
                    binding.advanceEditText.selectAll()
                    0
                }
                // bindViews also sets this field's text, which runs the watcher and stores the
                // same number again.
                viewModel.state.value?.dailySchedule?.let { schedule ->
                    schedule.advance = value
                }
                // Only the unit button is redrawn here, not the whole form, so the field being
                // edited is not reset while the user types.
                viewModel.state.value?.dailySchedule?.let { schedule ->
                    Utils.setIntervalText(
                        schedule.advance,
                        schedule.advanceIntervalUnit,
                        binding.advanceTimeUnitButton,
                        requireContext()
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.questionAdvanceImageButton.setOnClickListener { onInfoClick(it) }
        binding.holidayImageView.setOnClickListener { onNavigateFilterClick(it) }
        binding.remindMeOnHolidaySwitch.setOnClickListener { onFirstSwitchClick(it) }
        binding.remindMeOnWeekendSwitch.setOnClickListener { onSecondSwitchClick(it) }
        binding.startDateButton.setOnClickListener { onStartDateTimeClick(it) }
        binding.endDateButton.setOnClickListener { onEndDateTimeClick(it) }
        binding.timeZoneButton.setOnClickListener { onNavigateDetailsClick(it) }
        binding.top300Button.setOnClickListener { onNavigateSettingsClick(it) }
    }

    private fun onNavigateDetailsClick(view: View) {
        findNavController().navigate(R.id.action_timezoneDetail_reminder)
    }

    private fun onNavigateSettingsClick(view: View) {
        // Navigates with whatever the factory's createPrimaryFactory returns instead of a fixed
        // action id.
        findNavController().navigate(ViewModelFactories.factory.createPrimaryFactory())
    }

    private fun bindViews() {
        // With no state nothing is drawn. With a state but no daily schedule, each checkNotNull
        // below throws.
        viewModel.state.value?.let { state ->
            checkNotNull(state.dailySchedule).apply {
                // Singular label only for a count of exactly 1, so 2 or 366 get the plural.
                binding.dayTextView.text =
                    requireContext().getString(if (every == 1) R.string.day else R.string.days)
            }
            checkNotNull(state.dailySchedule).apply {
                binding.timeZoneButton.text = TimeZoneFormat.formatZoneDetails(zoneIdString)
            }
            checkNotNull(state.dailySchedule).apply {
                binding.timeButton.text = UtilsDateTime.formatTime(localTime)
                // Every count from 1 to 366 maps back to the spinner position it came from.
                binding.everySpinner.setSelection(every - 1)
            }
            checkNotNull(state.dailySchedule).apply {
                binding.top300Button.text = formatFull(requireContext())
            }
            checkNotNull(state.dailySchedule).apply {
                binding.remindMeOnWeekendSwitch.isChecked = remindMeOnWeekend
                binding.remindMeOnHolidaySwitch.isChecked = remindMeOnHoliday
                binding.startDateButton.text =
                    UtilsDateTime.formatFullDateTime(startDateTime)
                binding.endDateButton.text =
                    UtilsDateTime.formatFullDateTime(endDateTime)
                // Setting this text runs the advance field's TextWatcher.
                binding.advanceEditText.setText(advance.toString())
                Utils.setIntervalText(
                    advance,
                    advanceIntervalUnit,
                    binding.advanceTimeUnitButton,
                    requireContext()
                )
            }
        }
    }

    private fun refreshUi() {
        bindViews()
    }

    private fun showIntervalUnitPicker(view: View) {
        // Opens preset to the current unit, or with null when there is no daily schedule.
        IntervalUnitDialog(
            viewModel.state.value?.dailySchedule?.advanceIntervalUnit,
            this,
            object : IntervalUnitDialog.IntervalUnitListener {
                // Only the unit button text is refreshed, using the stored advance number with the
                // new unit.
                override fun onIntervalUnitSelected(intervalUnit: Advance) {
                    viewModel.state.value?.dailySchedule?.let { schedule ->
                        schedule.advanceIntervalUnit = intervalUnit
                    }
                    viewModel.state.value?.dailySchedule?.let { schedule ->
                        Utils.setIntervalText(
                            schedule.advance,
                            schedule.advanceIntervalUnit,
                            binding.advanceTimeUnitButton,
                            requireContext()
                        )
                    }
                }
            })
            .show(parentFragmentManager, "Interval Unit")
    }

    private fun showStartDateTimePicker(view: View) {
        val state = checkNotNull(viewModel.state.value)
        // This picker edits state.schedule, which on this screen is dailySchedule. With no schedule
        // it returns without showing anything.
        val schedule = state.schedule ?: return

        val buttonTypes = setOf(
            DatePickerOptions.DatePickerButton.Ok,
            DatePickerOptions.DatePickerButton.Cancel,
            DatePickerOptions.DatePickerButton.Now
        )
        // The date is stored and shown first, and the time picker opens only after a date is set.
        // Cancelling the time picker keeps the new date with the old time.
        DatePickerDialog(
            requireContext(),
            schedule.startDateTime.toLocalDate(),
            buttonTypes,
            object : DatePickerDialog.DatePickerDialogListener {
                // Only year, month and day change, so the previous time of day is kept until the
                // time picker returns.
                override fun onDateSet(date: LocalDate) {
                    schedule.apply {
                        startDateTime = startDateTime
                            .withYear(date.year)
                            .withMonth(date.monthValue)
                            .withDayOfMonth(date.dayOfMonth)
                    }
                    refreshUi()
                    TimePickerDialog(
                        requireContext(),
                        schedule.startDateTime.toLocalTime(),
                        object : TimePickerDialog.OnTimeSetListener {
                            override fun onTimeSet(time: LocalTime) {
                                schedule.apply {
                                    // Replaces hour, minute and second but keeps any fraction of a
                                    // second already in the value.
                                    startDateTime = startDateTime
                                        .withHour(time.hour)
                                        .withMinute(time.minute)
                                        .withSecond(time.second)
                                }
                                refreshUi()
                            }
                        }
                    )
                        .show()
                }
            }
        )
            .show()
    }

    private fun showEndDateTimePicker(view: View) {
        val state = checkNotNull(viewModel.state.value)
        val schedule = state.schedule ?: return

        val buttonTypes = setOf(
            DatePickerOptions.DatePickerButton.Ok,
            DatePickerOptions.DatePickerButton.Cancel,
            DatePickerOptions.DatePickerButton.Now
        )
        DatePickerDialog(
            requireContext(),
            schedule.endDateTime.toLocalDate(),
            buttonTypes,
            object : DatePickerDialog.DatePickerDialogListener {
                override fun onDateSet(date: LocalDate) {
                    // Only calendar dates are compared here, so a date equal to the start date
                    // passes even if its time would be earlier. That case is handled by the full
                    // comparison below.
                    if (date.isBefore(schedule.startDateTime.toLocalDate())) {
                        ConfirmDialog(getString(R.string.error_dates), setOf(ConfirmDialog.ButtonType.Ok))
                            .show(parentFragmentManager, null)
                        return
                    }
                    // The new date is stored before the time is chosen, unless with the old time
                    // it would fall before the start. Cancelling the time picker, or a rejected
                    // time, keeps what was stored.
                    val newEnd = schedule.endDateTime
                        .withYear(date.year)
                        .withMonth(date.monthValue)
                        .withDayOfMonth(date.dayOfMonth)
                    if (!newEnd.isBefore(schedule.startDateTime)) schedule.endDateTime = newEnd
                    refreshUi()
                    TimePickerDialog(requireContext(),
                        newEnd.toLocalTime(),
                        object : TimePickerDialog.OnTimeSetListener {
                            override fun onTimeSet(time: LocalTime) {
                                // Built from newEnd rather than from the stored end, so the date
                                // picked a moment ago is used even when it was not stored.
                                val newEndDateTime = newEnd
                                    .withHour(time.hour)
                                    .withMinute(time.minute)
                                    .withSecond(time.second)
                                    .withNano(0)
                                // For example, with a start at 09:00 and the same end date,
                                // picking 08:30 shows the error and leaves the stored end
                                // unchanged, while 09:00 itself is accepted.
                                if (newEndDateTime.isBefore(schedule.startDateTime)) {
                                    ConfirmDialog(getString(R.string.error_dates), setOf(ConfirmDialog.ButtonType.Ok))
                                        .show(parentFragmentManager, null)
                                    return
                                } else {
                                    schedule.endDateTime = newEndDateTime
                                }
                                refreshUi()
                            }
                        }).show()
                }
            }
        )
            .show()
    }

    private fun showTimePicker(view: View) {
        val state = checkNotNull(viewModel.state.value)
        val dailySchedule = checkNotNull(state.dailySchedule)
        // The picked time replaces the daily time of day outright. No date or range checks apply.
        TimePickerDialog(requireContext(), dailySchedule.localTime,
            object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(time: LocalTime) {
                    dailySchedule.localTime = time
                    refreshUi()
                }
            }).show()
    }

    private fun onNavigateFilterClick(view: View) {
        findNavController().navigate(R.id.action_Schedule)
    }

    private fun showInfoDialog(view: View) {
        ConfirmDialog(
            getString(R.string.explanation_advance),
            setOf(ConfirmDialog.ButtonType.Ok),
            object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                }

                override fun onCancel() {
                }
            }
        ).show(parentFragmentManager, null)
    }

    private fun onNotifyToggled(view: View) {
        // Click listeners run after the switch has toggled, so isChecked is already the new value
        // written to the schedule.
        val switchMaterial = view as SwitchMaterial
        viewModel.state.value?.dailySchedule?.let { schedule ->
            schedule.remindMeOnHoliday = switchMaterial.isChecked
        }
    }

    private fun onReminderToggled(view: View) {
        // Stores the new checked state of the weekend switch in the schedule.
        val switchMaterial = view as SwitchMaterial
        viewModel.state.value?.dailySchedule?.let { schedule ->
            schedule.remindMeOnWeekend = switchMaterial.isChecked
        }
    }

    /**
     * The emitted value is not used. bindViews reads the current value from the ViewModel again.
     */
    private fun observeStateChange(state: Reminder?) {
        bindViews()
    }
}
