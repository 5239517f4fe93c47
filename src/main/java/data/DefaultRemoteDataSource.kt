/*
 * Loads data for an email from the remote service, with the call wrapped in a Resource flow.
 */
package data

internal class DefaultRemoteDataSource @InjectConstructor constructor() : BaseRemoteDataSource(), RemoteDataSource {
    override fun load(
        email: String
    ): kotlinx.coroutines.flow.Flow<Resource<DataResponse>> =
        ResourceFlows.toResourceFlow(
            {
                service().getData(email)
            }
        )
}
