/*
 * Edits the weekly schedule held in an activity-scoped ZoneStateViewModel: most handlers write
 * straight into state.weeklySchedule and then call updateViews, which re-reads the whole schedule
 * and rewrites every widget. The LiveData observer set in onViewCreated calls updateViews too, so
 * changes to the state from elsewhere reach the form. onCreateView must run before anything else
 * because it creates the binding that every method dereferences with !!. Start and end date-times
 * are edited in two steps, a date dialog that then opens a time dialog, and the end side checks
 * its result against the start. The remaining buttons only navigate to other destinations or show
 * information dialogs.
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
import app.binding.ScheduleFormBinding
import datepicker.DatePickerDialog
import datepicker.DatePickerOptions
import dialog.ConfirmDialog
import dialog.IntervalUnitDialog
import app.reminder.data.Advance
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

class WeeklyFragment : Fragment(), AdapterView.OnItemSelectedListener {
    /**
     * Assigned in onCreateView; every later access uses !!, so any handler running while it is
     * null throws.
     */
    private var binding: ScheduleFormBinding? = null
    /**
     * Scoped to the host activity, so this fragment and any other fragment of the activity that
     * asks for it the same way work on one shared state object.
     */
    val viewModel: ZoneStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScheduleFormBinding.inflate(inflater, container, false)

        // A banner ad is requested only when nothing is purchased and devMode is off; in both
        // other cases the ad view is hidden.
        if (!UtilsPref.purchased) {
            if (!UtilsPref.devMode) {
                UtilsAd.createBannerAd(resources, binding!!.adView, getString(R.string.adUnitId), true, requireContext())
            } else {
                binding!!.adView.visibility = View.GONE
            }
        } else {
            binding!!.adView.visibility = View.GONE
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The emitted value is ignored; updateViews reads state.value itself.
        viewModel.state.observe(viewLifecycleOwner) {
            updateViews()
        }

        binding!!.timeBtn.setOnClickListener { showTimePicker(this, it) }
        binding!!.mondayCtv.setOnClickListener { toggleMonday(this, it) }
        binding!!.tuesdayCtv.setOnClickListener { toggleTuesday(this, it) }
        binding!!.wednesdayCtv.setOnClickListener { toggleWednesday(this, it) }
        binding!!.thursdayCtv.setOnClickListener { toggleThursday(this, it) }
        binding!!.fridayCtv.setOnClickListener { toggleFriday(this, it) }
        binding!!.saturdayCtv.setOnClickListener { toggleSaturday(this, it) }
        binding!!.sundayCtv.setOnClickListener { toggleSunday(this, it) }

        // Entries are the strings "1" to "366", so spinner position p stands for an interval of p
        // + 1 weeks, e.g. position 1 means every 2 weeks.
        val everyIntervals = ArrayList<String>()
        for (i in 1..366)
            everyIntervals.add(i.toString())
        binding!!.everySpn.adapter = ArrayAdapter(requireContext(), R.layout.spinner_item, everyIntervals)
        // onItemSelected below turns the chosen position back into the schedule's every field.
        binding!!.everySpn.onItemSelectedListener = this

        binding!!.advanceTimeUnitBtn.setOnClickListener { showIntervalUnitPicker(this, it) }
        binding!!.advanceEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                // A lone minus sign is left as typed and not stored, so a negative number can
                // still be entered; "-5" then parses and is stored as -5.
                if (editable.toString() == "-") return
                var amount = 0
                // Empty or non-numeric text, or a number too large for Int, throws here; the field
                // is reset to "0" and amount stays 0, so 0 is stored. The setText call runs this
                // watcher again with "0", which stores 0 as well.
                try {
                    amount = editable.toString().toInt()
                } catch (e: Exception) {
                    binding!!.advanceEdt.setText("0")
                    binding!!.advanceEdt.selectAll()
                }

                // The amount is stored before the label is refreshed because setIntervalText reads
                // it from the schedule.
                viewModel.state.value?.weeklySchedule?.advance = amount

                viewModel.state.value?.weeklySchedule?.let { schedule ->
                    Utils.setIntervalText(
                        schedule.advance,
                        schedule.advanceIntervalUnit,
                        binding!!.advanceTimeUnitBtn,
                        requireContext()
                    )
                }
            }
        })

        binding!!.questionAdvanceImgBtn.setOnClickListener { showInfoDialog(this, it) }
        binding!!.holidayIv.setOnClickListener { openHolidayInfo(this, it) }
        binding!!.remindMeOnHolidaySw.setOnClickListener { onHolidaySwitchClick(this, it) }
        binding!!.overtimeBtn.setOnClickListener { openOvertime(this, it) }

        binding!!.startDateBtn.setOnClickListener { showStartDatePicker(this, it) }
        binding!!.endDateBtn.setOnClickListener { showEndDatePicker(this, it) }

        binding!!.timeZoneBtn.setOnClickListener { openTimeZone(this, it) }

        binding!!.top300Btn.setOnClickListener { openTop300(this, it) }
    }

    /**
     * Does nothing when state.value is null, but throws if weeklySchedule is null. Every widget is
     * rewritten from the schedule on each call, so handlers only need to update the model and then
     * call this.
     */
    private fun updateViews() {
        viewModel.state.value?.let { state ->
            if (state.weeklySchedule!!.every == 1)
                binding!!.weekTv.text = getString(R.string.every_week)
            else
                binding!!.weekTv.text = getString(R.string.every_n_week)
            binding!!.timeZoneBtn.text = TimeZoneFormat.formatZoneDetails(state.weeklySchedule!!.zoneIdString)
            state.weeklySchedule?.let { schedule ->
                binding!!.timeBtn.text = UtilsDateTime.formatTime(schedule.localTime)
                // Index 0 is Monday through index 6 Sunday, the same indices the toggle handlers
                // write.
                val selectedDays = schedule.dowMarkArray!!
                binding!!.sundayCtv.isChecked = selectedDays[6]
                binding!!.mondayCtv.isChecked = selectedDays[0]
                binding!!.tuesdayCtv.isChecked = selectedDays[1]
                binding!!.wednesdayCtv.isChecked = selectedDays[2]
                binding!!.thursdayCtv.isChecked = selectedDays[3]
                binding!!.fridayCtv.isChecked = selectedDays[4]
                binding!!.saturdayCtv.isChecked = selectedDays[5]
            }
            // every must lie in 1..366 for this position to exist in the spinner's adapter.
            binding!!.everySpn.setSelection(state.weeklySchedule!!.every - 1)
            binding!!.top300Btn.text = state.weeklySchedule!!.formatFull(requireContext())
            binding!!.remindMeOnHolidaySw.isChecked = state.weeklySchedule!!.remindMeOnHoliday
            binding!!.startDateBtn.text = UtilsDateTime.formatFullDateTime(state.weeklySchedule!!.startDateTime)
            binding!!.endDateBtn.text = UtilsDateTime.formatFullDateTime(state.weeklySchedule!!.endDateTime)
            // setText fires the advance TextWatcher, which parses this text and stores the same
            // value back.
            binding!!.advanceEdt.setText(state.weeklySchedule!!.advance.toString())
            state.weeklySchedule?.let { schedule ->
                Utils.setIntervalText(
                    schedule.advance,
                    schedule.advanceIntervalUnit,
                    binding!!.advanceTimeUnitBtn,
                    requireContext()
                )
            }
        }
    }

    private fun showTimePicker(fragment: Fragment, view: View) {
        // The schedule object is captured when the dialog opens; onTimeSet mutates that object and
        // then refreshes the form.
        viewModel.state.value!!.weeklySchedule!!.let { schedule ->
            TimePickerDialog(
                fragment.requireContext(),
                schedule.localTime,
                object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(localTime: LocalTime) {
                        schedule.localTime = localTime
                        updateViews()
                    }
                })
                .show()
        }
    }

    /**
     * Flips the box first, then flips it back if that left no day checked, so at least one day
     * stays selected. Example: only Monday checked, tap Monday, it unchecks, noDaysSelected is
     * true, it is re-checked and index 0 stays true. Only then is the box's final state copied
     * into the schedule. The other six day handlers follow the same steps with their own index.
     */
    private fun toggleMonday(fragment: Fragment, view: View) {
        binding!!.mondayCtv.toggle()

        if (noDaysSelected()) binding!!.mondayCtv.toggle()
        viewModel.state.value?.weeklySchedule?.let { schedule ->
            schedule.dowMarkArray?.set(0, binding!!.mondayCtv.isChecked)
        }
        updateViews()
    }

    private fun toggleTuesday(fragment: Fragment, view: View) {
        binding!!.tuesdayCtv.toggle()

        if (noDaysSelected()) binding!!.tuesdayCtv.toggle()
        viewModel.state.value?.weeklySchedule?.let { schedule ->
            schedule.dowMarkArray?.set(1, binding!!.tuesdayCtv.isChecked)
        }
        updateViews()
    }

    private fun toggleWednesday(fragment: Fragment, view: View) {
        binding!!.wednesdayCtv.toggle()

        if (noDaysSelected()) binding!!.wednesdayCtv.toggle()
        viewModel.state.value?.weeklySchedule?.let { schedule ->
            schedule.dowMarkArray?.set(2, binding!!.wednesdayCtv.isChecked)
        }
        updateViews()
    }

    private fun toggleThursday(fragment: Fragment, view: View) {
        binding!!.thursdayCtv.toggle()

        if (noDaysSelected()) binding!!.thursdayCtv.toggle()
        viewModel.state.value?.weeklySchedule?.let { schedule ->
            schedule.dowMarkArray?.set(3, binding!!.thursdayCtv.isChecked)
        }
        updateViews()
    }

    private fun toggleFriday(fragment: Fragment, view: View) {
        binding!!.fridayCtv.toggle()

        if (noDaysSelected()) binding!!.fridayCtv.toggle()
        viewModel.state.value?.weeklySchedule?.let { schedule ->
            schedule.dowMarkArray?.set(4, binding!!.fridayCtv.isChecked)
        }
        updateViews()
    }

    private fun toggleSaturday(fragment: Fragment, view: View) {
        binding!!.saturdayCtv.toggle()

        if (noDaysSelected()) binding!!.saturdayCtv.toggle()
        viewModel.state.value?.weeklySchedule?.let { schedule ->
            schedule.dowMarkArray?.set(5, binding!!.saturdayCtv.isChecked)
        }
        updateViews()
    }

    /**
     * Sunday is stored at index 6, the last slot, even though the form lists the checkboxes in
     * their own order.
     */
    private fun toggleSunday(fragment: Fragment, view: View) {
        binding!!.sundayCtv.toggle()

        if (noDaysSelected()) binding!!.sundayCtv.toggle()
        viewModel.state.value?.weeklySchedule?.let { schedule ->
            schedule.dowMarkArray?.set(6, binding!!.sundayCtv.isChecked)
        }
        updateViews()
    }

    // Used to undo a toggle that would leave no weekday selected
    fun noDaysSelected(): Boolean {
        // Reads the checkboxes rather than dowMarkArray, so it sees the toggle made just before it
        // is called, which is not yet stored.
        return !binding!!.mondayCtv.isChecked
                && !binding!!.tuesdayCtv.isChecked
                && !binding!!.wednesdayCtv.isChecked
                && !binding!!.thursdayCtv.isChecked
                && !binding!!.fridayCtv.isChecked
                && !binding!!.saturdayCtv.isChecked
                && !binding!!.sundayCtv.isChecked
    }

    /**
     * The current unit is null if there is no state or schedule. A selection stores the new unit
     * and refreshes only the unit label, not the whole form.
     */
    private fun showIntervalUnitPicker(fragment: Fragment, view: View) {
        val currentIntervalUnit = viewModel.state.value?.weeklySchedule?.advanceIntervalUnit
        IntervalUnitDialog(
            currentIntervalUnit,
            fragment,
            object : IntervalUnitDialog.IntervalUnitListener {
                override fun onIntervalUnitSelected(intervalUnit: Advance) {
                    viewModel.state.value?.weeklySchedule?.advanceIntervalUnit = intervalUnit
                    viewModel.state.value?.weeklySchedule?.let { schedule ->
                        Utils.setIntervalText(
                            schedule.advance,
                            schedule.advanceIntervalUnit,
                            binding!!.advanceTimeUnitBtn,
                            requireContext()
                        )
                    }
                }
            })
            .show(parentFragmentManager, "Interval Unit")
    }

    /**
     * Shows the explanation of advance reminders with only an OK button; both callbacks do
     * nothing.
     */
    private fun showInfoDialog(fragment: Fragment, view: View) {
        ConfirmDialog(
            getString(R.string.reminded_in_advance),
            setOf(ConfirmDialog.ButtonType.Ok),
            object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {}
                override fun onCancel() {}
            })
            .show(parentFragmentManager, null)
    }

    private fun openHolidayInfo(fragment: Fragment, view: View) {
        fragment.findNavController().navigate(R.id.holidayInfoFragment)
    }

    private fun onHolidaySwitchClick(fragment: Fragment, view: View) {
        // By the time a click listener runs, the switch has already changed its checked state, so
        // the new value is copied as is.
        val switch = view as SwitchMaterial
        viewModel.state.value?.weeklySchedule?.remindMeOnHoliday = switch.isChecked
    }

    private fun openOvertime(fragment: Fragment, view: View) {
        fragment.findNavController().navigate(R.id.overtimeListFragment)
    }

    private fun showStartDatePicker(fragment: Fragment, view: View) {
        // This edits the view model's schedule property, which on this screen is weeklySchedule.
        viewModel.state.value!!.schedule?.let { schedule ->
            val displayButtons = setOf(
                DatePickerOptions.DatePickerButton.Ok,
                DatePickerOptions.DatePickerButton.Cancel,
                DatePickerOptions.DatePickerButton.Now
            )
            // The dialog starts on the current start date, and the Now button is offered alongside
            // OK and Cancel.
            DatePickerDialog(
                fragment.requireContext(), schedule.startDateTime.toLocalDate(), displayButtons,
                object : DatePickerDialog.DatePickerDialogListener {
                    override fun onDateChanged(localDate: LocalDate) {}

                    override fun onDateSet(localDate: LocalDate) {
                        // Only the date part is replaced and stored at once; the previous time of
                        // day is kept until the time dialog returns.
                        schedule.startDateTime = schedule.startDateTime
                            .withYear(localDate.year)
                            .withMonth(localDate.monthValue)
                            .withDayOfMonth(localDate.dayOfMonth)
                        updateViews()
                        TimePickerDialog(
                            fragment.requireContext(),
                            schedule.startDateTime.toLocalTime(),
                            object : TimePickerDialog.OnTimeSetListener {
                                override fun onTimeSet(localTime: LocalTime) {
                                    // Hour, minute and second come from the picker; nanoseconds
                                    // are cleared so stored times have no sub-second part.
                                    schedule.startDateTime = schedule.startDateTime
                                        .withHour(localTime.hour)
                                        .withMinute(localTime.minute)
                                        .withSecond(localTime.second)
                                        .withNano(0)
                                    updateViews()
                                }
                            })
                            .show()
                    }
                })
                .show()
        }
    }

    private fun showEndDatePicker(fragment: Fragment, view: View) {
        viewModel.state.value!!.schedule?.let { schedule ->
            val displayButtons = setOf(
                DatePickerOptions.DatePickerButton.Ok,
                DatePickerOptions.DatePickerButton.Cancel,
                DatePickerOptions.DatePickerButton.Now
            )
            // The dialog starts on the current end date; this listener has no onDateChanged
            // handler, unlike the start picker's.
            DatePickerDialog(
                fragment.requireContext(),
                schedule.endDateTime.toLocalDate(),
                displayButtons,
                object : DatePickerDialog.DatePickerDialogListener {
                    override fun onDateSet(localDate: LocalDate) {
                        // A date earlier than the start's calendar date is rejected with an error
                        // and no time dialog opens. The same day as the start is allowed, and the
                        // time is checked afterwards.
                        if (localDate.isBefore(schedule.startDateTime.toLocalDate())) {
                            ConfirmDialog(
                                getString(R.string.end_date_error),
                                setOf(ConfirmDialog.ButtonType.Ok)
                            )
                                .show(parentFragmentManager, null)
                        } else {
                            // The date is stored before the time is chosen, unless with its
                            // previous time it would put the end before the start. If the time is
                            // later rejected, the end keeps what was stored here.
                            val endWithDate = schedule.endDateTime
                                .withYear(localDate.year)
                                .withMonth(localDate.monthValue)
                                .withDayOfMonth(localDate.dayOfMonth)
                            // Example: start is 10:00 on day D and the end is 09:00 on an earlier
                            // day. Choosing D gives D 09:00, which is before the start, so it is
                            // not stored here.
                            if (!endWithDate.isBefore(schedule.startDateTime)) {
                                schedule.endDateTime = endWithDate
                                updateViews()
                            }
                            // The time dialog opens on the stored end time, which has the same
                            // hour as endWithDate whether or not the new date was stored.
                            TimePickerDialog(
                                fragment.requireContext(),
                                schedule.endDateTime.toLocalTime(),
                                object : TimePickerDialog.OnTimeSetListener {
                                    override fun onTimeSet(localTime: LocalTime) {
                                        // Built from endWithDate rather than the stored end, so
                                        // the chosen date still applies when it was not stored
                                        // above. In the example, picking 11:00 stores D 11:00,
                                        // while 08:00 shows the error and leaves the end
                                        // unchanged.
                                        val dateTime = endWithDate
                                            .withHour(localTime.hour)
                                            .withMinute(localTime.minute)
                                            .withSecond(localTime.second)
                                            .withNano(0)
                                        // The check is against the full start date-time, so on the
                                        // start's own day the end time must not be earlier than
                                        // the start time.
                                        if (dateTime.isBefore(schedule.startDateTime)) {
                                            ConfirmDialog(
                                                getString(R.string.end_date_error),
                                                setOf(ConfirmDialog.ButtonType.Ok)
                                            )
                                                .show(parentFragmentManager, null)
                                        } else {
                                            schedule.endDateTime = dateTime
                                            updateViews()
                                        }
                                    }
                                })
                                .show()
                        }
                    }
                })
                .show()
        }
    }

    private fun openTimeZone(fragment: Fragment, view: View) {
        fragment.findNavController().navigate(R.id.timeZoneListFragment)
    }

    private fun openTop300(fragment: Fragment, view: View) {
        // The destination is whatever ViewModelFactories.factory.createPrimaryFactory() returns,
        // not a fixed destination id.
        fragment.findNavController().navigate(ViewModelFactories.factory.createPrimaryFactory())
    }

    /**
     * Only everySpn changes the schedule, converting the 0-based position to a 1-based week
     * interval, e.g. position 4 gives every = 5. Any selection then refreshes the whole form.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val spinner = parent as Spinner
        when (spinner.id) {
            R.id.everySpn -> {
                viewModel.state.value!!.weeklySchedule!!.every = position + 1
            }
        }
        updateViews()
    }

    /**
     * Losing the selection leaves the stored interval unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
