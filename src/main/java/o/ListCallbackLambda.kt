/*
 * Turns each SubList callback into a refresh of the held controller and ignores the list itself.
 */
package o

internal class ListCallbackLambda(private val controller: ListController) :
    (SubList) -> Unit {
    override fun invoke(list: SubList) {
        onSubList(list)
    }

    fun onSubList(list: SubList) {
        ListController.refresh(controller)
    }
}
