/*
 * Runs a lookup by sending the request's query through the shared API instance and wrapping that
 * call as a Resource flow. Each result passes through unchanged, starting from
 * LookupResult.empty().
 */
package app

import kotlinx.coroutines.flow.Flow

class LookupUseCase @Injected
constructor() : FlowUseCase<LookupRequest, LookupResult, LookupResult>()
{
  override fun initialValue(): LookupResult
  {
    return LookupResult.empty()
  }

  override fun createFlow(params: LookupRequest): Flow<Resource<LookupResult>>
  {
    return ResourceFlows.asResourceFlow(
      ApiCalls.call(ApiProvider.instance.api().lookup(params.query()))
    )
  }

  override fun transform(data: LookupResult): LookupResult
  {
    return data
  }

}
