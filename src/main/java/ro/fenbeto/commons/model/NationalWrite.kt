/*
 * Passes both strings and the NATIONAL format to NumberFormatter.getInstance().format and returns
 * that string.
 */
package ro.fenbeto.commons.model

import domain.NumberFormats
import domain.NumberFormatter

object NationalWrite : (String, String) -> String {
    override fun invoke(p1: String, p2: String): String {
        return NumberFormatter.Companion.getInstance().format(p1, p2, NumberFormats.Format.NATIONAL)
    }
}
