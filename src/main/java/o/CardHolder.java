package o;

/**
 * A mutable card holder. The card stays null until setCard, whatever constructor is used.
 */
public final class CardHolder {

    private com.insidesecure.hce.MatrixHCECard card = null;

    public CardHolder(byte b) {
        this(null);
    }

    // The argument is not stored; the card starts out null.
    public CardHolder(com.insidesecure.hce.MatrixHCECard card) {
    }

    public final void setCard(com.insidesecure.hce.MatrixHCECard card) {
        this.card = card;
    }

    public final com.insidesecure.hce.MatrixHCECard getCard() {
        return card;
    }

    public CardHolder() {
        this((byte) 0);
    }
}
