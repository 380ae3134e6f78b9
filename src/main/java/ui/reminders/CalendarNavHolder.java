package ui.reminders;

import Bd.NotNull;
import X1.NavDirections;
import com.talvevik.talvevik.ViewModelFactories;
import gc.DefaultConstructorMarker;

/**
 * Same two global actions as ReminderNavHolder, also delegated to ViewModelFactories.companion.
 */
public final class CalendarNavHolder {

  @NotNull

  public static final CalendarNavHolder.Companion companion = new CalendarNavHolder.Companion((DefaultConstructorMarker)null);

  public static final class Companion {

    public Companion() {
    }

    /**
     * The marker argument is ignored and may be null.
     */
    public Companion(DefaultConstructorMarker marker) {
    }

    @NotNull
    public final NavDirections getGlobalActionFirst() {
      return ViewModelFactories.companion.getGlobalActionFirst();
    }

    @NotNull
    public final NavDirections getGlobalActionSecond() {
      return ViewModelFactories.companion.getGlobalActionSecond();
    }
  }
}
