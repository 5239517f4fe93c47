/*
 * Annotation for methods that carries an optional string value, empty by default, is kept at
 * runtime for reflection and is included in generated Javadoc.
 */
package core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.METHOD})
@Retention(value=RetentionPolicy.RUNTIME)
@Documented
public @interface MethodTag {
    public String value() default "";
}
