package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a class to use for the annotated type or field.
 */
@Target({ElementType.TYPE, ElementType.FIELD}) @Retention(RetentionPolicy.RUNTIME) public @interface UsesJsonAdapter {

	// Required, since no default is given.
	public Class<?> value();

	// Defaults to true unless set otherwise.
	public boolean nullSafe() default true;
}
