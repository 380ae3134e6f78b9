package type.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import yd.B_2;
import yd.F_2;
import yd.s_2;

/**
 * Usable on type uses and type parameters; the listed kinds are int, long, float, double and
 * boolean.
 */
@F_2(DefaultMarker.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@B_2({s_2.INT, s_2.LONG, s_2.FLOAT, s_2.DOUBLE, s_2.BOOLEAN})
public @interface PrimitiveType {
}
