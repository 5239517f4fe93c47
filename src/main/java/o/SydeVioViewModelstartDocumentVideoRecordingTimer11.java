/*
 * Marker annotation kept at runtime and allowed only on type declarations; it has no members, so
 * only its presence carries meaning.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface SydeVioViewModelstartDocumentVideoRecordingTimer11 {
}
