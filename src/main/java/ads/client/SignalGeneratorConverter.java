/*
 * Converter passed to RemoteCreator.load by SignalGeneratorLoader: it casts the loaded object to
 * IBinder, throwing ClassCastException otherwise, and passes it to xs.n9.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.xs;

import remote.BinderConverter;

public final class SignalGeneratorConverter implements BinderConverter {
    @Override // remote.BinderConverter
    public final Object convert(Object obj) {
        return xs.n9((IBinder) obj);
    }

    public SignalGeneratorConverter() {
    }

    /**
     * The argument is ignored; SignalGeneratorLoader uses this form with 0.
     */
    public SignalGeneratorConverter(int ignored) {
    }
}
