/*
 * Supplies NavDirections through one static companion: eight getters wrap fixed action ids, and
 * two more delegate to ViewModelFactories.factory for the global actions. The companion is the
 * only state, so the getters may be called in any order and as often as needed without affecting
 * one another.
 */
package ui.reminders;

import org.jetbrains.annotations.NotNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.talvevik.talvevik.R;
import com.talvevik.talvevik.ViewModelFactories;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReminderNavActions {

  /**
   * Shared instance through which callers reach every getter.
   */
  @NotNull

  public static final ReminderNavActions.Companion companion = new ReminderNavActions.Companion((DefaultConstructorMarker)null);

  public static final class Companion {

    public Companion() {
    }

    /**
     * The marker parameter is ignored; this constructor does the same as the no-argument one.
     */
    public Companion(DefaultConstructorMarker marker) {
    }

    /**
     * Each getter builds a new ActionOnlyNavDirections from an action id in
     * R.id. There are no arguments, so each call yields equivalent directions.
     */
    @NotNull
    public final NavDirections getNavActionA() {
      return new ActionOnlyNavDirections(R.id.navActionA);
    }

    @NotNull
    public final NavDirections getNavActionB() {
      return new ActionOnlyNavDirections(R.id.navActionB);
    }

    @NotNull
    public final NavDirections getNavActionC() {
      return new ActionOnlyNavDirections(R.id.navActionC);
    }

    @NotNull
    public final NavDirections getNavActionD() {
      return new ActionOnlyNavDirections(R.id.navActionD);
    }

    @NotNull
    public final NavDirections getNavActionE() {
      return new ActionOnlyNavDirections(R.id.navActionE);
    }

    @NotNull
    public final NavDirections getNavActionF() {
      return new ActionOnlyNavDirections(R.id.navActionF);
    }

    @NotNull
    public final NavDirections getNavActionG() {
      return new ActionOnlyNavDirections(R.id.navActionG);
    }

    @NotNull
    public final NavDirections getNavActionH() {
      return new ActionOnlyNavDirections(R.id.navActionH);
    }

    /**
     * The global actions are delegated to ViewModelFactories.factory, so they match the ones
     * returned by the holder classes.
     */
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
