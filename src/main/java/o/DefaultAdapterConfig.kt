/*
 * Builds an adapter config with GoogleServiceExecutors and otherwise empty lists.
 */
package o

class DefaultAdapterConfig(adapter: ConfigurableAdapter) :
    AdapterConfig(
        listOf(GoogleServiceExecutors()),
        ArrayList(),
        emptyList(),
        adapter
    )
