/*
 * When invoked, hands the parser a new FullyDrawnReportAction bound to that same parser.
 */
package o

import o.ASN1OctetStringParser

internal class FullyDrawnReportTask(
    private val write: ASN1OctetStringParser
) : () -> Unit {
    override fun invoke() {
        write.read(FullyDrawnReportAction(write))
    }
}
