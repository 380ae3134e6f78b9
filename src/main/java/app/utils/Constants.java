/*
 * Shared constants: folder and file names, text prefixes, numeric limits, and string keys. Several
 * keys name entries in the default SharedPreferences that UtilsPref reads and writes. The rest are
 * plain string names used elsewhere. Every member is a static field of the outer class, so the
 * nested Companion has nothing of its own.
 */
package app.utils;

import org.jetbrains.annotations.NotNull;

public final class Constants {
    @NotNull
    public static final String RINGTONES_DIR = "ringtones";
    @NotNull
    public static final String VOICES_DIR = "voices";
    @NotNull
    public static final String AUDIO_EXTENSION = ".3gp";
    @NotNull
    public static final String DEFAULT_RINGTONE_FILE = "default.wav";
    @NotNull
    public static final String VOICE_PREFIX = "Talvevik#Voice#";
    @NotNull
    public static final String RING_PREFIX = "Talvevik#Ring#";
    public static final int MAX_YEAR = 2099;
    public static final int MAX_REMINDERS = 100;
    @NotNull
    public static final String MARKER = "YZH";
    public static final int SMALL_LIMIT = 2;
    public static final int MEDIUM_LIMIT = 10;
    public static final int DEFAULT_LIMIT = 6;
    public static final int MAX_LIMIT = 25;
    /**
     * Holds the last code handed out by UtilsPref.nextRequestCode. A missing entry reads as 0, so
     * the first code returned is 1.
     */
    @NotNull
    public static final String REQUEST_CODE_KEY = "KEY_REQUEST_CODE";
    @NotNull
    public static final String NOTIFICATION_CHANNEL_ID_KEY = "TALVEVIK_NOTIFICATION_CHANNEL_ID";
    public static final int BUILD_DATE = 20151029;
    @NotNull
    public static final String UTTERANCE_ID_KEY = "KEY_TALVEVIK_UTTERANCE_ID";
    @NotNull
    public static final String NAVIGATE_TO_EDIT_REMINDER_ID_KEY = "KEY_NAVIGATE_TO_EDIT_REMINDER_ID";
    @NotNull
    public static final String REMINDER_ID_KEY = "KEY_REMINDER_ID";
    @NotNull
    public static final String OPEN_FROM_NOTIFICATION_KEY = "KEY_OPEN_FROM_NOTIFICATION";
    @NotNull
    public static final String RING_TIME_MILLIS_KEY = "KEY_RING_TIME_MILLIS";
    @NotNull
    public static final String TITLE_KEY = "KEY_TITLE";
    @NotNull
    public static final String RINGTONE_FILE_NAME_KEY = "KEY_RINGTONE_FILE_NAME";
    @NotNull
    public static final String Y_OFFSET_KEY = "KEY_Y_OFFSET";
    @NotNull
    public static final String NOTIFICATION_GROUP = "com.talvevik.talvevik.NOTIFICATION_GROUP";
    /**
     * MUTE_KEY, AUTO_START_KEY, PURCHASED_KEY, DEV_MODE_KEY and the two ..._SET keys below are
     * boolean entries in the default SharedPreferences. UtilsPref reads each of them with a
     * default of false.
     */
    @NotNull
    public static final String MUTE_KEY = "KEY_IS_MUTE";
    @NotNull
    public static final String AUTO_START_KEY = "KEY_AUTO_START";
    @NotNull
    public static final String PURCHASED_KEY = "KEY_IS_PURCHASED";
    @NotNull
    public static final String DEV_MODE_KEY = "KEY_IS_DEV_MODE";
    @NotNull
    public static final String PERMISSIONS_SET_KEY = "KEY_IS_NEEDED_PERMISSIONS_SET";
    @NotNull
    public static final String OTHER_SETTINGS_SET_KEY = "KEY_IS_NOTIFICATION_OTHER_SETTINGS_SET";
    /**
     * Empty holder object with no fields or methods of its own.
     */
    @NotNull
    public static final Constants.Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }
}
