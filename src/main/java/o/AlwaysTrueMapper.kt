/*
 * Maps any AuthStep to true, ignoring the step's contents.
 */
package o

internal object AlwaysTrueMapper : (AuthStep) -> Boolean {
    override fun invoke(value: AuthStep) = true
}
