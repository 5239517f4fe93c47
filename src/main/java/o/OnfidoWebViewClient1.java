package o;

public final class OnfidoWebViewClient1 {
    public static final int $stable = 0;
    /**
     * Only getEmail reads this field. This class never assigns it, so it starts as null.
     */
    private String email;

    public final String getEmail() {
        return email;
    }
}
