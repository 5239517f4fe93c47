package o;

/** The settings module that o/HeadTurnGuidanceVideoViewCompanion.java keeps. No caller reads a member of it. */
public interface SettingsModule {
}
