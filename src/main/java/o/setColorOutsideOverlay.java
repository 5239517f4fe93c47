package o;

/** Kotlin's kotlin.reflect.KClassifier under the name that the class references and type builders of o use. */
public interface setColorOutsideOverlay extends kotlin.reflect.KClassifier {
}
