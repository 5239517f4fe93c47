/*
 * Holds mutable phone entry flags and a phone prefix. Every constructor ends in the four-argument
 * one, which keeps nothing. So a new instance always starts with all four values null, and they
 * change only through the setters.
 */
package o;

public final class PhoneEntryState {
    /**
     * Boolean objects rather than primitives, so null stays distinct from true and false.
     */
    private Boolean phoneVerified = null;
    private Boolean phoneEntered = null;
    private Boolean phoneSubmitted = null;
    private String phonePrefix = null;

    /**
     * The byte argument is unused. This overload only forwards four nulls.
     */
    public PhoneEntryState(byte ignored) {
        this(null, null, null, null);
    }

    // The arguments are not stored; the fields are filled through the setters.
    public PhoneEntryState(Boolean phoneVerified, Boolean phoneEntered, Boolean phoneSubmitted, String phonePrefix) {
    }

    public final void setPhoneEntered(Boolean bool) {
        this.phoneEntered = bool;
    }

    public final void setPhonePrefix(String prefix) {
        this.phonePrefix = prefix;
    }

    public final void setPhoneVerified(Boolean bool) {
        this.phoneVerified = bool;
    }

    public final void setPhoneSubmitted(Boolean bool) {
        this.phoneSubmitted = bool;
    }

    public final Boolean getPhoneVerified() {
        return this.phoneVerified;
    }

    public final Boolean getPhoneSubmitted() {
        return this.phoneSubmitted;
    }

    public final Boolean getPhoneEntered() {
        return this.phoneEntered;
    }

    public final String getPhonePrefix() {
        return this.phonePrefix;
    }

    /**
     * Chains through the byte overload, so the result matches new PhoneEntryState((byte) 0).
     */
    public PhoneEntryState() {
        this((byte) 0);
    }
}
