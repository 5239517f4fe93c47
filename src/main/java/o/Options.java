/*
 * Holds an immutable set of option values: five strings, two Integers, three Booleans and a
 * listener. The package-private constructor copies them once from an OptionsBuilder, and
 * OptionsBuilder.build creates instances this way.
 */
package o;

public final class Options {

    private final String url;
    private final String tag;
    private final String title;
    private final String label;
    private final String text;
    /**
     * The boxed fields stay null for any value the builder never set, and duration is 10 only if
     * setDuration was called; callers that unbox a value, such as getWidth().intValue(), must
     * check for null first.
     */
    private final Integer width;
    private final Integer duration;
    private final Boolean visible;
    private final Boolean loop;
    private final Boolean enabled;
    private final OptionsListener listener;

    public final String getUrl() {
        return this.url;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getText() {
        return this.text;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final Boolean getVisible() {
        return this.visible;
    }

    public final Boolean getLoop() {
        return this.loop;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final OptionsListener getListener() {
        return this.listener;
    }

    /**
     * Each builder value is copied when the object is built, so later setter calls on the same
     * builder do not change it; the listener is the same reference the builder holds.
     */
    Options(OptionsBuilder builder, OptionsHelper callback) {
        this.text = OptionsBuilder.getText(builder);
        this.label = OptionsBuilder.getLabel(builder);
        this.tag = OptionsBuilder.getTag(builder);
        this.url = OptionsBuilder.getUrl(builder);
        this.listener = OptionsBuilder.getListener(builder);
        this.title = OptionsBuilder.getTitle(builder);
        this.enabled = OptionsBuilder.getEnabled(builder);
        this.visible = OptionsBuilder.getVisible(builder);
        this.loop = OptionsBuilder.getLoop(builder);
        this.duration = OptionsBuilder.getDuration(builder);
        this.width = OptionsBuilder.getWidth(builder);
    }
}
