/*
 * Bound property reference whose value comes from calling its getter with no extra arguments; it
 * passes flags 0.
 */
package o;

public class SecondaryTextReference extends BoundPropertyReference {
    public SecondaryTextReference(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature, 0);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }
}
