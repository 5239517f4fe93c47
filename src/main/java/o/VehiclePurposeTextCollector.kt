package o

// Shows the vehicle purpose text.
internal class VehiclePurposeTextCollector(private val dao: CarSummaryDao) {

    suspend fun write(text: String) {
        // Called once per emitted text, so the latest emission is what stays shown.
        dao.binding.purposeText.setText(text)
    }
}
