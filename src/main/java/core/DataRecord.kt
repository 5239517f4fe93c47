package core

class DataRecord(
    val action: RecordAction?,
    val bytes: ByteArray,
    val event: RecordEvent?,
    @get:JvmName("read") val read: Boolean,
) {
    /**
     * Bytes-only form: no action or event, and read is false.
     */
    constructor(bytes: ByteArray) : this(null, bytes, null, false)
}
