/*
 * When invoked, sends the fixed peekAvailableContext.read evidence value to the parser's access001
 * handler.
 */
package o

import o.ASN1OctetStringParser
import o.Evidence

internal class ReportUnitAction(private val write: ASN1OctetStringParser) : () -> Unit {
    override fun invoke() {
        write.access001().invoke(Evidence.IconCompatParcelizer.peekAvailableContext.read)
    }
}
