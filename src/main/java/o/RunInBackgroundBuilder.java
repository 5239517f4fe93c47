/*
 * Collects seven collaborators through fluent with* setters and passes itself to a new
 * BackgroundRun in build(). The package-private static *Of readers give code in package o access
 * to the stored values. A field that is never set stays null, and setting it again replaces the
 * earlier value.
 */
package o;

import app.PluralFormatArgs;

public final class RunInBackgroundBuilder {
    private MatchConfig matchConfig;
    private PinchZoom zoom;
    private StringResources strings;
    private RangeMaximum maximum;
    private PluralFormatArgs pluralArgs;
    private AuthDialogSource authDialogSource;
    private ThreadUtils writer;

    /**
     * Each setter returns this so calls can be chained, for example
     * builder.withZoom(z).withStrings(s).build().
     */
    public final RunInBackgroundBuilder withMaximum(RangeMaximum maximum) {
        this.maximum = maximum;
        return this;
    }

    public final RunInBackgroundBuilder withZoom(PinchZoom zoom) {
        this.zoom = zoom;
        return this;
    }

    public final RunInBackgroundBuilder withAuthDialogSource(AuthDialogSource authDialogSource) {
        this.authDialogSource = authDialogSource;
        return this;
    }

    public final RunInBackgroundBuilder withMatch(MatchConfig matchConfig) {
        this.matchConfig = matchConfig;
        return this;
    }

    public final RunInBackgroundBuilder withStrings(StringResources strings) {
        this.strings = strings;
        return this;
    }

    public final RunInBackgroundBuilder withWriter(ThreadUtils writer) {
        this.writer = writer;
        return this;
    }

    public final RunInBackgroundBuilder withPluralArgs(PluralFormatArgs pluralArgs) {
        this.pluralArgs = pluralArgs;
        return this;
    }

    /**
     * Each call hands this same builder to a new BackgroundRun, so build() can be called more than
     * once.
     */
    public final BackgroundRun build() {
        return new BackgroundRun(this, null);
    }

    /**
     * The readers are package-private and static, so code outside package o can set values but
     * cannot read them back through the builder.
     */
    static RangeMaximum maximumOf(RunInBackgroundBuilder builder) {
        return builder.maximum;
    }

    static PinchZoom zoomOf(RunInBackgroundBuilder builder) {
        return builder.zoom;
    }

    static AuthDialogSource authDialogSourceOf(RunInBackgroundBuilder builder) {
        return builder.authDialogSource;
    }

    static MatchConfig matchConfigOf(RunInBackgroundBuilder builder) {
        return builder.matchConfig;
    }

    static StringResources stringsOf(RunInBackgroundBuilder builder) {
        return builder.strings;
    }

    static ThreadUtils writerOf(RunInBackgroundBuilder builder) {
        return builder.writer;
    }

    static PluralFormatArgs pluralArgsOf(RunInBackgroundBuilder builder) {
        return builder.pluralArgs;
    }
}
