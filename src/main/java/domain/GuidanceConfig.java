package domain;

/** The guidance settings that {@link HapticFeedbackSettings} carry. */
public interface GuidanceConfig {
}
