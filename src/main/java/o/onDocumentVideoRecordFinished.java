package o;

/** Kotlin's kotlin.reflect.KAnnotatedElement under the name that the class references of o extend. */
public interface onDocumentVideoRecordFinished extends kotlin.reflect.KAnnotatedElement {
}
