package core

/** The metadata that a [LongHashSet] starts with: one group whose slots are all empty, and its sentinel. */
object MetadataDefaults {
    @JvmField
    val emptyMetadata: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
}
