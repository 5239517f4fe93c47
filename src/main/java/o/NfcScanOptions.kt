/*
 * Converts a RecordData into a Record, taking four values directly and the third argument from
 * RecordData.dispatch.
 */
package o

object NfcScanOptions {
    @JvmStatic
    fun read(data: RecordData): Record {
        // A non-String dispatch result fails the cast with ClassCastException.
        return Record(
            data.label,
            data.amount,
            RecordData.dispatch(
                arrayOf<Any?>(data), 1545447784, -1545447784,
                System.identityHashCode(data)
            ) as String,
            data.detail,
            data.note
        )
    }
}
