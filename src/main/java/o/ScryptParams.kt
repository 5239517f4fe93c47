/*
 * Loads data from the repository by the params' value, starting from an empty LoadState, and maps
 * each LoadResult to state through LoadStateMapper.
 */
package o

import shared.LoadState

import kotlinx.coroutines.flow.Flow

class ScryptParams @Injected constructor(private val repository: DataRepository) : MRZData<LoadResult, IDEACBCPar>() {
    protected override fun initialState(): LoadState = LoadState()

    protected override fun reduce(result: LoadResult): LoadState = LoadStateMapper.map(result)

    protected override fun fetch(params: IDEACBCPar): Flow<Outcome<LoadResult>> = this.repository.load(params.value())
}
