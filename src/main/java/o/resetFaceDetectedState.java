package o;

/** Kotlin's kotlin.reflect.KMutableProperty under the name that the mutable property reference of o implements. */
public interface resetFaceDetectedState<V> extends kotlin.reflect.KMutableProperty<V> {
}
