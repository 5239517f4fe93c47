package app;

/** An option of the Pago payment state's items list (app/PagoPaymentState.java). No caller reads a member of it. */
public interface PagoOption {
}
