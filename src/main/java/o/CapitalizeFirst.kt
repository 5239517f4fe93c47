/*
 * Uppercases the first character, so "abc" gives "Abc"; an empty string is returned unchanged.
 */
package o

internal object CapitalizeFirst : (String) -> CharSequence {
    override fun invoke(str: String) = if (str.isNotEmpty())
        "${str[0].uppercaseChar()}${str.substring(1)}"
    else
        str

}
