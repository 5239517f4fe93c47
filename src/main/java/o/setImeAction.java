package o;

/** Argument checks, as the Play services Preconditions make them. */
public final class setImeAction {
    private setImeAction() {
    }

    /** Returns the reference; throws NullPointerException when it is null. */
    public static <T> T IconCompatParcelizer(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
