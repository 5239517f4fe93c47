/*
 * When invoked with a Boolean, wraps it in an evidence event and passes that event to the parser's
 * access001 handler.
 */
package o

import o.ASN1OctetStringParser
import o.Evidence

internal class ReportBooleanAction(
    private val write: ASN1OctetStringParser
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        write.access001().invoke(Evidence.IconCompatParcelizer.onMenuItemSelected(value))
    }
}
