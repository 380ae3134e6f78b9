package com.talvevik.talvevik

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.binding.ActivityMainBinding
import app.reminder.data.Reminder
import app.reminder.vm.RoomViewModel
import app.reminder.vm.RepositoryViewModelFactory
import app.reminder.vm.ZoneStateViewModel
import app.utils.Utils.Helpers
import app.utils.InAppReviewPrompt
import app.utils.PermissionGuide
import app.utils.UtilsAd.Companion as UtilsAd
import app.utils.UtilsPref.Companion as UtilsPref
import com.talvevik.talvevik.alarm.AlarmService
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import logging.Logger

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Set in onCreate; reading it before then throws.
     */
    lateinit var roomVm: RoomViewModel
    private lateinit var remindersVm: ZoneStateViewModel
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var appUpdateLauncher: ActivityResultLauncher<IntentSenderRequest>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // Initialize the AppUpdateManager
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Register the callback for the update result
        appUpdateLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                if (result.resultCode != RESULT_OK) {
                    // A non-OK result, including the user cancelling, is only logged and the app
                    // keeps running.
                    Logger.log("Update flow failed! Result code: ${result.resultCode}")
                }
            }
        // Needs appUpdateLauncher, which must be registered above before this call.
        checkForUpdates()

        remindersVm = ViewModelProvider(this)[ZoneStateViewModel::class.java]
        val repo = (application as TalvevikApplication).reminderRepository
        val factory = RepositoryViewModelFactory(repo)
        // The factory supplies the repository that RoomViewModel needs.
        roomVm = ViewModelProvider(this, factory)[RoomViewModel::class.java]
        roomVm.upcomingCount.value = 0
        val bottomNavigationView = binding.bottomNavView
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment
        navController = navHostFragment.navController
        appBarConfiguration = AppBarConfiguration(setOf(R.id.reminder_list, R.id.reminderDashboard))
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setupWithNavController(
            navController,
            appBarConfiguration
        ) //Handle the Up (Back) Button
        bottomNavigationView.setupWithNavController(navController)
        Helpers.setup(this)
        // Must run before the UtilsPref purchase and dev flags are read below.
        UtilsPref.loadAll(this)
        // Handle a request to open a reminder in the editor
        intent?.let {
            // -1 is the marker for no reminder to open, so a reminder id of -1 is never opened.
            val reminderId = it.getIntExtra("KEY_NAVIGATE_TO_EDIT_REMINDER_ID", -1)

            // Consume the intent extra so it's not processed again
            it.removeExtra("KEY_NAVIGATE_TO_EDIT_REMINDER_ID")

            if (reminderId != -1) {
                // Observe the viewModel to get the specific reminder
                val codeLiveData = roomVm.getReminderById(reminderId)
                // Observe the state. When the reminder data is returned, this block will execute.
                codeLiveData.observeForever(object : Observer<Reminder> {
                    override fun onChanged(value: Reminder) {
                        // Immediately stop observing to prevent this from running again
                        codeLiveData.removeObserver(this)
                        // Set before navigating so the shared state already holds this reminder
                        // when the editor opens.
                        remindersVm.state.value = value
                        // Now that you have the reminder, navigate to the editor
                        navController.navigate(R.id.codeEditorFragment)
                    }
                })
            }
        }
        // Ads load only when the user has not purchased and the dev flag is off.
        if(!UtilsPref.isPurchased && !UtilsPref.isDevMode)  {
            UtilsAd.loadNativeAds(
                this,
                getString(R.string.NativeHome),
                5,
                roomVm
            ) {
                // The loading flag is set only when at least one native ad arrived.
                if (roomVm.nativeAds.isNotEmpty())
                    roomVm.loading.value = true
            }
        }
        UtilsAd.connectBillingClient(this)


    }

    override fun onResume() {
        super.onResume()

        // Resume an immediate update that is already in progress
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    appUpdateLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
        }
    }

    /**
     * Runs on every return to the foreground, so the permission prompts and guides can appear
     * again each time.
     */
    override fun onStart() {
        super.onStart()
        // Check the notification permission.
        ensureNotificationPermission()
        // Check the remaining permissions the app needs.
        PermissionGuide.checkPermissions(this)
        // Stop the service if it's already running
        val serviceIntent = Intent(this, AlarmService::class.java)
        // Has no effect when the service is not running.
        stopService(serviceIntent)
        Handler(mainLooper).postDelayed({}, 2000)
        InAppReviewPrompt(this).maybePromptForReview()

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    fun checkForUpdates() {
        // Lấy thông tin cập nhật từ Google Play.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            // KIỂM TRA: Đã có bản cập nhật và cho phép cập nhật IMMEDIATE (Bắt buộc) chưa?
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                // Gọi startUpdateFlowForResult để hiện hộp thoại cập nhật toàn màn hình
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    appUpdateLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
            // Nếu không có cập nhật, không hiển thị gì.
        }
        // A failed check is only logged; there is no retry until the next onCreate.
        appUpdateInfoTask.addOnFailureListener {
            Logger.logError("Failed to check for update", it)
        }
    }

/**
     * Ensures the POST_NOTIFICATIONS permission on API 33+. If the permission is missing
     * and a rationale should be shown, pops a dialog explaining the need; otherwise it
     * requests the permission and, if notifications are disabled, guides the user to settings.
     * Below API 33 it guides the user to settings when notifications are disabled.
     */
    fun ensureNotificationPermission() {
        // TIRAMISU is the first level with POST_NOTIFICATIONS as a runtime permission; below
        // it only the app notification toggle matters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission =
                ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS)
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // Case 1: explain why the permission is needed before asking again
                if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.terms))
                    builder.setMessage(getString(R.string.push_notification_ask_again))
                    builder.setPositiveButton(getString(R.string.positive)) { _, _ ->
                        notificationPermissionLauncher.launch(POST_NOTIFICATIONS)
                    }
                    // Declining does nothing now; the check runs again on the next onStart.
                    builder.setNegativeButton(getString(R.string.powerful_negative)) { _, _ -> }
                    val dialog = builder.create()
                    dialog.window?.decorView?.setBackgroundResource(R.color.search_view)
                    dialog.show()
                } else {
                    // Case 2: request the permission; if it is refused and notifications are
                    // still disabled, the launcher callback guides the user to the system settings.
                    notificationPermissionLauncher.launch(POST_NOTIFICATIONS)
                }
            }
        }else{
            //Guide for Api <33
            val permission =
                NotificationManagerCompat.from(this).areNotificationsEnabled()
            if (!permission) {
                // Notifications are disabled: guide the user to the system settings.
                guideToNotificationSettings()
            }
        }
    }

    private fun guideToNotificationSettings() {
        val intent = Intent().apply {
            action = ACTION_APP_NOTIFICATION_SETTINGS
            // The literal key equals Settings.EXTRA_APP_PACKAGE, read on API 26
            // and above; app_package and app_uid are the older keys for the same
            // settings screen.
            putExtra("app_package", packageName)
            putExtra("app_uid", applicationInfo.uid)
            putExtra("android.provider.extra.APP_PACKAGE", packageName)
        }
        PermissionGuide.showConfirmDialog(getString(R.string.push_notification_ask_again), intent, this)
    }

    /**
     * Launcher for the notification permission request; when the permission is refused and
     * notifications are disabled, it guides the user to the system settings.
     */
    val notificationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted: Boolean ->
        if (!granted && !NotificationManagerCompat.from(this).areNotificationsEnabled()){
            guideToNotificationSettings()
        }
    }

    companion object
}
