package o;

/** The reverse of a ComparatorBase: compares the two values in the other order. */
final class ApplicationPSReceiver extends ComparatorBase {
    private final ComparatorBase forward;

    ApplicationPSReceiver(ComparatorBase forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return forward.compare(obj2, obj);
    }

    @Override
    public ComparatorBase reverse() {
        return forward;
    }
}
