/*
 * Used as a suspend function of a scope, it passes a value built from BooleanValues.read(true) to
 * the parser's lateinit target.
 */
package o

import kotlinx.coroutines.CoroutineScope
import o.ASN1OctetStringParser
import ro.fenbeto.commons.model.PanAndCvvModel

internal class ReadSuspendFunction(private val write: ASN1OctetStringParser) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        read(scope)
    }

    suspend fun read(scope: CoroutineScope) {
        // A null target means the lateinit property was never set, so this fails the same way that
        // reading an unset lateinit would.
        val read = ASN1OctetStringParser.write(write)
            ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
        read.read(BooleanValues.read(true))
    }
}
