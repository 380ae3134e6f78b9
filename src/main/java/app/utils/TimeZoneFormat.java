/*
 * Turns a time zone ID string into display text with android.icu TimeZone, using the default
 * locale. Style 2 is TimeZone.LONG and style 5 is TimeZone.SHORT_GMT. Every variant passes
 * daylight true, so the daylight form is requested.
 */
package app.utils;

import org.jetbrains.annotations.NotNull;

import android.icu.util.TimeZone;

public final class TimeZoneFormat {
    @NotNull
    public static final TimeZoneFormat.Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Despite its name, this asks for style 2 (LONG) with daylight true, so it returns the
         * full daylight-time name.
         */
        @NotNull
        public final String formatZoneShortName(@NotNull String zoneIdString) {
            TimeZone timeZone = TimeZone.getTimeZone(zoneIdString);
            String displayName = timeZone.getDisplayName(true, 2);
            return displayName;
        }

        /**
         * Joins the plain display name with the daylight SHORT_GMT form in parentheses, with no
         * space between them.
         */
        @NotNull
        public final String formatZoneName(@NotNull String zoneIdString) {
            TimeZone timeZone = TimeZone.getTimeZone(zoneIdString);
            return timeZone.getDisplayName() + "(" + timeZone.getDisplayName(true, 5) + ")";
        }

        /**
         * Gives the same text as formatZoneName, prefixed by the zone's ID and a colon.
         */
        @NotNull
        public final String formatZoneDetails(@NotNull String zoneIdString) {
            TimeZone timeZone = TimeZone.getTimeZone(zoneIdString);
            String displayName = timeZone.getDisplayName();
            String shortName = timeZone.getDisplayName(true, 5);
            String id = timeZone.getID();
            return id + ": " + displayName + "(" + shortName + ")";
        }
    }
}
