/*
 * Starts MainActivity and drives single screens through its NavController to check what they write
 * into schedules and reminders. A reminder reaches a screen by being placed in the activity-scoped
 * ZoneStateViewModel. The zone list search sets a daily schedule's zone, and holiday and overtime
 * dates are added through the Gregorian date picker. The results are checked through
 * nextOccurrence of a DailySchedule and a WeeklySchedule. The ringtone screen sets a reminder's
 * file and type, and the editor's template button navigates to the dashboard. Lists are read by
 * laying out their RecyclerView by hand, and waitFor repeats idle until a list shows the expected
 * rows or ten seconds pass.
 */
package com.talvevik.talvevik

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.reminder.data.Reminder
import app.reminder.data.RingtoneType
import app.reminder.vm.ZoneStateViewModel
import app.schedule.DailySchedule
import app.schedule.ScheduleType
import app.schedule.WeeklySchedule
import com.talvevik.talvevik.ui.reminders.RingtonesFragment
import datepicker.DatePickerDialog
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import wheel.DayWheelAdapter

@RunWith(RobolectricTestRunner::class)
class ZonesHolidaysOvertimeRingtonesTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // Exact alarms are reported as allowed before the activity is built, as HomeSupport also
        // does.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * screen is read afresh on each use because the nav host's primary fragment changes with every
     * navigate and popBackStack.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment
    private val nav: NavController get() = host.navController
    private val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    private fun editing(reminder: Reminder) {
        // The screens navigated to afterwards read and change this very object; the ringtone test
        // sees the picks on the reminder passed in.
        ViewModelProvider(activity)[ZoneStateViewModel::class.java].state.value = reminder
    }

    /** Runs the main looper until the lists' diffs, worked out on another thread, come back. */
    private fun <T> waitFor(result: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            // A null result means not yet; the first non-null value ends the wait and is returned.
            result()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun rows(fragment: Fragment): List<View> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring and laying out by hand gives the list a 1080 by 5000 pixel area, so its rows
        // are bound and can be read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun zoneFoundBySearchMovesTheNextRingTime() {
        val schedule = DailySchedule().apply {
            // The schedule starts in UTC at 09:00; after Tokyo is picked, the next ring is
            // expected at 09:00 Tokyo time, so the local time stays and only the zone changes.
            zoneIdString = "UTC"
            startDateTime = ZonedDateTime.now(ZoneId.of("UTC"))
            localTime = LocalTime.of(9, 0)
        }
        editing(Reminder().apply { setSchedule(ScheduleType.Daily, schedule) })
        nav.navigate(R.id.action_timezoneDetail_reminder)
        idle()

        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.searchMenuItem).actionView as SearchView
        // The query is not submitted, so the list filters on the typed text alone.
        search.setQuery("Tokyo", false)
        val found = waitFor { rows(screen).takeIf { it.size == 1 } }
        // Only the part of each row's text before the first colon is compared, which holds the
        // zone id.
        assertEquals(listOf("Asia/Tokyo"), found.map { it.findViewById<TextView>(R.id.zoneNameText).text.split(":")[0] })
        found[0].performClick()
        // The click has already changed the schedule; popping back just leaves the zone list.
        nav.popBackStack()
        idle()

        assertEquals("Asia/Tokyo", schedule.zoneIdString)
        val next = schedule.nextOccurrence(ZonedDateTime.now())!!
        assertEquals(ZoneId.of("Asia/Tokyo"), next.zone)
        // Truncating to minutes keeps seconds in the computed time out of the comparison.
        assertEquals(LocalTime.of(9, 0), next.toLocalTime().truncatedTo(ChronoUnit.MINUTES))
    }

    @Test
    fun keptHolidayIsSkippedByADailyReminder() {
        val today = LocalDate.now()
        nav.navigate(R.id.action_Schedule)
        idle()
        val holidays = screen
        holidays.requireView().findViewById<View>(R.id.addImgBtn).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup is answered through its item-click listener directly, choosing the Gregorian
        // date entry.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.add_gregorian_date))
        idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        for (date in listOf(today.plusDays(1), today.plusDays(2))) {
            // Both dates are added in one picker session: Add records the current date with the
            // picker still in use, and Cancel closes it afterwards.
            turnTo(picker, date)
            picker.findViewById<Button>(R.id.addBtn).performClick()
        }
        picker.findViewById<Button>(R.id.cancelBtn).performClick()
        idle()

        waitFor { rows(holidays).takeIf { it.size == 2 } }
        // The first row is checked and deleted after confirming, leaving one holiday; the checks
        // below expect tomorrow to be the one removed.
        rows(holidays)[0].findViewById<View>(R.id.checkedTv).performClick()
        holidays.requireView().findViewById<View>(R.id.deleteImgBtn).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        waitFor { rows(holidays).takeIf { it.size == 1 } }
        assertEquals(1, rows(holidays).size)
        nav.popBackStack()
        idle()

        val daily = DailySchedule().apply {
            localTime = LocalTime.NOON
            remindMeOnHoliday = false
        }
        // The schedule's default zone id is used, so the start-of-day instants are in the
        // schedule's own zone.
        val zone = ZoneId.of(daily.zoneIdString)
        fun next(from: LocalDate) = daily.nextOccurrence(from.atStartOfDay(zone))!!.toLocalDateTime().truncatedTo(ChronoUnit.MINUTES)
        // From the start of tomorrow, tomorrow at noon is next because that holiday was deleted;
        // from the start of the day after, that day is a kept holiday and is skipped, giving the
        // third day at noon.
        assertEquals(today.plusDays(1).atTime(LocalTime.NOON), next(today.plusDays(1)))
        assertEquals(today.plusDays(3).atTime(LocalTime.NOON), next(today.plusDays(2)))
    }

    /** Selects the date's rows as the wheels do when the user's scrolls come to rest on them. */
    private fun turnTo(dialog: DatePickerDialog, date: LocalDate) {
        // The month is matched by its short display name in the default locale, the form the month
        // wheel is expected to list.
        val items = listOf(date.year.toString(), date.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()), date.dayOfMonth.toString())
        // zip pairs year, month and day with the three wheels in order.
        for ((wheelId, item) in listOf(R.id.recyclerView1, R.id.recyclerView2, R.id.recyclerView3).zip(items)) {
            val adapter = dialog.findViewById<RecyclerView>(wheelId).adapter as DayWheelAdapter
            adapter.setSelectedPosition(adapter.indexOf(item))
        }
    }

    @Test
    fun overtimeSaturdayCountsForAMondayOnlyWeeklyReminder() {
        // TemporalAdjusters.next gives the next Saturday strictly after today, so today is never
        // returned even on a Saturday.
        val saturday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SATURDAY))
        nav.navigate(R.id.overtimeListFragment)
        idle()
        val overtime = screen
        overtime.requireView().findViewById<View>(R.id.addImgBtn).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.add_gregorian_date))
        idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        turnTo(picker, saturday)
        // OK adds this one overtime date and closes the picker.
        picker.findViewById<Button>(R.id.okBtn).performClick()
        idle()
        waitFor { rows(overtime).takeIf { it.isNotEmpty() } }
        val day = rows(overtime).single().findViewById<TextView>(R.id.dowTv).text.toString()
        // The new row's weekday text is Monday, the day the Saturday is entered as.
        assertEquals(DayOfWeek.MONDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), day)
        nav.popBackStack()
        idle()

        val weekly = WeeklySchedule().apply {
            localTime = LocalTime.NOON
            // Only index 0 is marked, so without the overtime day the next occurrence could fall
            // only on that one weekday.
            dowMarkArray.fill(false)
            dowMarkArray[0] = true
        }
        // Counting from the start of the Saturday, the next occurrence is that same Saturday,
        // because the overtime entry gives it the marked weekday.
        assertEquals(saturday, weekly.nextOccurrence(saturday.atStartOfDay(ZoneId.systemDefault()))!!.toLocalDate())
    }

    @Test
    fun pickedSystemAndCustomRingtonesAreStoredOnTheReminder() {
        // The bundled low.wav asset is copied into files/ringtones as mine.wav, which the custom
        // page then lists as a row.
        File(activity.filesDir, "ringtones").apply { mkdirs() }.resolve("mine.wav")
            .writeBytes(activity.assets.open("ringtones/low.wav").readBytes())
        val reminder = Reminder()
        editing(reminder)
        nav.navigate(R.id.to_ringtone_selection)
        idle()
        val ringtones = screen
        // ViewPager2 tags its page fragments "f" followed by the item id, which here matches the
        // position, so f0 and f1 are the first and second pages.
        fun page(i: Int) = ringtones.childFragmentManager.findFragmentByTag("f$i")!!
        fun pick(page: Fragment, name: String) = rows(page).map { it.findViewById<TextView>(R.id.ringtoneNameTvRingtone) }
            .first { it.text.toString() == name }.performClick()

        pick(page(0), "high.wav")
        // Picking on the first page sets both the file name and type System on the reminder placed
        // in the view model.
        assertEquals(listOf("high.wav", RingtoneType.System), listOf(reminder.ringtoneFileName, reminder.ringtoneType))

        // The pager moves without animation and is idled, so the second page's fragment exists
        // before page(1) looks it up.
        ringtones.requireView().findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(1, false)
        idle()
        pick(page(1), "mine.wav")
        assertEquals(listOf("mine.wav", RingtoneType.Custom), listOf(reminder.ringtoneFileName, reminder.ringtoneType))
    }

    @Test
    fun ringtonesOpenForAReminderWithoutARingtone() {
        // An empty ringtone file name is the case checked: the screen still opens and becomes the
        // current destination.
        editing(Reminder().apply { ringtoneFileName = "" })

        nav.navigate(R.id.to_ringtone_selection)
        idle()

        assertTrue(screen is RingtonesFragment)
    }

    @Test
    fun editorTemplateButtonOpensTheSettings() {
        editing(Reminder())
        nav.navigate(R.id.editReminder)
        idle()
        // The template button leads to the reminderDashboard destination.
        screen.requireView().findViewById<View>(R.id.templateBtn).performClick()
        idle()
        assertEquals(R.id.reminderDashboard, nav.currentDestination!!.id)
    }
}
