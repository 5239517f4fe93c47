/*
 * Mutable holder for a message's color, title and text, each read and written through its own
 * getter and setter. All three fields start as null.
 */
package o;

public final class MessageHolder {
    private MessageColor color;
    private String message;
    private String title;

    /**
     * The no-argument and byte constructors both chain down to the three-argument constructor.
     */
    public MessageHolder() {
        this((byte) 0);
    }

    public MessageHolder(byte b) {
        this(null, null, null);
    }

    public MessageHolder(final MessageColor color, final String title, final String message) {
        this.color = null;
        this.title = null;
        this.message = null;
    }

    public final void setColor(final MessageColor color) {
        this.color = color;
    }

    public final void setMessage(final String s) {
        this.message = s;
    }

    public final void setTitle(final String s) {
        this.title = s;
    }

    public final MessageColor getColor() {
        return this.color;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }
}
