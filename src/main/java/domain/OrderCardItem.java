package domain;

/** A card as the order card item shows it: its number and its label, the holder's name, the last four digits and whether it is active. */
public interface OrderCardItem {
    String getPan();

    String getPanLabel();

    String getHolderName();

    String getLastFourDigits();

    boolean isActive();
}
