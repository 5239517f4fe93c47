/*
 * Supplies a factory for WorkManagerConfiguration that looks up PagoDb in the scope and passes it
 * to DatabaseModule.bindDiagnostics; ReadLambda21 asks the scope for this type.
 */
package o

import app.pago.rca.data.db.PagoDb
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds a [WorkManagerConfiguration] from the [PagoDb] held by the scope.
 */
internal object ReadLambda3 : Lambda<WorkManagerConfiguration> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, WorkManagerConfiguration> {
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): WorkManagerConfiguration = DatabaseModule.bindDiagnostics(
        scope.RemoteActionCompatParcelizer(PagoDb::class, null, null)
    )
}
