/*
 * Turns network calls into Flows of Resource values for callers. Every method has the same shape:
 * it hands a lambda to ResourceFlows.fromApiCall, and that lambda calls getNetworkBinding(),
 * inherited from BaseRepository, and forwards its arguments unchanged, mostly to a binding method
 * of the same name. The class keeps no fields of its own, so any shared state lives in the binding
 * or in BaseRepository.
 */
package app

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm

/** Runs each API call through [ResourceFlows.fromApiCall] to get a flow of [Resource] results. */
class ApiRepositoryImpl : BaseRepository(), ApiRepository {

    /**
     * The binding is looked up inside the lambda, so each run of the lambda asks
     * getNetworkBinding() afresh instead of holding a reference here.
     */
    override fun lookup(name: String): Flow<Resource<LookupResult>> = ResourceFlows.fromApiCall {
        getNetworkBinding().lookup(name)
    }

    override fun refreshStatus(request: StatusRequest): Flow<Resource<Unit>> = ResourceFlows.fromApiCall {
        getNetworkBinding().refreshStatus(request)
    }

    override fun submitForm(request: NonBTAuthenticationForm): Flow<Resource<FormSubmissionResponse>> = ResourceFlows.fromApiCall {
        getNetworkBinding().submitForm(request)
    }

    override fun refreshAccount(request: AccountRequest): Flow<Resource<Unit>> = ResourceFlows.fromApiCall {
        getNetworkBinding().refreshAccount(request)
    }

    override fun refreshModels(request: ModelsRequest): Flow<Resource<Unit>> = ResourceFlows.fromApiCall {
        getNetworkBinding().refreshModels(request)
    }

    override fun fetchAppData(appId: String): Flow<Resource<AppDataResponse>> = ResourceFlows.fromApiCall {
        getNetworkBinding().fetchAppData(appId)
    }

    override fun fetchSummary(request: SummaryRequest): Flow<Resource<SummaryResponse>> = ResourceFlows.fromApiCall {
        getNetworkBinding().fetchSummary(request)
    }

    override fun requestDetails(request: DetailsRequest): Flow<Resource<DetailsResponse>> = ResourceFlows.fromApiCall {
        getNetworkBinding().requestDetails(request)
    }

    override fun fetchContent(request: String): Flow<Resource<ContentResponse>> = ResourceFlows.fromApiCall {
        getNetworkBinding().fetchContent(request)
    }

    override fun fetchCertificate(request: CertificateRequest): Flow<Resource<CertificateResult>> = ResourceFlows.fromApiCall {
       // Unlike the other methods, this does not pass the request object through: it reads three
       // values from it and calls getCertificate with named arguments, using the binding as the
       // receiver of with.
       with(getNetworkBinding()) {
           getCertificate(
               configurationVersion = request.configurationVersion(),
               configurationName = request.configurationName(),
               scenarioType = request.scenarioType()
           )
       }
    }

    /**
     * Here, in loadItems and in deleteItem, the payload type is Void, whereas the refresh methods
     * use Unit.
     */
    override fun loadAll(): Flow<Resource<Void>> = ResourceFlows.fromApiCall {
        getNetworkBinding().loadAll()
    }

    override fun fetchScenario(scenarioType: String): Flow<Resource<ScenarioResponse>> = ResourceFlows.fromApiCall {
        getNetworkBinding().fetchScenario(scenarioType)
    }

    override fun loadItems(scenarioType: String): Flow<Resource<Void>> = ResourceFlows.fromApiCall {
        getNetworkBinding().loadItems(scenarioType)
    }

    override fun deleteItem(request: DeleteItemRequest): Flow<Resource<Void>> = ResourceFlows.fromApiCall {
        getNetworkBinding().deleteItem(request)
    }

    /**
     * Nothing in this class catches exceptions; wrapping the outcome is left to
     * ResourceFlows.fromApiCall.
     */
    override fun loadHistory(request: HistoryRequest): Flow<Resource<HistoryResponse>> = ResourceFlows.fromApiCall {
        getNetworkBinding().loadHistory(request)
    }
}
