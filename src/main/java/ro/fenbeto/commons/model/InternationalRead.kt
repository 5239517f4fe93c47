/*
 * Passes both strings and the INTERNATIONAL format to NumberFormatter.getInstance().format,
 * returning its result unchanged.
 */
package ro.fenbeto.commons.model

import domain.NumberFormats
import domain.NumberFormatter

object InternationalRead : (String, String) -> String {
    override fun invoke(p1: String, p2: String): String {
        return NumberFormatter.Companion.getInstance().format(p1, p2, NumberFormats.Format.INTERNATIONAL)
    }
}
