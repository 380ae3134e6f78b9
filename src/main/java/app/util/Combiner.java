package app.util;

import androidx.annotation.Nullable;

/**
 * Combines two values into a new value of the first type.
 */
public interface Combiner<TInput, TResult> {

    /**
     * Combines the accumulated value with a result.
     */
    @Nullable TInput combine(TInput accumulator, TResult result);
}
