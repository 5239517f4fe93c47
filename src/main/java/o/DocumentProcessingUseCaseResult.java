package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface DocumentProcessingUseCaseResult {
    String value() default "";

    // The same JSON name, as the callers that name it name, key, stepIndex or RemoteActionCompatParcelizer give it.
    String name() default "";

    String key() default "";

    String stepIndex() default "";

    String RemoteActionCompatParcelizer() default "";

    // Defaults to an empty array when no alternates are given.
    String[] alternates() default {};
}
