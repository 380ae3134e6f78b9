package ui.reminders;

import Bd.NotNull;
import X1.ActionOnlyNavDirections;
import X1.NavDirections;
import com.talvevik.talvevik.AppResources;
import com.talvevik.talvevik.ViewModelFactories;
import gc.DefaultConstructorMarker;

/**
 * Factory for the screen's navigation directions.
 */
public final class ReminderNavActions {

  @NotNull

  public static final ReminderNavActions.Companion companion = new ReminderNavActions.Companion((DefaultConstructorMarker)null);

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }

    /**
     * Each getter builds a new ActionOnlyNavDirections from an action id in
     * AppResources.StringIds. There are no arguments, so each call yields equivalent directions.
     */
    @NotNull
    public final NavDirections getNavActionA() {
      return new ActionOnlyNavDirections(AppResources.StringIds.navActionA);
    }

    @NotNull
    public final NavDirections getNavActionB() {
      return new ActionOnlyNavDirections(AppResources.StringIds.navActionB);
    }

    @NotNull
    public final NavDirections getNavActionC() {
      return new ActionOnlyNavDirections(AppResources.StringIds.navActionC);
    }

    @NotNull
    public final NavDirections getNavActionD() {
      return new ActionOnlyNavDirections(AppResources.StringIds.navActionD);
    }

    @NotNull
    public final NavDirections getNavActionE() {
      return new ActionOnlyNavDirections(AppResources.StringIds.navActionE);
    }

    @NotNull
    public final NavDirections getNavActionF() {
      return new ActionOnlyNavDirections(AppResources.StringIds.navActionF);
    }

    @NotNull
    public final NavDirections getNavActionG() {
      return new ActionOnlyNavDirections(AppResources.StringIds.navActionG);
    }

    @NotNull
    public final NavDirections getNavActionH() {
      return new ActionOnlyNavDirections(AppResources.StringIds.navActionH);
    }

    /**
     * The global actions are delegated to ViewModelFactories.companion, so they match the ones
     * returned by the holder classes.
     */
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
