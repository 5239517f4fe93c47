package o

/**
 * Hands a [SpiInvokeAction] for [spi] to the security policy module.
 */
internal class ModuleRegisterAction(
    private val module: SecurityPolicyModule,
    private val spi: AmountSelectionHost
) : () -> Unit {

    override fun invoke() {
        module.execute(SpiInvokeAction(spi))
    }
}
