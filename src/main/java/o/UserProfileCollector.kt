/*
 * Wraps a downstream collector, casting each value to ConsentRecord? and passing it on as a
 * UserProfileModel.
 */
package o

import app.pago.rca.domain.models.UserProfileModel
import kotlinx.coroutines.flow.FlowCollector

class UserProfileCollector<T>(
    private val collector: FlowCollector<UserProfileModel>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(UserProfileModel(value as ConsentRecord?))
    }
}
