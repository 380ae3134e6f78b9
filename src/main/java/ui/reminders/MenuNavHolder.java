package ui.reminders;

import Bd.NotNull;
import X1.NavDirections;
import com.talvevik.talvevik.ViewModelFactories;
import gc.DefaultConstructorMarker;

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
      return ViewModelFactories.companion.getGlobalActionFirst();
    }

    @NotNull
    public final NavDirections getGlobalActionSecond() {
      return ViewModelFactories.companion.getGlobalActionSecond();
    }
  }
}
