package o

import app.pago.rca.data.db.PagoDb
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds the [WorkDao] from the [PagoDb] held by the scope.
 */
internal object ReadLambda31 : Lambda<WorkDao> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, WorkDao> {
    /**
     * The WorkDao comes from DatabaseModule.bindWorkDao applied to the scope's PagoDb; parameters
     * is unused.
     */
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): WorkDao = DatabaseModule.bindWorkDao(
        scope.RemoteActionCompatParcelizer(PagoDb::class, null, null)
    )
}
