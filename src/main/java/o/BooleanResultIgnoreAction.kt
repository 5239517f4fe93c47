/*
 * Takes a Boolean result and ignores it, doing nothing.
 */
package o

object BooleanResultIgnoreAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
