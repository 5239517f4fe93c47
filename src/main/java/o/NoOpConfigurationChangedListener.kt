/*
 * Singleton no-argument action with an empty body; repeated calls change nothing.
 */
package o

internal object NoOpConfigurationChangedListener : () -> Unit {
    override fun invoke() {}
}
