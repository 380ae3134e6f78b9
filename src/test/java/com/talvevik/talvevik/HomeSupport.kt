package com.talvevik.talvevik

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.reminder.data.Reminder
import app.schedule.OnetimeSchedule
import app.schedule.ScheduleType
import com.talvevik.talvevik.room.TalvevikRoomDatabase
import com.google.android.material.tabs.TabLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import java.time.ZonedDateTime

/** Starts the home as the launcher does and reads its tabs, pages and rows. */
class HomeSupport {
    val controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Each test has a new app and files dir: forget the database opened by an earlier test.
        TalvevikRoomDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the condition holds (Room answers on its own threads). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; tabs ${(0..3).map { tabText(it) }}")
            Thread.sleep(20)
        }
    }

    val tabs: TabLayout get() = activity.findViewById(R.id.tabLayout)
    fun tabText(i: Int) = tabs.getTabAt(i)!!.text.toString()

    private val home: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun showPage(i: Int): Fragment {
        activity.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(i, false)
        idle()
        return page(i)
    }

    fun page(i: Int): Fragment = home.childFragmentManager.findFragmentByTag("f$i")!!

    fun list(i: Int): RecyclerView = page(i).requireView().findViewById(R.id.recyclerView)

    /** The titles shown in the rows of page i. */
    fun titles(i: Int): List<String> {
        val rv = list(i)
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).mapNotNull {
            rv.getChildAt(it).findViewById<android.widget.TextView>(R.id.titleTv)?.text?.toString()
        }
    }

    fun row(i: Int, title: String): android.view.View {
        titles(i)
        val rv = list(i)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.titleTv).text.toString() == title }
    }

    /** Inserts one-time reminders due in the coming days, as the editor would save them. */
    fun insertReminders(vararg titles: String, daysAhead: Long = 1) {
        val list = titles.mapIndexed { n, title ->
            Reminder().apply {
                this.title = title
                setSchedule(ScheduleType.Onetime, OnetimeSchedule().apply {
                    zonedDateTime = ZonedDateTime.now().plusDays(n + daysAhead)
                    nextRingTime = nextOccurrence(ZonedDateTime.now())
                })
            }
        }
        activity.roomVm.insertReminders(list)
    }

    /** Request codes of the alarms set in AlarmManager (the reminder ids). */
    fun alarmIds(): List<Int> {
        val am = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return shadowOf(am).scheduledAlarms.map { shadowOf(it.operation).requestCode }
    }
}
