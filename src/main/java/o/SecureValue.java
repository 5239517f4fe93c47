/*
 * Holds three strings and exposes projectNumber and value through accessors. formatAppId builds an
 * identifier of the form "1:<projectNumber>:android:<suffix>" from the stored fields.
 */
package o;

public final class SecureValue {
    private final String projectNumber;
    private final String value;
    private final String suffix;

    public final String formatAppId() {
        return "1:" + this.projectNumber + ":android:" + this.suffix;
    }

    public final String projectNumber() {
        return this.projectNumber;
    }

    public final String value() {
        return this.value;
    }

    public SecureValue(String projectNumber, String value, String suffix) {
        this.projectNumber = "";
        this.value = value;
        this.suffix = "";
    }
}
