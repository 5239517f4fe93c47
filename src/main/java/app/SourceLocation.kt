package app

/**
 * Represents a single source location.
 *
 * @property lineNumber The line number in the source file
 * @property offset The offset within the source file
 * @property length The length of the located source
 * @property sourceFile The source file, or null if not known
 * */
class SourceLocation(
    val lineNumber: Int,
    val offset: Int,
    val length: Int,
    val sourceFile: String?,
    private val packageHash: Int
) {
    /**
     * Includes the private packageHash, which has no public getter.
     */
    override fun toString(): String {
        return "SourceLocation(" +
                "lineNumber=$lineNumber, " +
                "offset=$offset, " +
                "length=$length, " +
                "sourceFile=$sourceFile, " +
                "packageHash=$packageHash)"
    }

    /**
     * Hashes the same five fields that equals compares, so equal locations hash alike. A null
     * sourceFile adds 0.
     */
    override fun hashCode(): Int {
        return (((lineNumber.hashCode() * 31 +
                offset.hashCode()) * 31 +
                length.hashCode()) * 31 +
                (sourceFile?.hashCode() ?: 0)) * 31 +
                packageHash.hashCode()
    }

    /**
     * Two locations with the same line, offset, length and file are still unequal when packageHash
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is SourceLocation &&
                lineNumber == other.lineNumber &&
                offset == other.offset &&
                length == other.length &&
                sourceFile == other.sourceFile &&
                packageHash == other.packageHash
    }
}
