/*
 * Exposes records as a flow of LoadState values. It gives LoadStates.fromSource a lambda that
 * observes the repository's network binding.
 */
package o

import core.RecordItem

import shared.LoadState

import android.content.Context
import kotlinx.coroutines.flow.Flow

class DefaultRecordRepository(private val context: Context) : BaseRepository(), RecordRepository {
    override fun observeRecords(): Flow<LoadState<RecordItem>> {
        return LoadStates.fromSource(
            { getNetworkBinding().observe() }
        )
    }
}
