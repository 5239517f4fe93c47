/*
 * Copies five StoredRecord fields, in order, into a new RecordInfo.
 */
@file:JvmName("TimeProvider")

package o

fun toRecordInfo(can: StoredRecord): RecordInfo {
    return RecordInfo(
        can.id(),
        can.timestamp(),
        can.title(),
        can.description(),
        can.value(),
    )
}
