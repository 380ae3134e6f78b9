/*
 * Wraps DefaultSchedules.getDefaults() as a no-argument Kotlin function; every invoke call returns
 * that method's result.
 */
package app.schedule;

import kotlin.jvm.functions.Function0;

public final class ScheduleProviderOne implements Function0 {
   public ScheduleProviderOne() {
   }

   @Override
   public final Object invoke() {
      return DefaultSchedules.getDefaults();
   }

   public ScheduleProviderOne(int i) {
   }
}
