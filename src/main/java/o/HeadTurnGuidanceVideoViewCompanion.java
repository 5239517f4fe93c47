/*
 * Holds a SharedModule and a SettingsModule, each returned unchanged by its getter of the same
 * name.
 */
package o;

public final class HeadTurnGuidanceVideoViewCompanion {
    private SharedModule sharedModule;
    private SettingsModule settingsModule;

    public final SharedModule sharedModule() {
        return this.sharedModule;
    }

    public final SettingsModule settingsModule() {
        return this.settingsModule;
    }
}
