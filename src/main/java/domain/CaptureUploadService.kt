package domain

/**
 * A 32-bit value that is compared and printed as unsigned.
 */
@JvmInline
value class CaptureUploadService(private val data: Int) : Comparable<CaptureUploadService> {

    fun value(): Int = data

    override fun compareTo(other: CaptureUploadService): Int = Integer.compareUnsigned(data, other.data)

    override fun toString(): String = Integer.toUnsignedString(data)

    companion object {
        /** The raw bits of an unsigned value built from [value]. */
        fun create(value: Int): Int = value

        fun box(value: Int): CaptureUploadService = CaptureUploadService(value)
    }
}
