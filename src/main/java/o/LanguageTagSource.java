package o;

/** Gives the IETF language tag of a locale. */
public interface LanguageTagSource {
    String languageTag();
}
