/*
 * Room entity and serializable model of one reminder: a schedule kept in one of six type-specific
 * slots, plus ring, voice, image and playback settings. setSchedule clears every slot and fills
 * the one named by scheduleType, and getSchedule reads that slot back. computeOccurrences walks
 * that schedule to build missed RingLogs and moves the schedule's lastRingTime forward as it goes.
 * The playback methods reset and prepare a MediaPlayer the caller supplies, and the voice helpers
 * work on files under filesDir/voices. Copying, equality and hashing go field by field.
 */
package app.reminder.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import android.content.Context
import android.media.MediaPlayer
import logging.Logger
import app.schedule.CustomSchedule
import app.schedule.DailySchedule
import app.schedule.MonthlySchedule
import app.schedule.OnetimeSchedule
import app.schedule.Schedule
import app.schedule.ScheduleType
import app.schedule.WeeklySchedule
import app.schedule.YearlySchedule
import app.utils.UtilsFile
import java.io.File
import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Entity
@Serializable
class Reminder {
    @PrimaryKey(autoGenerate = true)
    @JvmField var id: Int = 0

    /**
     * Selects which slot getSchedule reads; after setSchedule only that slot is non-null, and null
     * here means no schedule at all.
     */
    @JvmField var scheduleType: ScheduleType? = null
    @JvmField var oneTimeSchedule: OnetimeSchedule? = null
    @JvmField var dailySchedule: DailySchedule? = null
    @JvmField var weeklySchedule: WeeklySchedule? = null
    @JvmField var monthlySchedule: MonthlySchedule? = null
    @JvmField var yearlySchedule: YearlySchedule? = null
    @Contextual @JvmField var customSchedule: CustomSchedule? = null

    @JvmField var title: String = ""
    /**
     * Bare file name resolved inside filesDir/voices; null means no recording, and every voice
     * method returns early on null.
     */
    @JvmField var voiceFileName: String? = null
    /**
     * Resolved under "ringtones/" in the APK assets when ringtoneType is System, or under filesDir
     * when it is Custom (see playRingtone).
     */
    @JvmField var ringtoneFileName: String = "default.wav"
    @JvmField var ringtoneType: RingtoneType = RingtoneType.System
    @JvmField var ringSeconds: Int = 60
    @JvmField var pauseSeconds: Int = 60
    @JvmField var repeatTimes: Int = 3
    @JvmField var continuousRing: Boolean = false

    @JvmField var imageFileNames: ArrayList<String>? = null

    @JvmField var isDone: Boolean = false
    @JvmField var isActive: Boolean = true

    // Java code writes these three through setters as well as reading the fields.
    fun setTitle(value: String) { title = value }
    fun setRingtoneFileName(value: String) { ringtoneFileName = value }
    fun setRingtoneType(value: RingtoneType) { ringtoneType = value }

    @JvmField var playCurrentTime: Boolean = true
    @JvmField var playTitle: Boolean = true
    @JvmField var playRemainingCount: Boolean = true
    @JvmField var playRecording: Boolean = true
    @JvmField var playRingtone: Boolean = true
    @JvmField var playVibration: Boolean = true

    /**
     * Passing a schedule whose class does not match scheduleType throws ClassCastException from
     * the cast.
     */
    fun setSchedule(scheduleType: ScheduleType, schedule: Schedule) {
        // All slots are cleared first so that switching type, say from Daily to Weekly, leaves no
        // stale dailySchedule behind. A failed cast below therefore leaves scheduleType set and
        // its slot null.
        oneTimeSchedule = null
        dailySchedule = null
        weeklySchedule = null
        monthlySchedule = null
        yearlySchedule = null
        customSchedule = null

        when (scheduleType) {
            ScheduleType.Onetime -> {
                this.scheduleType = ScheduleType.Onetime
                oneTimeSchedule = (schedule as OnetimeSchedule)
            }

            ScheduleType.Daily -> {
                this.scheduleType = ScheduleType.Daily
                dailySchedule = (schedule as DailySchedule)
            }

            ScheduleType.Weekly -> {
                this.scheduleType = ScheduleType.Weekly
                weeklySchedule = (schedule as WeeklySchedule)
            }

            ScheduleType.Monthly -> {
                this.scheduleType = ScheduleType.Monthly
                monthlySchedule = (schedule as MonthlySchedule)
            }

            ScheduleType.Yearly -> {
                this.scheduleType = ScheduleType.Yearly
                yearlySchedule = (schedule as YearlySchedule)
            }

            ScheduleType.Custom -> {
                this.scheduleType = ScheduleType.Custom
                customSchedule = (schedule as CustomSchedule)
            }
        }
    }

    /**
     * The JvmName keeps this getter from clashing with getSchedule() on the JVM; Java callers see
     * scheduleOrNull().
     */
    val schedule: Schedule? @JvmName("scheduleOrNull") get() = getSchedule()

    fun getSchedule(): Schedule? {
        // A set scheduleType with an empty slot throws NullPointerException from the !! below; a
        // null scheduleType returns null.
        return when (scheduleType) {
            ScheduleType.Onetime -> oneTimeSchedule!!
            ScheduleType.Daily -> dailySchedule!!
            ScheduleType.Weekly -> weeklySchedule!!
            ScheduleType.Monthly -> monthlySchedule!!
            ScheduleType.Yearly -> yearlySchedule!!
            ScheduleType.Custom -> customSchedule!!
            else -> null
        }
    }

    /**
     * Exceptions from openFd, setDataSource or prepare are not caught here and reach the caller,
     * unlike in playVoice.
     */
    fun playRingtone(mediaPlayer: MediaPlayer, prepareOnly: Boolean, context: Context) {
        when (ringtoneType) {
            RingtoneType.System -> {
                // openFd throws IOException when the asset does not exist.
                val afd = context.assets.openFd("ringtones/${ringtoneFileName}")
                // use closes the asset descriptor once setDataSource returns, before prepare runs.
                afd.use {
                    // reset returns the player to its idle state, so setDataSource is allowed
                    // whatever the player did before.
                    mediaPlayer.reset()
                    mediaPlayer.setDataSource(afd)
                }
                mediaPlayer.prepare()
            }

            RingtoneType.Custom -> {
                val soundFile = File(context.filesDir, "ringtones/${ringtoneFileName}")
                mediaPlayer.reset()
                mediaPlayer.setDataSource(soundFile.absolutePath)
                mediaPlayer.prepare()
            }
        }

        // With prepareOnly the player stays prepared and the caller can start it later.
        if (!prepareOnly) {
            mediaPlayer.start()
            Logger.info("QXJ:$title, Play ringtone")
        }
    }

    /**
     * Builds the path only; the file and the directory may not exist.
     */
    fun getVoiceFile(context: Context): File? {
        if (voiceFileName == null) return null
        val voicesDir = File(context.filesDir, "voices")
        return File(voicesDir, voiceFileName!!)
    }

    /**
     * Returns true whenever a voice name is set, even when preparing or starting fails, because
     * those errors are only logged; false means there is no recording.
     */
    fun playVoice(mediaPlayer: MediaPlayer, prepareOnly: Boolean, context: Context): Boolean {
        if (voiceFileName == null) {
            return false
        }

        getVoiceFile(context)?.run {
            try {
                mediaPlayer.reset()
                mediaPlayer.setDataSource(absolutePath)
                mediaPlayer.prepare()
                if (!prepareOnly) {
                    mediaPlayer.start()
                    Logger.info("QXJ:$title, Play voice")
                }
            } catch (ex: Exception) {
                Logger.error("Reminder.playOrPrepareVoice: $ex")
            }
        }

        return true
    }

    /**
     * Creates filesDir/voices when it is missing, so callers can write straight to the returned
     * file; this reminder's fields are not used.
     */
    fun getVoiceFileNamed(fileName: String, context: Context): File {
        val voicesDir = File(context.filesDir, "voices")
        if (!voicesDir.exists()) {
            voicesDir.mkdirs()
        }
        return File(voicesDir, fileName)
    }

    /**
     * A null name does nothing, and the Boolean from delete is ignored, so a missing file goes
     * unnoticed.
     */
    fun deleteVoiceFile(fileName: String?, context: Context) {
        if (fileName == null) {
            return
        }

        val voicesDir = File(context.filesDir, "voices")
        val file = File(voicesDir, fileName!!)
        file.delete()
    }

    /**
     * Finds the first free numbered name beside the recording: if splitFileName gives "memo" and
     * "m4a", it tries "memo(1).m4a", then "memo(2).m4a" when that exists, and so on.
     */
    fun copyVoiceToUniqueFile(context: Context): String? {
        if (voiceFileName == null) return null

        val voicesDir = File(context.filesDir, "voices")
        val srcFile = File(voicesDir, voiceFileName!!)
        val splitName = UtilsFile.splitFileName(voiceFileName!!)
        val fileNameNoExt = splitName.first
        val fileNameExt = splitName.second

        var postfix = 1
        var newVoiceFileName = "${fileNameNoExt}(${postfix}).${fileNameExt}"
        var newVoiceFile = File(voicesDir, newVoiceFileName)

        while (newVoiceFile.exists()) {
            postfix++
            newVoiceFileName = "${fileNameNoExt}(${postfix}).${fileNameExt}"
            newVoiceFile = File(voicesDir, newVoiceFileName)
        }

        // copyTo throws if the source recording is missing.
        srcFile.copyTo(newVoiceFile)

        // Only the new name is returned; voiceFileName is unchanged, so the caller assigns it, for
        // example to a copy made by copyWithoutId that would otherwise share the same file.
        return newVoiceFileName
    }

    // Collects the occurrences since the last ring that are already past as missed ring logs.
    fun computeOccurrences(): List<RingLog> {
        val occurrences = mutableListOf<RingLog>()

        // Only reminders that are active or done are scanned; one that is inactive and not done
        // yields an empty list.
        if (!(isActive || isDone)) return occurrences

        val schedule = getSchedule() ?: return occurrences

        val lastRingTime = schedule.lastRingTime
        // The first scan starts at startDateTime; later scans start one second past the last ring.
        // If both are null, the !! in the loop throws.
        var fromTime = if (lastRingTime == null) schedule.startDateTime else lastRingTime.plusSeconds(1)
        // now is read once, so every occurrence is compared against the same instant.
        val now = ZonedDateTime.now()

        // Example: for a daily 08:00 schedule last rung yesterday at 08:00 and now 09:00 today,
        // today's 08:00 is logged and becomes lastRingTime, then tomorrow's 08:00 is not before
        // now and the loop stops.
        while (true) {
            val nextOccurrence = schedule.nextOccurrence(fromTime!!) ?: break
            if (nextOccurrence.isBefore(now)) {
                occurrences.add(RingLog(0, nextOccurrence, title, true))
                // This changes the schedule object in place, so the new lastRingTime lasts only if
                // the caller saves the reminder.
                schedule.lastRingTime = nextOccurrence
                fromTime = nextOccurrence.plusSeconds(1)
            } else {
                break
            }
        }

        return occurrences
    }

    // Copies everything except the id; imageFileNames gets its own list.
    fun copyWithoutId(): Reminder {
        // Schedule objects are assigned by reference, not copied, so changes such as
        // computeOccurrences moving lastRingTime on the copy also show on the original.
        val reminder = Reminder()
        reminder.scheduleType = scheduleType
        reminder.oneTimeSchedule = oneTimeSchedule
        reminder.dailySchedule = dailySchedule
        reminder.weeklySchedule = weeklySchedule
        reminder.monthlySchedule = monthlySchedule
        reminder.yearlySchedule = yearlySchedule
        reminder.customSchedule = customSchedule
        reminder.title = title
        reminder.voiceFileName = voiceFileName
        reminder.ringtoneFileName = ringtoneFileName
        reminder.ringtoneType = ringtoneType
        reminder.ringSeconds = ringSeconds
        reminder.pauseSeconds = pauseSeconds
        reminder.repeatTimes = repeatTimes
        reminder.continuousRing = continuousRing
        // A new list, so adding or removing image names on the copy leaves the original's list as
        // it was.
        reminder.imageFileNames = imageFileNames?.let { ArrayList(it) }
        reminder.isDone = isDone
        reminder.isActive = isActive
        reminder.playCurrentTime = playCurrentTime
        reminder.playTitle = playTitle
        reminder.playRemainingCount = playRemainingCount
        reminder.playRecording = playRecording
        reminder.playRingtone = playRingtone
        reminder.playVibration = playVibration
        return reminder
    }

    /**
     * Same fields plus id; for copies meant to stand for the same stored row.
     */
    fun copyWithId(): Reminder {
        val reminder = copyWithoutId()
        reminder.id = id
        return reminder
    }

    /**
     * Compares id, the type and all six slots, title, voice and ringtone settings, timing values,
     * images and the done and active flags. The six play toggles take no part, and hashCode leaves
     * them out the same way.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Reminder) return false

        if (id != other.id) return false
        if (scheduleType != other.scheduleType) return false
        if (oneTimeSchedule != other.oneTimeSchedule) return false
        if (dailySchedule != other.dailySchedule) return false
        if (weeklySchedule != other.weeklySchedule) return false
        if (monthlySchedule != other.monthlySchedule) return false
        if (yearlySchedule != other.yearlySchedule) return false
        if (customSchedule != other.customSchedule) return false
        if (title != other.title) return false
        if (voiceFileName != other.voiceFileName) return false
        if (ringtoneFileName != other.ringtoneFileName) return false
        if (ringtoneType != other.ringtoneType) return false
        if (ringSeconds != other.ringSeconds) return false
        if (pauseSeconds != other.pauseSeconds) return false
        if (repeatTimes != other.repeatTimes) return false
        if (imageFileNames != other.imageFileNames) return false
        if (continuousRing != other.continuousRing) return false
        if (isDone != other.isDone) return false
        return isActive == other.isActive
    }

    /**
     * Standard 31-multiplier fold over the same fields equals compares, with 0 for nulls; Int
     * overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (scheduleType?.hashCode() ?: 0)
        result = 31 * result + (oneTimeSchedule?.hashCode() ?: 0)
        result = 31 * result + (dailySchedule?.hashCode() ?: 0)
        result = 31 * result + (weeklySchedule?.hashCode() ?: 0)
        result = 31 * result + (monthlySchedule?.hashCode() ?: 0)
        result = 31 * result + (yearlySchedule?.hashCode() ?: 0)
        result = 31 * result + (customSchedule?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (voiceFileName?.hashCode() ?: 0)
        result = 31 * result + ringtoneFileName.hashCode()
        result = 31 * result + ringtoneType.hashCode()
        result = 31 * result + ringSeconds
        result = 31 * result + pauseSeconds
        result = 31 * result + repeatTimes
        result = 31 * result + continuousRing.hashCode()
        result = 31 * result + (imageFileNames?.hashCode() ?: 0)
        result = 31 * result + isDone.hashCode()
        result = 31 * result + isActive.hashCode()
        return result
    }
}
