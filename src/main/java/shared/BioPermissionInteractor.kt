package shared

/**
 * Remembers, while the app runs, whether the dialog about the biometric permission of the electronic ID was
 * already shown, so that it is shown only once.
 */
class BioPermissionInteractor private constructor() {

    @Volatile
    private var shown = false

    fun hasBeenShown(): Boolean = shown

    fun markAsShown() {
        shown = true
    }

    companion object {
        private val INSTANCE = BioPermissionInteractor()

        @JvmStatic
        fun getInstance(): BioPermissionInteractor = INSTANCE
    }
}
