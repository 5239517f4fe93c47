/*
 * Adds one list item per entry in the third component of the picker state's current Trio, and
 * draws each item with an AuthorizationContentLambda bound to the same picker.
 */
package o

import app.ContentLambdas
import ui.ItemContent

internal class ContactListHandler(private val converter: ContactPicker) : Function1<ListScope, Unit> {
    override fun invoke(scope: ListScope) {
        addNumberItems(scope)
    }

    fun addNumberItems(scope: ListScope) {
        val converter = this.converter
        // The count is read once from the state's value at the moment this runs.
        ListScope.items(
            scope,
            ((((StateLookup.find(arrayOf<Any?>(converter), -1157186570, 1157186579, System.identityHashCode(converter)) as StateHolder) as ContactPickerState).invoke().value() as Trio<*, *, *>).third() as List<*>).size,
            ContentLambdas.wrap(-487000026, true, AuthorizationContentLambda(this.converter)) as ItemContent
        )
    }
}
