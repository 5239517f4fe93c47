/*
 * Defines an annotation holding one string, kept at runtime so reflection can read it.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CaptureFaceMessage {
    String value();
}
