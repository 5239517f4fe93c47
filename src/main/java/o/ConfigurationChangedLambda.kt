package o

/**
 * Lambda that does nothing; [INSTANCE] is the shared instance.
 */
internal class ConfigurationChangedLambda : () -> Unit {
    companion object {
        @JvmField
        val INSTANCE: ConfigurationChangedLambda = ConfigurationChangedLambda()
    }

    override fun invoke() {
    }
}
