/*
 * Collects optional settings for a Config through chained setters, then passes itself to the
 * Config constructor in build. The package-private static getters give read access to the stored
 * values.
 */
package common;

public final class ConfigBuilder {
    /**
     * Every field starts null, and only the setters change it; build does not check which fields
     * were set.
     */
    private DataSource dataSource;
    private Boolean enabled;
    private Boolean required;
    private Integer index;
    private String title;
    private String code;
    private String label;
    private String description;
    private Integer limit;
    private Boolean visible;
    private String name;

    /**
     * Each setter stores its argument and returns this so calls can chain; a second call
     * overwrites the first value. Every setter except setLimit accepts null.
     */
    public final ConfigBuilder setName(String str) {
        this.name = str;
        return this;
    }

    public final ConfigBuilder setCode(String str) {
        this.code = str;
        return this;
    }

    public final ConfigBuilder setLabel(String str) {
        this.label = str;
        return this;
    }

    public final ConfigBuilder setTitle(String str) {
        this.title = str;
        return this;
    }

    public final ConfigBuilder setDescription(String str) {
        this.description = str;
        return this;
    }

    public final ConfigBuilder setDataSource(DataSource source) {
        this.dataSource = source;
        return this;
    }

    public final ConfigBuilder setEnabled(Boolean bool) {
        this.enabled = bool;
        return this;
    }

    public final ConfigBuilder setVisible(Boolean bool) {
        this.visible = bool;
        return this;
    }

    public final ConfigBuilder setRequired(Boolean bool) {
        this.required = bool;
        return this;
    }

    public final ConfigBuilder setIndex(Integer num) {
        this.index = num;
        return this;
    }

    // The argument is null-checked, then stored as is.
    public final ConfigBuilder setLimit(Integer num) {
        // On a null argument the NullPointerException is thrown here, before the limit field
        // changes, so an earlier limit is kept.
        num.intValue();
        this.limit = num;
        return this;
    }

    public final Config build() {
        // Hands over the builder itself rather than copies of its values, so Config can read them
        // through the static getters below.
        return new Config(this, null);
    }

    /**
     * These static accessors take the builder as a parameter and return its stored field
     * unchanged, or null if the matching setter was never called or was given null.
     */
    static String getName(ConfigBuilder builder) {
        return builder.name;
    }

    static String getCode(ConfigBuilder builder) {
        return builder.code;
    }

    static String getLabel(ConfigBuilder builder) {
        return builder.label;
    }

    static String getTitle(ConfigBuilder builder) {
        return builder.title;
    }

    static String getDescription(ConfigBuilder builder) {
        return builder.description;
    }

    static Integer getIndex(ConfigBuilder builder) {
        return builder.index;
    }

    static Integer getLimit(ConfigBuilder builder) {
        return builder.limit;
    }

    static Boolean getEnabled(ConfigBuilder builder) {
        return builder.enabled;
    }

    static Boolean getVisible(ConfigBuilder builder) {
        return builder.visible;
    }

    static Boolean getRequired(ConfigBuilder builder) {
        return builder.required;
    }

    static DataSource getDataSource(ConfigBuilder builder) {
        return builder.dataSource;
    }
}
