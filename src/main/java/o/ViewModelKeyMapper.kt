/*
 * Yields null instead of a key when the record or its details is null.
 */
package o

internal object ViewModelKeyMapper : (StoredRecord?) -> String? {

    override fun invoke(viewModelOwner: StoredRecord?): String? =
        viewModelOwner
            ?.details()
            ?.key()
}
