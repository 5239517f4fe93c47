package domain;

/** Which card the payment presentment screens show: a payment card, none available, or all cards added. */
public enum PresentmentCardType {
    PAYMENT_CARD_TYPE,
    NO_PAYMENT_CARD_AVAILABLE_TYPE,
    ALL_CARDS_ADDED
}
