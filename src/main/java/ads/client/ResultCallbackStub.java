/*
 * Turns each remote y7 result into a T4.j_2 built from the value's Y, Z and i0 fields and passes
 * it to the callback's a(). e() reports whether no callback was supplied.
 */
package ads.client;

public final class ResultCallbackStub extends W0_2 {
    @k.Q_2
    public final T4.v_2 callback;

    public ResultCallbackStub(@k.Q_2 T4.v_2 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean e() {
        return this.callback == null;
    }

    @Override
    public final void y7(z2_2 value) {
        T4.v_2 current = this.callback;
        if (current != null) {
            int i = value.Y;
            current.a(new T4.j_2(i, value.Z, value.i0));
        }
    }
}
