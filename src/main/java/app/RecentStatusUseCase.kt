/*
 * Maps each status value from the repository's observed flow to a state that also records whether
 * the stored last check time is under a day old.
 */
package app

import kotlinx.coroutines.flow.Flow

class RecentStatusUseCase @InjectConstructor constructor(
    private val util: StatusRepository,
    private val digest: LastCheckStore
) : FlowMapperUseCase<StatusData, StatusState>() {

    override fun map(value: StatusData): StatusState = toState(value)

    override fun initialState(): StatusState = createInitialState()

    protected fun createInitialState(): StatusState = StatusState(false, 3)

    protected fun toState(data: StatusData): StatusState {
        // Recent while the last check lies less than one day (86,400,000 ms) back
        val isRecent = System.currentTimeMillis() - digest.lastCheckTime() < 86400000L
        // The clock is read anew for every mapped value, so recency reflects when the value
        // arrives.
        return StatusState.from(StatusDataMapper.map(data), isRecent)
    }

    override fun source(): Flow<DataResource<StatusData>> = util.observe()
}
