/*
 * Immutable holder for one SettingValue, one SettingsMapper, a Long and five Boolean flags. Each
 * value is copied once in the constructor through SettingsBuilder's static accessors, and
 * afterwards can only be read through the getter of the same name.
 */
package app;

public final class Settings {

    public final SettingValue setting() {
        return this.setting;
    }

    public final SettingsMapper mapper() {
        return this.mapper;
    }

    public final Long valueLong() {
        return this.valueLong;
    }

    public final Boolean extraFlag() {
        return this.extraFlag;
    }

    public final Boolean primaryFlag() {
        return this.primaryFlag;
    }

    public final Boolean additionalFlag() {
        return this.additionalFlag;
    }

    public final Boolean tertiaryFlag() {
        return this.tertiaryFlag;
    }

    public final Boolean secondaryFlag() {
        return this.secondaryFlag;
    }

    /**
     * All eight fields are final and are assigned only in the constructor, so their values cannot
     * change after construction.
     */
    private final SettingValue setting;

    private final Long valueLong;
    private final Boolean extraFlag;
    private final Boolean primaryFlag;
    private final Boolean additionalFlag;
    private final Boolean tertiaryFlag;
    private final Boolean secondaryFlag;
    private final SettingsMapper mapper;

    /**
     * Package-private and requires a SettingsBuilderToken, so only code in this package can create
     * instances. The token is never read; only the builder supplies values.
     */
    Settings(
        SettingsBuilder builder,
        SettingsBuilderToken token) {
        this.valueLong = SettingsBuilder.valueLongOf(builder);
        this.setting = SettingsBuilder.settingOf(builder);
        this.primaryFlag = SettingsBuilder.primaryFlagOf(builder);
        this.secondaryFlag = SettingsBuilder.secondaryFlagOf(builder);
        this.tertiaryFlag = SettingsBuilder.tertiaryFlagOf(builder);
        this.mapper = SettingsBuilder.mapperOf(builder);
        this.extraFlag = SettingsBuilder.extraFlagOf(builder);
        this.additionalFlag = SettingsBuilder.additionalFlagOf(builder);
    }
}
