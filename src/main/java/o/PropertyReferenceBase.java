/*
 * Base for readable property references: invoking one returns its current value, and its getter is
 * taken from the reflected property that KClassProvider.property builds for this reference.
 */
package o;

import kotlin.reflect.KCallable;

public abstract class PropertyReferenceBase extends ReflectedPropertyReference implements ReadableProperty {
    public PropertyReferenceBase() {
    }

    // The flags argument is ignored; the base always receives 0.
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        // The subclass's flags value never reaches the base.
        super(receiver, owner, name, signature, 0);
    }

    @Override
    protected KCallable computeReflected() {
        return KClassProvider.property(this);
    }

    @Override
    public Object invoke() {
        return getValue();
    }

    @Override
    public PropertyAccess.Getter getter() {
        // The reflected callable must be a ReadableProperty, or this cast throws
        // ClassCastException.
        return ((ReadableProperty) getReflected()).getter();
    }
}
