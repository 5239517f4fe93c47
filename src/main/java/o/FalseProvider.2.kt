package o

/**
 * Supplies false for a result that needs no further work.
 */
internal object FalseProvider : () -> Boolean {

    override fun invoke(): Boolean = java.lang.Boolean.FALSE
}
