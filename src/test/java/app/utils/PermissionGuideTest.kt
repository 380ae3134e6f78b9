/*
 * Checks under Robolectric that PermissionGuide.checkPermissions shows its guide dialog on the
 * first call, that the dialog's positive button starts the app-details settings screen, and that a
 * second call shows no further dialog.
 */
package app.utils

import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** The auto-start guide asks once; after the user opens the settings it asks no more. */
@RunWith(RobolectricTestRunner::class)
class PermissionGuideTest {

    @Test
    fun answeredAutoStartGuideIsNotShownAgain() {
        // The overlay permission is reported as granted before any check runs, so checkPermissions
        // sees it as held.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        PermissionGuide.checkPermissions(activity)
        val guide = ShadowDialog.getLatestDialog() as AlertDialog
        guide.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Work posted by the click runs only when the main looper is idled, so this comes before
        // the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        PermissionGuide.checkPermissions(activity)
        // getShownDialogs counts every dialog shown during this test, so one means the second
        // check added none.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
