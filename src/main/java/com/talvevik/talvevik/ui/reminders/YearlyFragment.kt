/*
 * Edits the yearly schedule held in the activity-scoped ZoneStateViewModel. onViewCreated wires
 * each control to a companion helper that opens a picker, and that picker's listener class writes
 * the result straight into the schedule object. These writes change the schedule in place rather
 * than set a new state value, so listeners redraw by calling refreshViews themselves; the state
 * observer covers replaced values. After a change of month, day, weekday or start date,
 * computeNextOccurrence moves the start forward to a year where the chosen date exists and tells
 * the user in a dialog. updateViews copies the schedule's fields back into the bound widgets.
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
import chinesedatepicker.ChineseDatePickerDialog
import chinesedatepicker.ChineseDatePickerOptions.ChineseDatePickerButton
import com.talvevik.talvevik.R
import com.talvevik.talvevik.ViewModelFactories
import com.google.android.material.switchmaterial.SwitchMaterial
import app.binding.WeekdayFormBinding
import datepicker.DatePickerDialog
import datepicker.DatePickerOptions.DatePickerButton
import dialog.ConfirmDialog
import dialog.IntervalUnitDialog
import app.calendar.picker.MonthDayPickerDialog
import app.reminder.data.Advance
import app.schedule.CalendarType
import app.schedule.DefaultSchedules as DayOrWeek
import app.schedule.Schedule
import app.schedule.YearlySchedule
import app.timepicker.TimePickerDialog
import app.utils.LunarCalendarData.Companion as LunarUtils
import app.utils.TimeZoneFormat.Companion as TimeZoneFormat
import app.utils.Utils
import app.utils.UtilsAd.Companion as UtilsAd
import app.utils.UtilsDateTime.Companion as UtilsDateTime
import app.utils.UtilsPref
import app.reminder.vm.ZoneStateViewModel
import app.wheelpicker.ThreeWheelPickerDialog
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

class YearlyFragment : Fragment(), AdapterView.OnItemSelectedListener {
    /**
     * Scoped to the activity, so this fragment and any other that uses activityViewModels on the
     * same activity share one state; handlers read it through state.value, which may be null.
     */
    private val viewModel: ZoneStateViewModel by activityViewModels()
    /**
     * Set in onCreateView; later accesses use !!, so handlers and updateViews must run only after
     * the view has been inflated.
     */
    private var binding: WeekdayFormBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WeekdayFormBinding.inflate(inflater, container, false).apply {
            // The banner is created only when the app is not purchased and dev mode is off; in the
            // two other cases the ad view is set to GONE, so it takes no layout space.
            if (!UtilsPref.purchased) {
                if (!UtilsPref.devMode) {
                    UtilsAd.createBannerAd(
                        resources,
                        adView,
                        getString(R.string.banner_ad_unit_id),
                        true,
                        requireContext()
                    )
                } else {
                    adView.visibility = View.GONE
                }
            } else {
                adView.visibility = View.GONE
            }
        }
        // Non-null here because it was assigned just above.
        return binding!!.root
    }

    /**
     * The spinner lists 1 to 366, so the interval is one more than the position: position 0 gives
     * every = 1 and position 4 gives every = 5. Selections from other spinners only trigger
     * updateViews. The parent must be a Spinner, and the state and its yearly schedule must be
     * non-null, or the cast and !! throw.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if ((parent as Spinner).id == R.id.everySpn) {
            val reminder = viewModel.state.value!!
            val yearlySchedule = reminder.yearlySchedule!!
            yearlySchedule.every = position + 1
        }
        updateViews()
    }
    /**
     * Nothing to do: the interval keeps its last value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Redraws whenever the state's value is replaced; bound to the view lifecycle, so it stops
        // at onDestroyView.
        viewModel.state.observe(viewLifecycleOwner) {updateViews()}

        binding!!.apply {
            dayTglBtn.setOnClickListener {showDayOfMonthPicker(this@YearlyFragment, it)}
            weekTglBtn.setOnClickListener{showWeekPicker(this@YearlyFragment, it)}
            timeBtn.setOnClickListener{showTimePicker(this@YearlyFragment, it)}

            // Index i shows i + 1, which matches every = position + 1 in onItemSelected and
            // setSelection(every - 1) in updateViews.
            val list = (1..366).map {it.toString()}
            everySpn.adapter = ArrayAdapter(requireContext(), R.layout.spinner, list)
            everySpn.onItemSelectedListener = this@YearlyFragment

            advanceTimeUnitBtn.setOnClickListener {showIntervalUnitPicker(this@YearlyFragment, it)}

            advanceEdt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable?) {
                    // A lone minus sign is left untouched so the user can go on typing a negative
                    // number.
                    if (s.toString() == "-") return
                    // Any text that is not an Int, including an empty field, resets the field to 0
                    // and selects it so the next keystroke replaces it; setText re-enters this
                    // watcher with "0", which then parses.
                    val adv: Int = try {
                        s.toString().toInt()
                    } catch (e: Exception) {
                        advanceEdt.setText("0")
                        advanceEdt.selectAll()
                        0
                    }
                    // The number goes into the schedule before the unit button's label is rebuilt,
                    // because setIntervalText reads it back through it.advance. With no state or
                    // no yearly schedule, both steps are skipped.
                    viewModel.state.value?.yearlySchedule?.advance = adv
                    viewModel.state.value?.yearlySchedule?.let {
                        Utils.setIntervalText(
                            it.advance,
                            it.advanceIntervalUnit,
                            advanceTimeUnitBtn,
                            requireContext()
                        )
                    }


                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            questionAdvanceImgBtn.setOnClickListener {showInfoDialog(this@YearlyFragment, it)}
            holidayIv.setOnClickListener {navigateToReminderList(this@YearlyFragment, it)}
            remindMeOnHolidaySw.setOnClickListener {onFirstToggleChecked(this@YearlyFragment, it)}
            remindMeOnWeekendSw.setOnClickListener {onSecondToggleChecked(this@YearlyFragment, it)}
            startDateBtn.setOnClickListener {showStartDatePicker(this@YearlyFragment, it)}
            endDateBtn.setOnClickListener {showEndDatePicker(this@YearlyFragment, it)}
            timeZoneBtn.setOnClickListener {navigateToSettings(this@YearlyFragment, it)}
            top300Btn.setOnClickListener {navigateToPreview(this@YearlyFragment, it)}
        }
    }
    /**
     * For non-Gregorian day schedules, moves startDateTime forward in steps of every years until
     * the chosen lunar month holds the chosen day, and returns whether the start changed. A
     * leading L in the month code marks a leap month, so "L4" is leap month 4. A start found by
     * the search lands on the first day of that lunar year at midnight. When
     * LunarUtils.toSexagenaryIndex of the calendar exceeds 2099, the start is pinned to 31
     * December 2099, 23:59:59, in the system zone.
     */
    fun advanceToMatchingYear(some: YearlySchedule): Boolean {
        var dateUpdated = false

        // The search runs on a lunar calendar built from the current start; only the final
        // conversion back writes the schedule.
        val startCal = LunarUtils.fromZonedDateTime(some.startDateTime)
        val monthCode = some.someMonth
        val isLeap = monthCode.startsWith("L")
        // Calendar.MONTH is 0-based, so later steps set month - 1: code "7" becomes 7 and is
        // written as 6.
        val month = monthCode.removePrefix("L").toInt()// 1-based
        var dayFound = false
        if (!isLeap) {
            // Every month has a last day, so "Last" in a regular month never needs a later year,
            // and the start is left alone.
            if (some.someDay == "Last") {
                return dateUpdated
            }
            val day = some.someDay.toInt()

            // Advance year until the target month has at least `day` days
            startCal.set(Calendar.MONTH, month - 1)
            // The starting year is tested first. Example: day 30 with every = 2 in a year whose
            // month has 29 days adds 2 years and checks again, until a month of 30 days turns up.
            var daysInMonth = LunarUtils.getMonthLength(startCal)
            do {
                if (daysInMonth >= day) {
                    dayFound = true
                    break
                }
                startCal.add(Calendar.YEAR, some.every)
                daysInMonth = LunarUtils.getMonthLength(startCal)
                dateUpdated = true
                // Once the index exceeds 2099, the start is pinned and dayFound stays false, so
                // the reset and rewrite below are skipped.
                if (LunarUtils.toSexagenaryIndex(startCal) > 2099) {
                    some.startDateTime =
                        ZonedDateTime.of(
                            2099,
                            12,
                            31,
                            23,
                            59,
                            59,
                            0,
                            ZoneId.systemDefault()
                        )
                    dateUpdated = true
                    break
                }
            } while (true)

            // Moves the calendar to the first day of the lunar year that was found, so the start
            // becomes that year's opening day, which comes before the target date.
            if (dayFound) {
                startCal.set(Calendar.MONTH, 0)
                startCal.set(Calendar.DAY_OF_MONTH, 1)
            }
            // Reset time
            if (dateUpdated && dayFound) {
                // The start is rewritten only when at least one year was skipped and the day was
                // found; if the starting year already fits, startDateTime is untouched and false
                // is returned.
                some.startDateTime = LunarUtils.toZonedDateTime(startCal).withHour(0)
                    .withMinute(0)
                    .withSecond(0)
                    .withNano(0)
            }

            return dateUpdated
        }

        // The leap branch first looks for a year whose leap month is the chosen month, then checks
        // that month's length. The outer loop repeats both steps until the day fits or the 2099
        // check ends the search.
        var foundLeapMonth = LunarUtils.getLeapMonth(LunarUtils.toSexagenaryIndex(startCal)) == month
        var foundDay = false
        var searching = true
        while (!foundDay && searching) {
            // Skips every years at a time until that year's leap month equals month. If the index
            // check exceeds 2099, it pins the start to 31 December 2099, 23:59:59, and ends both
            // loops by setting searching = false.
            while (!foundLeapMonth) {
                startCal.add(Calendar.YEAR, some.every)
                foundLeapMonth =
                    LunarUtils.getLeapMonth(LunarUtils.toSexagenaryIndex(startCal)) == month
                if (LunarUtils.toSexagenaryIndex(startCal) > 2099) {
                    some.startDateTime =
                        ZonedDateTime.of(
                            2099,
                            12,
                            31,
                            23,
                            59,
                            59,
                            0,
                            ZoneId.systemDefault()
                        )
                    dateUpdated = true
                    searching = false
                    break
                }
                dateUpdated = true
            }
            if (searching) {
                startCal.set(Calendar.MONTH, month - 1)
                // IS_LEAP_MONTH = 1 selects the leap copy of the month, so getMonthLength measures
                // the leap month and not the regular month with the same number.
                startCal.set(Calendar.IS_LEAP_MONTH, 1)
                val maxDaysInMonth = LunarUtils.getMonthLength(startCal)

                // "Last" is accepted in any year that has the leap month. If the day is too large,
                // the search moves on another every years, and the inner loop resumes from there
                // when that year lacks the leap month.
                if (some.someDay == "Last" || maxDaysInMonth >= some.someDay.toInt()) {
                    foundDay = true
                } else {
                    startCal.add(Calendar.YEAR, some.every)
                    foundLeapMonth =
                        LunarUtils.getLeapMonth(LunarUtils.toSexagenaryIndex(startCal)) == month
                    dateUpdated = true
                }
            }

            // Unlike the regular branch, this write happens whenever the day is found, even in the
            // starting year, where dateUpdated stays false; the start still moves to the first day
            // of that lunar year at midnight. Clearing IS_LEAP_MONTH makes month 0 the regular
            // first month.
            if (foundDay) {
                startCal.set(Calendar.MONTH, 0)
                startCal.set(Calendar.IS_LEAP_MONTH, 0)
                startCal.set(Calendar.DAY_OF_MONTH, 1)
                some.startDateTime = LunarUtils.toZonedDateTime(startCal).withHour(0)
                    .withMinute(0)
                    .withSecond(0)
                    .withNano(0)
            }
        }
        return dateUpdated
    }
    /**
     * Makes the yearly schedule's start fall in a year where its date exists. Gregorian day
     * schedules are checked here, lunar day schedules go to advanceToMatchingYear, and weekday
     * schedules search for the nth weekday. If any branch moved the start, an OK-only dialog says
     * so. With no state or no yearly schedule, it does nothing.
     */
    private fun computeNextOccurrence() {
        viewModel.state.value?.yearlySchedule?.let {
            var dateUpdated = false
            when (it.dayOrWeek) {
                DayOrWeek.Day -> {
                    when (it.calendarType) {
                        CalendarType.Gregorian -> {

                            // The length is taken in the start's own year, after moving the start
                            // to the chosen month.
                            var daysInMonth = UtilsDateTime.daysInMonth(it.startDateTime.withMonth(it.someMonth.toInt()))
                            val day = if (it.someDay == "Last"){
                                daysInMonth
                            } else it.someDay.toInt()


                            // Advance until a valid date is found
                            while (day > daysInMonth) {
                                // "Last" resolves to the month's own length and never loops. Day
                                // 29 in month 2 advances one year at a time, ignoring `every`,
                                // until a year whose February has 29 days. Start moves to 1 January
                                // of that year, before its date; the time of day is kept.
                                it.startDateTime = it.startDateTime.plusYears(1).withDayOfYear(1)
                                daysInMonth = UtilsDateTime.daysInMonth(it.startDateTime.withMonth(it.someMonth.toInt()))
                                dateUpdated = true
                            }
                        }
                        else -> {
                            // For lunar day schedules, the helper reports whether it moved the
                            // start, and that result drives the dialog below.
                            dateUpdated = advanceToMatchingYear(it)
                        }
                    }
                }

                else -> {
                    // Find the next valid occurrence in a month
                    var localDate = UtilsDateTime.nthDayOfMonth(it.startDateTime.withMonth(it.someMonth.toInt()), it.ordinal, it.dayOfWeek)

                    // nthDayOfMonth returns null when the month has no such ordinal weekday, and
                    // the loop then tries the next year. Example: the fifth Friday of February
                    // exists only in a February of 29 days that starts on a Friday.
                    var pinned = false
                    while (localDate == null) {
                        // Unlike the Gregorian day loop, this step changes only the year and keeps
                        // the start's month and day.
                        it.startDateTime = it.startDateTime.plusYears(1)
                        localDate = UtilsDateTime.nthDayOfMonth(it.startDateTime.withMonth(it.someMonth.toInt()), it.ordinal, it.dayOfWeek)

                        // Prevent infinite loops
                        if (it.startDateTime.isAfter(it.endDateTime)) {
                            // Once the search passes the end date, the start is pinned to midnight
                            // of 31 December 2099 in the system zone, and pinned stops the reset
                            // below.
                            it.startDateTime =
                                ZonedDateTime.of(
                                    2099,
                                    12,
                                    31,
                                    0,
                                    0,
                                    0,
                                    0,
                                    ZoneId.systemDefault()
                                )
                            dateUpdated = true
                            pinned = true
                            break
                        }
                        dateUpdated = true
                    }
                    if (dateUpdated && !pinned){
                        // A start found by the search moves to 1 January of that year at midnight;
                        // if the starting year already fits, the start is left as it was.
                        it.startDateTime = it.startDateTime.withMonth(1).withDayOfMonth(1).withHour(0).withMinute(0).withSecond(0).withNano(0)
                    }
                }
            }
            // The dialog only informs the user: OkDialogListener ignores both buttons.
            if (dateUpdated){
                val string = requireContext().getString(R.string.start_date_adjusted)
                val buttons = setOf(ConfirmDialog.ButtonType.Ok)
                ConfirmDialog(string, buttons, OkDialogListener())
                    .show(parentFragmentManager, null)
            }

        }
    }

    /**
     * Copies the current schedule into the widgets. It needs a bound view and a non-null yearly
     * schedule, since both are dereferenced with !!. With no state, it does nothing.
     */
    private fun updateViews() {
        viewModel.state.value?.let { reminder ->
            if (reminder.yearlySchedule?.every == 1){
                binding!!.yearTv.text = requireContext().getString(R.string.year)
            } else {
                binding!!.yearTv.text = requireContext().getString(R.string.years)
            }
            binding!!.timeZoneBtn.text = TimeZoneFormat.formatZoneDetails(reminder.yearlySchedule!!.zoneIdString)


            viewModel.state.value?.let { reminder ->
                reminder.yearlySchedule?.let { schedule ->
                    if (schedule.dayOrWeek == DayOrWeek.Day){
                        binding!!.tglGroup.check(R.id.dayTglBtn)
                    } else {
                        binding!!.tglGroup.check(R.id.weekTglBtn)
                    }
                    binding!!.timeBtn.text = UtilsDateTime.formatTime(schedule.localTime)
                    binding!!.dateTv.text = schedule.describe(requireContext())
                    // Start and end are stored as ZonedDateTime in both modes; only the display
                    // switches to lunar formatting for non-Gregorian schedules.
                    if (schedule.calendarType == CalendarType.Gregorian){
                        binding!!.startDateBtn.text = UtilsDateTime.formatFullDateTime(schedule.startDateTime)
                        binding!!.endDateBtn.text = UtilsDateTime.formatFullDateTime(schedule.endDateTime)
                    } else {
                        binding!!.startDateBtn.text = LunarUtils.formatZonedDateTime(schedule.startDateTime)
                        binding!!.endDateBtn.text = LunarUtils.formatZonedDateTime(schedule.endDateTime)
                    }
                }
            }
            // Position every - 1 is the inverse of the mapping in onItemSelected.
            binding!!.everySpn.setSelection(reminder.yearlySchedule!!.every -1)
            binding!!.top300Btn.text = reminder.yearlySchedule!!.formatFull(requireContext())
            binding!!.remindMeOnWeekendSw.isChecked = reminder.yearlySchedule!!.remindMeOnWeekend
            binding!!.remindMeOnHolidaySw.isChecked = reminder.yearlySchedule!!.remindMeOnHoliday
            // setText fires the advance TextWatcher, which parses the text and writes the same
            // value back to the schedule before the unit label below is set again.
            binding!!.advanceEdt.setText(reminder.yearlySchedule!!.advance.toString())
            reminder.yearlySchedule?.let {
                Utils.setIntervalText(
                    it.advance,
                    it.advanceIntervalUnit,
                    binding!!.advanceTimeUnitBtn,
                    requireContext()
                )
            }
        }
    }


    /**
     * Static click and refresh helpers. Each takes the fragment explicitly, and the nested
     * listener classes, which hold no outer instance, call updateNextOccurrence and refreshViews
     * through the fragment they store.
     */
    companion object {
        private fun updateNextOccurrence(fragment: YearlyFragment) {
            fragment.computeNextOccurrence()
        }
        private fun refreshViews(fragment: YearlyFragment) {
            fragment.updateViews()
        }
        private fun navigateToSettings(fragment: YearlyFragment, view: View) {
            fragment.findNavController().navigate(R.id.timeZoneFragment)
        }
        private fun navigateToPreview(fragment: YearlyFragment, view: View) {
            val directions = ViewModelFactories.factory.createPrimaryFactory()
            fragment.findNavController().navigate(directions)
        }
        /**
         * Shows the advance explanation with one OK button, whose listener does nothing.
         */
        private fun showInfoDialog(fragment: YearlyFragment, view: View) {
            val dialog = ConfirmDialog(
                fragment.getString(R.string.advance_info),
                setOf(ConfirmDialog.ButtonType.Ok),
                DismissDialogListener()
            )
            dialog.show(fragment.parentFragmentManager, null)
        }
        private fun showTimePicker(fragment: YearlyFragment, view: View) {
            // No dialog opens without a yearly schedule; the chosen time reaches the schedule
            // through TimeOfDayListener.
            val schedule = fragment.viewModel.state.value?.yearlySchedule ?: return
            val dialog = TimePickerDialog(
                fragment.requireContext(),
                schedule.localTime,
                TimeOfDayListener(schedule, fragment)
            )
            dialog.show()
        }
        private fun showDayOfMonthPicker(fragment: YearlyFragment, view: View) {
            val reminder = fragment.viewModel.state.value ?: return
            val schedule = reminder.yearlySchedule ?: return
            val month = LunarUtils.getMonthName(fragment.requireContext(), schedule.someMonth)
            // The stored value "Last" is shown as the localized last-day label; RepeatDayListener
            // maps that label back to "Last".
            val day = if (schedule.someDay == "Last") fragment.requireContext().getString(
                R.string.last_day) else schedule.someDay
            MonthDayPickerDialog(
                fragment.requireContext(),
                schedule.calendarType,
                month,
                day,
                RepeatDayListener(schedule, fragment)
            ).show()
        }
        private fun showWeekPicker(fragment: YearlyFragment, view: View) {
            val reminder = fragment.viewModel.state.value ?: return
            val schedule = reminder.yearlySchedule ?: return
            val monthCode = schedule.someMonth
            // Week mode is Gregorian, so a leap-month code loses its L before the name lookup:
            // "L4" is shown as month 4.
            val month = if (monthCode.startsWith("L")){
                monthCode.removePrefix("L")
            } else monthCode
            val monthTitle = LunarUtils.getMonthName(fragment.requireContext(), month)
            val ordinalTitle = LunarUtils.getWeekLabel(fragment.requireContext(), schedule.ordinal)
            val dayTitle = schedule.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())

            ThreeWheelPickerDialog(fragment.requireContext(), monthTitle, ordinalTitle, dayTitle, WeekPickListener(schedule, fragment)).show()
        }
        private fun showIntervalUnitPicker(fragment: YearlyFragment, view: View) {
            val schedule = fragment.viewModel.state.value?.yearlySchedule
            // This is null when there is no yearly schedule; the dialog then gets null as the
            // current unit.
            val intervalUnit = schedule?.advanceIntervalUnit

            val dialog =
                IntervalUnitDialog(
                    intervalUnit,
                    fragment,
                    IntervalUnitListener(fragment)
                )
            dialog.show(fragment.parentFragmentManager, "Interval Unit")

        }
        private fun navigateToReminderList(fragment: YearlyFragment, view: View) {
            fragment.findNavController().navigate(R.id.holidayFragment)
        }
        private fun onFirstToggleChecked(fragment: YearlyFragment, view: View) {
            // A switch flips its state before its click listener runs, so isChecked is already the
            // new value; this first switch sets remindMeOnHoliday.
            val firstToggleButton = view as SwitchMaterial
            fragment.viewModel.state.value?.yearlySchedule?.remindMeOnHoliday = firstToggleButton.isChecked
        }
        private fun onSecondToggleChecked(fragment: YearlyFragment, view: View) {
            val secondToggleButton = view as SwitchMaterial
            // The second switch stores its new state in remindMeOnWeekend.
            fragment.viewModel.state.value?.yearlySchedule?.remindMeOnWeekend = secondToggleButton.isChecked
        }
        private fun showStartDatePicker(fragment: YearlyFragment, view: View) {
            // Reads reminder.schedule rather than yearlySchedule. The state must be non-null or !!
            // throws, and a null schedule opens nothing.
            val reminder = fragment.viewModel.state.value!!
            val schedule = reminder.schedule ?: return
            val context = fragment.requireContext()
            // The picker follows the schedule's calendar type: a Gregorian date picker, or a
            // Chinese date picker seeded with the start converted to a lunar calendar. Both offer
            // OK, Cancel and Now.
            when (schedule.calendarType){
                CalendarType.Gregorian -> {
                    val initialDate = schedule.startDateTime.toLocalDate()

                    val buttons = setOf(
                        DatePickerButton.Ok,
                        DatePickerButton.Cancel,
                        DatePickerButton.Now
                    )

                    DatePickerDialog(
                        context,
                        initialDate,
                        buttons = buttons,
                        listener = StartDateListener(schedule, fragment)
                    ).show()
                }
                else -> {
                    val initialDate = LunarUtils.fromZonedDateTime(schedule.startDateTime)

                    val buttons = setOf(
                        ChineseDatePickerButton.Ok,
                        ChineseDatePickerButton.Cancel,
                        ChineseDatePickerButton.Now
                    )

                    ChineseDatePickerDialog(
                        context,
                        initialDate,
                        buttons = buttons,
                        listener = ChineseStartDateListener(schedule, fragment)
                    ).show()
                }
            }
        }
        private fun showEndDatePicker(fragment: YearlyFragment, view: View) {
            val reminder = fragment.viewModel.state.value!!
            // Works like the start picker, but it is seeded from endDateTime and answered by the
            // end listeners, which check the choice against the start.
            val schedule = reminder.schedule ?: return
            val context = fragment.requireContext()
            when (schedule.calendarType){
                CalendarType.Gregorian -> {
                    val initialDate = schedule.endDateTime.toLocalDate()

                    val buttons = setOf(
                        DatePickerButton.Ok,
                        DatePickerButton.Cancel,
                        DatePickerButton.Now
                    )

                    DatePickerDialog(
                        context,
                        initialDate,
                        buttons = buttons,
                        listener = EndDateListener(schedule, fragment)
                    ).show()
                }
                else -> {
                    val initialDate = LunarUtils.fromZonedDateTime(schedule.endDateTime)

                    val buttons = setOf(
                        ChineseDatePickerButton.Ok,
                        ChineseDatePickerButton.Cancel,
                        ChineseDatePickerButton.Now
                    )

                    ChineseDatePickerDialog(
                        context,
                        initialDate,
                        buttons = buttons,
                        listener = ChineseEndDateListener(schedule, fragment)
                    ).show()
                }
            }
        }
    }
    /**
     * Turns the three 0-based wheel indexes into a Gregorian weekday schedule: month 0 becomes
     * "1", ordinal 0 becomes 1, and day 0 becomes DayOfWeek.of(1), which is Monday. The start is
     * then moved to a year where that weekday exists, and the views are redrawn.
     */
    class WeekPickListener(
        private val schedule: YearlySchedule,
        private val fragment: YearlyFragment
    ) : ThreeWheelPickerDialog.ItemSetListener {
        override fun onSelected(monthIndex: Int, ordinalIndex: Int, dayIndex: Int) {
            schedule.dayOrWeek = DayOrWeek.Week
            schedule.calendarType = CalendarType.Gregorian
            schedule.someMonth = (monthIndex + 1).toString()
            schedule.ordinal = ordinalIndex + 1
            schedule.dayOfWeek = DayOfWeek.of(dayIndex + 1)
            updateNextOccurrence(fragment)
            refreshViews(fragment)
        }

        /**
         * Cancelling redraws, so the form shows the unchanged schedule.
         */
        override fun onCancel() {
            refreshViews(fragment)
        }
    }
    /**
     * No-op listener, because the adjusted-start dialog needs no answer.
     */
    class OkDialogListener : ConfirmDialog.ConfirmDialogListener {
        override fun onConfirm() {
        }

        override fun onCancel() {
        }
    }
    /**
     * Also a no-op; it is used for the advance help dialog.
     */
    class DismissDialogListener: ConfirmDialog.ConfirmDialogListener {
        override fun onConfirm() {
        }

        override fun onCancel() {
        }
    }
    /**
     * Sets a day schedule from the month-day picker. The calendar type comes from the picker, the
     * month title is turned back into a month code, and the localized last-day label becomes the
     * stored "Last"; any other day title is stored as given. The start is then advanced and the
     * views redrawn.
     */
    class RepeatDayListener(
        private val schedule: YearlySchedule,
        private val fragment: YearlyFragment
    ) : MonthDayPickerDialog.OnItemSetListener {
        override fun onCancel() {
            refreshViews(fragment)
        }

        override fun onItemSet(calendarType: CalendarType, monthTitle: String, dayTitle: String) {
            schedule.dayOrWeek = DayOrWeek.Day
            schedule.calendarType = calendarType
            val someMonth = LunarUtils.monthNameToCode(fragment.requireContext(), monthTitle)
            schedule.someMonth = someMonth
            val someDay = if (dayTitle == fragment.context?.getString(R.string.last_day)) "Last" else dayTitle
            schedule.someDay = someDay
            updateNextOccurrence(fragment)
            refreshViews(fragment)

        }

    }
    /**
     * Only the time of day changes, so the start date needs no re-check and the views are just
     * redrawn.
     */
    class TimeOfDayListener(
        private val schedule: YearlySchedule,
        private val fragment: YearlyFragment
    ) : TimePickerDialog.OnTimeSetListener {
        override fun onTimeSet(localTime: LocalTime) {
            schedule.localTime = localTime
            refreshViews(fragment)
        }

    }
    /**
     * Takes the picked Gregorian date and keeps the start's time and zone. It then re-checks the
     * occurrence and opens a time picker seeded from the start, which may have been adjusted.
     */
    class StartDateListener(
        private val schedule: Schedule,
        private val fragment: YearlyFragment
    ) : DatePickerDialog.DatePickerDialogListener {
        override fun onDateSet(localDate: LocalDate) {

            // The order is year, then month, then day. Any clamping in the middle steps is undone
            // by the last step, whose year and month already match localDate. Example: start 31
            // January 2024, pick 10 February 2025, gives 2025-01-31, then 2025-02-28, then
            // 2025-02-10.
            schedule.startDateTime = schedule.startDateTime
                .withYear(localDate.year)
                .withMonth(localDate.monthValue)
                .withDayOfMonth(localDate.dayOfMonth)

            // Runs before the time picker opens, so the seeded time reflects any reset to midnight
            // made by the adjustment.
            updateNextOccurrence(fragment)

            refreshViews(fragment)

            val context = fragment.requireContext()
            val initial = schedule.startDateTime.toLocalTime()
            TimePickerDialog(
                context,
                initial,
                StartTimeListener(schedule, fragment)
            ).show()

        }
        /**
         * Sets hours, minutes and seconds on the start and clears nanoseconds; neither the
         * occurrence nor the end is re-checked.
         */
        class StartTimeListener(
            private val schedule: Schedule,
            private val fragment: YearlyFragment
        ) : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(localTime: LocalTime) {
                schedule.startDateTime = schedule.startDateTime
                    .withHour(localTime.hour)
                    .withMinute(localTime.minute)
                    .withSecond(localTime.second)
                    .withNano(0)
                refreshViews(fragment)

            }

        }

    }
    /**
     * Follows the same flow as StartDateListener, but the lunar pick is first converted to a
     * Gregorian LocalDate, because startDateTime is a ZonedDateTime.
     */
    class ChineseStartDateListener(
        private val schedule: Schedule,
        private val fragment: YearlyFragment
    ) : ChineseDatePickerDialog.ChineseDatePickerDialogListener {
        override fun onDateSet(chineseCalendar: ChineseCalendar) {
            val localDate = LunarUtils.toLocalDateTime(chineseCalendar)
                .toLocalDate()
            schedule.startDateTime = schedule.startDateTime
                .withYear(localDate.year)
                .withMonth(localDate.monthValue)
                .withDayOfMonth(localDate.dayOfMonth)

            updateNextOccurrence(fragment)

            refreshViews(fragment)

            val context = fragment.requireContext()
            val initial = schedule.startDateTime.toLocalTime()
            TimePickerDialog(
                context,
                initial,
                ChineseStartTimeListener(
                    schedule,
                    fragment
                )
            ).show()

        }
        /**
         * Writes the chosen time into the start in the same way as StartTimeListener.
         */
        class ChineseStartTimeListener(
            private val schedule: Schedule,
            private val fragment: YearlyFragment
        ) : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(localTime: LocalTime) {
                schedule.startDateTime = schedule.startDateTime
                    .withHour(localTime.hour)
                    .withMinute(localTime.minute)
                    .withSecond(localTime.second)
                    .withNano(0)
                refreshViews(fragment)

            }

        }
    }
    /**
     * Refuses a date before the start's date with an OK-only warning and changes nothing.
     * Otherwise it sets the end's date, keeps its time, and opens a time picker. A same-day end
     * passes here and is checked to the second in EndTimeListener.
     */
    class EndDateListener(
        private val schedule: Schedule,
        private val fragment: YearlyFragment
    ) : DatePickerDialog.DatePickerDialogListener {
        override fun onDateSet(localDate: LocalDate) {
            if (localDate.isBefore(schedule.startDateTime.toLocalDate())) {
                val buttons = setOf(ConfirmDialog.ButtonType.Ok)
                val message = fragment.getString(R.string.end_before_start)
                ConfirmDialog(message, buttons)
                    .show(fragment.parentFragmentManager, null)
                return
            } else {
                schedule.endDateTime = schedule.endDateTime
                    .withYear(localDate.year)
                    .withMonth(localDate.monthValue)
                    .withDayOfMonth(localDate.dayOfMonth)
                refreshViews(fragment)

                val context = fragment.requireContext()
                val initial = schedule.endDateTime.toLocalTime()
                TimePickerDialog(
                    context,
                    initial,
                    EndTimeListener(schedule, fragment)
                ).show()
            }
        }
        /**
         * Builds the candidate end first and keeps it only if it is not before the start instant.
         * The date set in onDateSet is already stored, so a rejected time leaves the new date with
         * the old time. Example: start 1 March 09:00, end date 1 March, time 08:00 gives a
         * warning, and the end stays 1 March at its previous time.
         */
        class EndTimeListener(
            private val schedule: Schedule,
            private val fragment: YearlyFragment
        ) : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(localTime: LocalTime) {
                val potentialEndDateTime = schedule.endDateTime
                    .withHour(localTime.hour)
                    .withMinute(localTime.minute)
                    .withSecond(localTime.second)
                    .withNano(0)
                if (potentialEndDateTime.isBefore(schedule.startDateTime)) {
                    val buttons = setOf(ConfirmDialog.ButtonType.Ok)
                    val message = fragment.getString(R.string.end_before_start)
                    ConfirmDialog(message, buttons)
                        .show(fragment.parentFragmentManager, null)
                    return
                } else {

                    schedule.endDateTime = potentialEndDateTime
                    refreshViews(fragment)
                }
            }
        }
    }
    /**
     * Converts the lunar pick to a Gregorian date, then applies the same start check and date
     * write as EndDateListener.
     */
    class ChineseEndDateListener(
        private val schedule: Schedule,
        private val fragment: YearlyFragment
    ) : ChineseDatePickerDialog.ChineseDatePickerDialogListener {
        override fun onDateSet(chineseCalendar: ChineseCalendar) {
            val localDate = LunarUtils.toLocalDateTime(chineseCalendar)
                .toLocalDate()
            if (localDate.isBefore(schedule.startDateTime.toLocalDate())) {
                val buttons = setOf(ConfirmDialog.ButtonType.Ok)
                val message = fragment.getString(R.string.end_before_start)
                ConfirmDialog(message, buttons)
                    .show(fragment.parentFragmentManager, null)
                return
            } else {
                schedule.endDateTime = schedule.endDateTime
                    .withYear(localDate.year)
                    .withMonth(localDate.monthValue)
                    .withDayOfMonth(localDate.dayOfMonth)
                refreshViews(fragment)

                val context = fragment.requireContext()
                val initial = schedule.endDateTime.toLocalTime()
                TimePickerDialog(
                    context,
                    initial,
                    ChineseEndTimeListener(
                        schedule,
                        fragment
                    )
                ).show()
            }
        }
        /**
         * Applies the same candidate check against the start as EndTimeListener.
         */
        class ChineseEndTimeListener(
            private val schedule: Schedule,
            private val fragment: YearlyFragment
        ) : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(localTime: LocalTime) {
                val potentialEndDateTime = schedule.endDateTime
                    .withHour(localTime.hour)
                    .withMinute(localTime.minute)
                    .withSecond(localTime.second)
                    .withNano(0)
                if (potentialEndDateTime.isBefore(schedule.startDateTime)) {
                    val buttons = setOf(ConfirmDialog.ButtonType.Ok)
                    val message = fragment.getString(R.string.end_before_start)
                    ConfirmDialog(message, buttons)
                        .show(fragment.parentFragmentManager, null)
                    return
                } else {

                    schedule.endDateTime = potentialEndDateTime
                    refreshViews(fragment)
                }

            }
        }
    }

    /**
     * Stores the chosen unit and relabels only the unit button, with no full redraw; the
     * fragment's binding must be set.
     */
    class IntervalUnitListener(
        private val fragment: YearlyFragment
    ) : IntervalUnitDialog.IntervalUnitListener {
        override fun onIntervalUnitSelected(intervalUnit: Advance) {
            fragment.viewModel.state.value?.yearlySchedule?.advanceIntervalUnit = intervalUnit
            fragment.viewModel.state.value?.yearlySchedule?.let {
                Utils.setIntervalText(it.advance, it.advanceIntervalUnit, fragment.binding!!.advanceTimeUnitBtn, fragment.requireContext())
            }
        }
    }
}
