/*
 * Hands out the two global navigation directions through one static companion; both getters ask
 * ViewModelFactories.factory again on each call, so nothing is cached and callers get whatever
 * that factory returns.
 */
package ui.reminders;

import org.jetbrains.annotations.NotNull;
import androidx.navigation.NavDirections;
import com.talvevik.talvevik.ViewModelFactories;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MenuNavHolder {

  @NotNull

  public static final MenuNavHolder.Companion companion = new MenuNavHolder.Companion((DefaultConstructorMarker)null);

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
