/*
 * Marks a parameter with a confirmation flag that can be read by reflection at run time. enabled
 * is false unless set.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(ElementType.PARAMETER)
public @interface ShowConfirmation {
    boolean enabled() default false;
}
