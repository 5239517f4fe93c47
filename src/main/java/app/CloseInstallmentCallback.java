package app;

/** What {@link InstallmentActions#sendCloseInstallment} is given with the installment to close. Declares no members: its users call none. */
public interface CloseInstallmentCallback {
}
