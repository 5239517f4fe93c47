/*
 * Runtime-visible annotation carrying strings; its empty target allows only nested annotation use.
 */
package domain;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ChallengeContentDescription {
    String[] value();
}
