package o;

/**
 * Kotlin's property reference base (kotlin.jvm.internal.PropertyReference) under the name that the property
 * references of o extend.
 */
public abstract class OverlayTextViewCompanion extends kotlin.jvm.internal.PropertyReference {
    public OverlayTextViewCompanion() {
    }

    public OverlayTextViewCompanion(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
