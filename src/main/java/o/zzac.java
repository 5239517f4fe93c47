package o;

/** The value that the log encoder LanguagePairKeys writes; the encoder only casts to it. */
public final class zzac {
}
