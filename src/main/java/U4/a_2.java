/*
 * Builds a request object through the nested builder a_3, whose setters hand strings, key-value
 * pairs and joined lists to the inherited field a and return the builder for chaining. s() then
 * wraps the builder in a new a_2, and the getters d and k return members k and f of a.
 */
package U4;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import k.O_2;

public final class a_2 extends T4.h_2 {
    public a_2(a_3 builder, f_2 marker) {
        super(builder);
    }

    @Override
    @O_2
    public Bundle d() {
        return a.k;
    }

    @O_2
    public String k() {
        return a.f;
    }

    public a_2(T4.a_2 builder) {
        super(builder);
    }

    public static final class a_3 extends T4.a_2 {
        @Override
        @O_2
        public final T4.a_2 b(@O_2 String key, @O_2 String value) {
            // The inherited b is routed through q, so both entry points take one path.
            q(key, value);
            return this;
        }

        @Override
        @O_2
        public final T4.a_2 c(@O_2 String key, @O_2 List list) {
            r(key, list);
            return this;
        }

        @Override
        @O_2
        public final T4.a_2 f() {
            return this;
        }

        @O_2
        public a_3 p(@O_2 String value) {
            a.s(value);
            return this;
        }

        @O_2
        public a_3 q(@O_2 String key, @O_2 String value) {
            a.u(key, value);
            return this;
        }

        // Stores the list as one comma-separated value; a null list is ignored.
        @O_2
        public a_3 r(@O_2 String key, @O_2 List<String> values) {
            // For example, values [x, y] reach a.u as the single string x,y.
            if (values != null) {
                a.u(key, TextUtils.join(",", values));
            }
            return this;
        }

        @O_2
        public a_2 s() {
            return new a_2(this);
        }

        @O_2
        public a_3 t() {
            return this;
        }

        @O_2
        public a_3 u(@O_2 String value) {
            a.i = value;
            return this;
        }
    }
}
