/*
 * Kotlin property reference bound to a receiver, where reading the property calls its reflected
 * getter with no arguments.
 */
package o;

public class BoundPropertyReference extends kotlin.jvm.internal.PropertyReference0 {
    public BoundPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }
}
