/*
 * Builds a MediaRecorder bound to the given Context in one static call.
 */
package ui.reminders;

import android.content.Context;
import android.media.MediaRecorder;

public final class MediaRecorderFactory {
    public static MediaRecorder create(Context context) {
        return new MediaRecorder(context);
    }
}
