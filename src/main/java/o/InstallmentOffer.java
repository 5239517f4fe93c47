package o;

/** An instalment offer as the instalment row shows it: its label and its number of instalments. */
public interface InstallmentOffer {
    String getLabel();

    Number getInstallmentCount();
}
