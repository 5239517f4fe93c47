/*
 * Runtime-visible parameter annotation that marks an encoded part; its type defaults to binary.
 */
package app;

@java.lang.annotation.Target(java.lang.annotation.ElementType.PARAMETER)
@java.lang.annotation.Documented
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EncodedPart {
  String type() default "binary";
}
