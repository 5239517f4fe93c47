/*
 * Passes each policies resource on to the wrapped collector while feeding its nested reference,
 * when one exists, into the owning source's digest, so the digest tracks the stream as it is
 * collected.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PolicyFlowCollector(
    private val collector: FlowCollector<Resource<PoliciesResponse>>,
    private val agreement: TravelInsurancePoliciesSource
) : FlowCollector<Resource<PoliciesResponse>> {
    override suspend fun emit(value: Resource<PoliciesResponse>) {
        val step = value
        // Hands the response's reference to the digest, then passes the step on unchanged.
        val value2 = step.data()
        // A null at any level only skips the digest update; the step is still forwarded.
        if (value2 != null) {
            val data = value2.details()
            if (data != null) {
                val item = data.reference()
                if (item != null) {
                    agreement.digest.update(item)
                }
            }
        }
        // Forwarding comes after the update, so downstream sees each step only once the digest has
        // taken its reference.
        collector.emit(step)
    }
}
