/*
 * Builds a flow of ResultState values for intro messages by passing the request's payload to the
 * injected data source; the default and result callbacks do nothing.
 */
package app

import kotlinx.coroutines.flow.Flow

public class IntroMessagesOfflineSupportUseCase @InjectConstructor constructor(private val dataSource: IntroMessagesDataSource) : StatusRepository<IntroMessagesRequest, Unit>() {
    /**
     * Left empty, so the base class gets Unit and no work happens when a result arrives.
     */
    override fun defaultResult() {
    }

    override fun onResult(unit: Unit) {
    }

    /**
     * Only the payload reaches the data source, and its flow is returned unchanged.
     */
    override fun createFlow(noInternet: IntroMessagesRequest): Flow<ResultState<Unit>> {
        return this.dataSource.getIntroMessagesOfflineSupport(noInternet.payload())
    }

    companion object {
        // Forces class initialization of IntroMessagesDataSource.
        init {
            IntroMessagesDataSource.loadMarker
        }
    }
}
