/*
 * Shows the ringing screen for one reminder and drives its sound. It loads the reminder whose id
 * comes in the launching intent, records the ring, reschedules the next occurrence, and then plays
 * a synthesized speech file, the reminder's voice recording and its ringtone in a chain, with
 * optional vibration. Each MediaPlayer's completion listener starts the next enabled source, so
 * the sources loop until autoStopRunnable ends the ring. Unless the reminder rings continuously,
 * replayRunnable repeats the ring after a pause until repeatTimes is used up. The play button,
 * headset keys and media-session callbacks all go through toggleAlarmPlayback, and releaseAll
 * tears down players, speech engine, vibration, wake lock and the bound AlarmService.
 */
package com.talvevik.talvevik.alarm

import android.annotation.SuppressLint
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import base.BaseActivity
import app.binding.ReminderEditBinding
import com.talvevik.talvevik.TalvevikApplication
import com.talvevik.talvevik.MainActivity
import com.talvevik.talvevik.R
import com.google.android.material.button.MaterialButton
import app.reminder.data.Advance
import app.reminder.data.Reminder
import app.reminder.data.RingLog
import dialog.ConfirmDialog
import logging.Logger
import app.alarm.AlarmMenuClickListener
import app.schedule.OnetimeSchedule
import app.schedule.ScheduleType
import app.utils.Utils
import app.utils.UtilsAd.Companion as UtilsAd
import app.utils.UtilsDateTime.Companion as UtilsDateTime
import app.utils.UtilsFile
import app.utils.UtilsPref
import app.utils.UtilsPref.Companion as UtilsPrefs
import app.reminder.vm.RepositoryViewModelFactory
import app.reminder.vm.RoomViewModel
import java.io.File
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale

class AlarmActivity : BaseActivity() {

    private lateinit var binding: ReminderEditBinding
    private lateinit var audioManager: AudioManager
    /**
     * Built once in setupAudioFocus and passed to every request and abandon call, so each abandon
     * refers to the same request object that was used to request focus.
     */
    private lateinit var audioFocusRequest: AudioFocusRequestCompat
    /**
     * Null until the service connects, and every use goes through ?., so media-session updates
     * made before binding do nothing.
     */
    private var mediaSession: MediaSessionCompat? = null

    /**
     * True once ttsPlayer has its data source set and is prepared. stopAndResetPlayer clears it
     * when it swaps in a fresh ttsPlayer, so setDataSource only ever runs on a player that has
     * none.
     */
    private var alarmPrepared = false
    private var tts: TextToSpeech? = null

    /**
     * primaryPlayer is loaded by reminder.playVoice and secondaryPlayer by reminder.playRingtone
     * in applyReminder. ttsPlayer plays ttsFile and is a var because each ring replaces it.
     */
    private val primaryPlayer = MediaPlayer()
    private val secondaryPlayer = MediaPlayer()
    private var ttsPlayer = MediaPlayer()

    private val handler = Handler(Looper.getMainLooper())
    private val viewModel: RoomViewModel by viewModels { createViewModelFactory() }

    /**
     * Counts the rings started in the current repeat cycle. scheduleCountdown increments it,
     * speechText and updateStatusText compare it with reminder.repeatTimes, and a manual toggle
     * resets it to 0.
     */
    private var snoozeCount = 0
    private var reminderId = 0
    private lateinit var reminder: Reminder

    /**
     * Set in applyReminder from the reminder, or cleared when muted. The play*First flags decide
     * whether each source takes part in the chain, and their order of checks decides which source
     * starts and which comes next.
     */
    private var showDate = true
    private var showReminderName = true
    private var showCountdown = true
    private var playPrimaryFirst = true
    private var playSecondaryFirst = true
    private var playTtsFirst = true
    private var vibrateEnabled = true
    /**
     * Each flag is true between a start and the next pause or completion of its player.
     * toggleAlarmPlayback reads them to choose between pausing and starting.
     */
    private var ttsPlaying = false
    private var primaryPlaying = false
    private var secondaryPlaying = false
    /**
     * Cache file holding the current announcement. Null means synthesis must run before speech can
     * play. It is deleted after every ring, so the next ring re-synthesizes with the current time
     * and remaining count.
     */
    private var ttsFile: File? = null
    /**
     * Cleared by a manual toggle. Completion listeners and speech callbacks check it, so a clip
     * that ends after the user paused does not start the next source.
     */
    private var active = true
    /**
     * When true, the screen waits for the play button instead of starting to ring once the speech
     * engine is ready.
     */
    private var openedFromNotification = false
    /**
     * Kept so setupListeners can remove its earlier watcher before adding a new one.
     */
    private var delayWatcher: TextWatcher? = null
    private var delayValue = 0
    private var delayUnit = Advance.Minute
    /**
     * Epoch milliseconds of the scheduled ring, taken from the intent; it is 0 if the extra is
     * missing.
     */
    private var ringTimeMillis: Long = 0
    private lateinit var ringTime: ZonedDateTime
    private var yOffset = 0
    /**
     * Set together with releaseAll in scheduleNextRing and onStop, and checked before releaseAll
     * in onStop and onDestroy. startRinging and stopAndResetPlayer also check it, so released
     * players are not started or reset again.
     */
    private var finished = false

    /**
     * Assigned only in onServiceConnected. stopForegroundAndSelf reads it, so that method relies
     * on the bind having completed.
     */
    private lateinit var alarmService: AlarmService
    private var serviceBound = false
    private lateinit var wakeLock: PowerManager.WakeLock  // Keeps the CPU running while the alarm rings

    // Headset buttons forwarded by MediaButtonReceiver; a press comes as a down and an up event.
    private val mediaButtonReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without a "key_event" extra is ignored.
            val keyEvent = intent.getParcelableExtra<KeyEvent>("key_event") ?: return
            // Only the down half of a press acts, so one press toggles once.
            if (keyEvent.action == KeyEvent.ACTION_DOWN) handleMediaButton(keyEvent)
        }
    }

    // Connection to the AlarmService.
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, serviceBinder: IBinder) {
            // The service's media session is adopted here and the callbacks are installed again,
            // because the call in onCreate ran while mediaSession was still null.
            val binder = serviceBinder as AlarmService.AlarmBinder
            alarmService = binder.service
            serviceBound = true
            mediaSession = alarmService.mediaSession
            setupMediaSession()
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // Only the flag is cleared; alarmService keeps its last reference.
            serviceBound = false
        }
    }

    private fun createViewModelFactory(): RepositoryViewModelFactory {
        return RepositoryViewModelFactory((application as TalvevikApplication).reminderRepository)
    }

    private fun setupListeners() {
        binding.playBtn.setOnClickListener { toggleAlarmPlayback() }

        // Hands the reminder id to MainActivity so it can open that reminder for editing, then
        // closes the alarm screen.
        binding.editBtn.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java).apply {
                putExtra("KEY_NAVIGATE_TO_EDIT_REMINDER_ID", reminderId)
            }
            startActivity(intent)
            finish()
        }

        binding.gotItBtn.setOnClickListener {
            // The service is stopped here; players and the wake lock are released later, when
            // onStop runs.
            stopForegroundAndSelf()
            finish()
        }

        binding.voiceBtn.setOnClickListener {
            // Uses a new MediaPlayer on each press, separate from the alarm's primaryPlayer chain.
            reminder.playVoice(MediaPlayer(), false, this)
        }

        binding.delayUnitBtn.setOnClickListener { showDelayUnitMenu() }

        // Creates a new one-time reminder from a copy of the current one, set to ring after the
        // chosen delay.
        binding.delayBtn.setOnClickListener {
            // The copy has no id, so the insert below makes a new row. The copy also gets the file
            // name returned by copyVoiceToUniqueFile as its voice file.
            val r = reminder.copyWithoutId()
            val voiceFileName = reminder.copyVoiceToUniqueFile(this)
            r.voiceFileName = voiceFileName
            r.isActive = true
            r.isDone = false
            val sh = OnetimeSchedule()
            // The watcher below resets any text that is not a number to "10", so the field holds a
            // number here.
            delayValue = binding.delayEditText.text.toString().toInt()
            val now2 = ZonedDateTime.now()
            // Example: now 08:00, delayValue 15, delayUnit Minute gives a one-time ring at 08:15.
            val delayed = when (delayUnit) {
                Advance.Year -> now2.plusYears(delayValue.toLong())
                Advance.Month -> now2.plusMonths(delayValue.toLong())
                Advance.Week -> now2.plusWeeks(delayValue.toLong())
                Advance.Day -> now2.plusDays(delayValue.toLong())
                Advance.Hour -> now2.plusHours(delayValue.toLong())
                Advance.Minute -> now2.plusMinutes(delayValue.toLong())
                Advance.Second -> now2.plusSeconds(delayValue.toLong())
            }
            sh.zonedDateTime = delayed
            r.setSchedule(ScheduleType.Onetime, sh)
            val today = ZonedDateTime.now()
            // The title gets a suffix like "[<delay label>: <medium date-time>]" showing when the
            // delay was made.
            val createdOn = "[${getString(R.string.delay_created_at)}: ${UtilsDateTime.formatMediumDateTime(today)}]"
            r.title += " $createdOn"
            // The next ring time is computed from now and stored on the schedule before the
            // insert, so the scheduler receives it with the row.
            val nextTime = r.getSchedule()?.nextOccurrence(today)
            r.getSchedule()?.nextRingTime = nextTime
            // An id of -1 skips scheduling; the screen closes in either case.
            val id = viewModel.insertReminder(r)
            if (id != -1L) {
                r.id = id.toInt()
                AlarmScheduler.scheduleAlarm(r, viewModel, this)
            }

            finish()
        }

        // Removing the previous watcher first keeps the field from collecting one watcher per
        // call.
        binding.delayEditText.removeTextChangedListener(delayWatcher)
        delayWatcher = object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                try {
                    delayValue = s.toString().toInt()
                } catch (e: Exception) {
                    binding.delayEditText.setText("10")
                    binding.delayEditText.selectAll()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.delayEditText.addTextChangedListener(delayWatcher)
    }

    private fun setupAudioFocus() {
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // A transient request that lets other audio duck. Focus changes are routed to
        // onAudioFocusChanged.
        val builder = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
        builder.setOnAudioFocusChangeListener { focusChange -> onAudioFocusChanged(focusChange) }
        audioFocusRequest = builder.build()
    }

    private fun onAudioFocusChanged(focusChange: Int) {
        // Both kinds of loss end the current ring through stopAndResetPlayer, which also schedules
        // the next repeat. Ducking halves the volume of all three players, and a focus gain
        // restores it to 1.0.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // Permanent loss of audio focus
            stopAndResetPlayer()
            Logger.d("AudioManager.AUDIOFOCUS_LOSS")
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            stopAndResetPlayer()
            Logger.d("AudioManager.AUDIOFOCUS_LOSS_TRANSIENT")
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // Lower the volume, keep playing
            try {
                primaryPlayer.setVolume(0.5f, 0.5f)
                secondaryPlayer.setVolume(0.5f, 0.5f)
                ttsPlayer.setVolume(0.5f, 0.5f)
            } catch (e: Exception) {
                Logger.e("AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: $e")
            }
            Logger.d("AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK")
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // Audio focus regained: raise volume to normal
            primaryPlayer.setVolume(1f, 1f)
            secondaryPlayer.setVolume(1f, 1f)
            ttsPlayer.setVolume(1f, 1f)
        }
    }

    private fun setupCompletionListener() {
        // Speech completion hands over to the recording, else the ringtone, else the speech
        // itself. With all three enabled the loop is speech, recording, ringtone, speech, and so
        // on.
        ttsPlayer.setOnCompletionListener {
            if (!active) return@setOnCompletionListener

            ttsPlaying = false
            if (playPrimaryFirst) {
                playPrimaryPlayer()
            } else if (playSecondaryFirst) {
                playSecondaryPlayer()
            } else {
                playTtsAlarm()
            }
        }
    }

    private fun setupMediaSession() {
        // Clears the session's media-button receiver, then installs the callback below, which
        // handles transport commands.
        mediaSession?.setMediaButtonReceiver(null)
        // Play, pause and stop all toggle, because toggleAlarmPlayback decides from the playing
        // flags what to do. Skip next or previous also closes the screen.
        mediaSession?.setCallback(
            object : MediaSessionCompat.Callback() {
                override fun onPlay() {
                    toggleAlarmPlayback()
                    Logger.d("onPlay")
                }

                override fun onPause() {
                    toggleAlarmPlayback()
                    Logger.d("onPause")
                }

                override fun onStop() {
                    toggleAlarmPlayback()
                    Logger.d("onStop")
                }

                override fun onSkipToNext() {
                    toggleAlarmPlayback()
                    finish()
                    Logger.d("onSkipToNext")
                }

                override fun onSkipToPrevious() {
                    toggleAlarmPlayback()
                    finish()
                    Logger.d("onSkipToPrevious")
                }
            }
        )
        mediaSession?.setActive(true)
    }

    private fun showDelayUnitMenu() {
        val popup = PopupMenu(this, binding.delayUnitBtn)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.delay_unit, popup.menu)
        // Item clicks go to AlarmMenuClickListener, which is given this activity.
        popup.setOnMenuItemClickListener(AlarmMenuClickListener(this))
        popup.show()
    }

    // Applies the chosen delay unit and refreshes the unit button; the click is always consumed.
    fun showAnyDelayUnitSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_year -> delayUnit = Advance.Year
            R.id.menu_month -> delayUnit = Advance.Month
            R.id.menu_week -> delayUnit = Advance.Week
            R.id.menu_day -> delayUnit = Advance.Day
            R.id.menu_hour -> delayUnit = Advance.Hour
            R.id.menu_minute -> delayUnit = Advance.Minute
            // Seconds have a floor of 60. Example: a value of 30 becomes 60, the field is updated
            // and a notice dialog is shown; a value of 90 is kept.
            R.id.menu_second -> {
                delayUnit = Advance.Second
                if (delayValue < 60) {
                    delayValue = 60
                    binding.delayEditText.setText("${delayValue}")
                    ConfirmDialog(
                        getString(R.string.delay_seconds_minimum),
                        setOf(ConfirmDialog.ButtonType.Ok),
                        object : ConfirmDialog.ConfirmDialogListener {
                            override fun onConfirm() {}
                            override fun onCancel() {}
                        }
                    ).show(supportFragmentManager, null)
                }
            }
        }
        // Refreshes the unit button's label from the current value and unit.
        Utils.setIntervalText(delayValue, delayUnit, binding.delayUnitBtn, this)
        return true
    }

    /**
     * Used only for rings that do not ring continuously. Example: repeatTimes 3, ringSeconds 20,
     * pauseSeconds 30. The ring plays 20 s, pauses 30 s, plays again, and after the third ring
     * snoozeCount is 3, which is not less than 3, so the final 10-second release is posted.
     */
    private fun scheduleNextRing() {
        if (!reminder.continuousRing) {
            if (snoozeCount < reminder.repeatTimes) {
                // Replay again after pause
                val pause = reminder.pauseSeconds * 1000L
                handler.postDelayed(replayRunnable, pause)
            } else {
                // All repeats are done — give the user 10 more seconds on the alarm screen, then release everything
                handler.postDelayed({
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    finished = true
                    releaseAll()
                }, 10_000L)
                // The wake lock is released right away, although the final cleanup runs 10 seconds
                // later.
                if (wakeLock.isHeld) {
                    wakeLock.release()
                }
            }
        }
    }

    /**
     * Each pause method pauses its player, clears its flag, gives up audio focus, reports the
     * paused position and duration to the session, and refreshes the button on the UI thread.
     */
    private fun pausePrimaryPlayer() {
        primaryPlayer.pause()
        primaryPlaying = false
        abandonAudioFocus()
        updatePlaybackState(
            PlaybackStateCompat.STATE_PAUSED,
            primaryPlayer.currentPosition.toLong(),
            primaryPlayer.duration.toLong()
        )
        runOnUiThread { updateStatusText() }
    }

    private fun pauseSecondaryPlayer() {
        secondaryPlayer.pause()
        secondaryPlaying = false
        abandonAudioFocus()
        updatePlaybackState(
            PlaybackStateCompat.STATE_PAUSED,
            secondaryPlayer.currentPosition.toLong(),
            secondaryPlayer.duration.toLong()
        )
        runOnUiThread { updateStatusText() }
    }

    private fun pauseTtsPlayer() {
        ttsPlayer.pause()
        ttsPlaying = false
        abandonAudioFocus()
        updatePlaybackState(
            PlaybackStateCompat.STATE_PAUSED,
            ttsPlayer.currentPosition.toLong(),
            ttsPlayer.duration.toLong()
        )
        runOnUiThread { updateStatusText() }
    }

    /**
     * Ends one ring. It runs from autoStopRunnable and on focus loss, and it does nothing once
     * finished is set.
     */
    private fun stopAndResetPlayer() {
        if (!finished) {
            abandonAudioFocus()
            mediaSession?.setActive(false)

            // The pending auto-stop is dropped so it cannot end the next ring early. The next
            // repeat is then scheduled before the players are paused.
            handler.removeCallbacks(autoStopRunnable)
            scheduleNextRing()

            if (ttsPlaying) {
                pauseTtsPlayer()
            }
            if (primaryPlaying) {
                pausePrimaryPlayer()
            }
            if (secondaryPlaying) {
                pauseSecondaryPlayer()
            }
            setVibration(false)

            // The speech file and player are discarded so the next ring synthesizes new text,
            // because the time and remaining count have changed.
            ttsFile?.delete()
            ttsFile = null
            alarmPrepared = false

            ttsPlayer.release()
            // The fresh player has no completion listener, so it is attached again. alarmPrepared
            // was cleared above, so the new player gets its data source on first play.
            ttsPlayer = MediaPlayer()
            setupCompletionListener()
        }
    }

    /**
     * Starts one ring unless everything is already released. It sets active again, which a manual
     * toggle had cleared.
     */
    private fun startRinging() {
        if (!finished) {
            active = true
            requestAudioFocus()
            mediaSession?.setActive(true)

            // The countdown runs before any speech is synthesized, so snoozeCount already counts
            // this ring. Example: with repeatTimes 3, the first ring says 2 remaining, the second
            // 1, and the third says it is the last.
            scheduleCountdown()
            updatePlaybackState(PlaybackStateCompat.STATE_PLAYING, 0L, 0L)

            // Speech is preferred as the first source, then the recording, then the ringtone. When
            // muted none is enabled, and only vibration runs.
            if (playTtsFirst) {
                playTtsAlarm()
            } else if (playPrimaryFirst) {
                playPrimaryPlayer()
            } else if (playSecondaryFirst) {
                playSecondaryPlayer()
            }
            setVibration(vibrateEnabled)
        }
    }

    private fun scheduleCountdown() {
        // Continuous rings get no auto-stop, and their count never grows.
        if (!reminder.continuousRing) {
            snoozeCount++
            // Auto-stop the ring after ringSeconds; schedule the next replay if repeats remain
            val ringDuration = reminder.ringSeconds * 1000L
            handler.postDelayed(autoStopRunnable, ringDuration)
        }
    }

    private fun toggleAlarmPlayback() {
        // A manual toggle restarts the repeat count, so the next ring counts from 1 again.
        if (snoozeCount > 0) {
            snoozeCount = 0
        }
        // Drops every pending replay, auto-stop, final release, delayed start and speech hand-off
        // posted to this handler.
        handler.removeCallbacksAndMessages(null)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (wakeLock.isHeld) {
            wakeLock.release()
        }

        // Cleared before pausing, so the completion listeners do not chain to the next source.
        active = false
        setVibration(false)

        // Only one source plays at a time in the chain, so the first playing flag found picks the
        // player to pause. If none is playing, the toggle starts a new ring instead.
        if (ttsPlaying) {
            pauseTtsPlayer()
            mediaSession?.setActive(false)
            stopForegroundAndSelf()
        } else if (primaryPlaying) {
            pausePrimaryPlayer()
            mediaSession?.setActive(false)
            stopForegroundAndSelf()
        } else if (secondaryPlaying) {
            pauseSecondaryPlayer()
            mediaSession?.setActive(false)
            stopForegroundAndSelf()
        } else {
            startRinging()
        }
    }

    private fun stopForegroundAndSelf() {
        // Removes the service's notification along with stopping it; this needs alarmService to be
        // set.
        alarmService.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        alarmService.stopSelf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReminderEditBinding.inflate(layoutInflater, null, false)
        val root: View = binding.rootView
        setContentView(root)

        // Recording completion hands over to the ringtone, else speech, else the recording again.
        primaryPlayer.setOnCompletionListener {
            if (!active) return@setOnCompletionListener
            primaryPlaying = false
            if (playSecondaryFirst){
                playSecondaryPlayer()
            } else if (playTtsFirst){
                playTtsAlarm()
            } else {
                playPrimaryPlayer()
            }
        }
        // Ringtone completion hands over to speech, else the recording, else the ringtone again.
        secondaryPlayer.setOnCompletionListener {
            if (!active) return@setOnCompletionListener
            secondaryPlaying = false
            if (playTtsFirst){
                playTtsAlarm()
            } else if (playPrimaryFirst){
                playPrimaryPlayer()
            } else {
                playSecondaryPlayer()
            }
        }
        setupCompletionListener()
        setupAudioFocus()
        // Runs while mediaSession is still null, so it takes effect only after the service binds.
        setupMediaSession()

        // Acquire a wake lock to keep the device awake
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "Talvevik::WakelockTag"
        )
        // Acquired without a timeout. It is released on a manual toggle, after the last repeat, or
        // when everything is released.
        wakeLock.acquire()

        // The screen is kept on only when the ring preference is enabled.
        if (UtilsPrefs.isRingEnabled(this)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // A missing reminder id gives 0, and a missing ring time gives the epoch start in the
        // system zone.
        intent?.let {
            ringTimeMillis = it.getLongExtra("KEY_RING_TIME_MILLIS", 0L)
            ringTime = UtilsDateTime.fromEpochMillis(ringTimeMillis, ZoneId.systemDefault())
            reminderId = it.getIntExtra("KEY_REMINDER_ID", 0)
            yOffset = it.getIntExtra("KEY_Y_OFFSET", 0)
            openedFromNotification = intent.getBooleanExtra("KEY_OPEN_FROM_NOTIFICATION", false)
        }

        // Load the reminder by reminderId once and show it.
        val reminderLiveData = viewModel.getReminderById(reminderId)
        // The observer removes itself before applyReminder runs, so the updateReminder call inside
        // applyReminder cannot trigger it again. Only the first value is used, and a null value
        // closes the screen.
        reminderLiveData.observeForever(
            object : Observer<Reminder?> {
                override fun onChanged(reminder: Reminder?) {
                    reminderLiveData.removeObserver(this)
                    applyReminder(reminder)
                }
            }
        )

        // Set the y-axis offset
        val params = window.attributes
        // Moves the window vertically by the offset passed in the intent.
        params.y = yOffset
        window.setAttributes(params)

        setFinishOnTouchOutside(false)

        setupListeners()
        // Headset keys arrive as local broadcasts with this action; the receiver is unregistered
        // in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(mediaButtonReceiver, IntentFilter("MEDIA_BUTTON_ACTION"))

        // The banner is hidden for purchased or developer mode and loaded otherwise.
        if (UtilsPref.purchased || UtilsPref.devMode) {
            binding.adView.visibility = View.GONE
            Logger.d("Purchased or developer")
        } else {
            val resources = resources
            UtilsAd.createBannerAd(resources, binding.adView, getString(R.string.banner_ad_unit_id), true, this)
            Logger.d("Must show Ads, ads are loading...")
        }
    }

    override fun onDestroy() {
        // Skipped when onStop or the last repeat already released everything. The speech file is
        // still deleted, and the receiver is unregistered.
        if(!finished){
            releaseAll()
        }
        ttsFile?.delete()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mediaButtonReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Bind to the service if not bound yet
        if (serviceBound) {
            setupMediaSession()
        } else {
            val serviceIntent = Intent(this, AlarmService::class.java)
            bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE)
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen ends the alarm. The service is unbound, then everything is released
        // once and finished is set, which blocks later ring starts and resets.
        if (serviceBound) {
            unbindService(serviceConnection)
            serviceBound = false
        }
        if(!finished){
            releaseAll()
            finished = true
        }
    }

    /**
     * Starts the player loaded in applyReminder, reports the playing state with its position and
     * duration, and updates the button.
     */
    private fun playPrimaryPlayer() {
        primaryPlayer.start()
        updatePlaybackState(
            PlaybackStateCompat.STATE_PLAYING,
            primaryPlayer.currentPosition.toLong(),
            primaryPlayer.duration.toLong()
        )
        primaryPlaying = true
        runOnUiThread { updateStatusText() }
    }

    private fun playSecondaryPlayer() {
        secondaryPlayer.start()
        updatePlaybackState(
            PlaybackStateCompat.STATE_PLAYING,
            secondaryPlayer.currentPosition.toLong(),
            secondaryPlayer.duration.toLong()
        )
        secondaryPlaying = true
        runOnUiThread { updateStatusText() }
    }

    /**
     * Works in two passes. With no file it only starts synthesis, and
     * utteranceProgressListener.onDone calls back in. With the file ready it prepares the player
     * once, synchronously, and starts it. Later calls from the completion chain just restart the
     * prepared player.
     */
    private fun playTtsAlarm() {
        if (ttsFile == null) {
            synthesizeTts()
        } else {
            if (!alarmPrepared) {
                ttsPlayer.setDataSource(ttsFile!!.path)
                ttsPlayer.prepare()
                alarmPrepared = true
            }
            ttsPlayer.start()
            updatePlaybackState(
                PlaybackStateCompat.STATE_PLAYING,
                ttsPlayer.currentPosition.toLong(),
                ttsPlayer.duration.toLong()
            )
            ttsPlaying = true
            runOnUiThread { updateStatusText() }
        }
    }

    private fun abandonAudioFocus() {
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
        Logger.d("releaseAudioFocus")
    }

    /**
     * Runs once per screen, before any sound. It stores the intent's ring time as the schedule's
     * last ring time, saves the reminder, logs the ring under its title, and schedules the next
     * occurrence while the reminder is still active and not done.
     */
    private fun applyReminder(reminder: Reminder?) {
        if (reminder == null) {
            finish()
            return
        }

        ringTime = UtilsDateTime.fromEpochMillis(ringTimeMillis, ZoneId.systemDefault())
        reminder.getSchedule()?.lastRingTime = ringTime
        viewModel.updateReminder(reminder)

        // Add record to the log
        val log = RingLog(0, ringTime, reminder.title, false)
        viewModel.insertRingLog(log)

        if (reminder.isActive && !reminder.isDone) {
            AlarmScheduler.scheduleAlarm(reminder, viewModel, this)
        }

        this.reminder = reminder
        // A process started by the alarm alone has not loaded the saved mute flag yet.
        UtilsPrefs.loadMute(this)
        val mute = UtilsPref.muted
        // Muting turns off every sound source and forces vibration on, whatever the reminder says.
        if (mute) {
            showDate = false
            showReminderName = false
            showCountdown = false
            playPrimaryFirst = false
            playSecondaryFirst = false
            playTtsFirst = false
            vibrateEnabled = true
        } else {
            showDate = reminder.playCurrentTime
            showReminderName = reminder.playTitle
            showCountdown = reminder.playRemainingCount
            playPrimaryFirst = reminder.playRecording
            playSecondaryFirst = reminder.playRingtone
            // Speech takes part when any of its three spoken parts is enabled.
            playTtsFirst = showDate || showReminderName || showCountdown
            vibrateEnabled = reminder.playVibration
        }
        // Without a voice file the recording is left out, even when playRecording is set.
        if (this.reminder.voiceFileName == null){
            playPrimaryFirst = false
        }

        // Both players are loaded now, before the speech engine is ready, so they are set up when
        // the chain reaches them.
        if (playPrimaryFirst) {
            this.reminder.playVoice(primaryPlayer, true, this)
        }
        if (playSecondaryFirst) {
            this.reminder.playRingtone(secondaryPlayer, true, this)
        }

        binding.titleTv.text = reminder.title
        val voiceFileName = reminder.voiceFileName
        if (voiceFileName == null) {
            // INVISIBLE keeps the button's space in the layout.
            binding.voiceBtn.visibility = View.INVISIBLE
        } else {
            binding.voiceBtn.text = voiceFileName
        }
        binding.descriptionTv.text = reminder.getSchedule()?.formatDescription(this)

        // Created after reminder is assigned, because the callback leads to startRinging and
        // speechText, which read it. The callback starts ringing 500 ms after a successful engine
        // start and shows the pause state ahead of it.
        tts = createTtsWithCallback {
            // Start ringing automatically unless the screen was opened from the notification
            if (!openedFromNotification) {
                handler.postDelayed({ startRinging() }, 500L)
                binding.playBtn.text = getString(R.string.pause)
                (binding.playBtn as MaterialButton).icon =
                    ContextCompat.getDrawable(this, R.drawable.ic_pause) // Pause
            }
        }

        runOnUiThread {
            updateStatusText()
        }
    }

    private fun requestAudioFocus() {
        // Request audio focus for playback
        val result = AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequest)
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Logger.d("AudioManager.AUDIOFOCUS_REQUEST_GRANTED")
        } else {
            Logger.d("AudioManager.AUDIOFOCUS_REQUEST_FAILED")
        }
    }

    /**
     * Drives the speech step. A finished synthesis is posted to the main-looper handler, and
     * active and finished are checked again inside the post, because either may change before it
     * runs.
     */
    val utteranceProgressListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
        }

        override fun onDone(utteranceId: String?) {
            if (!active) return
            handler.post { if (active && !finished) playTtsAlarm() }
        }

        // This overload retries playTtsAlarm after 500 ms while the alarm is active.
        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            if (!active) return
            Logger.e("YZH:utteranceProgressListener.onError: $utteranceId, textToSpeech=$tts, recall playTts()...")
            handler.postDelayed({ playTtsAlarm() }, 500)
        }

        // This overload shows a toast with the error code appended and does not retry.
        override fun onError(utteranceId: String, errorCode: Int) {
            val errMsg = getString(R.string.tts_error) + errorCode
            Logger.e("YZH:utteranceProgressListener.onError: $errMsg")
            handler.post { Toast.makeText(this@AlarmActivity, errMsg, Toast.LENGTH_LONG).show() }
        }
    }

    private fun handleMediaButton(keyEvent: KeyEvent) {
        Logger.d("handleMediaButton: $keyEvent")

        // Play, pause and play/pause all toggle. Next and previous stop the service and close the
        // screen. Other keys are ignored.
        when (keyEvent.keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                Logger.d("mediaSession.onMediaButtonEvent: KeyEvent.KEYCODE_MEDIA_PLAY")
                toggleAlarmPlayback()
            }

            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                Logger.d("mediaSession.onMediaButtonEvent: KeyEvent.KEYCODE_MEDIA_PAUSE")
                toggleAlarmPlayback()
            }

            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                Logger.d("mediaSession.onMediaButtonEvent: KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE")
                toggleAlarmPlayback()
            }

            KeyEvent.KEYCODE_MEDIA_NEXT -> {
                stopForegroundAndSelf()
                finish()
                Logger.d("mediaSession.onMediaButtonEvent: KeyEvent.KEYCODE_MEDIA_NEXT")
            }

            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                stopForegroundAndSelf()
                finish()
                Logger.d("mediaSession.onSkipToNext")
            }
        }
    }

    private fun synthesizeTts() {
        val params = Bundle()
        // Each synthesis gets a unique file in the cache directory. The text is built now, so it
        // carries the current time and remaining count, and completion is reported to
        // utteranceProgressListener.onDone.
        ttsFile = UtilsFile.getUniqueFile(cacheDir, "tts.wav") // Save to cache
        tts?.synthesizeToFile(speechText(), params, ttsFile, "KEY_TALVEVIK_UTTERANCE_ID")
    }

    /**
     * Builds the spoken text from the enabled parts, in order: date and time, reminder title,
     * remaining count.
     */
    private fun speechText(): String {
        var text = ""
        if (showDate) {
            val now = ZonedDateTime.now()
            val ddd = UtilsDateTime.formatDayName(now)
            val t = UtilsDateTime.formatTime(now.toLocalTime())
            val today = getString(R.string.speech_time_prefix)
            text = "$today $ddd, $t "
        }
        if (showReminderName) {
            text = "$text, ${this.reminder.title}"
        }
        if (showCountdown) {
            if (!this.reminder.continuousRing) {
                // times counts the repeats still left after this ring. Exactly 1 uses the singular
                // strings, 0 or less says it is the last reminder, and continuous rings add
                // nothing.
                var times = this.reminder.repeatTimes - snoozeCount
                if (times >= 1) {
                    val once = times == 1
                    val reminderFormat = getString(if (once) R.string.remaining_prefix_one else R.string.remaining_prefix_other)
                    val format = getString(if (once) R.string.times_unit_one else R.string.times_unit_other)
                    text = "$text, $reminderFormat $times $format."
                } else {
                    val lastReminder = getString(R.string.last_reminder)
                    text = "$text, $lastReminder."
                }
            }
        }

        return text
    }

    /**
     * Rebuilds the full metadata on each playback-state change, including the decoded art bitmap
     * and the duration given by the caller.
     */
    private fun updateMediaMetadata(duration: Long) {
        val bitmap = BitmapFactory.decodeResource(this.resources, R.drawable.media_art)
        val lastReminderUri = "android.resource://$packageName/${R.drawable.media_art_icon}"

        val metadataBuilder = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, reminder.title)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, getString(R.string.media_artist))
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, getString(R.string.media_artist))
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
            .putBitmap(
                MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                bitmap
            )
            .putBitmap(MediaMetadataCompat.METADATA_KEY_ART, bitmap) // Alternate key for album art
            .putBitmap(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON,
                bitmap
            )
            .putString(
                MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                lastReminderUri
            ) // URI for album art
            .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, lastReminderUri) // Alternate URI
            .putString(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                lastReminderUri
            ) // URI for display icon
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "Talvevik")
            .putString(
                MediaMetadataCompat.METADATA_KEY_MEDIA_URI,
                "android.resource://" + packageName + "/" + R.raw.alarm_music
            )
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, "Music for the alarm")
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, "Talvevik alarm music")

        mediaSession?.setMetadata(metadataBuilder.build())
    }

    private fun updatePlaybackState(state: Int, position: Long, duration: Long) {
        // Metadata is refreshed first so it carries the current duration. The advertised actions
        // match the callbacks set in setupMediaSession, and playback speed is 1.
        updateMediaMetadata(duration)

        val mediaTitle = Bundle()
        mediaTitle.putString(MediaMetadataCompat.METADATA_KEY_TITLE, reminder.title)
        mediaTitle.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, getString(R.string.media_artist))

        val actions = PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_SKIP_TO_NEXT

        val stateBuilder = PlaybackStateCompat.Builder()
            .setActions(actions)
            .setState(state, position, 1F)
        stateBuilder.setExtras(mediaTitle)

        mediaSession?.setPlaybackState(stateBuilder.build())
    }


    private fun setVibration(isVibrate: Boolean) {
        // Wait 0 ms, vibrate 500 ms, pause 200 ms, vibrate 500 ms; repeat from the start
        val pattern = longArrayOf(0L, 500L, 200L, 500L)

        // On API 31 and later the default vibrator comes from VibratorManager; older versions use
        // the Vibrator service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator

            if (isVibrate) {
                // A repeat index of 0 loops the pattern until cancel is called.
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0))
            } else {
                vibrator.cancel()
            }
        } else {
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            if (isVibrate) {
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0))
            } else {
                vibrator.cancel()
            }
        }
    }

    /**
     * Kept as fields so removeCallbacks can match the same instances that were posted.
     */
    private val replayRunnable = Runnable { startRinging() }
    private val autoStopRunnable = Runnable { stopAndResetPlayer() }

    @SuppressLint("SetTextI18n")
    private fun updateStatusText() {
        // The button shows pause while any source plays. The label reads like "(2/3) <date-time>",
        // or the continuous-ring label for rings that repeat without end.
        if (primaryPlaying || secondaryPlaying || ttsPlaying) {
            binding.playBtn.text = getString(R.string.pause)
            (binding.playBtn as MaterialButton).icon =
                ContextCompat.getDrawable(this, R.drawable.ic_pause) // Pause
        } else {
            binding.playBtn.text = getString(R.string.play)
            (binding.playBtn as MaterialButton).icon =
                ContextCompat.getDrawable(this, R.drawable.ic_play) // Play
        }

        val now = ZonedDateTime.now()
        val v = UtilsDateTime.formatMediumDateTime(now)
        val playTimes = if (this.reminder.continuousRing)
            "" + '(' + getString(R.string.continuous_ring) + ')'
        else
            "" + '(' + snoozeCount + '/' + reminder.repeatTimes + ')'
        binding.playTimesTv.text = "${playTimes} ${v}"
    }

    /**
     * Final teardown. The players are released and not recreated, so no ring can play after this.
     */
    private fun releaseAll() {
        abandonAudioFocus()
        handler.removeCallbacksAndMessages(null)
        // The progress listener is removed before stopping, so a late onDone cannot start
        // playback.
        tts?.setOnUtteranceProgressListener(null)
        tts?.stop()
        tts?.shutdown()
        ttsPlaying = false
        primaryPlayer.release()
        primaryPlaying = false
        secondaryPlayer.release()
        secondaryPlaying = false
        ttsPlayer.release()
        ttsPlaying = false
        setVibration(false)
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
        // The state update reads reminder.title, so it is skipped when no reminder was loaded.
        if (::reminder.isInitialized) {
            updatePlaybackState(PlaybackStateCompat.STATE_STOPPED, 0L, 0L)
        }
        mediaSession?.setActive(false)
        stopForegroundAndSelf()
    }

    /**
     * @param onOk runs once the text-to-speech engine has initialised successfully.
     * callback is not needed by default.
     * @return TextToSpeech object
     */
    @Suppress("SameParameterValue")
    private fun createTtsWithCallback(onOk: (() -> Unit)? = null): TextToSpeech {
        // setLanguage is called on the tts field, which applyReminder assigns from this method's
        // result. A missing language only shows a toast, and onOk still runs. If the engine fails
        // to start, onOk never runs, so ringing does not start on its own.
        val tts = TextToSpeech(this
        ) { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = this.tts?.setLanguage(Locale.getDefault())
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    val langUnsupported = getString(R.string.tts_language_not_supported)
                    Toast.makeText(this, langUnsupported, Toast.LENGTH_LONG).show()
                }
                onOk?.invoke()
            } else {
                Logger.d("YZH:" + reminder.title + ", textToSpeech failed.")
                val ttsFail = getString(R.string.tts_init_failed)
                Toast.makeText(this, ttsFail, Toast.LENGTH_LONG).show()
            }
        }
        // This listener is what turns a finished synthesis into playback through playTtsAlarm.
        tts.setOnUtteranceProgressListener(utteranceProgressListener)
        return tts
    }
}
