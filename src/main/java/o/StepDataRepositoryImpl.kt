/*
 * Each method wraps one call of the network binding from BaseRepository in stepFlow, so every
 * request reaches callers as a Flow of Step values.
 */
package o

import kotlinx.coroutines.flow.Flow

class StepDataRepositoryImpl @InjectConstructor constructor() : BaseRepository(), DataRepository {
    /**
     * Has no override, so it is reached only through this class and not through DataRepository.
     */
    fun primaryData(): Flow<Step<PrimaryData>> =
        stepFlow { getNetworkBinding().fetchPrimaryData() }

    override fun secondaryData(): Flow<Step<SecondaryData>> =
        stepFlow { getNetworkBinding().fetchSecondaryData() }

    override fun update(request: UpdateRequest): Flow<Step<Void>> =
        stepFlow { getNetworkBinding().postUpdate(request) }

    override fun lookup(request: LookupRequest): Flow<Step<LookupResult>> =
        stepFlow { getNetworkBinding().postLookup(request) }
}
