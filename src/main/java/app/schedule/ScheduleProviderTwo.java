/*
 * Wraps Schedule.createSerializer() as a no-argument Kotlin function; every invoke call returns
 * that method's result.
 */
package app.schedule;

import kotlin.jvm.functions.Function0;

public final class ScheduleProviderTwo implements Function0 {
   public ScheduleProviderTwo() {
   }

   @Override
   public final Object invoke() {
      return Schedule.createSerializer();
   }

   public ScheduleProviderTwo(int i) {
   }
}
