package o

/**
 * Supplies true for a result that needs no further work.
 */
internal object TrueProvider : () -> Boolean {

    override fun invoke(): Boolean = java.lang.Boolean.TRUE
}
