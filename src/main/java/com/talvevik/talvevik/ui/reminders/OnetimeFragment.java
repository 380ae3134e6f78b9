/*
 * Shows and edits the date, time, calendar type and time zone of a reminder's one-time schedule,
 * held in an activity-scoped ZoneStateViewModel. The date and time buttons open pickers whose
 * listener classes write into the schedule and call back through getViewModelOf and refreshUi. The
 * lunar and Gregorian toggles and the Now button change the schedule directly. Every change ends
 * in updateUi, which redraws all views from the schedule, and the view model's state observer
 * calls it too. The binding exists only between onCreateView and onDestroyView, so all view access
 * must fall inside that window.
 */
package com.talvevik.talvevik.ui.reminders;

import android.content.Context;
import android.content.res.Resources;
import android.icu.util.ChineseCalendar;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import chinesedatepicker.ChineseDatePickerDialog;
import chinesedatepicker.ChineseDatePickerOptions;

import com.talvevik.talvevik.R;
import com.google.android.gms.ads.AdView;

import app.binding.OneTimeEventBinding;

import datepicker.DatePickerDialog;
import datepicker.DatePickerOptions;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import app.reminder.data.Reminder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.schedule.CalendarType;
import app.schedule.OnetimeSchedule;
import app.schedule.Schedule;

import app.timepicker.TimePickerDialog;

import app.utils.LunarCalendarData;
import app.utils.TimeZoneFormat;
import app.utils.UtilsAd;
import app.utils.UtilsDateTime;
import app.utils.UtilsPref;

import app.reminder.vm.ZoneStateViewModel;

@SourceDebugExtension({"SMAP\nOnetimeFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OnetimeFragment.kt\ncom/talvevik/talvevik/ui/reminders/OnetimeFragment\n+ 2 FragmentViewModelLazy.kt\nandroidx/fragment/app/FragmentViewModelLazyKt\n*L\n1#1,201:1\n172#2,9:202\n*S KotlinDebug\n*F\n+ 1 OnetimeFragment.kt\ncom/talvevik/talvevik/ui/reminders/OnetimeFragment\n*L\n50#1:202,9\n*E\n"})
public final class OnetimeFragment extends Fragment {
   // Set in onCreateView and cleared in onDestroyView; always read through getBinding.
   @Nullable
   public OneTimeEventBinding binding;
   // Built on first access from the activity's store, factory and extras, so the fragment shares
   // one ZoneStateViewModel instance with anything else in the same activity that asks for that
   // class.
   @NotNull
   public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ZoneStateViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(null, this), new ViewModelFactoryProvider(this));

   // Accessors used by the picker listeners.
   public static final ZoneStateViewModel getViewModelOf(OnetimeFragment fragment) {
      return fragment.getViewModel();
   }

   public static final void refreshUi(OnetimeFragment fragment) {
      fragment.updateUi();
   }

   private final ZoneStateViewModel getViewModel() {
      return (ZoneStateViewModel)this.viewModel$delegate.getValue();
   }

   // Body of the state observer. Any new reminder value triggers a redraw; the value itself is
   // ignored because updateUi reads state again.
   public static final Unit onSettingsChanged$lambda$5(OnetimeFragment fragment, Reminder reminder) {
      fragment.updateUi();
      return Unit.INSTANCE;
   }

   // Redraws from the current state. If there is no reminder or no one-time schedule, the views
   // are left untouched.
   private final void updateUi() {
      Reminder reminder = (Reminder)this.getViewModel().state.getValue();
      if (reminder != null) {
         OnetimeSchedule schedule = reminder.oneTimeSchedule;
         if (schedule != null) {
            TextView timeZoneButton = this.getBinding().timeZoneButtonOneTime;
            TimeZoneFormat.Companion timeZoneFormat = TimeZoneFormat.Companion;
            String zoneId = schedule.getZonedDateTime().getZone().getId();
            Intrinsics.checkNotNullExpressionValue(zoneId, "getId(...)");
            // The zone button shows the formatted details of the schedule's zone id.
            timeZoneButton.setText((CharSequence)timeZoneFormat.formatZoneDetails(zoneId));
            CalendarType calendarType = schedule.getCalendarType();
            CalendarType gregorian = CalendarType.Gregorian;
            // Any type other than Gregorian checks the lunar toggle.
            if (calendarType == gregorian) {
               this.getBinding().toggleGroup.check(R.id.gregorian_toggle_button_one_time);
            } else {
               this.getBinding().toggleGroup.check(R.id.lunar_toggle_button_one_time);
            }

            // Gregorian schedules show a long-format date; others show the schedule's
            // ChineseCalendar formatted by LunarCalendarData.
            if (schedule.getCalendarType() == gregorian) {
               TextView dateButton = this.getBinding().dateButtonOneTime;
               UtilsDateTime.Companion dateTimeUtils = UtilsDateTime.Companion;
               LocalDate date = schedule.getZonedDateTime().toLocalDate();
               Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
               dateButton.setText((CharSequence)dateTimeUtils.formatLongDate(date));
            } else {
               ChineseCalendar chineseCalendar = schedule.getChineseCalendar();
               this.getBinding().dateButtonOneTime.setText(LunarCalendarData.Companion.formatDate(chineseCalendar));
            }

            TextView timeButton = this.getBinding().timeButtonOneTime;
            UtilsDateTime.Companion dateTimeUtils = UtilsDateTime.Companion;
            LocalTime time = schedule.getZonedDateTime().toLocalTime();
            Intrinsics.checkNotNullExpressionValue(time, "toLocalTime(...)");
            timeButton.setText((CharSequence)dateTimeUtils.formatTime(time));
            // The description is the schedule's full text. It needs a Context, so the fragment
            // must be attached.
            this.getBinding().descriptionTextViewOneTime.setText((CharSequence)schedule.formatFull(this.requireContext()));
         }
      }

   }

   // Copies the toggle group's selection into the schedule's calendar type, then redraws.
   public final void applyCalendarType() {
      int checkedButtonId = this.getBinding().toggleGroup.getCheckedButtonId();
      if (checkedButtonId == R.id.gregorian_toggle_button_one_time) {
         Reminder reminder = (Reminder)this.getViewModel().state.getValue();
         if (reminder != null) {
            Schedule schedule = reminder.oneTimeSchedule;
            if (schedule != null) {
               schedule.setCalendarType(CalendarType.Gregorian);
            }
         }
      } else if (checkedButtonId == R.id.lunar_toggle_button_one_time) {
         Reminder reminder = (Reminder)this.getViewModel().state.getValue();
         if (reminder != null) {
            Schedule schedule = reminder.oneTimeSchedule;
            if (schedule != null) {
               schedule.setCalendarType(CalendarType.Chinese);
            }
         }
      }

      // If neither toggle id is checked, nothing changes, but the redraw still runs.
      this.updateUi();
   }

   public final OneTimeEventBinding getBinding() {
      OneTimeEventBinding currentBinding = this.binding;
      // Throws NullPointerException outside the view lifetime, when binding is null.
      Intrinsics.checkNotNull(currentBinding);
      return currentBinding;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   @NotNull
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without attaching to the container; the fragment system adds the returned root
      // itself.
      this.binding = OneTimeEventBinding.inflate(inflater, container, false);
      Function1<Reminder, Unit> onStateChanged = reminder -> onSettingsChanged$lambda$5(this, reminder);
      // Observed with the view's lifecycle owner, so the observer is removed when the view is
      // destroyed and never touches a cleared binding.
      this.getViewModel().state.observe(this.getViewLifecycleOwner(), new ObserverAdapter(onStateChanged));
      this.getBinding().timeZoneButtonOneTime.setOnClickListener(v -> onCreateView$lambda$2(this, v));
      // The banner ad loads only when the user has neither purchased nor devMode is on. Otherwise
      // the ad view is set to GONE (8), so it takes no space.
      if (!UtilsPref.purchased && !UtilsPref.devMode) {
         UtilsAd.Companion adUtils = UtilsAd.Companion;
         Resources resources = this.getResources();
         Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
         AdView adView = this.getBinding().adView;
         Intrinsics.checkNotNullExpressionValue(adView, "adView");
         String adUnitId = this.getString(R.string.banner_ad_unit_id);
         Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
         adUtils.createBannerAd(resources, adView, adUnitId, true, this.requireContext());
      } else {
         this.getBinding().adView.setVisibility(8);
      }

      LinearLayout root = this.getBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return (View)root;
   }

   public static final void onCreateView$lambda$2(OnetimeFragment fragment, View view) {
      // Navigates through the navigation controller using the action_to_time_zone action.
      FragmentKt.findNavController(fragment).navigate(R.id.action_to_time_zone);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cleared so the fragment, which can outlive its view, does not keep the destroyed views.
      // getBinding fails from here until the next onCreateView.
      this.binding = null;
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Both toggle buttons run the same handler, which reads the group's checked id rather than
      // which button was clicked.
      this.getBinding().gregorianToggleButtonOneTime.setOnClickListener(v -> onViewCreated$lambda$0(this, v));
      this.getBinding().lunarToggleButtonOneTime.setOnClickListener(v -> onViewCreated$lambda$1(this, v));
      this.getBinding().dateButtonOneTime.setOnClickListener(v -> onViewCreated$lambda$3(this, v));
      this.getBinding().timeButtonOneTime.setOnClickListener(v -> onViewCreated$lambda$4(this, v));
      this.getBinding().nowButtonOneTime.setOnClickListener(v -> onViewCreated$lambda$5(this, v));
      // Fills the views immediately from whatever state already exists.
      this.updateUi();
   }

   public static final void onViewCreated$lambda$0(OnetimeFragment fragment, View view) {
      fragment.applyCalendarType();
   }

   public static final void onViewCreated$lambda$1(OnetimeFragment fragment, View view) {
      fragment.applyCalendarType();
   }

   // Opens the date picker that matches the schedule's calendar type, seeded with the schedule's
   // current date.
   public static final void onViewCreated$lambda$3(OnetimeFragment fragment, View view) {
      Reminder reminder = (Reminder)fragment.getViewModel().state.getValue();
      Schedule schedule;
      CalendarType calendarType;
      if (reminder != null && (schedule = reminder.oneTimeSchedule) != null) {
         calendarType = schedule.getCalendarType();
      } else {
         calendarType = null;
      }

      // Gregorian schedules use the plain picker with Ok, Cancel and Now buttons.
      if (calendarType == CalendarType.Gregorian) {
         Object value = fragment.getViewModel().state.getValue();
         // Requires a reminder with a one-time schedule; otherwise checkNotNull throws
         // NullPointerException.
         Intrinsics.checkNotNull(value);
         OnetimeSchedule oneTimeSchedule = ((Reminder)value).oneTimeSchedule;
         Intrinsics.checkNotNull(oneTimeSchedule);
         LocalDate date = oneTimeSchedule.getZonedDateTime().toLocalDate();
         Set buttons = ArraysKt.toSet(new DatePickerOptions.DatePickerButton[]{DatePickerOptions.DatePickerButton.Ok, DatePickerOptions.DatePickerButton.Cancel, DatePickerOptions.DatePickerButton.Now});
         Context context = fragment.requireContext();
         Intrinsics.checkNotNull(date);
         GregorianDateListener listener = new GregorianDateListener(fragment);
         new DatePickerDialog(context, date, buttons, listener).show();
      } else {
         Object value = fragment.getViewModel().state.getValue();
         Intrinsics.checkNotNull(value);
         OnetimeSchedule oneTimeSchedule = ((Reminder)value).oneTimeSchedule;
         Intrinsics.checkNotNull(oneTimeSchedule);
         LocalDate date = oneTimeSchedule.getZonedDateTime().toLocalDate();
         LunarCalendarData.Companion lunarCalendar = LunarCalendarData.Companion;
         Intrinsics.checkNotNull(date);
         // The stored Gregorian date is converted with fromLocalDate so the lunar picker opens on
         // the same day.
         ChineseCalendar chineseCalendar = lunarCalendar.fromLocalDate(date);
         Set buttons = ArraysKt.toSet(new ChineseDatePickerOptions.ChineseDatePickerButton[]{ChineseDatePickerOptions.ChineseDatePickerButton.Ok, ChineseDatePickerOptions.ChineseDatePickerButton.Cancel, ChineseDatePickerOptions.ChineseDatePickerButton.Now});
         Context context = fragment.requireContext();
         ChineseDateListener listener = new ChineseDateListener(fragment);
         new ChineseDatePickerDialog(context, chineseCalendar, buttons, listener).show();
      }
   }

   // Opens the time picker on the schedule's current local time, and TimePickedListener writes the
   // result back. Without a reminder and schedule, checkNotNull throws NullPointerException.
   public static final void onViewCreated$lambda$4(OnetimeFragment fragment, View view) {
      Object value = fragment.getViewModel().state.getValue();
      Intrinsics.checkNotNull(value);
      OnetimeSchedule oneTimeSchedule = ((Reminder)value).oneTimeSchedule;
      Intrinsics.checkNotNull(oneTimeSchedule);
      LocalTime time = oneTimeSchedule.getZonedDateTime().toLocalTime();
      Context context = fragment.requireContext();
      Intrinsics.checkNotNull(time);
      TimePickedListener listener = new TimePickedListener(fragment);
      new TimePickerDialog(context, time, listener).show();
   }

   // Resets the schedule to the current instant in the device's default zone. It replaces both the
   // date-time and the stored zone id string, then redraws.
   public static final void onViewCreated$lambda$5(OnetimeFragment fragment, View view) {
      Reminder reminder = (Reminder)fragment.getViewModel().state.getValue();
      if (reminder != null) {
         OnetimeSchedule schedule = reminder.oneTimeSchedule;
         if (schedule != null) {
            schedule.setZonedDateTime(ZonedDateTime.now());
            schedule.setZoneIdString(ZoneId.systemDefault().getId());
         }
      }

      fragment.updateUi();
   }
}
