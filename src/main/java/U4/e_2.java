/*
 * Callback contract that receives one non-null string key and value.
 */
package U4;

import androidx.annotation.NonNull;

public interface e_2 {
    void t(@NonNull String key, @NonNull String value);
}
