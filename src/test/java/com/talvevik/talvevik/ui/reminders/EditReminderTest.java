/*
 * Exercises the reminder editor in MainActivity under Robolectric through clicks, back presses and
 * the navigation controller, with no direct database writes. Expected ring times are built from
 * the schedule values held in the activity-scoped ZoneStateViewModel before saving. Each is
 * compared with the next-time text in the Active tab's row, which findRow locates by laying out
 * the page's RecyclerView by hand. Stored reminders are read through the DAO on a worker thread.
 * Before and after every test the activity is destroyed, and the Room singleton is closed and its
 * static field nulled by reflection, so no open instance is left for the next test.
 */
package com.talvevik.talvevik.ui.reminders;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.reminder.data.Reminder;
import app.reminder.vm.ZoneStateViewModel;
import app.schedule.CalendarType;
import app.schedule.ScheduleType;
import app.schedule.YearlySchedule;
import app.utils.LunarCalendarData;
import calendarday.CalendarDayWheelPickerView;
import wheel.DayWheelAdapter;
import app.utils.UtilsDateTime;

import com.talvevik.talvevik.MainActivity;
import com.talvevik.talvevik.R;
import com.talvevik.talvevik.TalvevikApplication;
import com.talvevik.talvevik.room.TalvevikRoomDatabase;

import java.io.File;
import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import ui.reminders.CalendarDayAdapter;

/**
 * The editor and the schedule screens as a user reaches them: the Active tab's add item opens the
 * editor, a radio button opens the schedule screen, and going back to the list saves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = ShadowSelectingSpinner.class)
public class EditReminderTest {
  /**
   * Held so closeDatabase can destroy the activity and launchExtraOpensEditorOnThatReminder can
   * start a second one.
   */
  private ActivityController<MainActivity> controller;
  private MainActivity activity;

  private void start(Intent intent) throws InterruptedException {
    // Exact alarms are allowed before the activity exists; a null intent gives a plain launch.
    ShadowAlarmManager.setCanScheduleExactAlarms(true);
    controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    activity = controller.get();
    idle();
    // Saving looks the reminder up in the list Room loads on its own thread: wait for it.
    waitUntil(() -> activity.getRoomVm().getReminders().getValue() != null);
  }

  @Before
  @After
  public void closeDatabase() throws Exception {
    // A new test object is built per test, so before a test controller is null and only the
    // database part acts.
    if (controller != null) controller.pause().stop().destroy();
    // Reads the private static instance field by reflection, closes it if open, and sets it to
    // null.
    Field field = TalvevikRoomDatabase.class.getDeclaredField("instance");
    field.setAccessible(true);
    TalvevikRoomDatabase db = (TalvevikRoomDatabase) field.get(null);
    if (db != null) db.close();
    field.set(null, null);
  }

  private void idle() {
    // Five steps of 100 ms of looper time, so posts delayed up to half a second run too, not only
    // those due now.
    for (int i = 0; i < 5; i++) shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
  }

  private void waitUntil(BooleanSupplier condition) throws InterruptedException {
    // Up to 100 rounds of a 20 ms real sleep plus idle() while the condition is false. The final
    // assertion makes a condition that never holds fail here rather than later.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      idle();
    }
    assertTrue(condition.getAsBoolean());
  }

  private NavHostFragment host() {
    return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navFragment);
  }

  private int destination() {
    return host().getNavController().getCurrentDestination().getId();
  }

  private Fragment screen() {
    // The fragment showing the current destination.
    return host().getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private void click(int id) {
    activity.findViewById(id).performClick();
    idle();
  }

  private void back() {
    activity.getOnBackPressedDispatcher().onBackPressed();
    idle();
  }

  private List<Reminder> stored() throws Exception {
    TalvevikApplication app = (TalvevikApplication) RuntimeEnvironment.getApplication();
    // Room rejects queries on the main thread, so the synchronous DAO call runs on a single-thread
    // executor and get() blocks until it returns.
    return Executors.newSingleThreadExecutor()
        .submit(() -> app.getDatabase().talvevikDao().getAllRemindersSync()).get();
  }

  /** Opens the editor from the Active tab's add item, types the title and picks a kind. */
  private void openKind(String title, int radioId) {
    // clickMenuItem fires the menu item as a tap would; the editor must then be the destination.
    shadowOf(activity).clickMenuItem(R.id.add);
    idle();
    assertEquals(R.id.add_edit_reminder_fragment, destination());
    ((EditText) activity.findViewById(R.id.titleEdt)).setText(title);
    click(radioId);
  }

  /** Back from the schedule screen to the editor, and from the editor to the list. */
  private void saveAndList() {
    back();
    back();
    assertEquals(R.id.reminder_list, destination());
  }

  /** The Active tab's row with this title, once the list has it. */
  private View row(String title) throws InterruptedException {
    // A one-element array lets the lambda hand the found row out.
    View[] found = new View[1];
    waitUntil(() -> (found[0] = findRow(title)) != null);
    return found[0];
  }

  private View findRow(String title) {
    Fragment home = host().getChildFragmentManager().getPrimaryNavigationFragment();
    ViewPager2 pages = home.requireView().findViewById(R.id.viewPager2);
    // The Active tab is page 0, so the pager is switched there first, without animation.
    if (pages.getCurrentItem() != 0) {
      pages.setCurrentItem(0, false);
      idle();
    }
    // The page fragment tagged "f0" is taken as the Active tab's list; null while it or its view
    // is not there yet makes row keep waiting.
    Fragment active = home.getChildFragmentManager().findFragmentByTag("f0");
    if (active == null || active.getView() == null) return null;
    RecyclerView list = active.getView().findViewById(R.id.recyclerView);
    // Measured and laid out by hand at 1080×5000 px, so rows exist as children without a real
    // layout pass.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 5000);
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView titleView = list.getChildAt(i).findViewById(R.id.titleTv);
      if (titleView != null && title.contentEquals(titleView.getText())) return list.getChildAt(i);
    }
    return null;
  }

  private static String shown(ZonedDateTime time) {
    // Converted to the system zone before formatting, so an expected time built in another zone
    // still matches the row text.
    return UtilsDateTime.Companion.formatMediumDateTime(time.withZoneSameInstant(ZoneId.systemDefault()));
  }

  private Reminder storedWithTitle(String title) throws Exception {
    for (Reminder r : stored()) if (title.equals(r.title)) return r;
    return null;
  }

  /** Next ring at the stored time of day, on the first date from startDate on that fits. */
  private static ZonedDateTime at(LocalDate date, LocalTime time) {
    // Builds the expected moment in the system zone with nanoseconds cleared, for example tomorrow
    // at 09:30:00.
    return ZonedDateTime.of(date, time.withNano(0), ZoneId.systemDefault());
  }

  private void assertListed(String title, ScheduleType type, ZonedDateTime expected) throws Exception {
    // A missing reminder fails on assertNotNull before the row is searched; then the type is
    // checked and the row's next-time text must equal the formatted expectation.
    Reminder reminder = storedWithTitle(title);
    assertNotNull(reminder);
    assertEquals(type, reminder.scheduleType);
    TextView next = row(title).findViewById(R.id.nextTimeTv);
    assertEquals(shown(expected), next.getText().toString());
  }

  @Test
  public void dailyEveryThreeDaysIsStoredAndListed() throws Exception {
    // Spinner position 2 is taken as every three days, so the ring is three days after today. The
    // time of day is read from state before saving, since the test keeps whatever default the
    // schedule has.
    start(null);
    openKind("Water the plants", R.id.dailyRad);
    assertEquals(R.id.dailyFragment, destination());
    ((Spinner) activity.findViewById(R.id.every)).setSelection(2);
    idle();
    LocalTime time = storedState().dailySchedule.getLocalTime();
    saveAndList();
    assertListed("Water the plants", ScheduleType.Daily, at(LocalDate.now().plusDays(3), time));
  }

  private Reminder storedState() {
    // A provider keyed to the activity returns its existing ZoneStateViewModel rather than a new
    // one, so this reads the reminder the schedule screens edit.
    return new androidx.lifecycle.ViewModelProvider(activity)
        .get(app.reminder.vm.ZoneStateViewModel.class).state.getValue();
  }

  @Test
  public void weeklyOnSundayIsStoredAndListed() throws Exception {
    start(null);
    openKind("Team meeting", R.id.weeklyRad);
    assertEquals(R.id.weeklyFragment, destination());
    // Sunday is clicked on and Monday to Friday are clicked off, and Sunday must end checked.
    // TemporalAdjusters.next is strictly after today, so on a Sunday the expected ring is the
    // following Sunday.
    click(R.id.sundayCtv);
    for (int id : new int[] {R.id.mondayCtv, R.id.tuesdayCtv, R.id.wednesdayCtv, R.id.thursdayCtv, R.id.fridayCtv}) {
      click(id);
    }
    assertTrue(((CheckedTextView) activity.findViewById(R.id.sundayCtv)).isChecked());
    LocalTime time = storedState().weeklySchedule.getLocalTime();
    saveAndList();
    LocalDate sunday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY));
    assertListed("Team meeting", ScheduleType.Weekly, at(sunday, time));
  }

  @Test
  public void onetimeTomorrowIsStoredAndListed() throws Exception {
    start(null);
    openKind("Dentist", R.id.onetimeRad);
    assertEquals(R.id.oneTimeReminderFragment, destination());
    // The listeners are built on the fragment and called as the pickers would on Ok, so no picker
    // dialog is shown; the date button must then show tomorrow in long form.
    OnetimeFragment screen = (OnetimeFragment) screen();
    LocalDate tomorrow = LocalDate.now().plusDays(1);
    // What the date and time pickers hand back on Ok.
    new GregorianDateListener(screen).onDateSet(tomorrow);
    new TimePickedListener(screen).onTimeSet(LocalTime.of(9, 30));
    idle();
    assertEquals(UtilsDateTime.Companion.formatLongDate(tomorrow),
        ((TextView) activity.findViewById(R.id.dateBtnOneTime)).getText().toString());
    saveAndList();
    assertListed("Dentist", ScheduleType.Onetime, at(tomorrow, LocalTime.of(9, 30)));
  }

  @Test
  public void onetimeOnTheLunarToggleListsTheLunarDate() throws Exception {
    start(null);
    openKind("Lantern festival", R.id.onetimeRad);
    OnetimeFragment screen = (OnetimeFragment) screen();
    LocalDate tomorrow = LocalDate.now().plusDays(1);
    new GregorianDateListener(screen).onDateSet(tomorrow);
    new TimePickedListener(screen).onTimeSet(LocalTime.of(18, 0));
    // The lunar toggle sets the calendar type to Chinese. The row then shows the lunar form of the
    // time, a newline, and the Gregorian form.
    click(R.id.lunar_toggle_button_one_time);
    assertEquals(CalendarType.Chinese, storedState().oneTimeSchedule.getCalendarType());
    saveAndList();
    ZonedDateTime time = at(tomorrow, LocalTime.of(18, 0));
    TextView next = row("Lantern festival").findViewById(R.id.nextTimeTv);
    assertEquals(LunarCalendarData.Companion.formatShortZonedDateTime(time) + "\n" + shown(time),
        next.getText().toString());
  }

  @Test
  public void monthlyOnTheLastDayChosenInThePicker() throws Exception {
    start(null);
    openKind("Read the meters", R.id.monthlyRad);
    click(R.id.dayTglBtn);
    // The dialog's view tree is searched for the wheel picker; selecting the last-day entry and
    // confirming stores "Last" as the day.
    CalendarDayWheelPickerView picker = findPicker(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    String last = activity.getString(R.string.last_day_of_month);
    picker.secondAdapter.setSelectedPosition(picker.secondAdapter.getPositionOf(last));
    picker.confirmButton.performClick();
    idle();
    assertEquals("Last", storedState().monthlySchedule.getSomeDay());
    LocalTime time = storedState().monthlySchedule.getLocalTime();
    saveAndList();
    LocalDate day = LocalDate.now().with(TemporalAdjusters.lastDayOfMonth());
    // On the last day of a month the ring moves to the next month's last day, for example 31
    // January to 28 or 29 February.
    if (day.equals(LocalDate.now())) day = day.plusMonths(1).with(TemporalAdjusters.lastDayOfMonth());
    assertListed("Read the meters", ScheduleType.Monthly, at(day, time));
  }

  @Test
  public void monthlyOnTheSecondTuesdayChosenInThePicker() throws Exception {
    start(null);
    openKind("Book club", R.id.monthlyRad);
    click(R.id.weekTglBtn);
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    DayWheelAdapter weeks = (DayWheelAdapter) ((RecyclerView) dialog.findViewById(R.id.recyclerView1)).getAdapter();
    DayWheelAdapter days = (DayWheelAdapter) ((RecyclerView) dialog.findViewById(R.id.recyclerView2)).getAdapter();
    // The entries at index 1 of the week names and the weekday short names are chosen; the
    // expected date below treats them as second and Tuesday.
    weeks.setSelectedPosition(weeks.indexOf(LunarCalendarData.Companion.getWeekNames(activity).get(1)));
    days.setSelectedPosition(days.indexOf(LunarCalendarData.Companion.getWeekdayShortNames().get(1)));
    dialog.findViewById(R.id.okBtn).performClick();
    idle();
    LocalTime time = storedState().monthlySchedule.getLocalTime();
    saveAndList();
    ZonedDateTime day = at(LocalDate.now().with(TemporalAdjusters.dayOfWeekInMonth(2, DayOfWeek.TUESDAY)), time);
    // If this month's second Tuesday at that time has passed (say the run is on the 20th), next
    // month's second Tuesday is expected.
    if (day.isBefore(ZonedDateTime.now())) {
      day = at(LocalDate.now().plusMonths(1).with(TemporalAdjusters.dayOfWeekInMonth(2, DayOfWeek.TUESDAY)), time);
    }
    assertListed("Book club", ScheduleType.Monthly, day);
  }

  private static CalendarDayWheelPickerView findPicker(View view) {
    // Depth-first search returning the first match, or null when the tree has none.
    if (view instanceof CalendarDayWheelPickerView) return (CalendarDayWheelPickerView) view;
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        CalendarDayWheelPickerView found = findPicker(group.getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void yearlyOnTheFirstOfJanuaryIsStoredAndListed() throws Exception {
    start(null);
    openKind("New year", R.id.yearlyRad);
    assertEquals(R.id.yearlyFragment, destination());
    // No date is picked, so the default date gives a ring on 1 January of next year at the stored
    // time.
    LocalTime time = storedState().yearlySchedule.getLocalTime();
    saveAndList();
    LocalDate newYear = LocalDate.now().with(TemporalAdjusters.firstDayOfNextYear());
    assertListed("New year", ScheduleType.Yearly, at(newYear, time));
  }

  /** Yearly from 16 December 2030 at 08:00; the user picks February and this day in the day picker. */
  private YearlySchedule yearlyInFebruary(String title, String day) throws Exception {
    start(null);
    openKind(title, R.id.yearlyRad);
    // Start and time are fixed in state so expected years are known: the first February after 16
    // December 2030 is in 2031, which has no 29 February, while 2032 does. Month index 1 is taken
    // as February.
    YearlySchedule schedule = storedState().yearlySchedule;
    schedule.setStartDateTime(ZonedDateTime.of(2030, 12, 16, 8, 0, 0, 0, ZoneId.systemDefault()));
    schedule.setLocalTime(LocalTime.of(8, 0));
    click(R.id.dayTglBtn);
    android.app.Dialog dialog = ShadowDialog.getLatestDialog();
    DayWheelAdapter months = (DayWheelAdapter) ((RecyclerView) dialog.findViewById(R.id.date_recycler_view_center)).getAdapter();
    months.select(months.indexOf(LunarCalendarData.Companion.getMonthNames(activity).get(1)));
    DayWheelAdapter days = (DayWheelAdapter) ((RecyclerView) dialog.findViewById(R.id.date_recycler_view_right)).getAdapter();
    days.select(days.indexOf(day));
    dialog.findViewById(R.id.confirm_button).performClick();
    idle();
    saveAndList();
    return (YearlySchedule) storedWithTitle(title).getSchedule();
  }

  @Test
  public void yearlyOnTheLastEntryOfFebruaryRingsOnItsLastDay() throws Exception {
    // The leap-day entry rings on 28 February in 2031. The next ring after 08:01 that day is 29
    // February 2032 at 08:00.
    YearlySchedule schedule = yearlyInFebruary("Tax return",
        RuntimeEnvironment.getApplication().getString(R.string.text_leap_day));
    assertListed("Tax return", ScheduleType.Yearly, at(LocalDate.of(2031, 2, 28), LocalTime.of(8, 0)));
    assertEquals(at(LocalDate.of(2032, 2, 29), LocalTime.of(8, 0)),
        schedule.nextOccurrence(at(LocalDate.of(2031, 2, 28), LocalTime.of(8, 1))));
  }

  @Test
  public void yearlyOnTheTwentyNinthOfFebruaryRingsInTheNextLeapYear() throws Exception {
    // Choosing 29 skips 2031 and rings on 29 February 2032. After it, the next ring is 2036, the
    // next leap year with that date, not 2033.
    YearlySchedule schedule = yearlyInFebruary("Leap party", "29");
    assertListed("Leap party", ScheduleType.Yearly, at(LocalDate.of(2032, 2, 29), LocalTime.of(8, 0)));
    assertEquals(at(LocalDate.of(2036, 2, 29), LocalTime.of(8, 0)),
        schedule.nextOccurrence(at(LocalDate.of(2032, 2, 29), LocalTime.of(8, 1))));
  }

  @Test
  public void customCycleIsStoredAndListed() throws Exception {
    start(null);
    openKind("Stretch the legs", R.id.customizeRad);
    assertEquals(R.id.customFragment, destination());
    click(R.id.addBtn);
    // Start is read from state after the add click and before saving.
    ZonedDateTime start = storedState().customSchedule.getStartDateTime();
    saveAndList();
    // One step of the default 30 minutes from the start.
    assertListed("Stretch the legs", ScheduleType.Custom, start.plusMinutes(30));
  }

  @Test
  public void refreshWithNoReminderInEditKeepsTheStateEmpty() {
    // With no reminder in edit, refresh must leave the state null rather than create one.
    ZoneStateViewModel state = new ZoneStateViewModel();
    state.refresh();
    assertNull(state.getState().getValue());
  }

  @Test
  public void advanceWarningRingsEarlier() throws Exception {
    start(null);
    openKind("Leave for the train", R.id.dailyRad);
    ((EditText) activity.findViewById(R.id.advanceEdt)).setText("10");
    idle();
    LocalTime time = storedState().dailySchedule.getLocalTime();
    saveAndList();
    assertListed("Leave for the train", ScheduleType.Daily, at(LocalDate.now().plusDays(1), time).minusMinutes(10));
  }

  @Test
  public void weekendSwitchOffSkipsTheWeekend() throws Exception {
    start(null);
    // The next two days are the weekend here, whatever day the test runs.
    LocalDate tomorrow = LocalDate.now().plusDays(1);
    // Weekend days are given as ISO numbers (Monday 1 to Sunday 7). If the run is on a Wednesday,
    // Thursday and Friday become the weekend and the ring is expected on Saturday; finally
    // restores 6 and 7, since this setting outlives the test.
    UtilsDateTime.setWeekendDays(java.util.Set.of(tomorrow.getDayOfWeek().getValue(),
        tomorrow.plusDays(1).getDayOfWeek().getValue()));
    try {
      openKind("Open the shop", R.id.dailyRad);
      // Clicking the weekend switch turns weekend ringing off for this reminder.
      click(R.id.remindMeOnWeekendSw);
      LocalTime time = storedState().dailySchedule.getLocalTime();
      saveAndList();
      assertListed("Open the shop", ScheduleType.Daily, at(tomorrow.plusDays(2), time));
    } finally {
      UtilsDateTime.setWeekendDays(java.util.Set.of(6, 7));
    }
  }

  @Test
  public void speaksTheTitle() throws Exception {
    start(null);
    shadowOf(activity).clickMenuItem(R.id.add);
    idle();
    ((EditText) activity.findViewById(R.id.titleEdt)).setText("Feed the cat");
    click(R.id.speakImgBtn);
    // The editor speaks the typed title through TextToSpeech; no kind needs to be chosen.
    assertEquals("Feed the cat", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
  }

  @Test
  public void recordsAVoiceMemo() throws Exception {
    start(null);
    // RECORD_AUDIO is granted so the record button starts recording. Back leaves the schedule
    // screen for the editor, where that button is, and the voice button must then show the
    // recording label.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    openKind("Buy bread", R.id.dailyRad);
    back();
    click(R.id.recordImgBtn);
    assertEquals(activity.getString(R.string.recording_label),
        ((TextView) activity.findViewById(R.id.voiceBtn)).getText().toString());
    // The recorder's temp file, as a device's recorder leaves it: a real one-second clip.
    File temp = new File(activity.getCacheDir(), "temp.3gp");
    // An external command writes a one-second sine tone as AAC into temp.3gp, with its output
    // discarded. The test fails if the command cannot run or exits nonzero.
    assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=duration=1", "-c:a", "aac",
        temp.getAbsolutePath()).redirectOutput(ProcessBuilder.Redirect.DISCARD)
        .redirectErrorStream(true).start().waitFor());
    // The second click stops recording. The voice button then shows a .3gp name, temp.3gp goes
    // away, the clip is non-empty under files/voices, and back from the editor stores that name.
    click(R.id.recordImgBtn);
    String memo = ((TextView) activity.findViewById(R.id.voiceBtn)).getText().toString();
    assertTrue(memo.endsWith(".3gp"));
    waitUntil(() -> !temp.exists());
    File memoFile = new File(new File(activity.getFilesDir(), "voices"), memo);
    assertTrue(memoFile.exists() && memoFile.length() > 0);
    back();
    assertEquals(memo, storedWithTitle("Buy bread").voiceFileName);
  }

  @Test
  public void emptyTitleWithoutKindIsNotSaved() throws Exception {
    start(null);
    // Back from an editor with no title and no kind returns to the list and stores nothing.
    shadowOf(activity).clickMenuItem(R.id.add);
    idle();
    back();
    assertEquals(R.id.reminder_list, destination());
    assertTrue(stored().isEmpty());
  }

  @Test
  public void rowTapOpensEditorWithItsValues() throws Exception {
    start(null);
    openKind("Call mom", R.id.dailyRad);
    saveAndList();
    // Tapping the row's layout view reopens the editor with the saved title and the daily kind
    // checked.
    row("Call mom").findViewById(R.id.layoutView).performClick();
    waitUntil(() -> destination() == R.id.add_edit_reminder_fragment);
    assertEquals("Call mom", ((EditText) activity.findViewById(R.id.titleEdt)).getText().toString());
    assertTrue(((RadioButton) activity.findViewById(R.id.dailyRad)).isChecked());
  }

  @Test
  public void launchExtraOpensEditorOnThatReminder() throws Exception {
    start(null);
    openKind("Take pills", R.id.dailyRad);
    saveAndList();
    int id = storedWithTitle("Take pills").id;
    // The first activity is destroyed before start builds a second from an intent holding the
    // stored id; start replaces controller, so closeDatabase tears down the second.
    controller.pause().stop().destroy();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
        .putExtra("KEY_NAVIGATE_TO_EDIT_REMINDER_ID", id);
    start(intent);
    waitUntil(() -> destination() == R.id.add_edit_reminder_fragment);
    assertEquals("Take pills", ((EditText) activity.findViewById(R.id.titleEdt)).getText().toString());
  }

  @Test
  public void previewListsComingRingTimes() throws Exception {
    start(null);
    openKind("Stretch", R.id.dailyRad);
    // The preview button opens the ring preview with MAX_RING_TIMES items. The first row shows
    // ordinal 1 and the daily schedule's next occurrence after now, formatted without conversion
    // to the system zone.
    click(R.id.top300Btn);
    assertEquals(R.id.ringPreviewFragment, destination());
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    CalendarDayAdapter adapter = (CalendarDayAdapter) list.getAdapter();
    assertEquals(RingPreviewFragment.MAX_RING_TIMES, adapter.getItemCount());
    Reminder reminder = storedState();
    ZonedDateTime first = reminder.dailySchedule.nextOccurrence(ZonedDateTime.now());
    View firstRow = list.getChildAt(0);
    assertEquals("1", ((TextView) firstRow.findViewById(R.id.ordinalTv)).getText().toString());
    assertEquals(UtilsDateTime.Companion.formatMediumDateTime(first),
        ((TextView) firstRow.findViewById(R.id.ringDateTimeTv)).getText().toString());
  }
}
