package o

import kotlinx.coroutines.flow.collectLatest

// Collects whether the expiration date field should be disabled.
internal class ExpirationFlagLauncher(private val dao: CarSummaryDao) {

    suspend fun run() {
        // Each newer flag cancels handling of the previous one; this runs until cancelled.
        dao.viewModel.shouldDisableExpirationDateField.collectLatest { flag: Boolean ->
            ExpirationFlagCollector(dao).emit(flag)
        }
    }
}
