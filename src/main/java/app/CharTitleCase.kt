/*
 * Returns a character in title case: single-character uppercase forms go through
 * Character.toTitleCase, longer ones keep only their first character uppercase (ß gives "Ss"),
 * except U+0149, which stays fully uppercased.
 */
@file:JvmName("CharTitleCase")

package app

import java.util.Locale

fun titleCase(c: Char): String {
    val srtingSecond: String
    val string = c.toString().uppercase(Locale.ROOT)
    if (string.length <= 1) {
        srtingSecond = Character.toTitleCase(c).toString()
    } else if (c == '\u0149') {
        srtingSecond = string
    } else {
        srtingSecond = string[0].toString() + string.substring(1).lowercase(Locale.ROOT)
    }
    return srtingSecond
}
