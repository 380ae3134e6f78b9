/*
 * Wraps a one-argument function as a LiveData Observer and forwards each emitted value to it.
 * Equality and hashing follow the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.talvevik.talvevik.ui.reminders;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObserverAdapter implements Observer, FunctionAdapter {
   public final Function1 function;

   public ObserverAdapter(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // Equal only to another object that is both an Observer and a FunctionAdapter whose delegate
      // equals this one's. Anything else, including null, gives false.
      boolean isObserver = other instanceof Observer;
      boolean result = true;
      if (isObserver && other instanceof FunctionAdapter) {
         if (!Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate())) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   @NotNull
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      // Hashes the delegate so the result stays consistent with equals.
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      // The function's return value is discarded.
      this.function.invoke(value);
   }
}
