/*
 * Holds a data group hash and two optional Boolean flags, each read and written only through its
 * own getter and setter, and each null until its setter stores a value.
 */
package o;

public final class PostalHolder {
    private Boolean firstFlag = null;
    private DataGroupHash hash = null;
    private Boolean secondFlag = null;

    public PostalHolder(DataGroupHash dataGroupHash, Boolean bool, Boolean bool2) {
    }

    public final void setFirstFlag(Boolean bool) {
        this.firstFlag = bool;
    }

    public final void setSecondFlag(Boolean bool) {
        this.secondFlag = bool;
    }

    public final void setHash(DataGroupHash dataGroupHash) {
        this.hash = dataGroupHash;
    }

    public final Boolean getSecondFlag() {
        return this.secondFlag;
    }

    public final Boolean getFirstFlag() {
        return this.firstFlag;
    }

    public final DataGroupHash getHash() {
        return this.hash;
    }

    /**
     * Both shorter constructors chain down to the three-argument one.
     */
    public PostalHolder() {
        this((byte) 0);
    }

    public PostalHolder(byte b) {
        this(null, null, null);
    }
}
