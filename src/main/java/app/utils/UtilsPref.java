/*
 * Holds the app's settings in two places: three process-wide boolean flags (muted, purchased,
 * devMode) cached in static fields, and load/save helpers backed by the default SharedPreferences
 * file opened with mode 0 (MODE_PRIVATE). Boolean and int entries use Constants keys. The ring,
 * weekend, holiday and overtime entries use string-resource keys, and holidays and overtimes are
 * stored as kotlinx JSON arrays. loadAll pushes weekend days, holidays and overtimes into
 * UtilsDateTime and then refreshes the cached flags. Until it or the single load methods have run,
 * the static getters return false.
 */
package app.utils;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

import com.talvevik.talvevik.R;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

import ui.reminders.DayItem;
import ui.reminders.HolidayDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class UtilsPref {

    /**
     * These caches start false and hold stored values only after loadMute, loadPurchased,
     * loadDevMode or loadAll runs.
     */
    public static boolean muted = false;
    public static boolean purchased = false;
    public static boolean devMode = false;

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * The static accessors and the Companion's is/set pairs read and write the same three fields,
     * so each route sees the other's changes. None of them touches storage.
     */
    public static final boolean getDevModeState() {
        return devMode;
    }

    public static final boolean getMutedState() {
        return muted;
    }

    public static final boolean getPurchasedState() {
        return purchased;
    }

    public static final void setDevModeState(boolean devMode) {
        UtilsPref.devMode = devMode;
    }

    public static final void setMutedState(boolean muted) {
        UtilsPref.muted = muted;
    }

    public static final void setPurchasedState(boolean purchased) {
        UtilsPref.purchased = purchased;
    }

    /**
     * Stateless. Each method either works on the outer static flags or reopens the default
     * preferences file on every call.
     */
    public static final class Companion {

        public final boolean isMuted() {
            return UtilsPref.muted;
        }

        public final void setMuteFlag(boolean muted) {
            UtilsPref.muted = muted;
        }

        public final boolean isPurchased() {
            return UtilsPref.purchased;
        }

        public final void setPurchased(boolean purchased) {
            UtilsPref.purchased = purchased;
        }

        public final boolean isDevMode() {
            return UtilsPref.devMode;
        }

        public final void setDevModeFlag(boolean devMode) {
            UtilsPref.devMode = devMode;
        }

        /**
         * Returns false until savePermissionsSet(true) has been applied.
         */
        public final boolean isPermissionsSet(@NotNull Context context) {
            return context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0)
                    .getBoolean(Constants.PERMISSIONS_SET_KEY, false);
        }

        /**
         * apply() writes to disk in the background, but the in-memory preferences update at once,
         * so a following isPermissionsSet already returns the new value.
         */
        public final void savePermissionsSet(boolean permissionsSet, @NotNull Context context) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit();
            String key = Constants.PERMISSIONS_SET_KEY;
            editor.putBoolean(key, permissionsSet).apply();
        }

        public final boolean isOtherSettingsSet(@NotNull Context context) {
            return context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0)
                    .getBoolean(Constants.OTHER_SETTINGS_SET_KEY, false);
        }

        public final void saveOtherSettingsSet(boolean otherSettingsSet, @NotNull Context context) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit();
            String key = Constants.OTHER_SETTINGS_SET_KEY;
            editor.putBoolean(key, otherSettingsSet).apply();
        }

        public final boolean isAutoStart(@NotNull Context context) {
            return context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0)
                    .getBoolean(Constants.AUTO_START_KEY, false);
        }

        public final void setAutoStart(@NotNull Context context, boolean autoStart) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit();
            String key = Constants.AUTO_START_KEY;
            editor.putBoolean(key, autoStart).apply();
        }

        /**
         * Unlike the other flags, this key comes from a string resource and defaults to true when
         * nothing is stored, so ringing is on until it is turned off.
         */
        public final boolean isRingEnabled(@NotNull Context context) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0);
            String key = context.getString(R.string.pref_key_ring_enabled);
            return sharedPreferences.getBoolean(key, true);
        }

        /**
         * Increments the stored counter and returns it: nothing stored gives 1, then 2, and so on.
         * When the increment would reach Integer.MAX_VALUE, the counter restarts at 0. Returned
         * values therefore stay within 0..MAX_VALUE-1, and 0 appears only after a wrap.
         */
        public final int nextRequestCode(@NotNull Context context) {
            SharedPreferences sp = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0);
            int result = sp.getInt(Constants.REQUEST_CODE_KEY, 0) + 1;
            // Wrap around to 0 instead of reaching Integer.MAX_VALUE.
            if (result == Integer.MAX_VALUE) {
                result = 0;
            }
            // Saving before returning makes the next call continue from this value.
            sp.edit().putInt(Constants.REQUEST_CODE_KEY, result).apply();
            return result;
        }

        /**
         * Weekend days are stored as a set of number strings. With nothing stored, the default
         * {"6","7"} parses to {6, 7}; a stored {"5","6"} gives {5, 6}. A non-numeric entry makes
         * Integer.parseInt throw NumberFormatException.
         */
        @NotNull
        public final Set<Integer> loadWeekend(@NotNull Context context) {
            SharedPreferences sp = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0);
            String key = context.getString(R.string.pref_key_weekend);
            Set<String> defaultValue = ArraysKt.toSet(new String[]{"6", "7"});
            Set<String> stringDays = sp.getStringSet(key, defaultValue);
            Set<Integer> result;
            if (stringDays != null) {
                // Since stringDays is a collection, the list is presized to its size; the 10 is
                // only the fallback for other iterables.
                Collection<Integer> days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringDays, 10));

                for (String day : stringDays) {
                    days.add(Integer.parseInt(day));
                }

                // Converting to a set drops duplicate numbers, for example "7" and "07" both parse
                // to 7.
                result = CollectionsKt.toSet(days);
            } else {
                result = null;
            }

            // If getStringSet yields null, the same default days 6 and 7 are used.
            if (result == null) {
                result = ArraysKt.toSet(new Integer[]{6, 7});
            }

            return result;
        }

        /**
         * Takes strings, the same form loadWeekend parses back into integers.
         */
        public final void saveWeekend(@NotNull Set<String> weekend, @NotNull Context context) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit();
            String key = context.getString(R.string.pref_key_weekend);
            editor.putStringSet(key, weekend).apply();
        }

        /**
         * Decodes the JSON array stored under the holidays key into HolidayDate values, or uses an
         * empty list when nothing is stored. Malformed JSON makes decodeFromString throw.
         */
        @NotNull
        public final List<HolidayDate> loadHolidays(@NotNull Context context) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0);
            String json = sharedPreferences.getString(context.getString(R.string.pref_key_holidays), null);
            List holidays;
            if (json != null) {
                Json format = Json.Default;
                holidays = format.decodeFromString(new ArrayListSerializer<>(HolidayDate.Companion.serializer()), json);
            } else {
                holidays = EmptyList.INSTANCE;
            }

            // Sorts by HolidayDate's natural ordering into a new list, then copies it into a
            // mutable list that callers may edit without changing storage.
            return CollectionsKt.toMutableList(CollectionsKt.sorted(holidays));
        }

        /**
         * Replaces the whole stored list with the JSON of the given list in its given order;
         * loadHolidays re-sorts on read.
         */
        public final void saveHolidays(@NotNull List<HolidayDate> holidays, @NotNull Context context) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit();
            Json format = Json.Default;
            String dayItemsJson = format.encodeToString(new ArrayListSerializer<>(HolidayDate.Companion.serializer()), holidays);
            String key = context.getString(R.string.pref_key_holidays);
            editor.putString(key, dayItemsJson);
            editor.apply();
        }

        /**
         * Follows the same pattern as loadHolidays, for DayItem overtimes under their own key:
         * nothing stored gives an empty list, and the result is sorted and mutable.
         */
        @NotNull
        public final List<DayItem> loadOvertimes(@NotNull Context context) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0);
            String json = sharedPreferences.getString(context.getString(R.string.pref_key_overtimes), null);
            List overtimes;
            if (json != null) {
                Json format = Json.Default;
                overtimes = format.decodeFromString(new ArrayListSerializer<>(DayItem.Companion.serializer()), json);
            } else {
                overtimes = EmptyList.INSTANCE;
            }

            return CollectionsKt.toMutableList(CollectionsKt.sorted(overtimes));
        }

        /**
         * Overwrites the stored overtimes with the JSON of the list as given.
         */
        public final void saveOvertimes(@NotNull List<DayItem> overtimes, @NotNull Context context) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit();
            Json format = Json.Default;
            String eventItemsJson = format.encodeToString(new ArrayListSerializer<>(DayItem.Companion.serializer()), overtimes);
            String key = context.getString(R.string.pref_key_overtimes);
            editor.putString(key, eventItemsJson);
            editor.apply();
        }

        /**
         * Only refreshes the cached muted flag and returns nothing, so callers read it afterwards
         * through isMuted or getMutedState.
         */
        public final void loadMute(@NotNull Context context) {
            UtilsPref.muted = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0)
                    .getBoolean(Constants.MUTE_KEY, false);
        }

        /**
         * Unlike savePurchased and saveDevMode, this writes storage only. The cached flag changes
         * only through setMuteFlag or the next loadMute.
         */
        public final void saveMute(boolean mute, @NotNull Context context) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit();
            String key = Constants.MUTE_KEY;
            editor.putBoolean(key, mute).apply();
        }

        public final void loadPurchased(@NotNull Context context) {
            UtilsPref.purchased = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0)
                    .getBoolean(Constants.PURCHASED_KEY, false);
        }

        /**
         * The cache is set first, so isPurchased reflects the new value immediately; the value is
         * then persisted.
         */
        public final void savePurchased(boolean purchased, @NotNull Context context) {
            UtilsPref.purchased = purchased;
            SharedPreferences.Editor editor = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit();
            String key = Constants.PURCHASED_KEY;
            editor.putBoolean(key, purchased).apply();
        }

        public final void loadDevMode(@NotNull Context context) {
            UtilsPref.devMode = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0)
                    .getBoolean(Constants.DEV_MODE_KEY, false);
        }

        public final void saveDevMode(boolean devMode, @NotNull Context context) {
            UtilsPref.devMode = devMode;
            SharedPreferences.Editor editor = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit();
            String key = Constants.DEV_MODE_KEY;
            editor.putBoolean(key, devMode).apply();
        }

        /**
         * Delegates to loadAll with no extra work.
         */
        public final void loadPreferences(@NotNull Context context) {
            this.loadAll(context);
        }

        /**
         * Returns the same value as isDevMode.
         */
        public final boolean isDevModeEnabled() {
            return UtilsPref.devMode;
        }

        /**
         * Runs in a fixed order: weekend, holidays and overtimes go to UtilsDateTime first, then
         * the muted, purchased and devMode flags are refreshed. If decoding holidays or overtimes
         * throws, the later steps do not run and the flags keep their previous values.
         */
        public final void loadAll(@NotNull Context context) {
            UtilsDateTime.Companion dateTime = UtilsDateTime.Companion;
            dateTime.setWeekendDays(this.loadWeekend(context));
            List<HolidayDate> holidays = this.loadHolidays(context);
            UtilsDateTime.setDayItems(holidays);
            List<DayItem> overtimes = this.loadOvertimes(context);
            UtilsDateTime.setEventItems(overtimes);
            this.loadMute(context);
            this.loadPurchased(context);
            this.loadDevMode(context);
        }
    }
}
