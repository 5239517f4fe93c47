/*
 * Pairs an integer code with a message string, both fixed at construction and exposed through
 * getters; the message may be null.
 */
package o;

public final class CodeMessagePair {
    private final int code;
    private final String message;

    public CodeMessagePair(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
