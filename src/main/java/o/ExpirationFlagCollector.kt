package o

// Hides the expiration date once the view model asks for it.
internal class ExpirationFlagCollector(private val dao: CarSummaryDao) {

    suspend fun emit(flag: Boolean) {
        // False is ignored, so this code never shows the date again once hidden.
        if (flag) dao.hideExpirationDate()
    }
}
