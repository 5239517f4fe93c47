/*
 * Passes CertStatus.Action.Submit to the function returned by the screen's access001 on every
 * invoke.
 */
package o

import kotlin.jvm.internal.Lambda

internal class StatsActionLambda(
    private val stats: BeneficiariesScreen
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        perform()
    }

    fun perform() {
        stats.access001()
            .invoke(CertStatus.Action.Submit)
    }
}
