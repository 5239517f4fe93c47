/*
 * Mutable holder for an HCE card, a name, a value and a Boolean flag, each read and written
 * through its own getter and setter. Whichever constructor is used, every field starts null and is
 * filled only by the setters.
 */
package app;

import com.insidesecure.hce.MatrixHCECard;

public final class CrlOcspRefs {
    private MatrixHCECard card = null;
    private Boolean flag = null;
    private String name = null;
    private String value = null;

    /**
     * The byte is ignored; this just forwards four nulls.
     */
    public CrlOcspRefs(byte b) {
        this(null, null, null, null);
    }

    // The arguments are not stored; the fields are filled through the setters.
    public CrlOcspRefs(MatrixHCECard card, String name, String value, Boolean flag) {}

    public final void setCard(MatrixHCECard card) {
        this.card = card;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public final Boolean getFlag() {
        return this.flag;
    }

    public final MatrixHCECard getCard() {
        return this.card;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public CrlOcspRefs() {
        this((byte) 0);
    }
}
