/*
 * Builds the provider list, marking each requested provider by whether a relevant connection
 * exists for it. Connectivity picks the source: the repository's connections while connected,
 * otherwise a single failure with a no-internet error. Each emitted collection of connections is
 * filtered against the providers in params, and the matching URIs become the flags on the
 * ProviderItems.
 */
package data

import ro.fenbeto.feature_pago.model.ProviderModel

internal class ProviderItemsLoader @InjectConstructor constructor(
    private val repository: ProviderConnectionsRepository,
    private val networkMonitor: NetworkMonitor,
) :
    ParamsDataLoader<ProvidersParams, List<ProviderItem>>() {

    override fun fetch(): DataStream<List<ProviderItem>> {
        // switchMap swaps the source each time connectivity changes, so only the latest state
        // feeds the map below.
        return NetworkMonitor.connectivity(networkMonitor).switchMap { isConnected ->
            when {
                isConnected -> repository.getConnections("")
                else -> DataStreams.of(
                    LoadResult.failure(
                        LoadResult.NONE,
                        com.telreno.network.error.NoInternetConnectionError()
                    )
                )
            }
        }.map { collection ->
            val providerUris = params.providers
                .map { providerModel: ProviderModel -> providerModel.providerUri }
            // In scan mode only scan connections count; otherwise unfinished non-scan
            // connections count, as do those whose details ask for it.
            val idSet = collection.asSequence()
                .filter { connection ->
                    when {
                        // In the other branch the parentheses make the URI check apply to both
                        // alternatives, so a connection counts only for a requested provider. A
                        // successful non-scan connection still counts when its details require
                        // action.
                        params.isScanMode -> {
                            connection.type == ProviderType.SCAN &&
                                    providerUris.contains(element = connection.providerUri)
                        }

                        else -> {
                            (connection.status != ConnectionStatus.SUCCESSFUL &&
                                    connection.type != ProviderType.SCAN ||
                                    (ProviderConnection.dispatch(
                                        arrayOf<Any?>(connection),
                                        -575586808,
                                        575586808,
                                        System.identityHashCode(connection)
                                    ) as ConnectionDetails).requiresAction) &&
                                    providerUris.contains(
                                        element =
                                        connection.providerUri
                                    )
                        }
                    }
                }
                .map { connection -> connection.providerUri }
            // One item per entry in params.providers, in that order, and duplicates included.
            // Example: with providers A and B and an unfinished non-scan connection for B only,
            // the result is A false, B true.
            params.providers
                .map { providerModel: ProviderModel ->
                    ProviderItem(
                        providerModel,
                        idSet.contains(providerModel.providerUri)
                    )
                }
        }
    }
}
