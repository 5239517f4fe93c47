package o;

/**
 * The value that {@link NetworkTypeHolder} reads from its flag implementation.
 */
public interface withUpdateInterval {
    boolean IconCompatParcelizer();
}
