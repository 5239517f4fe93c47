/*
 * Deprecated method annotation retained at run time, carrying one required Lifecycle.Event value
 * that can be read by reflection.
 */
package o;

import androidx.lifecycle.Lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface LifecycleEventHandler {
    Lifecycle.Event event();
}
