package o

class PermissionReadAction(
    private val environment: PermissionsScreen
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    // Looks up the handler indirectly and passes it the read action.
    @Suppress("UNCHECKED_CAST")
    fun perform() {
        val property = this.environment
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(property),
            1598841046,
            -1598841035,
            System.identityHashCode(property)
        ) as (Any?) -> Any?).invoke(DerivationParameters.Content.Action.Selected)
    }
}
