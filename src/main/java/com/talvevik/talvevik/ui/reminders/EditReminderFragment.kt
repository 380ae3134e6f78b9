/*
 * Edits one reminder held in an activity-scoped view model and saves it when navigation returns to
 * the reminder list. Each widget listener writes straight into the shared Reminder object.
 * Choosing a repeat type installs a fresh schedule only when the type changes, then opens that
 * schedule's screen. A voice memo is recorded to a cache file while speech recognition appends
 * spoken words to the title and the system stream is muted; stopping the recording ends
 * recognition, restores the volume and runs ffmpeg to write the louder final file. Text-to-speech
 * reads the title aloud.
 */
package com.talvevik.talvevik.ui.reminders

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

import com.talvevik.talvevik.R

import app.binding.ReminderSettingsBinding2
import app.reminder.data.Reminder
import app.reminder.vm.RoomViewModel
import app.reminder.vm.ZoneStateViewModel
import app.schedule.CustomSchedule
import app.schedule.DailySchedule
import app.schedule.MonthlySchedule
import app.schedule.OnetimeSchedule
import app.schedule.ScheduleType
import app.schedule.WeeklySchedule
import app.schedule.YearlySchedule
import app.utils.PermissionGuide
import app.utils.UtilsAd.Companion as UtilsAd
import app.utils.UtilsFile
import app.utils.UtilsPref
import logging.Logger
import ffmpeg.FfmpegRunner

import java.io.File
import java.time.ZonedDateTime
import java.util.Locale

import androidx.fragment.app.Fragment

@Suppress("DEPRECATION")
class EditReminderFragment : Fragment() {
    /**
     * Scoped to the activity, so the reminder being edited is the same object other fragments of
     * this activity see while a schedule screen is open.
     */
    val viewModel: ZoneStateViewModel by activityViewModels()

    private var _binding: ReminderSettingsBinding2? = null
    /**
     * Non-null accessor over _binding; only valid once onCreateView has assigned it, and it throws
     * if read before.
     */
    private val binding get() = _binding!!
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started; the result goes to onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted -> onPermissionResult(isGranted)}
    lateinit var onDestinationChangedListener: NavController.OnDestinationChangedListener
    private lateinit var roomVm: RoomViewModel
    private lateinit var textToSpeech : TextToSpeech
    private lateinit var mediaRecorder: MediaRecorder
    private var speechRecognizer: SpeechRecognizer? = null
    private lateinit var recognizerIntent: Intent
    private var isRecording: Boolean = false
    private lateinit var recordFile: File
    private lateinit var tempRecordFile: File
    private lateinit var recordFileName: String
    /**
     * Monitor held by startSpeechAndMuteAudio and stopSpeechRecognition while they create, start
     * or tear down speechRecognizer.
     */
    private val lock = Any()
    /**
     * Read by the recognition callbacks to decide whether to restart; cleared first in
     * stopSpeechRecognition so pending restarts become no-ops.
     */
    private var isListening = true
    private var blinkAnimator: ObjectAnimator? = null
    /**
     * Title text captured at the first partial result of a recognition session; later partials and
     * the final result are appended to it instead of to the growing title.
     */
    private var titleBeforePartial: String? = null

    private lateinit var audioManager: AudioManager
    /**
     * System-stream volume read just before muting, so restoreVolume can put it back.
     */
    private var savedVolume = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        roomVm = ViewModelProvider(requireActivity())[RoomViewModel::class.java]
        // Every destination change goes through handleDestinationChanged, which acts only when the
        // reminder list becomes current.
        onDestinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ -> handleDestinationChanged(destination)}
        NavHostFragment.findNavController(this).addOnDestinationChangedListener(onDestinationChangedListener)

        // A first recognizer is made here; it is destroyed in onDestroyView and recreated on
        // demand by startSpeechAndMuteAudio or startRecognition when speechRecognizer is null.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        speechRecognizer?.setRecognitionListener(recognitionListener)
        // One intent reused for every startListening call; EXTRA_PARTIAL_RESULTS makes the
        // recognizer call onPartialResults while the user is still speaking.
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReminderSettingsBinding2.inflate(inflater, container, false)

        // The banner is created only when the app is neither purchased nor in dev mode; otherwise
        // the ad view is removed from layout with GONE.
        if (!UtilsPref.purchased && !UtilsPref.devMode) {
            UtilsAd.createBannerAd(resources, binding.adView, getString(R.string.banner_ad_unit_id), true, requireContext())
        }
        else {
            binding.adView.visibility = View.GONE
        }

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer rebinds on every new state value; the direct call below fills the views at
        // once without waiting for a delivery.
        viewModel.state.observe(viewLifecycleOwner) { bindReminderToViews() }
        bindReminderToViews()

        binding.lockSw.setOnClickListener { updateRepeatOptionsEnabled() }

        binding.onetimeRad.setOnClickListener {
            // A new OnetimeSchedule replaces the current one only when the type changes, so
            // reopening the same type keeps what was already set on its screen.
            if (viewModel.state.value!!.scheduleType == null || viewModel.state.value!!.scheduleType != ScheduleType.Onetime) {
                viewModel.state.value!!.setSchedule(ScheduleType.Onetime, OnetimeSchedule())
            }

            NavHostFragment.findNavController(this).navigate(R.id.to_onetime_schedule)
        }

        binding.dailyRad.setOnClickListener { onDailyClicked(it) }
        binding.weeklyRad.setOnClickListener { onWeeklyClicked(it) }
        binding.monthlyRad.setOnClickListener { onMonthlyClicked(it) }
        binding.yearlyRad.setOnClickListener { onYearlyClicked(it) }
        binding.customizeRad.setOnClickListener { onCustomClicked(it) }

        binding.templateBtn.setOnClickListener { navigateToSettings(it) }

        binding.titleEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val reminder = viewModel.state.value
                // Mutates the reminder in place rather than setting a new LiveData value, so this
                // does not trigger the observer and rebind the views.
                if (reminder != null) reminder.title = s.toString()
            }
        })

        // The fragment instance can outlive its view, so a second onViewCreated would otherwise
        // leave the earlier engine running alongside the new one.
        if (this::textToSpeech.isInitialized) textToSpeech.shutdown()
        textToSpeech = TextToSpeech(requireContext()) { status -> onTextToSpeechInit(status) }

        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                // Pulses the speak button and tints it red for as long as the utterance is being
                // spoken; onDone undoes both.
                val boomAnim = AnimationUtils.loadAnimation(context, R.anim.pulse)
                binding.speakImgBtn.startAnimation(boomAnim)
                binding.speakImgBtn.setColorFilter(Color.RED)
            }
            override fun onDone(utteranceId: String?) {
                binding.speakImgBtn.clearAnimation()
                binding.speakImgBtn.clearColorFilter()
            }
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {}
            override fun onError(utteranceId: String, errorCode: Int) {
                // The numeric error code is appended to the localized message, for example a code
                // of -8 gives the tts_error text followed by -8.
                val msg = getString(R.string.tts_error) + errorCode
                Logger.warn("textToSpeech.setOnUtteranceProgressListener: $msg")
                val appContext = requireContext().applicationContext
                // The toast is posted to the main looper, and uses the application context
                // captured above so it does not need the fragment when it runs.
                Handler(Looper.getMainLooper()).post { Toast.makeText(appContext, msg, Toast.LENGTH_LONG).show() }
            }
        })

        binding.speakImgBtn.setOnClickListener { speakText(it) }
        binding.recordImgBtn.setOnClickListener { toggleRecording(it) }
        binding.voiceBtn.setOnClickListener { playRecording(it) }

        binding.continuousRingSw.setOnClickListener { onSilentToggled(it) }

        binding.ringSecondsEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Any text that does not parse, including an empty field after the user deletes
                // everything, is replaced by 0 and the model gets 0.
                var num: Int
                try {
                    num = s.toString().toInt()
                }
                catch (e: Exception) {
                    binding.ringSecondsEdt.setText("0")
                    binding.ringSecondsEdt.selectAll()
                    num = 0
                }

                // A zero is shown in red and fully selected, so the next keystroke replaces it;
                // for example clearing the field yields a red, selected 0 until a digit is typed
                // or focus leaves and onRingSecondsFocusChanged sets 60.
                if (binding.ringSecondsEdt.text.toString() == "0") {
                    binding.ringSecondsEdt.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.holo_red_dark))
                    binding.ringSecondsEdt.setSelection(0, binding.ringSecondsEdt.length())
                }
                else {
                    // The pause field's colour serves as the normal text colour, since the pause
                    // watcher never turns its own field red.
                    binding.ringSecondsEdt.setTextColor(binding.pauseSecondsEdt.currentTextColor)
                }

                val reminder = viewModel.state.value
                if (reminder != null) reminder.ringSeconds = num
            }
        })

        // On focus loss a zero ring time is replaced with 60.
        binding.ringSecondsEdt.setOnFocusChangeListener { v, hasFocus -> onRingSecondsFocusChanged(v, hasFocus)}

        binding.pauseSecondsEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                var num: Int
                try {
                    num = s.toString().toInt()
                }
                catch (e: Exception) {
                    // Unlike the ring and repeat fields, a zero pause is neither highlighted nor
                    // corrected on focus loss.
                    binding.pauseSecondsEdt.setText("0")
                    binding.pauseSecondsEdt.selectAll()
                    num = 0
                }

                val reminder = viewModel.state.value
                if (reminder != null) reminder.pauseSeconds = num
            }
        })

        binding.repeatTimesEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                var num: Int
                try {
                    num = s.toString().toInt()
                }
                catch (e: Exception) {
                    binding.repeatTimesEdt.setText("0")
                    binding.repeatTimesEdt.selectAll()
                    num = 0
                }

                // Same red-and-selected treatment for zero as the ring-seconds field.
                if (binding.repeatTimesEdt.text.toString() == "0") {
                    binding.repeatTimesEdt.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.holo_red_dark))
                    binding.repeatTimesEdt.setSelection(0, binding.repeatTimesEdt.length())
                }
                else {
                    binding.repeatTimesEdt.setTextColor(binding.pauseSecondsEdt.currentTextColor)
                }

                val reminder = viewModel.state.value
                if (reminder != null) reminder.repeatTimes = num
            }
        })

        // On focus loss a zero repeat count is replaced with 1.
        binding.repeatTimesEdt.setOnFocusChangeListener { v, hasFocus -> onRepeatTimesFocusChanged(v, hasFocus)}

        // The ringtone screen works on the same shared reminder; bindReminderToViews shows its
        // ringtoneFileName when this view is bound again.
        binding.selectRingtoneBtn.setOnClickListener { NavHostFragment.findNavController(this).navigate(R.id.to_ringtone_selection) }

        // Each switch copies its checked state into one matching playback flag of the reminder.
        binding.playCurrentTimeSw.setOnClickListener { onOption1Toggled(it) }
        binding.playTitleSw.setOnClickListener { onOption2Toggled(it) }
        binding.playRemainingCountSw.setOnClickListener { onOption3Toggled(it) }
        binding.playRecordingSw.setOnClickListener { onOption4Toggled(it) }
        binding.playRingtoneSw.setOnClickListener { onOption5Toggled(it) }
        binding.playVibrationSw.setOnClickListener { onOption6Toggled(it) }
    }

    override fun onDestroyView() {
        // The recognizer is tied to the view's lifetime, while the text-to-speech engine is
        // released only in onDestroy.
        speechRecognizer?.destroy()
        speechRecognizer = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The listener lives as long as the fragment: its view is destroyed while a schedule
        // screen is open, and the save must still run when navigation returns to the list.
        NavHostFragment.findNavController(this).removeOnDestinationChangedListener(onDestinationChangedListener)
        // stop drops any utterance in progress before shutdown releases the engine.
        if (this::textToSpeech.isInitialized) {
            textToSpeech.stop()
            textToSpeech.shutdown()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen while recording stops the recorder, ends recognition, restores the
        // volume and starts the conversion.
        if (isRecording) stopRecording()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return from a schedule screen: the lock switch is on whenever a schedule
        // has been set, which then disables every repeat option except the chosen one.
        binding.lockSw.isChecked = viewModel.state.value?.schedule != null
        updateRepeatOptionsEnabled()
    }

    private fun navigateToSettings(v: View) {
        NavHostFragment.findNavController(this).navigate(R.id.to_settings)
    }

    private fun onDailyClicked(v: View) {
        if (viewModel.state.value!!.scheduleType == null || viewModel.state.value!!.scheduleType != ScheduleType.Daily) {
            viewModel.state.value!!.setSchedule(ScheduleType.Daily, DailySchedule())
        }

        NavHostFragment.findNavController(this).navigate(R.id.to_daily_schedule)
    }

    private fun onWeeklyClicked(v: View) {
        val reminder = viewModel.state.value
        if (reminder != null) {
            // Uses the null-safe path, so with no reminder it only navigates; a new weekly
            // schedule starts with remindMeOnHoliday off.
            if (reminder.scheduleType == null || reminder.scheduleType != ScheduleType.Weekly) {
                reminder.setSchedule(ScheduleType.Weekly, WeeklySchedule())
                reminder.weeklySchedule?.remindMeOnHoliday = false
            }
        }

        NavHostFragment.findNavController(this).navigate(R.id.to_weekly_schedule)
    }

    private fun onMonthlyClicked(v: View) {
        if (viewModel.state.value!!.scheduleType == null || viewModel.state.value!!.scheduleType != ScheduleType.Monthly) {
            viewModel.state.value!!.setSchedule(ScheduleType.Monthly, MonthlySchedule())
        }

        NavHostFragment.findNavController(this).navigate(R.id.to_monthly_schedule)
    }

    private fun onYearlyClicked(v: View) {
        if (viewModel.state.value!!.scheduleType == null || viewModel.state.value!!.scheduleType != ScheduleType.Yearly) {
            viewModel.state.value!!.setSchedule(ScheduleType.Yearly, YearlySchedule())
        }

        NavHostFragment.findNavController(this).navigate(R.id.to_yearly_schedule)
    }

    private fun onCustomClicked(v: View) {
        if (viewModel.state.value!!.scheduleType == null || viewModel.state.value!!.scheduleType != ScheduleType.Custom) {
            viewModel.state.value!!.setSchedule(ScheduleType.Custom, CustomSchedule())
        }

        NavHostFragment.findNavController(this).navigate(R.id.to_custom_schedule)
    }

    private fun onTextToSpeechInit(status: Int) {
        // Only when the engine initialised does it try the device's default locale; missing
        // language data or an unsupported language shows a toast.
        if (status == TextToSpeech.SUCCESS) {
            val result = textToSpeech.setLanguage(Locale.getDefault())
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                val msg = getString(R.string.tts_language_not_supported)
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        }
        else {
            val msg = getString(R.string.tts_init_failed)
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun speakText(v: View) {
        val msg = binding.titleEdt.text.toString()
        val params = Bundle().apply {
            // The same utterance id is passed in the params bundle and as the argument;
            // QUEUE_FLUSH drops anything still queued, so a second tap restarts speech from the
            // start.
            putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "myUtteranceId")
        }

        textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, params, "myUtteranceId")
    }

    private fun toggleRecording(v: View) {
        // When the permission is missing, hasRecordPermission launches the request and this tap
        // starts nothing; the user has to tap again after granting.
        if (isRecording) stopRecording()
        else if (hasRecordPermission()) startRecording()
    }

    private fun playRecording(v: View) {
        // Each tap hands a new MediaPlayer to the reminder's playVoice.
        viewModel.state.value?.playVoice(MediaPlayer(), false, requireContext())
    }

    private fun onPermissionResult(isGranted: Boolean) {
        // A grant needs no action here; on denial the dialog offers this app's system settings
        // page, where the permission can be turned on by hand.
        if (!isGranted) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireActivity().packageName, null)
            }

            val msg = getString(R.string.record_audio_permission_needed)
            PermissionGuide.showConfirmDialog(msg, intent, requireContext())
        }
    }

    private fun startRecording() {
        // Recognition and muting start before the recorder is opened, so both the speech
        // recognizer and MediaRecorder are active during the recording.
        startSpeechAndMuteAudio()

        // Each recording gets a fresh name from UtilsFile.newFileName with a .3gp suffix;
        // recordFile is the final destination, while tempRecordFile is a fixed cache path
        // overwritten on every recording.
        recordFileName = "${UtilsFile.newFileName()}.3gp"
        recordFile = viewModel.state.value!!.getVoiceFileNamed(recordFileName, requireContext())
        tempRecordFile = File(requireContext().cacheDir, "temp.3gp")

        // The constructor taking a Context exists from Android 12 (API 31); older versions use the
        // deprecated no-argument one.
        mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(requireContext()) else MediaRecorder()

        // MediaRecorder requires this order: source, then output format, then encoder and output
        // file, then prepare before start, or it throws IllegalStateException.
        mediaRecorder.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            setOutputFile(tempRecordFile.absolutePath)

            prepare()
            start()
        }

        isRecording = true
        startBlinkAnimation(binding.recordImgBtn)

        binding.voiceBtn.text = requireContext().getString(R.string.recording_label)
        val msg = getString(R.string.recording_started)
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()

        // Delete previous recording
        viewModel.state.value?.let { r ->
            val fileName = r.voiceFileName
            if (fileName != null) r.deleteVoiceFile(fileName, requireContext())
        }

        viewModel.state.value?.voiceFileName = recordFile.name
    }

    private fun stopRecording() {
        mediaRecorder.apply {
            try {
                // stop throws a RuntimeException when no valid audio was captured, for example
                // when recording is stopped right after it starts; it is logged and release still
                // runs.
                stop()
            }
            catch (e: RuntimeException) {
                Logger.warn("EditReminderFragment.stopRecording: $e")
            }
            release()
        }

        isRecording = false
        stopBlinkAnimation(binding.recordImgBtn)
        // Also sets isListening to false and restores the saved system volume.
        stopSpeechRecognition()

        val msg = getString(R.string.recording_stopped)
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
        // The conversion runs asynchronously; the button shows the new file name at once.
        convertRecordingToMp3()
        binding.voiceBtn.setText(recordFileName)
    }

    @Suppress("DEPRECATION")
    private val recognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}

        // Recognition is kept running while isListening is true. After each error or final
        // result, the recognizer is torn down and recreated 500 ms later.
        override fun onEndOfSpeech() {}

        override fun onError(error: Int) {
            // Known recognizer error codes map to localized messages; any other code shows the
            // unknown-error text followed by the number.
            val msg = when (error) {
                SpeechRecognizer.ERROR_NETWORK_TIMEOUT           -> getString(R.string.speech_error_network_timeout)  // Timeout mreze
                SpeechRecognizer.ERROR_NETWORK                   -> getString(R.string.speech_error_network)  // Greska u mreze
                SpeechRecognizer.ERROR_AUDIO                     -> getString(R.string.speech_error_audio)  // Capture da unosul markeya ili audio error
                SpeechRecognizer.ERROR_SERVER                    -> getString(R.string.speech_error_server)  // Erorr na serveru
                SpeechRecognizer.ERROR_CLIENT                    -> getString(R.string.speech_error_client)  // Greska u aplikaciji
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT            -> getString(R.string.speech_error_speech_timeout)  // Timout nije prepoznat govor
                SpeechRecognizer.ERROR_NO_MATCH                  -> getString(R.string.speech_error_no_match)  // Nema rezultata
                SpeechRecognizer.ERROR_RECOGNIZER_BUSY           -> getString(R.string.speech_error_recognizer_busy)  // Prepoznavac je zauzet
                SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS  -> getString(R.string.speech_error_insufficient_permissions)  // Nema dozvole
                SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED    -> getString(R.string.speech_error_language_not_supported)
                SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE      -> getString(R.string.speech_error_language_unavailable)
                else                                             -> getString(R.string.speech_error_unknown) + error
            }

            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()

            // Clearing the baseline makes the next session start from whatever the title is at
            // that point.
            titleBeforePartial = null
            if (isListening) restartRecognition()
        }

        override fun onResults(results: Bundle) {
            val matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            if (!matches.isNullOrEmpty()) {
                val spokenText = matches[0]
                // Uses the title as it was before the partial results, or the current title when
                // none arrived. For example, title "Buy milk", partial "and" then final "and
                // bread": the first partial stores "Buy milk" and shows "Buy milk, and"; the final
                // result then shows "Buy milk, and bread".
                val body = titleBeforePartial ?: binding.titleEdt.text.toString()
                // No comma is added when the title was empty, so the spoken text stands alone.
                val sep = if (body.isNotEmpty()) ", " else ""
                val newText = body + sep + spokenText

                binding.titleEdt.setText(newText)
                binding.titleEdt.setSelection(binding.titleEdt.length())
            }
            titleBeforePartial = null

            if (isListening) restartRecognition()
        }

        // Each partial result replaces the previous one, appended to the title as it was before
        // the first partial result.
        override fun onPartialResults(partialResults: Bundle?) {
            val matches = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            if (!matches.isNullOrEmpty()) {
                val spokenText = matches[0]
                // Only the first partial of a session stores the title as the baseline; later
                // partials reuse it so the previous partial text is replaced, not appended again.
                val body = titleBeforePartial ?: binding.titleEdt.text.toString().also { titleBeforePartial = it }
                val sep = if (body.isNotEmpty()) ", " else ""
                val newText = body + sep + spokenText

                binding.titleEdt.setText(newText)
                binding.titleEdt.setSelection(binding.titleEdt.length())
            }
        }

        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    private fun startRecognition() {
        // Runs from the delayed post in restartRecognition; recording may have stopped or the
        // fragment been detached during the 500 ms, and then nothing is started.
        synchronized(this) {
            if (!isListening || !isAdded) return
            if (speechRecognizer == null) {
                // A new recognizer is created and started only when none exists, so a second
                // pending restart does not start a second one.
                speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext()).apply {
                    setRecognitionListener(recognitionListener)
                    startListening(recognizerIntent)
                }
            }
        }
    }

    private fun bindReminderToViews() {
        // Copies every stored field into the views; setText calls fire the text watchers, which
        // write the same values back into the reminder.
        val reminder = viewModel.state.value
        if (reminder != null) {
            // With no schedule type set, the radio buttons keep whatever checked state they
            // already had.
            if (reminder.scheduleType != null) {
                val t = reminder.scheduleType!!
                when (t) {
                    ScheduleType.Onetime -> binding.onetimeRad.isChecked = true
                    ScheduleType.Daily -> binding.dailyRad.isChecked = true
                    ScheduleType.Weekly -> binding.weeklyRad.isChecked = true
                    ScheduleType.Monthly -> binding.monthlyRad.isChecked = true
                    ScheduleType.Yearly -> binding.yearlyRad.isChecked = true
                    ScheduleType.Custom -> binding.customizeRad.isChecked = true
                }
            }

            binding.titleEdt.setText(reminder.title)
            binding.selectRingtoneBtn.text = reminder.ringtoneFileName

            if (reminder.continuousRing) {
                // INVISIBLE hides the interval fields but keeps their space, so the layout does
                // not shift when continuous ring is toggled.
                binding.intervalRingLayout.visibility = View.INVISIBLE
                binding.continuousRingSw.isChecked = true
            }
            else {
                binding.intervalRingLayout.visibility = View.VISIBLE
                binding.continuousRingSw.isChecked = false
            }

            binding.ringSecondsEdt.setText(reminder.ringSeconds.toString())
            binding.pauseSecondsEdt.setText(reminder.pauseSeconds.toString())
            binding.repeatTimesEdt.setText(reminder.repeatTimes.toString())

            binding.titleEdt.setText(reminder.title)
            binding.voiceBtn.text = reminder.voiceFileName

            binding.playCurrentTimeSw.isChecked = reminder.playCurrentTime
            binding.playTitleSw.isChecked = reminder.playTitle
            binding.playRemainingCountSw.isChecked = reminder.playRemainingCount
            binding.playRecordingSw.isChecked = reminder.playRecording
            binding.playRingtoneSw.isChecked = reminder.playRingtone
            binding.playVibrationSw.isChecked = reminder.playVibration
        }
    }

    private fun hasRecordPermission(): Boolean {
        // Returns true when RECORD_AUDIO is already granted; otherwise it launches the request and
        // returns false right away without waiting for the answer.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true
        }

        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        return false
    }

    private fun onSilentToggled(v: View) {
        // Stores the switch state and shows the ring/pause interval fields only when continuous
        // ring is off.
        viewModel.state.value?.continuousRing = binding.continuousRingSw.isChecked

        if (binding.continuousRingSw.isChecked) {
            binding.intervalRingLayout.visibility = View.INVISIBLE
        }
        else {
            binding.intervalRingLayout.visibility = View.VISIBLE
        }
    }

    private fun onRingSecondsFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // Turns an empty or zero ring time into 60 seconds on focus loss; the model is set
            // directly as well as through the watcher triggered by setText.
            if (binding.ringSecondsEdt.text.toString().toInt() == 0) {
                binding.ringSecondsEdt.setText("60")
                val reminder = viewModel.state.value
                if (reminder != null) reminder.ringSeconds = 60
            }
        }
    }

    private fun onRepeatTimesFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // Same correction for the repeat count, with 1 as the replacement.
            if (binding.repeatTimesEdt.text.toString().toInt() == 0) {
                binding.repeatTimesEdt.setText("1")
                val reminder = viewModel.state.value
                if (reminder != null) reminder.repeatTimes = 1
            }
        }
    }

    private fun onOption1Toggled(v: View) {
        val reminder = viewModel.state.value
        if (reminder != null)
            reminder.playCurrentTime = binding.playCurrentTimeSw.isChecked
    }

    private fun onOption2Toggled(v: View) {
        val reminder = viewModel.state.value
        if (reminder != null)
            reminder.playTitle = binding.playTitleSw.isChecked
    }

    private fun onOption3Toggled(v: View) {
        val reminder = viewModel.state.value
        if (reminder != null)
            reminder.playRemainingCount = binding.playRemainingCountSw.isChecked
    }

    private fun onOption4Toggled(v: View) {
        val reminder = viewModel.state.value
        if (reminder != null)
            reminder.playRecording = binding.playRecordingSw.isChecked
    }

    private fun onOption5Toggled(v: View) {
        val reminder = viewModel.state.value
        if (reminder != null)
            reminder.playRingtone = binding.playRingtoneSw.isChecked
    }

    private fun onOption6Toggled(v: View) {
        val reminder = viewModel.state.value
        if (reminder != null)
            reminder.playVibration = binding.playVibrationSw.isChecked
    }

    // Blink animation functions
    private fun startBlinkAnimation(imageButton: ImageButton) {
        // Tints the button red and fades its alpha 1 to 0 over 500 ms, then back up in reverse,
        // repeating without end: a full blink takes one second.
        try {
            imageButton.setColorFilter(Color.RED)
            blinkAnimator = ObjectAnimator.ofFloat(imageButton, "alpha", 1f, 0.75f, 0.5f, 0.25f, 0f).apply {
                duration = 500 // Duration of one blink in milliseconds
                repeatCount = Animation.INFINITE // Infinite repeat
                repeatMode = Animation.REVERSE // Reverse the animation on repeat
                start()
            }
        }
        catch (e: Exception) {
            Logger.warn("EditReminderFragment.startAnimation:$e")
        }
    }

    private fun stopBlinkAnimation(imageButton: ImageButton) {
        // cancel leaves alpha wherever the fade stopped, so it is reset to fully opaque and the
        // tint removed.
        blinkAnimator?.cancel()
        imageButton.colorFilter = null
        imageButton.alpha = 1f // Reset opacity
    }

    private fun handleDestinationChanged(destination: NavDestination) {
        // Saving happens only on arrival at the reminder list; moves to schedule, ringtone or
        // settings screens leave the reminder unsaved in the view model.
        if (destination.id == R.id.reminder_list) {
            val reminder = viewModel.state.value
            // A reminder without a schedule is not saved at all.
            if (reminder?.schedule == null) return

            val reminder2 = viewModel.state.value
            if (reminder2 != null) {
                var zoned: ZonedDateTime? = null
                val s = reminder2.schedule
                if (s != null) {
                    // The current time is converted into the schedule's zone before asking for the
                    // next occurrence.
                    val now = s.toScheduleZone(ZonedDateTime.now())!!
                    zoned = s.nextOccurrence(now)
                }
                if (s != null) s.nextRingTime = zoned
                // When nextOccurrence returns null the reminder is marked done and its
                // nextRingTime is cleared; otherwise nextRingTime holds the next occurrence and
                // isDone is false.
                reminder2.isDone = zoned == null

                val reminders: List<Reminder> = roomVm.reminders.value!!
                var exists = false

                // Linear search of the loaded reminders by id decides between update and insert.
                for (r in reminders) {
                    if (r.id == reminder2.id) {
                        exists = true
                        break
                    }
                }

                if (exists) {
                    val custom = reminder2.customSchedule
                    Logger.info("EditReminderFragment.handleDestinationChanged: ${custom?.startDateTime}")
                    roomVm.updateReminder(reminder2)
                }
                else {
                    // The id returned by the insert is copied back into the edited reminder, so a
                    // later save of the same reminder can match it by id.
                    val newId = roomVm.insertReminder(reminder2)
                    viewModel.state.value?.id = newId.toInt()
                }
            }
        }
    }

    private fun restartRecognition() {
        // The old recognizer is stopped, cancelled and destroyed, then dropped so startRecognition
        // creates a fresh one.
        speechRecognizer?.let { recognizer ->
            synchronized(recognizer) {
                recognizer.stopListening()
                recognizer.cancel()
                recognizer.destroy()
            }
        }
        speechRecognizer = null

        // The 500 ms delay on the main looper gives the destroyed recognizer time to release
        // before a new session begins.
        Handler(Looper.getMainLooper()).postDelayed({ startRecognition() }, 500)
    }

    private fun stopSpeechRecognition() {
        // Cleared first so that error and result callbacks arriving afterwards, and any restart
        // still pending, do nothing.
        isListening = false
        titleBeforePartial = null

        synchronized(lock) {
            speechRecognizer?.apply {
                this.stopListening()
                this.cancel()
                this.destroy()
            }
            speechRecognizer = null
        }

        // Restoring the volume here ties muting to the recognition session that
        // startSpeechAndMuteAudio began.
        restoreVolume()
    }

    private fun startSpeechAndMuteAudio() {
        synchronized(lock) {
            // Setting isListening to true lets the recognition callbacks restart sessions until
            // stopSpeechRecognition clears it.
            isListening = true

            try {
                audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // The current system-stream volume is saved and the stream set to 0; any failure
                // is logged and recognition still starts.
                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0)
            }
            catch (e: Exception) {
                Logger.error(e)
            }

            if (SpeechRecognizer.isRecognitionAvailable(requireContext())) {
                // Without the permission the request is launched and no listening starts during
                // this call.
                if (hasRecordPermission()) {
                    // Reuses the recognizer made in onCreate when it is still there, otherwise
                    // creates one with the shared listener.
                    if (speechRecognizer == null) {
                        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
                        speechRecognizer?.setRecognitionListener(recognitionListener)
                    }
                    speechRecognizer?.startListening(recognizerIntent)
                }
            }
            else {
                val msg = getString(R.string.speech_recognition_unavailable)
                Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun restoreVolume() {
        // Restore volume to the saved level
        try {
            // If audioManager was never assigned, the lateinit read throws and the exception is
            // logged like any other failure here.
            audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, savedVolume, 0)
        }
        catch (e: Exception) {
            Logger.warn("EditReminderFragment.restoreVolume: $e")
        }
    }

    private fun convertRecordingToMp3() {
        val output = recordFile.absolutePath
        // ffmpeg reads the temporary capture, multiplies its volume by 4.0 and writes to
        // recordFile's path, choosing the output format from that path's extension.
        val command = arrayOf(
            "-i", tempRecordFile.absolutePath,
            "-af", "volume=4.0",
            output
        )

        // The callback receives the execution id and ffmpeg's return code once the run finishes.
        FfmpegRunner.execute(command) { executionId, returnCode -> onVolumeRestored(executionId, returnCode) }
    }

    private fun onVolumeRestored(executionId: Long, returnCode: Int) {
        // A nonzero return code means the conversion failed and is only logged; the temporary
        // capture is deleted whatever the outcome.
        if (returnCode != 0) {
            Logger.warn("Failed to increase volume")
        }

        tempRecordFile.delete()
    }

    private fun updateRepeatOptionsEnabled()
    {
        // With the lock on, only the checked repeat type stays enabled, so the type cannot be
        // switched; with it off every type can be chosen.
        if (binding.lockSw.isChecked) {
            binding.onetimeRad.isEnabled = binding.onetimeRad.isChecked
            binding.dailyRad.isEnabled = binding.dailyRad.isChecked

            if (binding.weeklyRad.isChecked) binding.weeklyRad.isEnabled = true
            else binding.weeklyRad.isEnabled = false

            if (binding.monthlyRad.isChecked) binding.monthlyRad.isEnabled = true
            else binding.monthlyRad.isEnabled = false

            if (binding.yearlyRad.isChecked) binding.yearlyRad.isEnabled = true
            else binding.yearlyRad.isEnabled = false

            if (binding.customizeRad.isChecked) binding.customizeRad.isEnabled = true
            else binding.customizeRad.isEnabled = false
        }
        else {
            binding.onetimeRad.isEnabled = true
            binding.dailyRad.isEnabled = true

            binding.weeklyRad.isEnabled = true
            binding.monthlyRad.isEnabled = true
            binding.yearlyRad.isEnabled = true

            binding.customizeRad.isEnabled = true
        }
    }

    companion object
}
