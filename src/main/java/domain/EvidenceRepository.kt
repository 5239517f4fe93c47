package domain

import kotlinx.coroutines.flow.Flow

/** Submits evidence; its data source is bound by the injector. */
interface EvidenceRepository {

    /** Submits [request]; the flow gives the answer, loading first. */
    fun submit(request: EvidenceRequest): Flow<Resource<NfcScanScreenCreator>>
}
