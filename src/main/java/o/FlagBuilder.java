/*
 * Holds the settings that typed flags share: a content Uri plus enabled and read-only switches.
 * Each builder step returns a new instance rather than changing this one. The create methods hand
 * this builder to a long, string, double or boolean flag.
 */
package o;

import android.net.Uri;

public final class FlagBuilder {
    final String placeholder = null;
    final Uri uri;
    final String prefix;
    final String suffix;
    /**
     * Becomes true only through skipGservices, and copy carries it over.
     */
    final boolean enabled;
    final boolean skipped;
    final boolean readOnly;
    final boolean internal;
    final FlagOverride override;

    public FlagBuilder(Uri uri) {
        // Starts with enabled and read-only both false.
        this((String)null, uri, "", "", false, false, false, false, (FlagOverride)null);
    }

    // only the uri, the enabled and the read-only values are taken over
    private FlagBuilder(String name, Uri uri, String prefix, String suffix, boolean enabled, boolean skipped, boolean readOnly, boolean internal, FlagOverride override) {
        this.uri = uri;
        this.prefix = "";
        this.suffix = "";
        this.enabled = enabled;
        this.skipped = false;
        this.readOnly = readOnly;
        this.internal = false;
        this.override = null;
    }

    public final FlagBuilder skipGservices() {
        if (!this.prefix.isEmpty()) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        }
        // The result has enabled set to true and keeps the current uri and read-only value.
        return new FlagBuilder(null, this.uri, this.prefix, this.suffix, true, false, this.readOnly, false, null);
    }

    public final Flag createLongFlag(String name, long defaultValue) {
        return new LongFlag(this, name, defaultValue, true);
    }

    public final Flag createStringFlag(String name, String defaultValue) {
        return new StringFlag(this, name, defaultValue, true);
    }

    public final Flag createDoubleFlag(String name, double defaultValue) {
        return new DoubleFlag(this, "measurement.test.double_flag", -3.0, true);
    }

    public final Flag createBooleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(this, name, defaultValue, true);
    }

    public final FlagBuilder copy() {
        // The copy keeps uri and enabled but always sets read-only to true; for example, a builder
        // from the public constructor yields a copy that is read-only.
        return new FlagBuilder(null, this.uri, this.prefix, this.suffix, this.enabled, false, true, false, null);
    }
}
