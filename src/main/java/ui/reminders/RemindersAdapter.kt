/*
 * Shows a list of reminder intervals, each row with a value button, a unit button, a date-time
 * button and a checkbox. Every edit goes through a dialog or popup menu and changes the row's
 * customDate in place. After each edit the code calls advanceBaseTime on the shared schedule, then
 * refresh on the view model. The schedule is read once from the view model when the adapter is
 * built. The context is captured in onCreateViewHolder and must be an AppCompatActivity, because
 * the dialogs need its supportFragmentManager.
 */
package ui.reminders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.talvevik.talvevik.R
import app.reminder.data.Advance
import app.binding.ReminderItemBinding
import datepicker.DatePickerDialog
import datepicker.DatePickerOptions
import dialog.ConfirmDialog
import dialogs.CustomEditTextDialog
import app.schedule.CustomSchedule
import app.timepicker.TimePickerDialog
import app.utils.UtilsDateTime.Companion as UtilsDateTime
import app.reminder.vm.ZoneStateViewModel
import java.time.LocalDate
import java.time.LocalTime

class RemindersAdapter(val remindersVm: ZoneStateViewModel) : RecyclerView.Adapter<RemindersAdapter.IntervalViewHolder>() {

    var selectMode = false
    /**
     * bind reads this flag, so a change appears only on rows that are bound again.
     */
    var checkboxesVisible: Boolean = false

    /**
     * A mutable list containing checkable date items. These are displayed in the
     * recyclerview.
     */
    var items = mutableListOf<CustomDateChecked>()

    /**
     * Set from the parent view in onCreateViewHolder, which RecyclerView calls before any
     * onBindViewHolder that uses it.
     */
    private lateinit var context:Context

    /**
     * Read once at construction, so it throws a NullPointerException if the state value or its
     * customSchedule is null at that time.
     */
    val timeCalculator:CustomSchedule = remindersVm.state.value!!.customSchedule!!

    /**
     * Hold the last value confirmed and the last unit chosen; they start at 30 minutes.
     */
    var interval:Int = 30
    var unit:Advance = Advance.Minute

    /**
     * Uses the list's equals-based contains, so an equal but different instance also counts.
     */
    fun containsItem(item: CustomDateChecked): Boolean {
        return items.contains(item)
    }

    /**
     * The plural string is picked only when value > 1. For example, a value of 1 or 0 gives
     * "minute" and a value of 2 gives "minutes". Any other unit falls back to seconds.
     */
    fun getUnitLabel(item:CustomDateChecked, context:Context):String{
        return when(item.customDate.advanceUnit){
            Advance.Second -> context.getString(if(item.customDate.value > 1)R.string.seconds else R.string.second)
            Advance.Minute -> context.getString(if(item.customDate.value > 1)R.string.minutes else R.string.minute)
            Advance.Hour -> context.getString(if(item.customDate.value > 1)R.string.hours else R.string.hour)
            Advance.Day -> context.getString(if(item.customDate.value > 1)R.string.days else R.string.day)
            Advance.Week -> context.getString(if(item.customDate.value > 1)R.string.weeks else R.string.week)
            Advance.Month -> context.getString(if(item.customDate.value > 1)R.string.months else R.string.month)
            Advance.Year -> context.getString(if(item.customDate.value > 1)R.string.years else R.string.year)
            else -> context.getString(if(item.customDate.value > 1)R.string.seconds else R.string.second)
        }
    }

    override fun onBindViewHolder(holder: IntervalViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position, context)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): IntervalViewHolder {
        context = viewGroup.context
        val binding = ReminderItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return IntervalViewHolder(binding)
    }

    override fun getItemCount() = items.size

    inner class IntervalViewHolder(
        val binding: ReminderItemBinding,
    ) : RecyclerView.ViewHolder(binding.rootView) {

        @SuppressLint("SetTextI18n")
        fun bind(item: CustomDateChecked, position: Int, context:Context) {
            // Row labels are 1-based, so position 0 shows "d1:".
            binding.dnText.text = "d${position + 1}:"

            //interval value:
            binding.intervalValueButton.text = "${item.customDate.value}"
            binding.intervalValueButton.contentDescription = "interval value of " + (position + 1)
            binding.intervalValueButton.setOnClickListener {
                // Any other context type stops here with an IllegalStateException before a dialog
                // opens.
                val v = context as? AppCompatActivity ?: throw IllegalStateException("Context must be an instance of AppCompatActivity")
                val navHost = v.supportFragmentManager

                val dialog = CustomEditTextDialog(
                    item.customDate.value.toString(),
                    object : CustomEditTextDialog.Listener {
                        // The entered number is taken in the row's current unit, whatever the
                        // parameter name says.
                        override fun onConfirm(seconds: Int) {
                            var interval = seconds

                            // Only the Second unit has a floor. For example, entering 45 shows the
                            // message and stores 60, while any value under other units is stored
                            // as given.
                            if (interval < 60 && items[position].customDate.advanceUnit == Advance.Second) {
                                val buttons = setOf(ConfirmDialog.ButtonType.Ok)
                                val message = context.getString(R.string.seconds_minimum_message)
                                val listener = object : ConfirmDialog.ConfirmDialogListener {
                                    override fun onConfirm() {}
                                    override fun onCancel() {}
                                }
                                ConfirmDialog(message, buttons, listener).show(navHost, null)
                                interval = 60
                            }

                            // Writes to the row at the position captured when the row was bound,
                            // then reruns the schedule and refreshes the view model, the same
                            // order used after every edit here.
                            items[position].customDate.value = interval
                            timeCalculator.advanceBaseTime()
                            remindersVm.refresh()
                            // Records the confirmed value on the adapter.
                            this@RemindersAdapter.interval = interval
                        }
                        override fun onCancel(seconds: Int) {}
                    })
                dialog.show(navHost, "YzhCustomEditTextDialogFragment")
            }

            //unit
            val unitLabelText = getUnitLabel(item, context)
            binding.intervalUnitButton.text = unitLabelText
            binding.intervalUnitButton.contentDescription = "interval unit of " + (position + 1)
            // The popup edits the item at the bound position.
            binding.intervalUnitButton.setOnClickListener {
                val customDate = items[position]
                showPopupMenu(it, context, customDate)
            }

            //Tn=date time
            binding.tnButton.text = "T${position + 1}=${UtilsDateTime.formatMediumDateTime(item.customDate.dateTime)}"
            binding.tnButton.setOnClickListener {

                val customDate = items[position]
                // The scheduled time for this index is taken before any edit, so both pickers
                // measure the new time from the same starting point.
                val zdt = timeCalculator.getTimeAtIndex(position)

                //date picker date
                val buttons = setOf(
                    DatePickerOptions.DatePickerButton.Ok,
                    DatePickerOptions.DatePickerButton.Cancel,
                    DatePickerOptions.DatePickerButton.Now
                )
                // The picker starts at the item's current date and offers Ok, Cancel and Now.
                val datePickerDialog =
                    DatePickerDialog(context, item.customDate.dateTime.toLocalDate(), buttons,
                        object : DatePickerDialog.DatePickerDialogListener {
                            override fun onDateSet(localDate: LocalDate) {
                                // Only the date fields are replaced, so the time of day is kept.
                                // In java.time, withMonth clamps the day, so picking Feb 15 on Jan
                                // 31 gives Feb 28 after withMonth and then Feb 15 after
                                // withDayOfMonth.
                                val newDateTime = customDate.customDate.dateTime
                                    .withYear(localDate.year).withMonth(localDate.monthValue).withDayOfMonth(
                                        localDate.dayOfMonth)
                                customDate.customDate.dateTime = newDateTime
                                // Value and unit are rebuilt from the chosen time: the pair's
                                // first part, cut to Int, becomes the value and its second part
                                // becomes the unit.
                                val r = timeCalculator.calculateLargestUnitBetween(zdt, customDate.customDate.dateTime)
                                customDate.customDate.value = r.first.toInt()
                                customDate.customDate.advanceUnit=r.second

                                // The date change is committed before the time picker opens, so
                                // cancelling the time picker keeps the new date.
                                timeCalculator.advanceBaseTime()
                                remindersVm.refresh()

                                //After the date has been set by the datePickerDialog, then show the timePickerDialog.
                                val timePickerDialog = TimePickerDialog(context, item.customDate.dateTime.toLocalTime(),
                                    object : TimePickerDialog.OnTimeSetListener {
                                        override fun onTimeSet(localTime: LocalTime) {
                                            // Hour, minute and second are replaced while the date
                                            // stays as just set.
                                            val newDateTime = customDate.customDate.dateTime
                                                .withHour(localTime.hour)
                                                .withMinute(localTime.minute)
                                                .withSecond(localTime.second)
                                            customDate.customDate.dateTime = newDateTime
                                            // The measurement runs again from the same starting
                                            // time captured at the click, so the value and unit
                                            // reflect both picks.
                                            val r = timeCalculator.calculateLargestUnitBetween(zdt, customDate.customDate.dateTime)
                                            customDate.customDate.value = r.first.toInt()
                                            customDate.customDate.advanceUnit=r.second

                                            timeCalculator.advanceBaseTime()
                                            remindersVm.refresh()
                                        }
                                    })
                                timePickerDialog.show()
                            }
                        })
                datePickerDialog.show()
            }

            //checkbox
            binding.checkBox.isChecked = item.isChecked
            // Copies the checkbox state into the model, because bind restores isChecked from the
            // item when the row is reused.
            binding.checkBox.setOnClickListener {
                onSelectionChanged(item, this, it)
            }
            // Rows are hidden with GONE, not INVISIBLE, so they take no space while checkboxes are
            // off.
            binding.checkBox.visibility = if (checkboxesVisible) View.VISIBLE else View.GONE
        }
    }


    private fun showPopupMenu(v: View, context: Context, customDateChecked: CustomDateChecked) {
        // An unchecked cast, so a context that is not an AppCompatActivity throws
        // ClassCastException.
        val navHost = (context as AppCompatActivity).supportFragmentManager

        val popup = PopupMenu(context, v)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.interval_unit_menu, popup.menu)
        // The click is passed on to the companion handler along with this adapter.
        popup.setOnMenuItemClickListener { item ->
            onMenuItemClick(customDateChecked, context, navHost, this, item)
        }
        popup.show()
    }

    private fun onSelectionChanged(
        customDateChecked: CustomDateChecked,
        holder: IntervalViewHolder,
        view: View,
    ) = with(holder.binding) {
        // update the model
        customDateChecked.isChecked = checkBox.isChecked
    }

    /**
     * Works on an explicitly passed adapter rather than on an enclosing instance.
     */
    companion object {

        /**
         * Handles the selected unit from the popup menu and applies it to the date.
         */
        fun onMenuItemClick(
            customDateChecked: CustomDateChecked,
            context: Context,
            navHost: FragmentManager,
            adapter: RemindersAdapter,
            menuItem: MenuItem
        ): Boolean = with(customDateChecked.customDate) {
            // An unknown menu id leaves the unit as it was, yet the code below still reruns the
            // schedule and returns true.
            when (menuItem.itemId) {
                R.id.unit_second -> {
                    advanceUnit = (Advance.Second)
                    // Only a switch to seconds changes the number, raising it to at least 60.
                    // Other units keep the number as it is, so 90 seconds becomes 90 minutes.
                    if (value < 60) {
                        value = 60
                        val buttons = setOf(ConfirmDialog.ButtonType.Ok)
                        val message = context.getString(R.string.seconds_minimum_message)
                        val listener = object : ConfirmDialog.ConfirmDialogListener {
                            override fun onConfirm() {}
                            override fun onCancel() {}
                        }
                        ConfirmDialog(message, buttons, listener).show(navHost, null)
                    }
                }
                R.id.unit_minute -> advanceUnit = (Advance.Minute)
                R.id.unit_hour -> advanceUnit = (Advance.Hour)
                R.id.unit_day -> advanceUnit = (Advance.Day)
                R.id.unit_week -> advanceUnit = (Advance.Week)
                R.id.unit_month -> advanceUnit = (Advance.Month)
                R.id.unit_year -> advanceUnit = (Advance.Year)
            }
            // Runs the same schedule-then-refresh order as the other edits.
            adapter.timeCalculator.advanceBaseTime()
            adapter.remindersVm.refresh()
            // Returning true tells PopupMenu that the click was handled.
            adapter.unit = advanceUnit
            true
        }


    }
}
