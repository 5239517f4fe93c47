/*
 * Navigates once the device reports a connection, turning NavigationParams into a Flow of
 * Resource<Boolean>. Each connectivity update from NetworkMonitor.connectionState starts a fresh
 * inner flow, and transformLatest cancels the one for any earlier update. On a connected update it
 * navigates, optionally resets the state and input repositories, then emits true.
 */
package o

import shared.Navigator

import com.telreno.network.error.NoInternetConnectionError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class NavigateIfConnectedUseCase @InjectConstructor constructor(
    private val digest: InputRepository,
    private val dstu: StateRepository,
    private val networkMonitor: NetworkMonitor
) : FlowUseCase<NavigationParams, Boolean>() {

    override fun mapResult(result: Boolean): Boolean = result

    override fun initialValue(): Boolean = false

    // Handles only the latest connectivity update.
    override fun execute(doWork: NavigationParams): Flow<Resource<Boolean>> =
        NetworkMonitor.connectionState(networkMonitor).transformLatest { resource ->
            emitAll(flow {
                // Null data counts as not connected, so only an explicit true triggers navigation.
                if (resource.data != null && resource.data!!) {
                    Navigator.instance.navigate(doWork.destination, true, true, doWork.arguments)
                    // The reset runs after navigation: state is marked active, the input text is
                    // cleared and its position moves to 0.
                    if (doWork.clearState) {
                        dstu.setActive(true)
                        digest.setText("")
                        digest.setPosition(0)
                    }
                    emit(resourceOf(true).copyWith())
                } else {
                    flowOf(resource.copyWith(error = NoInternetConnectionError()))
                }
            })
        }
}
