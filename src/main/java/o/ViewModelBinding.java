/*
 * Binds a parameter to a named view model and can be read at run time. name is required, and
 * shared defaults to false.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(ElementType.PARAMETER)
public @interface ViewModelBinding {
    String name();

    boolean shared() default false;
}
