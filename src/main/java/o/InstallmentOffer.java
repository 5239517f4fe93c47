package o;

/** An instalment offer as the instalment row shows it: its label and its number of instalments. */
public interface InstallmentOffer {
    String getLabel();

    Number getInstallmentCount();

    // The hidden call route that the instalment row reads the offer's amount through; it needs the hidden tables.
    static Object dispatch(Object[] args, int first, int second, int salt) {
        HiddenTable.missing("InstallmentOffer.dispatch");
        return null; // not reached: missing() throws
    }
}
