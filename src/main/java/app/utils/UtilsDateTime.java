/*
 * Calendar helpers for the reminders screens. Static lists of holiday dates and event items, plus
 * the set of weekend day numbers, are held as shared mutable state; setters replace them and the
 * isHoliday, isInEventItems and isWeekend checks read them. Companion methods forward to those
 * static accessors and add date arithmetic such as week start, month length and the nth weekday of
 * a month. They also provide locale-formatted strings and a compact duration format. Both lists
 * start empty, so the holiday and event checks return false until data is set.
 */
package app.utils;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ui.reminders.DayItem;
import ui.reminders.HolidayDate;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public final class UtilsDateTime {


    @NotNull
    public static final Companion Companion = new Companion();
    
    /**
     * Day numbers follow java.time ISO values, 1 Monday through 7 Sunday, so the default means
     * Saturday and Sunday.
     */
    @NotNull
    public static Set<Integer> weekendDays =ArraysKt.toSet(new Integer[]{6,7});



    @NotNull
    public static List<HolidayDate> dayItems=(List) EmptyList.INSTANCE;

    
    @NotNull
    public static List<DayItem> eventItems=(List) EmptyList.INSTANCE;



   

    @NotNull
    public static final List<HolidayDate> getDayItems() {
        return dayItems;
    }

    public static final void setDayItems(@NotNull List<HolidayDate> d) {
        dayItems = d;
    }

    @NotNull
    public static final List<DayItem> getEventItems() {
        return eventItems;
    }

    public static final void setEventItems(@NotNull List<DayItem> cd) {
    eventItems = cd;
    }

    @NotNull
    public static final Set<Integer> getWeekendDays() {

        return weekendDays;
    }

    public static final void setWeekendDays(@NotNull Set<Integer> b) {

        weekendDays = b;
    }


    public static final class Companion {

        public final void setDayItems(@NotNull List<HolidayDate> a) {
            
            UtilsDateTime.setDayItems(a);
        }

        public final int daysInMonth(@NotNull ZonedDateTime zonedDateTime) {
            // Month length from the year and month only; February 2024 gives 29.
            return YearMonth.of(zonedDateTime.getYear(),zonedDateTime.getMonth()).lengthOfMonth();
        }

        public final void setEventItems(@NotNull List<DayItem> cd) {
            
            UtilsDateTime.setEventItems(cd);
        }

        public final void setWeekendDays(@NotNull Set<Integer> b) {
        

            UtilsDateTime.setWeekendDays(b);
        
        }

        @NotNull
        public final ZonedDateTime startOfWeek(@NotNull ZonedDateTime zonedDateTime) {

            // ISO value with Monday as 1, so subtracting value minus 1 days lands on Monday: a
            // Wednesday (3) moves back 2 days. Time of day and zone are kept.
            int day = zonedDateTime.getDayOfWeek().getValue();

            ZonedDateTime date = zonedDateTime.plusDays(1L - day);

            return date;
        }

                
        @NotNull
        public final ZonedDateTime fromEpochMillis(long epchoMillis,@NotNull ZoneId zoneId) {

            ZonedDateTime date=ZonedDateTime.ofInstant(Instant.ofEpochMilli(epchoMillis),zoneId);
            return date;
        }

        /**
         * Returns the nth given weekday of the base date's month, keeping its time of day. n from
         * 1 to 5 counts from the first of the month; any other n gives the last such weekday. null
         * means the requested occurrence falls outside the month.
         */
        @Nullable
        public final ZonedDateTime nthDayOfMonth(@NotNull ZonedDateTime baseDayOfMonth, int n, @NotNull DayOfWeek dayOfWeek) {


            int targetDayOfWeekValue=dayOfWeek.getValue();

            int lengthOfMonth;

            int selectedDayofWeekValue;

            int nth;

            switch (n) {

                case 1,2,3,4,5->{
                
                    ZonedDateTime firstOfMonth=baseDayOfMonth.withDayOfMonth(1);

                    selectedDayofWeekValue=firstOfMonth.getDayOfWeek().getValue();
                    

                    // Offset from the 1st to the first target weekday, plus whole weeks. Example:
                    // the 1st is a Wednesday (3), target Monday (1), n 2: 1 < 3, so the offset is
                    // (7-3)+7+1 = 12, giving the 13th. Target Friday (5), n 1: the offset is 0+5-3
                    // = 2, giving the 3rd.
                    if (targetDayOfWeekValue<selectedDayofWeekValue) {
                        nth = (7-selectedDayofWeekValue) +(n-1)*7+ targetDayOfWeekValue;
                    
                    } else{

                        nth=(n-1)*7+targetDayOfWeekValue-selectedDayofWeekValue;
                    
                    }

                    ZonedDateTime nthDay=firstOfMonth.plusDays(nth);

                

                    // A fifth occurrence can spill into the next month, for example a fifth Monday
                    // in a month with only four; that case returns null.
                    if(nthDay.getMonth()==firstOfMonth.getMonth()) {return nthDay;} else {return null;}

                }

                default->{

                lengthOfMonth=daysInMonth(baseDayOfMonth);

                ZonedDateTime baseDay=baseDayOfMonth.withDayOfMonth(lengthOfMonth);

                selectedDayofWeekValue=baseDay.getDayOfWeek().getValue();

                    // Counts back from the month's last day. Example: 31 days ending on a Tuesday
                    // (2), target Thursday (4): 4 > 2, so nth = 31-7+2 = 26. Target Monday (1):
                    // nth = 31-1 = 30.
                    if (targetDayOfWeekValue>selectedDayofWeekValue) {

                        nth=lengthOfMonth-7+(targetDayOfWeekValue-selectedDayofWeekValue);

                    } else{

                        nth=lengthOfMonth+(targetDayOfWeekValue-selectedDayofWeekValue);

                    }

                    return baseDay.withDayOfMonth(nth);
                }
            
            }


            

        }
        

        public final boolean isInDayItems(@NotNull ZonedDateTime zdt) {

            Iterable<HolidayDate> iterator=getDayItems();

            HolidayDate element=null;

            for (HolidayDate obj:iterator) {

                // Compares calendar dates only, so any time on a holiday date matches; the first
                // match ends the scan.
                if(obj.localDate.equals(zdt.toLocalDate())) {element=obj;break;}
                
            }

            boolean bool=false;

            if(element!=null) {bool=true;}

            return bool;
        }

        public final boolean isHoliday(@NotNull ZonedDateTime zdt) {
            return isInDayItems(zdt);
        }

        public final boolean isInEventItems(@NotNull ZonedDateTime zdt) {

        Iterable<DayItem> iterator=getEventItems();

        // Collects each DayItem's date; contains then uses equals, so a match needs a date value
        // equal to the LocalDate of zdt, and time of day is ignored.
        ArrayList collectionElement=new ArrayList(CollectionsKt.collectionSizeOrDefault(iterator, 10));

            for (DayItem obj:iterator) {

                collectionElement.add(obj.date);
            }

           boolean bool=collectionElement.contains(zdt.toLocalDate());

            return bool;
        }

        public final boolean isWeekend(@NotNull ZonedDateTime zdt) {

            Set<Integer> weekendDays=getWeekendDays();

            // Matches the ISO day value, 1 to 7, against the current weekend set.
            boolean bool=weekendDays.contains(zdt.getDayOfWeek().getValue());

            return bool;

        }

        public static void clearWeekendCache() {

            
        }

        public static void clearDayCache() {

            
        }

        public static void clearEventCache() {

            
        }

        @NotNull
        public final Date toLegacyDate(@NotNull ZonedDateTime zonedDateTime) {
      
            // Keeps only the instant; the zone is dropped.
            return Date.from(zonedDateTime.toInstant());

        }

        @NotNull
        public final String formatFullDateTime(@NotNull ZonedDateTime zonedDateTime) {

            // Localized styles follow the default locale, so wording and field order vary by
            // device.
            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL);
            String dateOutput = zonedDateTime.format(formatter);
            return dateOutput;


        }

        @NotNull
        public final String formatShortDateTime(@NotNull ZonedDateTime zonedDateTime) {

            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT);
            String dateOutput = zonedDateTime.format(formatter);
            return dateOutput;


        }
        
        @NotNull
        public final String formatMediumDateTime(@NotNull ZonedDateTime zonedDateTime) {

            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM);
            String dateOutput = zonedDateTime.format(formatter);
            return dateOutput;


        }
        @NotNull
        public final String formatIsoDateTime(@NotNull ZonedDateTime zonedDateTime) {

            // Locale-independent ISO form with the offset and, for region zones, the bracketed
            // zone ID.
            DateTimeFormatter formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
            String dateOutput = zonedDateTime.format(formatter);
            return dateOutput;


        }

        @NotNull
        public final String formatDayName(@NotNull ZonedDateTime zonedDateTime) {

            // Full weekday name in the default locale.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEEE");
            String dayOfWeek = zonedDateTime.format(formatter);
            return dayOfWeek;


        }

        @NotNull
        public final String formatDateWithWeekday(@NotNull LocalDate localDate) {

            DateTimeFormatter dateOfFormatter=DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);
            DateTimeFormatter dayOfWeekOfFormatter=DateTimeFormatter.ofPattern("E");
            // Long date followed directly by the abbreviated weekday in parentheses, with no space
            // between.
            return localDate.format(dateOfFormatter)+"("+localDate.format(dayOfWeekOfFormatter)+")";

        }

        @NotNull
        public final String formatLongDate(@NotNull LocalDate localDate) {

            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);
            String dateOutput = localDate.format(formatter);
            return dateOutput;


        }
        
        @NotNull
        public final String formatDate(@NotNull LocalDate localDate) {
            return formatLongDate(localDate);
        }

        @NotNull
        public final String formatDateTime(@NotNull ZonedDateTime zonedDateTime) {
            // Alias for the MEDIUM style.
            return formatMediumDateTime(zonedDateTime);
        }

        @NotNull
        public final String formatTime(@NotNull LocalTime localTime) {

            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.MEDIUM);
            String timeOutput = localTime.format(formatter);
            return timeOutput;


        }

        @NotNull
        public final String formatDuration(long epochMillis) {

            int day= (int) (epochMillis/86400000L);

            // seconds left over after the whole days
            int residue= (int) (epochMillis%86400000L)/1000;

            int hr=residue/3600;

            int son = (residue%3600)/60;

            int daughter=(residue%3600)%60;

            // Leading zero units are dropped, but once a larger unit is printed every smaller one
            // is printed too, without zero padding. Examples: 90061000 ms gives 1d1:1'1", 3600000
            // gives 1:0'0", 65000 gives 1'5", and 0 gives an empty string.
            String dayPortion="";

            if (day!=0) {
                dayPortion=dayPortion+day+"d";
            }

            String hrPortion = "";
            
            if (dayPortion.length()==0) {
                if (hr!=0) {
                    hrPortion=hrPortion+hr+":";
                }
            } else {
                hrPortion=hrPortion+hr+":";
            }

            String sonPortion="";
            
            if (hrPortion.length()==0) {
                if (son!=0) {
                    sonPortion=sonPortion+son+"\'";
                }
            } else {
                sonPortion=sonPortion+son+"\'";
            }

            String daughterPortion="";

            if(sonPortion.length()==0) {
                if(daughter!=0) {
                    daughterPortion=daughterPortion+daughter+"\"";
                }
            } else {
                daughterPortion=daughterPortion+daughter+"\"";
            }

            return dayPortion+hrPortion+sonPortion+daughterPortion;
}

        @NotNull
        public final List<HolidayDate> getDayItems() {

            List<HolidayDate> dayItems=UtilsDateTime.getDayItems();

            return dayItems;
        }

        @NotNull
        public final List<DayItem> getEventItems() {

            List<DayItem> eventItems=UtilsDateTime.getEventItems();

            return eventItems;
        }

        @NotNull
        public final Set<Integer> getWeekendDays() {

            Set<Integer> weekendDays=UtilsDateTime.getWeekendDays();

            return weekendDays;
        }


    }

    

}
