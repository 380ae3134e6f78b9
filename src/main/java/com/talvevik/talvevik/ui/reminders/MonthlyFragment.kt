/*
 * Edits the monthly schedule of the reminder held in an activity-scoped ZoneStateViewModel. The
 * schedule can use a day-of-month or nth-weekday rule in the Gregorian or Chinese calendar, plus a
 * time, a repeat interval, an advance notice, weekend and holiday switches, and start and end
 * date-times. Each control opens a dialog or takes input, and its callback changes the schedule
 * object in place rather than posting a new state. After the day rule or start date changes,
 * adjustDateToValidDay moves the start to a month where the rule can occur, and updateViews then
 * rewrites every widget from the stored schedule. The LiveData observer also calls updateViews, so
 * the form follows any new state value.
 */
package com.talvevik.talvevik.ui.reminders

import android.annotation.SuppressLint
import android.icu.util.Calendar
import android.icu.util.ChineseCalendar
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
import com.talvevik.talvevik.ViewModelFactories
import com.talvevik.talvevik.R
import com.google.android.material.switchmaterial.SwitchMaterial
import app.binding.DateTimeSettingsBinding
import calendarday.CalendarDayDialog
import chinesedatepicker.ChineseDatePickerDialog
import chinesedatepicker.ChineseDatePickerOptions.ChineseDatePickerButton
import datepicker.DatePickerDialog
import datepicker.DatePickerOptions.DatePickerButton
import dialog.ConfirmDialog
import dialog.ConfirmDialog.ButtonType
import dialog.IntervalUnitDialog
import app.reminder.data.Advance
import app.reminder.vm.ZoneStateViewModel
import app.schedule.CalendarType
import app.schedule.DefaultSchedules
import app.timepicker.TimePickerDialog
import app.utils.LunarCalendarData
import app.utils.TimeZoneFormat.Companion as TimeZoneFormat
import app.utils.UtilsAd.Companion as UtilsAd
import app.utils.UtilsDateTime.Companion as UtilsDateTime
import app.utils.UtilsPref
import app.utils.Utils
import weekdaypicker.WeekdayPickerDialog
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * The fragment is also the spinner's selection listener, so onItemSelected receives the events
 * from everySpn.
 */
class MonthlyFragment : Fragment(), AdapterView.OnItemSelectedListener{

    /**
     * The view model is scoped to the activity, so the reminder being edited is shared with the
     * other destinations this fragment navigates to and outlives this view.
     */
    val viewModel by activityViewModels<ZoneStateViewModel>()

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: DateTimeSettingsBinding? = null

    /**
     * The getter asserts non-null, so it may be read only while the view exists; outside that
     * window it throws NullPointerException.
     */
    val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the old view hierarchy, which the fragment instance
        // can outlive.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = DateTimeSettingsBinding.inflate(inflater, container, false)

        // The banner is loaded only when the app is not purchased and dev mode is off; in both
        // other cases the ad view is hidden instead.
        if (!UtilsPref.purchased) {
            if (!UtilsPref.devMode) {
                UtilsAd.createBannerAd(resources, binding.adView, getString(R.string.family_pact_banner_id), true, requireContext())
            } else {
                binding.adView.visibility = View.GONE
            }
        } else {
            binding.adView.visibility = View.GONE
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The observed value is ignored because updateViews reads state.value itself, so every
        // emission redraws the whole form from the current reminder.
        viewModel.state.observe(viewLifecycleOwner) { it ->
            updateViews()
        }

        // Switches the rule to a day of month. The dialog is seeded with the stored calendar label
        // and day, and nothing changes until a day is picked.
        binding.dayTglBtn.setOnClickListener {

            val reminder = viewModel.state.value
            if (reminder != null) {
                val schedule = reminder.monthlySchedule
                if (schedule != null) {

                    val defaultType = schedule.calendarType.getLabel(requireContext())
                    var defaultDay = schedule.someDay
                    // The schedule keeps the sentinel "Last" while the dialog shows the localized
                    // word, so it is translated here and translated back in onDayPicked.
                    if (defaultDay == "Last") {
                        defaultDay = requireContext().getString(R.string.last)
                    }

                    CalendarDayDialog(requireContext(), defaultType, defaultDay, object : CalendarDayDialog.OnDialogDayPickedListener {
                        override fun onDayPicked(calendar: String, day: String) {
                            schedule.dayOrWeek = DefaultSchedules.Day
                            // Only an exact match with the Gregorian label selects Gregorian; any
                            // other calendar label that is picked is stored as Chinese.
                            schedule.calendarType = if (calendar == CalendarType.Gregorian.getLabel(requireContext())) CalendarType.Gregorian else CalendarType.Chinese
                            // This reverses the translation above: the localized word for last
                            // becomes "Last", and a number string such as "15" is stored as it is.
                            schedule.someDay = if (day == context?.getString(R.string.last)) "Last" else day
                            // The adjustment runs before updateViews so the start date shown
                            // already reflects any month shift. For example, day 31 with a start
                            // in April moves the start to 1 May.
                            adjustDateToValidDay()
                            updateViews()
                        }

                        // Redrawing on cancel re-checks the toggle that matches the stored
                        // dayOrWeek, so the group shows the rule that is actually saved.
                        override fun onCancel() {
                            updateViews()
                        }
                    }).show()
                }
            }
        }

        // Switches the rule to the nth weekday of a month; this mode always sets the Gregorian
        // calendar.
        binding.weekTglBtn.setOnClickListener {

            val reminder = viewModel.state.value
            if (reminder != null) {
                val schedule = reminder.monthlySchedule

                if (schedule != null) {

                    // The defaults come from the stored ordinal and weekday, with the weekday
                    // shown in short form for the default locale.
                    val defaultNth = LunarCalendarData.getWeekLabel(requireContext(), schedule.ordinal)
                    val defaultWeekday = schedule.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())

                    WeekdayPickerDialog(requireContext(), defaultNth, defaultWeekday,
                        object : WeekdayPickerDialog.WeekdayPickerListener {
                            override fun onWeekdayPicked(week: Int, day: Int) {
                                schedule.dayOrWeek = DefaultSchedules.Week
                                schedule.calendarType = CalendarType.Gregorian
                                // The picker reports zero-based indexes: week 0 becomes ordinal 1,
                                // and day 0 becomes DayOfWeek.of(1), which is Monday. DayOfWeek.of
                                // throws for values outside 1 to 7.
                                schedule.ordinal = week + 1
                                schedule.dayOfWeek = DayOfWeek.of(day + 1)
                                adjustDateToValidDay()
                                updateViews()
                            }

                            override fun onCancel() {
                                updateViews()
                            }
                        }
                    ).show()
                }
            }
        }

        // Changes only the time of day of occurrences; the start and end date-times are not
        // touched and no adjustment runs.
        binding.timeBtn.setOnClickListener {

            val reminder = viewModel.state.value
            if (reminder != null) {
                val schedule = reminder.monthlySchedule
                if (schedule != null){

                    TimePickerDialog(requireContext(), schedule.localTime, object : TimePickerDialog.OnTimeSetListener {
                        override fun onTimeSet(localTime: LocalTime) {
                            schedule.localTime = localTime
                            updateViews()
                        }
                    }).show()
                }
            }
        }

        // The items are "1" to "366", so spinner position p stands for every p + 1 months:
        // position 0 is monthly, and position 2 is every three months.
        binding.everySpn.adapter = ArrayAdapter(requireContext(), R.layout.spinner_item, (1..366).map { it.toString() })
        binding.everySpn.onItemSelectedListener = this

        // The dialog opens with the current advance unit, which is null when there is no state or
        // no monthly schedule.
        binding.advanceTimeUnitBtn.setOnClickListener {

            val reminder = viewModel.state.value
            val schedule = reminder?.monthlySchedule

            val advanceUnit = schedule?.advanceIntervalUnit

            IntervalUnitDialog(advanceUnit, this, object : IntervalUnitDialog.IntervalUnitListener {
                override fun onIntervalUnitSelected(intervalUnit: Advance) {

                    // The state is read again when a unit is chosen, rather than reusing the
                    // values captured when the dialog opened.
                    val reminder = viewModel.state.value
                    val schedule = reminder?.monthlySchedule

                    schedule?.apply {
                        advanceIntervalUnit = intervalUnit
                    }

                    // Only the unit button text is refreshed here, with no full updateViews, so
                    // the rest of the form keeps its current contents.
                    val reminder2 = viewModel.state.value
                    val schedule2 = reminder2?.monthlySchedule

                    schedule2?.apply {
                        Utils.setIntervalText(advance, advanceIntervalUnit, binding.advanceTimeUnitBtn, requireContext())
                    }
                }
            }).show(parentFragmentManager, "Interval Unit")
        }

        // Writes the advance count on every edit; the text field is the only source, and there is
        // no separate save step.
        binding.advanceEdt.addTextChangedListener(object: TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {

                // A lone minus sign is left alone so a negative number can still be typed; the
                // stored advance stays unchanged until digits follow.
                if (s.toString() == "-") {
                    return
                }

                // Any text that does not parse as an Int stores 0. Examples are an empty field or
                // "99999999999", which overflows Int.
                var intAdvance = 0

                try {
                    intAdvance = s.toString().toInt()

                } catch (e: Exception) {
                    val noString = "0"
                    // Setting "0" from inside afterTextChanged fires this watcher again with "0",
                    // which parses and stores 0; selectAll lets the next keystroke replace it.
                    binding.advanceEdt.setText(noString)
                    binding.advanceEdt.selectAll()
                }

                val reminder = viewModel.state.value
                val schedule = reminder?.monthlySchedule

                schedule?.apply {
                    advance = intAdvance
                }

                val reminder2 = viewModel.state.value
                val schedule2 = reminder2?.monthlySchedule

                schedule2?.apply {
                    Utils.setIntervalText(advance, advanceIntervalUnit, binding.advanceTimeUnitBtn, requireContext())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.questionAdvanceImgBtn.setOnClickListener {
            showMessageDialog()
        }


        // Tapping the holiday icon opens the holiday template screen, while the switch below only
        // stores a flag.
        binding.holidayIv.setOnClickListener {
            navigateToTemplates(null)
        }

        // The switch state is copied straight into the schedule without a redraw, since the switch
        // already shows it.
        binding.remindMeOnHolidaySw.setOnClickListener {

            val reminder = viewModel.state.value

            if (reminder != null) {
                val schedule = reminder.monthlySchedule
                if (schedule != null){

                    val switch = it as SwitchMaterial

                    schedule.remindMeOnHoliday = switch.isChecked
                }
            }
        }

        // Same as the holiday switch, but for the weekend flag.
        binding.remindMeOnWeekendSw.setOnClickListener {

            val reminder = viewModel.state.value
            if (reminder != null) {
                val schedule = reminder.monthlySchedule
                if (schedule != null){

                    val switch = it as SwitchMaterial

                    schedule.remindMeOnWeekend = switch.isChecked
                }
            }
        }

        // Works on reminder.schedule. Here state.value must be non-null or the !! throws, and a
        // null schedule makes the button do nothing. The calendar type decides between a Gregorian
        // and a Chinese date picker.
        binding.startDateBtn.setOnClickListener {

            val reminder = viewModel.state.value!!
            val schedule = reminder.schedule ?: return@setOnClickListener

            when (schedule.calendarType) {
                CalendarType.Gregorian -> {
                    val defaultDate = schedule.startDateTime.toLocalDate()
                    val widgets = setOf(DatePickerButton.Ok, DatePickerButton.Cancel, DatePickerButton.Now)

                    val picker = DatePickerDialog(requireContext(), defaultDate, widgets, object : DatePickerDialog.DatePickerDialogListener {

                        override fun onDateChanged(date: LocalDate) {

                        }

                        override fun onDateSet(date: LocalDate) {
                            // Only the date is replaced; time and zone are kept. Year, month and
                            // day are set in that order, and the picked date is valid, so the
                            // result is valid. For example, a start of 2023-03-31 with 2024-02-29
                            // picked goes to 2024-03-31, clamps to 2024-02-29, then keeps day 29.
                            schedule.startDateTime = schedule.startDateTime.withYear(date.year).withMonth(date.monthValue).withDayOfMonth(date.dayOfMonth)

                            // The date is stored and adjusted before the time picker opens, so
                            // cancelling the time keeps the new date. The time picker starts from
                            // the adjusted start, which is midnight if adjustDateToValidDay moved
                            // it.
                            adjustDateToValidDay()
                            updateViews()

                            TimePickerDialog(requireContext(), schedule.startDateTime.toLocalTime(), object : TimePickerDialog.OnTimeSetListener {
                                override fun onTimeSet(localTime: LocalTime) {
                                    // Seconds come from the picker and nanoseconds are cleared, so
                                    // the stored start is a whole second.
                                    schedule.startDateTime = schedule.startDateTime.withHour(localTime.hour).withMinute(localTime.minute).withSecond(localTime.second).withNano(0)
                                    updateViews()
                                }
                            }).show()
                        }
                    })
                    picker.show()
                }
                else -> {
                    // The lunar picker is seeded by converting the zoned start into a
                    // ChineseCalendar. The picked lunar date is converted back to a Gregorian date
                    // before its fields are copied.
                    val defaultDate = LunarCalendarData.fromZonedDateTime(schedule.startDateTime)
                    val widgets = setOf(ChineseDatePickerButton.Ok, ChineseDatePickerButton.Cancel, ChineseDatePickerButton.Now)

                    val picker = ChineseDatePickerDialog(requireContext(), defaultDate, widgets, object: ChineseDatePickerDialog.ChineseDatePickerDialogListener {
                        override fun onDateChanged(date: ChineseCalendar) {

                        }

                        override fun onDateSet(date: ChineseCalendar) {

                            val newDate = LunarCalendarData.toLocalDateTime(date)

                            schedule.startDateTime = schedule.startDateTime.withYear(newDate.year).withMonth(newDate.monthValue).withDayOfMonth(newDate.dayOfMonth)

                            adjustDateToValidDay()
                            updateViews()

                            TimePickerDialog(requireContext(), schedule.startDateTime.toLocalTime(), object : TimePickerDialog.OnTimeSetListener {
                                override fun onTimeSet(localTime: LocalTime) {
                                    schedule.startDateTime =  schedule.startDateTime.withHour(localTime.hour).withMinute(localTime.minute).withSecond(localTime.second).withNano(0)
                                    updateViews()
                                }
                            }).show()
                        }
                    })
                    picker.show()
                }
            }
        }

        // Makes the same Gregorian or Chinese choice as the start button, but the end must not
        // fall before the start. Each check that fails shows a dialog and returns without changing
        // the end.
        binding.endDateBtn.setOnClickListener {
            val reminder = viewModel.state.value!!
            val schedule = reminder.schedule ?: return@setOnClickListener

            when (schedule.calendarType) {
                CalendarType.Gregorian -> {
                    val defaultDate = schedule.endDateTime.toLocalDate()
                    val widgets = setOf(DatePickerButton.Ok, DatePickerButton.Cancel, DatePickerButton.Now)

                    val picker = DatePickerDialog(requireContext(), defaultDate, widgets, object : DatePickerDialog.DatePickerDialogListener {
                        override fun onDateSet(date: LocalDate) {

                            // A date earlier than the start's local date is rejected before the
                            // time picker opens, so no time is asked for.
                            if (date.isBefore(schedule.startDateTime.toLocalDate())) {
                                val buttons = setOf(ButtonType.Ok)
                                val confirmDialog = ConfirmDialog(getString(R.string.end_date_cannot_be_earlier_than_start_date), buttons)
                                confirmDialog.show(parentFragmentManager, null)
                                return
                            }

                            // The new end date is stored before the time is chosen, unless with its
                            // previous time it would fall before the start. If the time is then
                            // rejected, the end keeps what was stored.
                            val newEnd = schedule.endDateTime.withYear(date.year).withMonth(date.monthValue).withDayOfMonth(date.dayOfMonth)
                            if (!newEnd.isBefore(schedule.startDateTime)) {
                                schedule.endDateTime = newEnd
                            }

                            updateViews()

                            // The time picker is seeded from newEnd, not the stored end, so the
                            // picked date is kept even when it was not stored. Example: with a
                            // start of 2024-05-10 18:00 and an old end time of 09:00, picking
                            // 2024-05-10 gives 09:00, which is not stored; choosing 20:00 then
                            // stores 2024-05-10 20:00.
                            TimePickerDialog(requireContext(), newEnd.toLocalTime(), object : TimePickerDialog.OnTimeSetListener {
                                override fun onTimeSet(localTime: LocalTime) {

                                    val endTime =  newEnd.withHour(localTime.hour).withMinute(localTime.minute).withSecond(localTime.second).withNano(0)

                                    // The comparison uses full zoned instants, so an end on the
                                    // start's date but at an earlier time is rejected here.
                                    if (endTime.isBefore(schedule.startDateTime)) {
                                        val buttons = setOf(ButtonType.Ok)
                                        val confirmDialog = ConfirmDialog(getString(R.string.end_date_cannot_be_earlier_than_start_date), buttons)
                                        confirmDialog.show(parentFragmentManager, null)
                                        return
                                    }

                                    schedule.endDateTime = endTime

                                    updateViews()
                                }
                            }).show()
                        }
                    })
                    picker.show()
                }
                else -> {
                    // Lunar branch: makes the same checks as above, after converting the picked
                    // lunar date to a Gregorian date-time.
                    val defaultDate = LunarCalendarData.fromZonedDateTime(schedule.endDateTime)
                    val widgets = setOf(ChineseDatePickerButton.Ok, ChineseDatePickerButton.Cancel, ChineseDatePickerButton.Now)

                    val picker = ChineseDatePickerDialog(requireContext(), defaultDate, widgets, object: ChineseDatePickerDialog.ChineseDatePickerDialogListener {
                        override fun onDateSet(date: ChineseCalendar) {

                            val newDate = LunarCalendarData.toLocalDateTime(date)

                            // The converted lunar date is compared with the start by local
                            // date only, not as zoned instants.
                            if (newDate.toLocalDate().isBefore(schedule.startDateTime.toLocalDate())) {
                                val buttons = setOf(ButtonType.Ok)
                                val confirmDialog = ConfirmDialog(getString(R.string.end_date_cannot_be_earlier_than_start_date), buttons)
                                confirmDialog.show(parentFragmentManager, null)
                                return
                            }

                            // As in the Gregorian branch, newEnd keeps the old end's time and zone
                            // and is stored only if it is not before the start.
                            val newEnd = schedule.endDateTime.withYear(newDate.year).withMonth(newDate.monthValue).withDayOfMonth(newDate.dayOfMonth)
                            if (!newEnd.isBefore(schedule.startDateTime)) {
                                schedule.endDateTime = newEnd
                            }

                            updateViews()

                            TimePickerDialog(requireContext(), newEnd.toLocalTime(), object : TimePickerDialog.OnTimeSetListener {
                                override fun onTimeSet(localTime: LocalTime) {

                                    val endTime =  newEnd.withHour(localTime.hour).withMinute(localTime.minute).withSecond(localTime.second).withNano(0)

                                    // Makes the same instant check as the Gregorian branch; a
                                    // rejected time leaves whatever end was stored before the
                                    // picker opened.
                                    if (endTime.isBefore(schedule.startDateTime)) {
                                        val buttons = setOf(ButtonType.Ok)
                                        val confirmDialog = ConfirmDialog(getString(R.string.end_date_cannot_be_earlier_than_start_date), buttons)
                                        confirmDialog.show(parentFragmentManager, null)
                                        return
                                    }

                                    schedule.endDateTime = endTime

                                    updateViews()
                                }
                            }).show()
                        }
                    })
                    picker.show()
                }
            }
        }

        // The zone is edited on another destination; this fragment only shows zoneIdString, in
        // updateViews.
        binding.timeZoneBtn.setOnClickListener {
            navigateToPrimaryDestination(null)
        }

        // Navigates using the direction returned by
        // ViewModelFactories.factory.createPrimaryFactory().
        binding.top300Btn.setOnClickListener {
            navigateToPreset(null)
        }
    }

    /**
     * Only everySpn writes to the schedule, but any spinner selection still triggers a full
     * redraw.
     */
    override fun onItemSelected( parent: AdapterView<*>?, view: View?, position: Int, id: Long ) {

        val parent = parent as Spinner

        if (parent.id == R.id.everySpn) {

            val reminder = viewModel.state.value!!

            // Both !! throw if the state or monthlySchedule is null. Position 4 stores every = 5,
            // the inverse of setSelection(every - 1) in updateViews.
            val schedule = reminder.monthlySchedule!!

            schedule.every = position + 1
        }

        updateViews()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun navigateToPrimaryDestination(view: View?) {
        findNavController().navigate(R.id.action_dateTimeFragment_to_primaryDestinationFragment3)
    }

    private fun navigateToPreset(view: View?) {
        val action = ViewModelFactories.factory.createPrimaryFactory()
        findNavController().navigate(action)
    }

    /**
     * Explains the advance field in an OK-only dialog; both listener callbacks do nothing, so
     * closing it has no effect.
     */
    private fun showMessageDialog() {

        val string = getString(R.string.how_early_can_remind_me_before_every_period)

        val buttons = setOf(ButtonType.Ok)
        val confirmDialog = ConfirmDialog(string, buttons, object: ConfirmDialog.ConfirmDialogListener{
            override fun onConfirm() {

            }

            override fun onCancel() {

            }
        })
        confirmDialog.show(parentFragmentManager, null)
    }

    private fun navigateToTemplates(view: View?) {
        findNavController().navigate(R.id.action_dateTimeFragment_to_templateHolidayFragment)
    }

    /**
     * Copies every stored field of the monthly schedule into the widgets. It writes nothing
     * itself, but its setText on the advance field fires that field's watcher.
     */
    private fun updateViews() {

        val reminder = viewModel.state.value

        if (reminder != null) {
            val schedule = reminder.monthlySchedule

            // The singular label is used only when every is exactly 1; a null schedule gets the
            // plural.
            if (schedule != null && schedule.every == 1) {
                binding.monthTv.text = requireContext().getString(R.string.month)

            } else {
                binding.monthTv.text = requireContext().getString(R.string.months)
            }

            // From here on the monthly schedule is required: !! throws NullPointerException when
            // it is null.
            val timeZoneText = reminder.monthlySchedule!!.zoneIdString
            binding.timeZoneBtn.text = TimeZoneFormat.formatZoneDetails(timeZoneText)

            val reminder2 = viewModel.state.value

            if (reminder2 != null) {

                val schedule2 = reminder2.monthlySchedule

                if (schedule2 != null) {

                    // Checking the toggle from dayOrWeek keeps the group on the saved rule,
                    // including after a cancelled dialog.
                    if (schedule2.dayOrWeek == DefaultSchedules.Day) {
                        binding.tglGroup.check(R.id.dayTglBtn)
                    } else {
                        binding.tglGroup.check(R.id.weekTglBtn)
                    }

                    binding.timeBtn.text = UtilsDateTime.formatTime(schedule2.localTime)

                    binding.dateTv.text = schedule2.getDescription(requireContext())

                    // Gregorian schedules format start and end with UtilsDateTime; any other
                    // calendar type uses the lunar formatter.
                    if (schedule2.calendarType == CalendarType.Gregorian) {
                        binding.startDateBtn.text =  UtilsDateTime.formatFullDateTime(schedule2.startDateTime)
                        binding.endDateBtn.text =  UtilsDateTime.formatFullDateTime(schedule2.endDateTime)

                    } else {
                        binding.startDateBtn.text = LunarCalendarData.formatZonedDateTime(schedule2.startDateTime)
                        binding.endDateBtn.text = LunarCalendarData.formatZonedDateTime(schedule2.endDateTime)
                    }
                }
            }

            val schedule3 = reminder.monthlySchedule!!

            // The position is every - 1, the inverse of onItemSelected. For example, every 12
            // selects item "12" at position 11.
            binding.everySpn.setSelection(schedule3.every - 1)

            binding.top300Btn.text = schedule3.formatFull(requireContext())

            binding.remindMeOnWeekendSw.isChecked = schedule3.remindMeOnWeekend
            binding.remindMeOnHolidaySw.isChecked = schedule3.remindMeOnHoliday

            // setText fires the advance TextWatcher, which parses this value back into the
            // schedule and refreshes the unit text.
            binding.advanceEdt.setText(schedule3.advance.toString())

            val schedule4 = reminder.monthlySchedule
            schedule4?.apply {
                Utils.setIntervalText(advance, advanceIntervalUnit, binding.advanceTimeUnitBtn, requireContext())
            }
        }
    }

    /**
     * Moves the start of the monthly schedule forward one month at a time until the chosen rule
     * can occur in its month. If the start moved, it is snapped to day 1 at midnight of that month
     * and a message is shown. With no state, no monthly schedule, or no move, nothing changes.
     */
    fun adjustDateToValidDay() {

        val reminder = viewModel.state.value

        if (reminder != null) {
            val schedule = reminder.monthlySchedule

            if (schedule != null) {
                var showMessage = false
                when (schedule.dayOrWeek) {
                    DefaultSchedules.Day -> {

                        // "Last" exists in every month, so it never needs a shift.
                        if (schedule.someDay != "Last") {

                            when (schedule.calendarType) {
                                CalendarType.Gregorian -> {

                                    // The day is parsed from someDay, and any other non-numeric
                                    // value throws NumberFormatException. Example: day 31 with a
                                    // start of 2024-04-15 (a 30-day month) moves once to
                                    // 2024-05-15, which has 31 days, and the start becomes
                                    // 2024-05-01 00:00.
                                    val day = schedule.someDay.toInt()
                                    var daysInMonth = UtilsDateTime.daysInMonth(schedule.startDateTime)
                                    while (day > daysInMonth) {
                                        schedule.startDateTime = schedule.startDateTime.plusMonths(1)
                                        daysInMonth = UtilsDateTime.daysInMonth(schedule.startDateTime)
                                        showMessage = true
                                    }
                                    if (showMessage) {
                                        // Day 1 is never later than the chosen day, so the snapped
                                        // start does not skip the first occurrence in the new
                                        // month.
                                        schedule.startDateTime = schedule.startDateTime.withDayOfMonth(1).withHour(0).withMinute(0).withSecond(0).withNano(0)
                                    }
                                }
                                else -> {

                                    // Lunar months have 29 or 30 days, so a day of 30 in a 29-day
                                    // lunar month moves the start into the next lunar month.
                                    val day = schedule.someDay.toInt()
                                    // step through lunar months until one is long enough for the chosen day
                                    val calendar = LunarCalendarData.fromZonedDateTime(schedule.startDateTime)
                                    var daysInMonth = LunarCalendarData.getMonthLength(calendar)

                                    while (day > daysInMonth) {
                                        calendar.add(Calendar.MONTH, 1)
                                        daysInMonth = LunarCalendarData.getMonthLength(calendar)
                                        showMessage = true
                                    }

                                    if (showMessage) {
                                        // Day 1 is set on the lunar calendar, so the start becomes
                                        // midnight of the first day of that lunar month, converted
                                        // back to a zoned date-time.
                                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                                        schedule.startDateTime = LunarCalendarData.toZonedDateTime(calendar).withHour(0).withMinute(0).withSecond(0).withNano(0)
                                    }
                                }
                            }
                        }
                    }
                    else -> {

                        // nthDayOfMonth is asked for the ordinal weekday in the start's month. A
                        // null result keeps the loop moving the start one month ahead, and
                        // daysInMonth here holds the returned date-time.
                        var daysInMonth = UtilsDateTime.nthDayOfMonth(schedule.startDateTime, schedule.ordinal, schedule.dayOfWeek)

                        while (daysInMonth == null) {
                            schedule.startDateTime = schedule.startDateTime.plusMonths(1)
                            daysInMonth = UtilsDateTime.nthDayOfMonth(schedule.startDateTime, schedule.ordinal, schedule.dayOfWeek)
                            showMessage = true
                        }

                        if (showMessage) {
                            // The start becomes day 1, at midnight, of the month of the date-time
                            // last returned.
                            schedule.startDateTime = daysInMonth!!.withDayOfMonth(1).withHour(0).withMinute(0).withSecond(0).withNano(0)
                        }
                    }
                }
                // One message covers all three branches; it is shown only after a move, never when
                // the start already fit.
                if (showMessage) {
                    val message = requireContext().getString(R.string.adjusted_start_date_to_a_later_month_to_make_your_monthly_reminder_work)

                    val buttons = setOf(ButtonType.Ok)
                    val confirmDialog = ConfirmDialog(message, buttons, object: ConfirmDialog.ConfirmDialogListener{
                        override fun onConfirm() {

                        }

                        override fun onCancel() {

                        }
                    })

                    confirmDialog.show(parentFragmentManager, null)
                }
            }
        }
    }
}
