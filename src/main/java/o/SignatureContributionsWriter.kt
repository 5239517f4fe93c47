/*
 * Sends two updates, in order, to the callback obtained from signature.access001(): first one
 * built from the decimal and label, then one built from the text. invoke only forwards to write.
 */
package o

import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

internal class SignatureContributionsWriter( private val signature: SignatureSpiecNR256) :
    Lambda<Unit>(3), Function3<BigDecimal, String, String, Unit> {
    override fun invoke(p1: BigDecimal, p2: String, p3: String) {
        write(p1, p2, p3)
    }

    fun write(decimal: BigDecimal, label: String, text: String) {
        signature.access001().invoke(
            KeyFactorySpiXDH.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer_2(decimal, label)
        )
        signature.access001()
            .invoke(KeyFactorySpiXDH.RemoteActionCompatParcelizer.read(text))
    }

}
