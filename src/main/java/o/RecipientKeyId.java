/*
 * Holds three nullable Boolean values, each with its own getter and setter. Every constructor
 * starts all three at null whatever arguments are passed. Values change only through the setters,
 * and a getter returns null until its setter has been called.
 */
package o;

public final class RecipientKeyId
{
    private Boolean items;
    private Boolean rawCounter;
    private Boolean encodedCount;
    
    public RecipientKeyId(final byte b) {
        this(null, null, null);
    }
    
    /**
     * The parameters are not assigned, so passing true or false here still leaves each field null.
     */
    public RecipientKeyId(final Boolean items, final Boolean rawCounter, final Boolean encodedCount) {
        this.items = null;
        this.rawCounter = null;
        this.encodedCount = null;
    }
    
    public final void setRawCounter(final Boolean rawCounter) {
        this.rawCounter = rawCounter;
    }
    
    public final void setItems(final Boolean items) {
        this.items = items;
    }
    
    public final void setEncodedCount(final Boolean encodedCount) {
        this.encodedCount = encodedCount;
    }
    
    public final Boolean getRawCounter() {
        return this.rawCounter;
    }
    
    public final Boolean getItems() {
        return this.items;
    }
    
    public final Boolean getEncodedCount() {
        return this.encodedCount;
    }
    
    /**
     * Chains through the byte constructor to the three-argument one, so it also yields all-null
     * fields.
     */
    public RecipientKeyId() {
        this((byte) 0);
    }
}
