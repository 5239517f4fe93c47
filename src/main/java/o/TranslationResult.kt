package o

/** The answer to a translation that a hosted web module asked for. */
class TranslationResult
