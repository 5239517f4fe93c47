/*
 * Forwards each SubList callback to SubListConsumer.notifyChanged for owner and ignores the list.
 */
package o

internal class SubListCallback(
    private val owner: SubListConsumer,
) : Function1<SubList, Unit> {
    override fun invoke(list: SubList) = onSubList(list)

    fun onSubList(list: SubList) {
        SubListConsumer.notifyChanged(owner)
    }
}
