/*
 * Keeps one entry's state: a value and a boolean flag in holder objects made by
 * CredentialProviderPlayServicesImplonClearCredential4.read, plus a node of type V, a key, an id
 * and two long positions. The holders are read through a cast and written through read(value).
 * valueFromNode computes a value from the current node with the function that nodeFactory.read()
 * returns, apart from the stored value.
 */
package o;

public final class ValueNodeHolder<T, V extends moveFrom> {
    private final pushRemoveNode<T, V> nodeFactory;
    private final T key;
    private final long id;
    private final kotlin.jvm.functions.Function0<kotlin.Unit> onRemove;

    private final CreatePublicKeyCredentialException valueHolder;
    private V node;
    private long first;
    private long last;
    private final CreatePublicKeyCredentialException flag;

    public ValueNodeHolder(T initialValue, pushRemoveNode<T, V> nodeFactory, V initialNode, long initialFirst, T key, long id, kotlin.jvm.functions.Function0<kotlin.Unit> onRemove) {
        this.nodeFactory = nodeFactory;
        this.key = key;
        this.id = id;
        this.onRemove = onRemove;

        this.valueHolder = CredentialProviderPlayServicesImplonClearCredential4.read(initialValue);
        this.node = recordGrouplessCallSourceInformationEnd.IconCompatParcelizer(initialNode);
        this.first = initialFirst;
        // last stays at Long.MIN_VALUE until setLast is called, while first takes the
        // constructor's value.
        this.last = Long.MIN_VALUE;
        // The flag starts true, and clearFlag is the only path here that sets it false.
        this.flag = CredentialProviderPlayServicesImplonClearCredential4.read(true);
    }

    public final T getValue() {
        return (T) ((CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0) valueHolder).read();
    }

    public final boolean getFlag() {
        return (Boolean) ((CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0) flag).read();
    }

    public final T valueFromNode() {
        return nodeFactory.read().invoke(node);
    }

    public final void remove() {
        // The flag is cleared before onRemove runs, so the callback already sees it false.
        clearFlag();
        onRemove.invoke();
    }

    public final void setValue(T value) {
        valueHolder.read(value);
    }

    public final void clearFlag() {
        flag.read(false);
    }

    public final void setNode(V node) {
        this.node = node;
    }

    public final void setFirst(long first) {
        this.first = first;
    }

    public final void setLast(long last) {
        this.last = last;
    }

    public final V getNode() {
        return node;
    }

    public final long getId() {
        return this.id;
    }

    public final long getFirst() {
        return first;
    }

    public final long getLast() {
        return last;
    }
}
