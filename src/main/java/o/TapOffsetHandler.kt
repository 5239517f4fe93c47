package o

/**
 * Turns a tap position into a character offset of the current layout and reports it.
 */
internal class TapOffsetHandler(
    private val clickState: CreatePublicKeyCredentialException<ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl?>,
    private val onOffset: (Int) -> Unit
) : Function1<addAuthenticatorAttestationResponsecredentials_play_services_auth_release, Unit> {

    override fun invoke(p1: addAuthenticatorAttestationResponsecredentials_play_services_auth_release) {
        write(p1.read())
    }

    /**
     * If no layout has been stored yet, onOffset is not called.
     */
    fun write(position: Long) {
        clickState.read()?.let {
            onOffset(it.write(position))
        }
    }
}
