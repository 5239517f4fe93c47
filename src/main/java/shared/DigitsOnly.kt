package shared

/** The digits of this text, in order, with every other character left out. */
fun String.digitsOnly(): String = filter { it.isDigit() }
