package o;

/** The shared module that o/HeadTurnGuidanceVideoViewCompanion.java keeps. No caller reads a member of it. */
public interface SharedModule {
}
