/*
 * Collects update options through chained setters, each of which stores one value and returns this
 * builder. build() hands the builder itself to AppUpdateOptionsImpl. The static package-level
 * accessors let code in the same package read each stored field back from a builder instance.
 * Every field is a reference type and starts as null. Any option that is never set therefore
 * reaches the built object as null, and build() checks none of them.
 */
package o;

import com.google.android.material.imageview.ShapeableImageView;

public final class AppUpdateOptionsBuilder {
    private String appId;
    private Boolean cached;
    private String region;
    private String locale;
    private Integer timeout;
    private Integer priority;
    private ShapeableImageView icon;
    private Boolean enabled;
    private Boolean verbose;
    private String tag;
    private String name;

    public AppUpdateOptionsBuilder() {
        super();
    }

    public final AppUpdateOptionsBuilder setPriority(Integer value) {
        // The mask clears only the sign bit, so a stored priority is never negative. For example,
        // -1 (0xFFFFFFFF) becomes 2147483647, -5 becomes 2147483643, and 7 stays 7. A null
        // argument throws NullPointerException at intValue().
        this.priority = Integer.valueOf(value.intValue() & 0x7FFFFFFF);
        return this;
    }

    /**
     * The second constructor argument is always null here. The builder is passed whole rather than
     * field by field, which is what the static accessors below serve.
     */
    public final AppUpdateOptionsImpl build() {
        return new AppUpdateOptionsImpl(this, null);
    }

    public final AppUpdateOptionsBuilder setLocale(String value) {
        this.locale = value;
        return this;
    }

    public final AppUpdateOptionsBuilder setTimeout(Integer value) {
        this.timeout = value;
        return this;
    }

    public final AppUpdateOptionsBuilder setRegion(String value) {
        this.region = value;
        return this;
    }

    public final AppUpdateOptionsBuilder setName(String value) {
        this.name = value;
        return this;
    }

    public final AppUpdateOptionsBuilder setIcon(ShapeableImageView value) {
        this.icon = value;
        return this;
    }

    public final AppUpdateOptionsBuilder setCached(Boolean value) {
        this.cached = value;
        return this;
    }

    public final AppUpdateOptionsBuilder setEnabled(Boolean value) {
        this.enabled = value;
        return this;
    }

    public final AppUpdateOptionsBuilder setVerbose(Boolean value) {
        this.verbose = value;
        return this;
    }

    public final AppUpdateOptionsBuilder setTag(String value) {
        this.tag = value;
        return this;
    }

    public final AppUpdateOptionsBuilder setAppId(String value) {
        this.appId = value;
        return this;
    }

    /**
     * Each of these static accessors returns the raw field of the given builder, including null
     * for an option that was never set.
     */
    static String getLocale(AppUpdateOptionsBuilder builder) {
        return builder.locale;
    }

    static String getRegion(AppUpdateOptionsBuilder builder) {
        return builder.region;
    }

    static String getName(AppUpdateOptionsBuilder builder) {
        return builder.name;
    }

    static String getTag(AppUpdateOptionsBuilder builder) {
        return builder.tag;
    }

    static String getAppId(AppUpdateOptionsBuilder builder) {
        return builder.appId;
    }

    static Integer getTimeout(AppUpdateOptionsBuilder builder) {
        return builder.timeout;
    }

    static Integer getPriority(AppUpdateOptionsBuilder builder) {
        return builder.priority;
    }

    static Boolean isCached(AppUpdateOptionsBuilder builder) {
        return builder.cached;
    }

    static Boolean isEnabled(AppUpdateOptionsBuilder builder) {
        return builder.enabled;
    }

    static Boolean isVerbose(AppUpdateOptionsBuilder builder) {
        return builder.verbose;
    }

    static ShapeableImageView getIcon(AppUpdateOptionsBuilder builder) {
        return builder.icon;
    }
}
