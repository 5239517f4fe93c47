package app;

/** The configuration of the UI's indicator; {@link DefaultIndicatorConfig} is its default. Declares no members. */
public interface UiIndicatorConfig {
}
