package o;

/**
 * The log value that {@link GoogleIdTokenParsingException} writes (fields identifiedLanguage).
 */
public final class setCheckedIconMarginResource {
}
