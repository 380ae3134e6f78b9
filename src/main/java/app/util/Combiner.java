package app.util;

import k.Q_2;

/**
 * Combines two values into a new value of the first type.
 */
public interface Combiner<TInput, TResult> {

    /**
     * Combines the accumulated value with a result.
     */
    @Q_2 TInput combine(TInput accumulator, TResult result);
}
