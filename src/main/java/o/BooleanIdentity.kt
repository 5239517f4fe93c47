/*
 * Identity function on Boolean that returns its input unchanged.
 */
package o

internal object BooleanIdentity : (Boolean) -> Boolean {

    override fun invoke(input: Boolean): Boolean = input
}
