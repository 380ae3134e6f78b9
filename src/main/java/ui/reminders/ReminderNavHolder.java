package ui.reminders;

import org.jetbrains.annotations.NotNull;
import androidx.navigation.NavDirections;
import com.talvevik.talvevik.ViewModelFactories;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Gives access to the two global navigation actions. Both getters delegate to
 * ViewModelFactories.factory, so they match the other holders.
 */
public final class ReminderNavHolder {

  @NotNull

  public static final ReminderNavHolder.Companion companion = new ReminderNavHolder.Companion((DefaultConstructorMarker)null);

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
      return ViewModelFactories.factory.createPrimaryFactory();
    }

    @NotNull
    public final NavDirections getGlobalActionSecond() {
      return ViewModelFactories.factory.createSecondaryFactory();
    }
  }
}
