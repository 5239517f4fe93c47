/*
 * Forwards each checked change's isChecked value into the Boolean StateHolder.
 */
package o

class BooleanResultCallback(
    private val callback: StateHolder<Boolean>
): (CheckedChange) -> Unit{

    override fun invoke(change: CheckedChange) {
        callback.set(change.isChecked())
    }
}
