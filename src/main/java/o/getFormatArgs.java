package o;

/**
 * The class that LanguageMapperKt extends; it adds no member of its own.
 */
public class getFormatArgs {
}
