package o;

public interface AddressValidator {
    boolean isValid();

    boolean isValid(final PagoAddress p0);
}
