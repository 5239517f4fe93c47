/*
 * Defines an annotation for parameters only, kept at runtime and included in generated docs,
 * holding one enabled flag that defaults to false.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfirmationError {
    boolean enabled() default false;
}
