/*
 * Replaces the stored payload and IBAN binding records with the given ones, calling deleteAll and
 * then insert on each DAO in turn.
 */
package o

class DatabaseModuleBinder(
    private val owner: StepDataRepository,
    private val payload: PayloadRecord,
    private val ibanBinding: IbanBindingRecord
) {

    suspend fun invoke() {
        val db = owner.database()
        val payloadRecord = payload
        val ibanRecord = ibanBinding

        db.payloadDao().also {
            it.deleteAll()
            it.insert(payloadRecord)
        }
        // Runs after the payload write has finished, so the payload table is updated first.
        db.ibanBindingDao().also {
            it.deleteAll()
            it.insert(ibanRecord)
        }
    }
}
