package app;

/** The base of the options that InputDataAnnotations builds. Declares no members: {@link InputDataAnnotations} calls none. */
public interface OptionBase {
}
