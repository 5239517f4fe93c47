/*
 * Mutable holder pairing a MatrixHCECard with a nullable Boolean flag, read and written only
 * through plain getters and setters; every constructor leaves both fields null.
 */
package o;

public final class CardCheckState {
    private com.insidesecure.hce.MatrixHCECard card = null;
    private Boolean flag = null;

    /**
     * The byte argument is ignored; the no-argument constructor chains through this overload.
     */
    public CardCheckState(byte marker) {
        this(null, null);
    }

    // The arguments are not stored; both fields start out null.
    public CardCheckState(com.insidesecure.hce.MatrixHCECard card, Boolean flag) {
    }

    public CardCheckState() {
        this((byte) 0);
    }

    public final Boolean getFlag() {
        return this.flag;
    }

    public final void setFlag(Boolean bool) {
        this.flag = bool;
    }

    public final com.insidesecure.hce.MatrixHCECard getCard() {
        return this.card;
    }

    public final void setCard(com.insidesecure.hce.MatrixHCECard cardEntry) {
        this.card = cardEntry;
    }
}
