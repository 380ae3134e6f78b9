/*
 * Empty TypeToken subclass declared raw, with no type argument given.
 */
package app.reminder.data;

import com.google.gson.reflect.TypeToken;

public final class RawTypeToken extends TypeToken {
}
