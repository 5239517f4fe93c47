/*
 * Property reference with two receivers and none bound. invoke passes both receivers to get, and
 * getter comes from the reflected property. The reflected form itself is built by
 * KClassProvider.property2.
 */
package o;

public abstract class SecondaryTextVisibilityReference extends PropertyReferenceBase implements TwoReceiverProperty {
    public SecondaryTextVisibilityReference() {}

    public SecondaryTextVisibilityReference(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, 0);
    }

    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        return KClassProvider.property2(this);
    }

    @Override
    public Object invoke(Object receiver1, Object receiver2) {
        return get(receiver1, receiver2);
    }

    @Override
    public ReflectedProperty.Getter getter() {
        return ((TwoReceiverProperty)getReflected()).getter();
    }
}
