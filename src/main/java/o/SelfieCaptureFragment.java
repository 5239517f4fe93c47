/*
 * Method annotation kept at run time so that reflection can read it, with a required string
 * element and optional boolean and string elements.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface SelfieCaptureFragment {
  String RemoteActionCompatParcelizer();
  
  boolean IconCompatParcelizer() default false;
  
  String write() default "";
}
