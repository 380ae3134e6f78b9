/*
 * Wraps ScheduleDefaults.getDefaults() as a no-argument Kotlin function; every invoke call returns
 * that method's result.
 */
package app.schedule;

import kotlin.jvm.functions.Function0;

public final class ScheduleProviderThree implements Function0 {
   public ScheduleProviderThree() {
   }

   @Override
   public final Object invoke() {
      return ScheduleDefaults.getDefaults();
   }

   public ScheduleProviderThree(int i) {
   }
}
