/*
 * Holds one fixed instance and returns it from get, so a single object serves as both
 * showProofOfAddressFlowWeb and Dagger Lazy; each read call builds a new wrapper.
 */
package o;

public final class showNfcPermissionFragment<T> implements showProofOfAddressFlowWeb<T>, com.onfido.dagger.Lazy<T> {
    private final T instance;

    static {
        new showNfcPermissionFragment<>(null);
    }

    @Override
    public T get() {
        return this.instance;
    }

    public static <T> showProofOfAddressFlowWeb<T> read(T t) {
        return new showNfcPermissionFragment(showWorkflowFragment.write(t, "instance cannot be null"));
    }

    private showNfcPermissionFragment(T t) {
        this.instance = t;
    }
}
