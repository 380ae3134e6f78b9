/*
 * Walks the user through overlay, background-start and lock-screen notification settings by
 * showing a confirm dialog that opens a system settings screen. checkPermissions runs the overlay,
 * auto-start and notification checks in that order and stops at the first false, so one call shows
 * at most one dialog. A dialog's positive button launches the settings intent and then runs an
 * onDone callback that writes a flag through UtilsPref. Later checks read those flags
 * (isAutoStart, isOtherSettingsSet) and return true early, so a flag records that the user tapped
 * through to settings, not that the system setting changed.
 */
package app.utils

import android.app.Notification
import android.app.NotificationManager
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.talvevik.talvevik.R
import app.utils.UtilsPref.Companion as UtilsPref

object PermissionGuide {

    /**
     * Return values only gate the chain; a false from any check ends the call, whether or not that
     * check showed a dialog.
     */
    fun checkPermissions(context: Context) {
        if (!checkOverlayPermission(context)) return
        if (!checkAutoStartPermission(context)) return
        if (!checkNotificationPermission(context)) return
    }

    /**
     * Returns true only when the stored flag is set; every other path returns false, with or
     * without a dialog.
     */
    fun checkNotificationPermission(context: Context): Boolean {

        if (UtilsPref.isOtherSettingsSet(context)) {
            return true
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // On Xiaomi only Android 14 and later inspect the channel; older Xiaomi versions return
        // false with no dialog.
        if (isXiaomi()) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // The channel id must match the id the channel was created with, and the channel
                // must already exist.
                val notificationChannel =  notificationManager.getNotificationChannel("TALVEVIK_NOTIFICATION_CHANNEL_ID")
                // VISIBILITY_SECRET means this channel's notifications are hidden on the lock
                // screen.
                if (notificationChannel.lockscreenVisibility == Notification.VISIBILITY_SECRET) {
                    val message = context.getString(R.string.lockscreen_notification_message)
                    val intent = Intent().apply {
                        action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                        putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        putExtra(Settings.EXTRA_CHANNEL_ID, "TALVEVIK_NOTIFICATION_CHANNEL_ID")
                    }

                    showConfirmDialog(message, intent, context, onDone = {
                        grantNotificationDefault(context)
                    })
                    return false
                }
            }
            return false
        }

        // Reads the system-wide secure setting with a default of 1, so a device without this key
        // counts as allowing lock-screen notifications.
        val allowLockscreenNotifications = Settings.Secure.getInt(context.contentResolver, "lock_screen_show_notifications", 1) == 1

        if (!allowLockscreenNotifications){
            val message = context.getString(R.string.lockscreen_notification_message)
            // Outside Xiaomi the dialog opens the app details page rather than the channel
            // settings page.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:" + context.packageName)
            }
            showConfirmDialog(message, intent, context, onDone = {
                grantNotificationFallback(context)
            })
            return false
        }

        return false
    }

    /**
     * Each grant helper only writes a preference flag; none checks the real system setting.
     */
    private fun grantVivoBackground(context: Context) {
        UtilsPref.setAutoStart(context, true)
    }

    private fun grantNotificationFallback(context: Context) {
        UtilsPref.saveOtherSettingsSet(true, context)
    }

    private fun grantXiaomiBackground(context: Context) {
        UtilsPref.setAutoStart(context, true)
    }

    private fun grantNotificationDefault(context: Context) {
        UtilsPref.saveOtherSettingsSet(true, context)
    }

    private fun grantOppoOverlay(context: Context) {
        UtilsPref.setAutoStart(context, true)
    }

    fun checkOverlayPermission(context: Context): Boolean {

        if (
                !Settings.canDrawOverlays(context)
            ) {
            val message = context.getString(R.string.overlay_permission_message)
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION
            )
            // No callback is passed, so nothing is stored and the overlay state is re-read live on
            // every call.
            showConfirmDialog(message, intent, context, null)
            return false
        }
        return true
    }

    fun checkAutoStartPermission(context: Context): Boolean {
        // A stored auto-start flag skips every manufacturer-specific check below.
        if (UtilsPref.isAutoStart(context)) {
            return true
        }

        when {
            isXiaomi() -> {
                // xiaomi ------------------------------------------------------------------------------------------------
                val mgr = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                try {
                    // Calls checkOpNoThrow(int, int, String) by reflection; if the lookup or call
                    // throws, the exception is printed and control falls to the final return false
                    // with no dialog.
                    val result = mgr.javaClass.getMethod("checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)
                        .invoke(mgr, 10021, android.os.Process.myUid(), context.packageName) as Int
                    if (result != AppOpsManager.MODE_ALLOWED) {
                        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        i.data = Uri.parse("package:" + context.packageName)

                        val message = context.getString(R.string.background_permission_message)
                        showConfirmDialog(message, i, context, onDone = {
                            grantXiaomiBackground(context)
                        })
                        return false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            isVivo() -> {

                // Queries the Vivo permission provider for this package; currentState stays 1 when
                // the query throws, returns null or has no row, so the dialog is then shown.
                val uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity")
                val selection = "pkgname = ?"
                val selectionArgs = arrayOf(context.packageName)

            var currentState = 1

                try {
                    context.contentResolver.query(uri, null, selection, selectionArgs, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndexOrThrow("currentstate")
                            currentState = cursor.getInt(columnIndex)
                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Only a stored currentstate of 0 skips the dialog, e.g. a row with currentstate 0
                // ends at the final return false silently.
                if (currentState != 0) {
                    val message = context.getString(R.string.background_permission_message)
                    val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    i.data = Uri.parse("package:" + context.packageName)
                    showConfirmDialog(message, i, context, onDone = {
                        grantVivoBackground(context)
                    })
                    return false
                }

            }
            isOppo() -> {

                // The dialog appears here only when overlay permission is already granted; without
                // it this branch shows nothing.
                if (Settings.canDrawOverlays(context)){
                    val message = context.getString(R.string.background_permission_message)
                    val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    i.data = Uri.parse("package:" + context.packageName)
                    showConfirmDialog(message, i, context, onDone = {
                        grantOppoOverlay(context)
                    })
                    return false
                }
            }
            else -> {
                // Other manufacturers get the dialog on every call until the flag is stored.
                val message = context.getString(R.string.background_permission_message)
                val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                i.data = Uri.parse("package:" + context.packageName)
                showConfirmDialog(message, i, context, onDone = {
                    grantDefaultAutoStart(context)
                })
                return false
            }
        }
        // Reached with no dialog shown, e.g. Xiaomi mode allowed, Vivo state 0 or Oppo without
        // overlay; checkPermissions then stops before the notification check.
        return false
    }

    /**
     * Returns true only when muted; otherwise false, whether a dialog or a toast was shown.
     */
    fun openAutoStartSettings(context: Context, onDone: (() -> Unit)? = null): Boolean {
        if (UtilsPref.isMuted()) {
            return true
        }
        // Matches the lowercased manufacturer exactly, e.g. "Xiaomi" becomes "xiaomi" and targets
        // the MIUI auto-start activity; unlisted makers fall back to the app details page.
        val intent = when (Build.MANUFACTURER.lowercase()) {
            "xiaomi" -> Intent().apply {
                component = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
            }

            "oppo" -> Intent().apply {
                component = ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")
            }

            "vivo" -> Intent().apply {
                component = ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")
            }


            "huawei" -> Intent().apply {
                component = ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
            }

            "letv" -> Intent().apply {
                component = ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")
            }

            else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:" + context.packageName)
            }
        }

        // resolveActivity returns null when no installed activity matches, e.g. the vendor
        // component is absent, so a toast is shown instead of a dialog.
        if (intent.resolveActivity(context.packageManager) != null) {
            val message = context.getString(R.string.auto_start_permission_message)
            // This callback stores savePermissionsSet, a different flag from the setAutoStart flag
            // that checkAutoStartPermission reads.
            showConfirmDialog(message, intent, context, onDone = {
                grantAndRunCallback(context, onDone)
            })



        } else {
            Toast.makeText(context, "Unable to find auto-start settings on your device", Toast.LENGTH_LONG).show()
        }
        return false
    }

    fun isOppo(): Boolean {
        val isOppo = isManufacturer("oppo")
        return isOppo
    }

    fun isVivo(): Boolean {
        val isVivo = isManufacturer("vivo")
        return isVivo
    }

    fun isXiaomi(): Boolean {
        val isXiaomi = isManufacturer("xiaomi")
        return isXiaomi
    }

    /**
     * Case-insensitive, so "OPPO" and "oppo" both match.
     */
    fun isManufacturer(manufacturer: String) =
        manufacturer.equals(Build.MANUFACTURER, ignoreCase = true)

    /**
     * onDone runs as soon as startActivity returns, before the user has changed anything in
     * settings.
     */
    private fun startAndRunCallback(context: Context, intent: Intent, onDone: (() -> Unit)?) {
        context.startActivity(intent)
        onDone?.invoke()
    }

    private fun grantAndRunCallback(context: Context, onDone: (() -> Unit)?) {
        UtilsPref.savePermissionsSet(true, context)
        onDone?.invoke()
    }

    private fun grantDefaultAutoStart(context: Context) {
        UtilsPref.setAutoStart(context, true)
    }

    /**
     * Builds with the androidx AlertDialog, so context must carry an AppCompat theme.
     */
    fun showConfirmDialog(
        message: String,
        intent: Intent,
        context: Context,
        onDone: (() -> Unit)? = null
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(
            context.getString(R.string.permission_dialog_title)
        )
        builder.setMessage(
            message
        )
        builder.setPositiveButton(
            context.getString(R.string.open_settings)
        ) { dialog, _ ->
            dialog.dismiss()
            // Posting to the main looper runs the launch after the click handler and dismissal
            // have finished.
            Handler(Looper.getMainLooper()).post {
                startAndRunCallback(context, intent, onDone)
            }
        }
        // Cancel only dismisses; no callback runs, so no flag is stored and the same dialog
        // appears on the next check.
        builder.setNegativeButton(
            context.getString(R.string.cancel)
        ) { dialog, _ -> dialog.dismiss() }

        val dialog = builder.create()
        // The window exists once create() has run, so the background is set here, before show().
        dialog.window?.decorView?.setBackgroundResource(
            R.color.dialog_background
        )

        dialog.show()
    }

}
