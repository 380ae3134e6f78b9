/*
 * Hands out the two global navigation directions through one static companion instance; each
 * getter asks ViewModelFactories.factory again on every call, so nothing is cached here and
 * callers get whatever that factory returns at that moment.
 */
package ui.reminders;

import org.jetbrains.annotations.NotNull;
import androidx.navigation.NavDirections;
import com.talvevik.talvevik.ViewModelFactories;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Same two global actions as ReminderNavHolder, also delegated to ViewModelFactories.factory.
 */
public final class CalendarNavHolder {

  @NotNull

  public static final CalendarNavHolder.Companion companion = new CalendarNavHolder.Companion((DefaultConstructorMarker)null);

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }

    @NotNull
    public final NavDirections getGlobalActionFirst() {
      return ViewModelFactories.factory.createPrimaryFactory();
    }

    @NotNull
    public final NavDirections getGlobalActionSecond() {
      return ViewModelFactories.factory.createSecondaryFactory();
    }
  }
}
