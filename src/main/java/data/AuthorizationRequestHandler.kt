/*
 * Supplies the base request handler with the authorization call: an empty result as the starting
 * value, and a Resource flow built from the API client's call with the request's token.
 */
package data

internal class AuthorizationRequestHandler @InjectConstructor constructor() :
    BaseRequestHandler<AuthorizationRequest, AuthorizationResult, AuthorizationResult>() {
    override fun initialValue(): AuthorizationResult =
        AuthorizationResult.empty()

    override fun createCall(
        request: AuthorizationRequest
    ): kotlinx.coroutines.flow.Flow<Resource<AuthorizationResult>> =
        ResponseFlows.toResource(
            CallFlows.asFlow(
                ApiClient.instance()
                    .fetchAuthorization(
                        request.token
                    )
            )
        )

    /**
     * Body and result share one type, so the body is returned unchanged.
     */
    override fun mapResponse(
        body: AuthorizationResult
    ): AuthorizationResult =
        body
}
