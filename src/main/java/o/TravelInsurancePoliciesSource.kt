/*
 * Wraps the repository's policies stream so collecting it updates the shared digest, and supplies
 * the base class with a mapper to the travel insurance model and an empty fallback model.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.businessmodel.travelinsurance.model.PolicyModel
import ro.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel

public class TravelInsurancePoliciesSource @InjectConstructor constructor(
    private val source: TravelInsuranceRepository,
    internal val digest: PolicyDigest
) : MappedFlowSource() {
    protected fun toModel(c: PoliciesResponse): TravelInsurancePoliciesModel {
        return TravelInsurancePoliciesMapper.map(c)
    }

    protected fun emptyModel(): TravelInsurancePoliciesModel {
        return TravelInsurancePoliciesModel(emptyList<PolicyModel>(), null)
    }

    /**
     * The unchecked cast throws on null or on any other type, so callers must pass only responses.
     */
    override fun mapData(o1: Any?): Any? {
        return toModel(o1 as PoliciesResponse)
    }

    override fun emptyData(): Any? {
        return emptyModel()
    }

    /**
     * Nothing runs here; the digest updates happen only while the returned flow is collected.
     */
    override fun observe(): Flow<Resource<PoliciesResponse>> {
        return PolicyFlow(source.observePolicies(), this)
    }

    class PolicyFlow(
        private val flow: Flow<Resource<PoliciesResponse>>,
        private val agreement: TravelInsurancePoliciesSource
    ) : Flow<Resource<PoliciesResponse>> {
        /**
         * Each collect call starts its own upstream collection with a new wrapping collector, all
         * sharing this source's digest.
         */
        override suspend fun collect(collector: FlowCollector<Resource<PoliciesResponse>>) {
            flow.collect(PolicyFlowCollector(collector, agreement))
        }
    }
}
