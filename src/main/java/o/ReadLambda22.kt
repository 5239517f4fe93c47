/*
 * Supplies a factory for PagoDb that hands the scope's Application and ListenersImpl to
 * DatabaseModule.getDatabase.
 */
package o

import android.app.Application
import app.pago.rca.data.db.PagoDb
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds the [PagoDb] from the scope's [Application] and [ListenersImpl].
 */
internal object ReadLambda22 : Lambda<PagoDb> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, PagoDb> {
    /**
     * Both lookups run as arguments, Application first and then ListenersImpl, before getDatabase
     * is called.
     */
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): PagoDb = DatabaseModule.getDatabase(
        scope.RemoteActionCompatParcelizer(Application::class, null, null),
        scope.RemoteActionCompatParcelizer(ListenersImpl::class, null, null)
    )
}
