package o

/** A text with its translation, as a hosted web module hands it over to be translated. */
class Translation
