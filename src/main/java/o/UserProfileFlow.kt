/*
 * Turns a stream of nullable consent records into UserProfileModel values by collecting the source
 * through UserProfileCollector.
 */
package o

import app.pago.rca.domain.models.UserProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserProfileFlow(
    private val source: Flow<ConsentRecord?>
) : Flow<UserProfileModel> {
    override suspend fun collect(collector: FlowCollector<UserProfileModel>) {
        source.collect(UserProfileCollector(collector))
    }
}
