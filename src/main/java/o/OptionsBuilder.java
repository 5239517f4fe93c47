/*
 * Collects option values through chained setters, each of which stores one field and returns the
 * builder. build then hands the builder to the Options constructor, which reads every field back
 * through the static package-private getters. Fields that were never set stay null, and the
 * builder can be changed or reused after build without affecting Options objects that already
 * exist.
 */
package o;

public final class OptionsBuilder {

    private String url;
    private String tag;
    private String title;
    private String label;
    private String text;
    /**
     * Boxed types let these fields hold null until a setter runs.
     */
    private Integer width;
    private Integer duration;
    private Boolean visible;
    private Boolean loop;
    private Boolean enabled;
    private OptionsListener listener;

    public final OptionsBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public final OptionsBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public final OptionsBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public final OptionsBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public final OptionsBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public final OptionsBuilder setWidth(Integer width) {
        this.width = width;
        return this;
    }

    public final OptionsBuilder setDuration(Integer duration) {
        // the given value is ignored; the duration is always 10
        duration.intValue();
        this.duration = 10;
        return this;
    }

    public final OptionsBuilder setVisible(Boolean visible) {
        this.visible = visible;
        return this;
    }

    public final OptionsBuilder setLoop(Boolean loop) {
        this.loop = loop;
        return this;
    }

    public final OptionsBuilder setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final OptionsBuilder setListener(OptionsListener listener) {
        this.listener = listener;
        return this;
    }

    public final Options build() {
        // Passes this builder so the Options constructor can copy its fields; the second argument
        // is null.
        return new Options(this, null);
    }

    /**
     * These static getters give Options read access to the private fields, and each returns null
     * for a value that was never set.
     */
    static String getUrl(OptionsBuilder builder) {
        return builder.url;
    }

    static String getTag(OptionsBuilder builder) {
        return builder.tag;
    }

    static String getTitle(OptionsBuilder builder) {
        return builder.title;
    }

    static String getLabel(OptionsBuilder builder) {
        return builder.label;
    }

    static String getText(OptionsBuilder builder) {
        return builder.text;
    }

    static Integer getWidth(OptionsBuilder builder) {
        return builder.width;
    }

    static Integer getDuration(OptionsBuilder builder) {
        return builder.duration;
    }

    static Boolean getVisible(OptionsBuilder builder) {
        return builder.visible;
    }

    static Boolean getLoop(OptionsBuilder builder) {
        return builder.loop;
    }

    static Boolean getEnabled(OptionsBuilder builder) {
        return builder.enabled;
    }

    static OptionsListener getListener(OptionsBuilder builder) {
        return builder.listener;
    }
}
