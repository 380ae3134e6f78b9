/*
 * Hosts SystemRingtoneListFragment in a plain AppCompatActivity and checks its ad slot. The
 * fragment gets an empty Reminder as the reminder being edited, through the activity-scoped
 * ZoneStateViewModel. After the main looper idles, the slot must hold exactly one AdView, and that
 * AdView must have no children because the load brings no ad.
 */
package ui.reminders

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.reminder.data.Reminder
import app.reminder.vm.ZoneStateViewModel
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RingtoneListBannerTest {
    @Test
    fun unpaidRingtoneListAsksForABannerThatStaysEmptyWhenNoAdComes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The list shows the ringtone of the reminder being edited.
        ViewModelProvider(activity)[ZoneStateViewModel::class.java].state.value = Reminder()
        val fragment = SystemRingtoneListFragment()
        // commitNow adds the fragment at once, so its view and binding exist before the next
        // lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Lets the ads answer of the load arrive: no fill.
        shadowOf(Looper.getMainLooper()).idle()

        // The !! fails the test if the fragment has no binding.
        val slot = fragment.binding!!.adView
        assertEquals(1, slot.childCount)
        val banner = slot.getChildAt(0)
        assertTrue(banner is AdView)
        // No children means nothing was drawn into the banner after the no-fill answer.
        assertEquals(0, (banner as AdView).childCount)
    }
}
