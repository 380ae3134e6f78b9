/*
 * Captures ArrayList<String> as a generic Gson type for jsonToStringList.
 */
package app.reminder.data;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
