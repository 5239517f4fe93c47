package app;

/** A record of the Pago payment state's records list (app/PagoPaymentState.java). No caller reads a member of it. */
public interface PagoRecord {
}
