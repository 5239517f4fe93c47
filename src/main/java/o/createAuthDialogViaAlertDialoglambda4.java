package o;

/** The value that the log encoder setApproved writes; the encoder only casts to it. */
public final class createAuthDialogViaAlertDialoglambda4 {
}
