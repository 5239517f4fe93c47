/*
 * Wraps DocumentOption.isEnabled as a function value; invoke simply forwards to read.
 */
package o

internal object OnlyOneDocChecker : (DocumentOption) -> Boolean {
    override fun invoke(p: DocumentOption): Boolean {
        return read(p)
    }

    fun read(option: DocumentOption): Boolean {
        return DocumentOption.isEnabled(option)
    }
}
