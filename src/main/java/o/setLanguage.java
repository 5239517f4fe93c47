package o;

/**
 * The interface that LanguageMapperKt implements; it adds no member of its own.
 */
public interface setLanguage {
}
