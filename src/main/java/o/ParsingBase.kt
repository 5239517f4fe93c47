package o

/** Open base of the string-to-number parsing helpers ([NumberParsing]). */
open class ParsingBase
