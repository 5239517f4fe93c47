/*
 * Fluent builder for MatchSettings. Each setter stores one value and returns this, and build hands
 * the builder itself to the MatchSettings constructor, which reads the fields through the static
 * getters. Any value that is not set stays null.
 */
package app;

public final class MatchSettingsBuilder {
    private FrozenList matchA;
    private Distance distance;
    /**
     * Declared as Boolean rather than boolean, so an unset flag stays null rather than false.
     */
    private Boolean flag;
    private FrozenList matchB;
    private TextUtils text;

    public final MatchSettingsBuilder setFlag(Boolean bool) {
        this.flag = bool;
        return this;
    }

    public final MatchSettingsBuilder setDistance(Distance distance) {
        this.distance = distance;
        return this;
    }

    public final MatchSettingsBuilder setText(TextUtils textUtils) {
        this.text = textUtils;
        return this;
    }

    public final MatchSettingsBuilder setMatchA(FrozenList match) {
        this.matchA = match;
        return this;
    }

    public final MatchSettingsBuilder setMatchB(FrozenList match) {
        this.matchB = match;
        return this;
    }

    public final MatchSettings build() {
        return new MatchSettings(this, null);
    }

    /**
     * These package-level static accessors give read access to the private fields without adding
     * instance getters to the builder.
     */
    static Boolean getFlag(MatchSettingsBuilder builder) {
        return builder.flag;
    }

    static Distance getDistance(MatchSettingsBuilder builder) {
        return builder.distance;
    }

    static TextUtils getText(MatchSettingsBuilder builder) {
        return builder.text;
    }

    static FrozenList getMatchA(MatchSettingsBuilder builder) {
        return builder.matchA;
    }

    static FrozenList getMatchB(MatchSettingsBuilder builder) {
        return builder.matchB;
    }
}
