/*
 * Builds the root settings screen from an XML preference resource and wires each entry's click to
 * an action: opening a sub-screen, firing an external intent (browser, store, share sheet, email),
 * or running data export, import and sharing. Every click handler returns true, so the preference
 * framework treats the click as handled. Export first collects options from a dialog, then builds
 * the archive on a background coroutine and reports the outcome on the main thread. Import goes
 * through a document picker registered when the fragment is constructed, and the picked Uri is
 * handed to UtilsFile. Between onCreate and onDestroy the fragment listens for shared preference
 * changes, and it calls UtilsPref.loadPreferences on each change and on every resume.
 */
package com.talvevik.talvevik.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.talvevik.talvevik.R
import dialog.ConfirmDialog
import dialogs.ProgressDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.utils.Utils
import app.utils.UtilsFile
import app.utils.UtilsPref
import app.utils.UtilsPref.Companion as UtilsPrefs
import app.reminder.vm.RoomViewModel

/**
 * The fragment implements the change listener itself so that this same instance can be registered
 * in onCreate and unregistered in onDestroy.
 */
class PreferenceFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Assigned in onCreate, so no handler may read it before that point.
     */
    private lateinit var roomViewModel: RoomViewModel
    /**
     * Only assigned inside exportData, with a fresh dialog created for each export run and
     * dismissed when that run finishes.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. The picked Uri, or null if the user backs out, is passed to
     * importFromUri.
     */
    private val importFileLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
        ::importFromUri
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences = preferenceManager.sharedPreferences
        // If the manager has no SharedPreferences, the ?. skips registration, and the matching
        // unregister in onDestroy is skipped the same way.
        sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        // Scoping to the activity gives this fragment the same RoomViewModel instance, and the
        // same reminders data, as other fragments in that activity.
        roomViewModel = ViewModelProvider(this.requireActivity()).get(RoomViewModel::class)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Each findPreference below returns null when its key is absent from the inflated XML, and
        // the ?. then leaves that entry without a listener.
        setPreferencesFromResource(R.xml.preferences, rootKey)
        findPreference<Preference>(requireContext().getString(R.string.pref_key_website))
            ?.setOnPreferenceClickListener { openWebsite(it) }
        findPreference<Preference>(requireContext().getString(R.string.pref_key_rate))
            ?.setOnPreferenceClickListener { openPlayStore(it) }
        findPreference<Preference>(requireContext().getString(R.string.pref_key_contact))
            ?.setOnPreferenceClickListener { onEmailClicked(it) }
        findPreference<Preference>(requireContext().getString(R.string.pref_key_share))
            ?.setOnPreferenceClickListener { shareApp(it) }
        findPreference<Preference>(requireContext().getString(R.string.pref_key_general))
            ?.setOnPreferenceClickListener { openGeneralSettings(it) }
        findPreference<Preference>(getString(R.string.pref_key_appearance))?.setOnPreferenceClickListener { openAppearanceSettings(it) }
        findPreference<Preference>(getString(R.string.pref_key_notifications))?.setOnPreferenceClickListener { openNotificationSettings(it) }
        findPreference<Preference>(getString(R.string.pref_key_version))?.apply {
            val appName = getString(R.string.app_name)
            // Reads versionName from the installed package info, with flags set to 0.
            val versionName = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
            // Development builds are marked after the app name
            val displayName = when {
                // With devMode on and a versionName of 1.4, the summary becomes the app name
                // followed by " Dev 1.4"; with devMode off, the " Dev" part is left out.
                UtilsPref.devMode -> "$appName Dev"
                else -> appName
            }
            summary = "$displayName $versionName"
            setOnPreferenceClickListener { openAbout(it) }
        }
        // sendLogFile returns nothing, so the lambda returns true itself to mark the click as
        // handled.
        findPreference<Preference>(getString(R.string.pref_key_send_log))?.setOnPreferenceClickListener {
            sendLogFile(UtilsFile.getLogFile(requireContext()))
            true
        }
        findPreference<Preference>(getString(R.string.pref_key_share_data))?.setOnPreferenceClickListener { shareExportedData(it) }
        findPreference<Preference>(getString(R.string.pref_key_import))?.setOnPreferenceClickListener { importData(it) }
        findPreference<Preference>(getString(R.string.pref_key_export))?.setOnPreferenceClickListener { exportData(it) }
        // The purchase and user guide screens open from here (the bottom navigation holds the top-level screens)
        findPreference<Preference>(getString(R.string.pref_key_purchase))?.setOnPreferenceClickListener { findNavController().navigate(R.id.purchaseFragment); true }
        // Both navigation targets are destination ids in the fragment's navigation graph.
        findPreference<Preference>(getString(R.string.pref_key_user_guide))?.setOnPreferenceClickListener { findNavController().navigate(R.id.userGuideFragment); true }
    }


    override fun onDestroy() {
        super.onDestroy()
        val sharedPreferences = preferenceManager.sharedPreferences
        // Mirrors the registration in onCreate, so the listener is released when the fragment is
        // destroyed.
        sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Reloads on any key change, because the key argument is ignored.
        UtilsPrefs.loadPreferences(requireContext())
        preferenceManager.sharedPreferences
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, in addition to the change
        // callbacks.
        UtilsPrefs.loadPreferences(requireContext())
    }

    private fun openWebsite(it: Preference): Boolean {
        val uri = Uri.parse("http://www.apphome.example")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // With no app able to handle the view intent, the tap simply does nothing instead of
        // throwing ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent, null)
        }
        return true
    }

    private fun openPlayStore(it: Preference): Boolean {
        val appPackageName = requireContext().packageName
        try {
            // Uses the market scheme and pins the intent to the store app's package. If that app
            // is not installed, startActivity throws, and the catch opens the same listing over
            // https instead.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
            intent.setPackage("com.android.vending")
            startActivity(intent, null)
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                ), null
            )
        }
        return true
    }

    private fun onEmailClicked(it: Preference): Boolean {
        sendFeedbackEmail()
        return true
    }

    private fun shareApp(it: Preference): Boolean {
        // Get the package name of your app
        val appPackageName = requireContext().packageName
        val appName = getString(R.string.app_name)
        // Create an intent to share the app content
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName)
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "$appName: https://play.google.com/store/apps/details?id=$appPackageName"
        )
        // Start the activity with the share intent
        startActivity(Intent.createChooser(shareIntent, "Share via"), null)
        return true
    }

    private fun exportData(it: Preference): Boolean {
        // A null result from the options dialog skips the export entirely. Otherwise zs[0], zs[1]
        // and zs[2] select reminders, categories and settings, in that order.
        Utils.showOptionsDialog(
            getString(R.string.export_title),
            true,
            true,
            true,
            requireContext(),
        ) { zs ->
            if (zs != null) {
                // If the LiveData has not emitted yet, orEmpty gives an empty list, and the export
                // still runs with no reminders.
                val reminders = roomViewModel.reminders.value.orEmpty()
                val hasReminders = zs[0]
                val hasCategories = zs[1]
                val hasSettings = zs[2]

                // Show a progress dialog
                progressDialog = ProgressDialog()
                progressDialog.show(parentFragmentManager, null)

                // The context is captured on the main thread before launching, so the background
                // work never calls requireContext.
                val context = requireContext()
                // This scope is not tied to the fragment's lifecycle, so the export keeps running
                // after the user leaves the screen. That is why the isAdded check below is needed
                // before touching the UI.
                CoroutineScope(Dispatchers.Default).launch {
                    val file = UtilsFile.exportToZip(
                        reminders,
                        hasReminders,
                        hasCategories,
                        hasSettings,
                        false,
                        context
                    )

                    // Dialogs and fragment managers must be used on the main thread.
                    withContext(Dispatchers.Main) {
                    // The fragment may have been detached while the export ran.
                    if (!isAdded) return@withContext
                    // Dismiss the progress dialog
                    progressDialog.dismiss()
                    // A successful export yields a message built from the success text, a newline,
                    // then the location label followed by the file's path. A null file yields the
                    // failure text.
                    val message = if (file != null) {
                        "${requireContext().getString(R.string.export_success)}.\n${requireContext().getString(R.string.file_location)}: ${file.path}"
                    } else {
                        requireContext().getString(R.string.export_failed)
                    }
                    // The result dialog offers a single OK button.
                    val confirmDialog = ConfirmDialog(
                        message,
                        setOf(ConfirmDialog.ButtonType.Ok),
                        null
                    )
                    confirmDialog.show(
                        parentFragmentManager,
                        null
                    )
                    }
                }
            }
        }
        return true
    }

    private fun importData(it: Preference): Boolean {
        // The picker only offers documents with the zip MIME type.
        importFileLauncher.launch(
            arrayOf(
                "application/zip",
            )
        )
        return true
    }

    private fun shareExportedData(it: Preference): Boolean {
        // If the reminders LiveData holds no value yet, the tap does nothing.
        roomViewModel.reminders.value?.let {
            UtilsFile.confirmAndShare(
                it,
                parentFragmentManager,
                requireContext(),
            )
        }
        return true
    }

    private fun importFromUri(uri: Uri?) {
        // A null Uri means the picker was closed without a choice.
        if (uri == null) return
        UtilsFile.importFromUri(
            uri,
            roomViewModel,
            requireContext(),
            parentFragmentManager,
        )
    }


    private fun openAbout(it: Preference): Boolean {
        findNavController().navigate(R.id.aboutFragment)
        return true
    }

    private fun openGeneralSettings(it: Preference): Boolean {
        findNavController().navigate(R.id.generalSettingsFragment)
        return true
    }

    private fun openAppearanceSettings(it: Preference): Boolean {
        findNavController().navigate(R.id.appearanceSettingsFragment)
        return true
    }

    private fun openNotificationSettings(it: Preference): Boolean {
        findNavController().navigate(R.id.notificationSettingsFragment)
        return true
    }

    fun sendLogFile(file: File) {
        val intent = Intent(Intent.ACTION_SEND)
        // This MIME type targets email apps, both when resolving the intent and when building the
        // chooser.
        intent.type = "vnd.android.cursor.dir/email"

        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@apphome.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Log File")
        intent.putExtra(Intent.EXTRA_TEXT, "Please find the attached log file.")

        val authority = "${requireContext().packageName}.provider"
        // The authority must match a FileProvider declared in the manifest. getUriForFile throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        val uri = FileProvider.getUriForFile(requireContext(), authority, file)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Without this flag, the receiving app could not read the content Uri for the attached
        // log.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // The toast covers devices with no app able to send email, where startActivity would
        // otherwise throw.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(Intent.createChooser(intent, "Send email via"), null)
        } else {
            Toast.makeText(requireContext(), getString(R.string.no_email_app), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Builds the same email intent as sendLogFile, but with only a recipient set: no subject, body
     * or attachment.
     */
    fun sendFeedbackEmail() {
        val to = arrayOf("support@apphome.example")

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "vnd.android.cursor.dir/email"
        intent.putExtra(Intent.EXTRA_EMAIL, to)

        // Check if there is an app to handle this intent
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(Intent.createChooser(intent, "Send email via"), null)
        } else {
            Toast.makeText(requireContext(), getString(R.string.no_email_app), Toast.LENGTH_LONG).show()
        }
    }
}
