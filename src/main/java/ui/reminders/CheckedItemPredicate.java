/*
 * Kotlin predicate that is true for a DayItem whose checked flag is set, through
 * WeekdayAdapter.isChecked.
 */
package ui.reminders;

import kotlin.jvm.functions.Function1;

public final class CheckedItemPredicate implements Function1<DayItem, Boolean> {

  public CheckedItemPredicate() {
  }

  @Override
  public final Boolean invoke(DayItem it) {
    return WeekdayAdapter.isChecked(it);
  }

}
