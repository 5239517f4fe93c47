/*
 * Saves a value read from the companion together with the fragment's converted value through the
 * database's value DAO.
 */
package o

class FragmentWriter(
    private val owner: DatabaseRepository,
    private val read: NfcDeviceNotSupportedFragmentCompanion
) {
    suspend fun write(fragment: NfcHostFragment) {
        // A null conversion result is saved as an empty string.
        owner.database()
            .valueDao()
            .save(read.readValue(), ValueConverter.write(fragment.fragmentValue()) ?: "")
    }
}
