package o

/** One location of a `CountryCode`; no caller reads its members. */
class LocaleNameAnnotations
