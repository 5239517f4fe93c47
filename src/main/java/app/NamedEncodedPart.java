/*
 * Runtime-visible parameter annotation for an encoded part with a binary default type, plus an
 * optional message.
 */
package app;

@java.lang.annotation.Target(java.lang.annotation.ElementType.PARAMETER)
@java.lang.annotation.Documented
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface NamedEncodedPart {
  String type() default "binary";
  String message() default "";
}
