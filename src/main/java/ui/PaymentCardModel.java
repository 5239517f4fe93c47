package ui;

/**
 * What the payment card layout (view_payment_card) shows of a card: its image and logo, title, expiry date and
 * the two subtitles, of which the card says which one applies.
 */
public interface PaymentCardModel {
    String getCardImageUrl();

    String getLogoUrl();

    String getTitle();

    String getExpiryDate();

    /** Whether the first subtitle applies to this card; the second applies otherwise. */
    boolean useFirstSubtitle();

    String getFirstSubtitle();

    String getSecondSubtitle();
}
