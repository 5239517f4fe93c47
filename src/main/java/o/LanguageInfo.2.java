package o;

/**
 * Declares no fields or methods, only the implicit default constructor.
 */
public final class LanguageInfo {
}
