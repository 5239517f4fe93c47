/*
 * Streams the requests for the given id that are in the INITIATED or ACKNOWLEDGED state, and
 * passes repository results through unchanged.
 */
package app

import kotlinx.coroutines.flow.Flow

class GetOpenRequestsUseCase @InjectConstructor constructor(private val requestsRepository: RequestsRepository) : FlowUseCase<RequestsParams, RequestsResult, RequestsResult>() {
   override fun defaultResult(): RequestsResult {
      return RequestsResult()
   }

   override fun createFlow(params: RequestsParams): Flow<Resource<RequestsResult>> {
      // The query carries only the params id and these two statuses.
      return this.requestsRepository.getRequests(RequestsQuery(params.id, arrayListOf(RequestStatus.INITIATED, RequestStatus.ACKNOWLEDGED)))
   }

   override fun mapData(data: RequestsResult): RequestsResult {
      return data
   }
}
