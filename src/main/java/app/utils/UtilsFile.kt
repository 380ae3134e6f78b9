package app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import app.reminder.data.LocalTimeAdapter
import app.reminder.data.Reminder
import app.reminder.data.RingtoneType
import app.reminder.data.ZonedDateTimeAdapter
import app.reminder.vm.RoomViewModel
import app.utils.UtilsPref.Companion as UtilsPref
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.talvevik.talvevik.R
import dialog.ConfirmDialog
import java.io.File
import java.io.InputStream
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import logging.Logger

/**
 * Files of the app: backup zips of reminders (with their voice memos and custom ringtones,
 * holidays, overtimes and settings), sharing them, unique names and the log file.
 */
object UtilsFile {
    private const val REMINDERS_ENTRY = "reminders.json"
    private const val HOLIDAYS_ENTRY = "holidays.json"
    private const val OVERTIMES_ENTRY = "overtimes.json"
    private const val SETTINGS_ENTRY = "settings.json"

    // The same adapters Room's converters use, so schedules read back the way they are stored.
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeAdapter())
        .registerTypeAdapter(LocalTime::class.java, LocalTimeAdapter())
        .create()

    /** "memo.m4a" gives ("memo", "m4a"); a name without a dot gives (name, ""). */
    fun splitFileName(name: String): Pair<String, String> {
        val dot = name.lastIndexOf('.')
        return if (dot < 0) Pair(name, "") else Pair(name.substring(0, dot), name.substring(dot + 1))
    }

    /** A new base name for a voice memo; the caller adds the extension. */
    fun newFileName(): String = Constants.VOICE_PREFIX + System.currentTimeMillis()

    /** [name] in [dir], or "base(1).ext", "base(2).ext", ... if that file exists already. */
    fun getUniqueFile(dir: File, name: String): File {
        var file = File(dir, name)
        val (base, ext) = splitFileName(name)
        var postfix = 1
        while (file.exists()) {
            file = File(dir, if (ext.isEmpty()) "$base($postfix)" else "$base($postfix).$ext")
            postfix++
        }
        return file
    }

    /** The file TalvevikApplication's file printer writes. */
    fun getLogFile(context: Context): File = File(context.filesDir.absolutePath + "/logs", "frlog.log")

    /**
     * Writes a zip with the chosen parts and returns it, or null if writing failed. With [toCache]
     * it goes to the cache folder (for sharing), otherwise to the app's exports folder.
     */
    fun exportToZip(
        reminders: List<Reminder>,
        hasReminders: Boolean,
        hasCategories: Boolean,
        hasSettings: Boolean,
        toCache: Boolean,
        context: Context
    ): File? {
        val dir = if (toCache) context.cacheDir else File(context.getExternalFilesDir(null) ?: context.filesDir, "exports")
        dir.mkdirs()
        val stamp = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss"))
        val file = getUniqueFile(dir, "talvevik_$stamp.zip")
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return try {
            ZipOutputStream(file.outputStream()).use { zip ->
                if (hasReminders) {
                    zip.putText(REMINDERS_ENTRY, gson.toJson(reminders))
                    val ringtoneNames = mutableSetOf<String>()
                    for (reminder in reminders) {
                        reminder.getVoiceFile(context)?.let { zip.putFile("${Constants.VOICES_DIR}/${it.name}", it) }
                        if (reminder.ringtoneType == RingtoneType.Custom) {
                            val ringtone = File(context.filesDir, "${Constants.RINGTONES_DIR}/${reminder.ringtoneFileName}")
                            if (ringtoneNames.add(ringtone.name)) zip.putFile("${Constants.RINGTONES_DIR}/${ringtone.name}", ringtone)
                        }
                    }
                }
                if (hasCategories) {
                    prefs.getString(context.getString(R.string.pref_key_holidays), null)?.let { zip.putText(HOLIDAYS_ENTRY, it) }
                    prefs.getString(context.getString(R.string.pref_key_overtimes), null)?.let { zip.putText(OVERTIMES_ENTRY, it) }
                }
                if (hasSettings) {
                    val settings = mapOf(
                        Constants.MUTE_KEY to prefs.getBoolean(Constants.MUTE_KEY, false),
                        context.getString(R.string.pref_key_weekend) to UtilsPref.loadWeekend(context).map { it.toString() }
                    )
                    zip.putText(SETTINGS_ENTRY, gson.toJson(settings))
                }
            }
            file
        } catch (e: Exception) {
            Logger.error("UtilsFile.exportToZip: $e")
            file.delete()
            null
        }
    }

    /** Exports the reminders to a zip in the exports folder and tells where it is. */
    fun exportReminders(reminders: List<Reminder>, fragmentManager: FragmentManager, context: Context) {
        val file = exportToZip(reminders, true, false, false, false, context)
        val message = if (file != null) {
            "${context.getString(R.string.export_success)}.\n${context.getString(R.string.file_location)}: ${file.path}"
        } else {
            context.getString(R.string.export_failed)
        }
        ConfirmDialog(message, setOf(ConfirmDialog.ButtonType.Ok)).show(fragmentManager, null)
    }

    /** Exports the reminders to a zip and offers it to other apps. */
    fun shareReminders(reminders: List<Reminder>, fragmentManager: FragmentManager, context: Context) {
        val file = exportToZip(reminders, true, false, false, true, context)
        if (file == null) {
            ConfirmDialog(context.getString(R.string.export_failed), setOf(ConfirmDialog.ButtonType.Ok)).show(fragmentManager, null)
            return
        }
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/zip")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.menu_share)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Asks first, then shares all the given reminders. */
    fun confirmAndShare(reminders: List<Reminder>, fragmentManager: FragmentManager, context: Context) {
        val message = context.getString(R.string.share_reminders_confirm, reminders.size)
        ConfirmDialog(message, setOf(ConfirmDialog.ButtonType.Ok, ConfirmDialog.ButtonType.Cancel), object : ConfirmDialog.ConfirmDialogListener {
            override fun onConfirm() = shareReminders(reminders, fragmentManager, context)
            override fun onCancel() {}
        }).show(fragmentManager, null)
    }

    /**
     * Reads a zip made by exportToZip: reminders are added as new rows, their voice memos and
     * ringtones copied in, holidays, overtimes and settings replace the current ones.
     */
    fun importFromUri(uri: Uri, roomVm: RoomViewModel, context: Context, fragmentManager: FragmentManager) {
        val message = try {
            val count = context.contentResolver.openInputStream(uri)!!.use { importZip(it, roomVm, context) }
            context.getString(R.string.import_success, count)
        } catch (e: Exception) {
            Logger.error("UtilsFile.importFromUri: $e")
            context.getString(R.string.import_failed)
        }
        ConfirmDialog(message, setOf(ConfirmDialog.ButtonType.Ok)).show(fragmentManager, null)
    }

    private fun importZip(input: InputStream, roomVm: RoomViewModel, context: Context): Int {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        var reminders: List<Reminder> = emptyList()
        ZipInputStream(input).use { zip ->
            var entry: ZipEntry? = zip.nextEntry
            while (entry != null) {
                val name = entry.name
                when {
                    name == REMINDERS_ENTRY ->
                        reminders = gson.fromJson(zip.readBytes().decodeToString(), object : TypeToken<List<Reminder>>() {}.type)
                    name == HOLIDAYS_ENTRY ->
                        prefs.edit().putString(context.getString(R.string.pref_key_holidays), zip.readBytes().decodeToString()).apply()
                    name == OVERTIMES_ENTRY ->
                        prefs.edit().putString(context.getString(R.string.pref_key_overtimes), zip.readBytes().decodeToString()).apply()
                    name == SETTINGS_ENTRY -> {
                        val settings: Map<String, Any> = gson.fromJson(zip.readBytes().decodeToString(), object : TypeToken<Map<String, Any>>() {}.type)
                        val weekendKey = context.getString(R.string.pref_key_weekend)
                        (settings[Constants.MUTE_KEY] as? Boolean)?.let { UtilsPref.saveMute(it, context) }
                        (settings[weekendKey] as? List<*>)?.let { days -> UtilsPref.saveWeekend(days.map { it.toString() }.toSet(), context) }
                    }
                    name.startsWith(Constants.VOICES_DIR + "/") || name.startsWith(Constants.RINGTONES_DIR + "/") -> {
                        // Only the file name is used, so an entry cannot point outside the folder.
                        val dir = File(context.filesDir, name.substringBefore('/'))
                        dir.mkdirs()
                        val target = File(dir, File(name).name)
                        if (!target.exists()) target.outputStream().use { zip.copyTo(it) }
                    }
                }
                entry = zip.nextEntry
            }
        }
        // Imported reminders become new rows.
        reminders.forEach { it.id = 0 }
        if (reminders.isNotEmpty()) roomVm.insertReminders(reminders)
        UtilsPref.loadAll(context)
        return reminders.size
    }

    private fun ZipOutputStream.putText(name: String, text: String) {
        putNextEntry(ZipEntry(name))
        write(text.toByteArray())
        closeEntry()
    }

    private fun ZipOutputStream.putFile(name: String, file: File) {
        if (!file.exists()) return
        putNextEntry(ZipEntry(name))
        file.inputStream().use { it.copyTo(this) }
        closeEntry()
    }
}
