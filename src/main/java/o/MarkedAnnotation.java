/*
 * Defines a documented, runtime-retained annotation that carries AnnotationMarker as a
 * meta-annotation.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@AnnotationMarker
public @interface MarkedAnnotation {
}
