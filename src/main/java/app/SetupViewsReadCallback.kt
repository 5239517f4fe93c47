/*
 * Handles a boolean toggle for a selection entry by setting the shared progressRef and sending a
 * ValueChanged event to the view's state listener. Unchecked resets progress to zero, while
 * checked copies progress from the SelectionState of the model that Dispatcher returns. Both
 * branches send valueRef through SelectionView.convertValue and leave valueRef unchanged.
 */
package app

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SetupViewsReadCallback(private val progressRef: Ref.IntRef, private val views: SelectionView, private val entry: SelectionEntry, private val valueRef: Ref.LongRef) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        if (!checked) {
            this.progressRef.element = 0
            val listener = this.views.stateListener()
            val key = this.entry.key()
            val selectionView = this.views
            listener.invoke(ViewEvent.Output.ValueChanged(key, 0.0, SelectionView.convertValue(selectionView, this.valueRef.element)))
        } else {
            // The model is fetched through the dispatcher on each read
            this.progressRef.element = ((Dispatcher.call(arrayOf<Any?>(this.views), -1157186570, 1157186579, System.identityHashCode(this.views)) as BaseModel as SelectionModel).state().value() as SelectionState).progress().toInt()
            val listener2 = this.views.stateListener()
            val key2 = this.entry.key()
            val progress = ((Dispatcher.call(arrayOf<Any?>(this.views), -1157186570, 1157186579, System.identityHashCode(this.views)) as BaseModel as SelectionModel).state().value() as SelectionState).progress().toDouble()
            val selectionView2 = this.views
            listener2.invoke(ViewEvent.Output.ValueChanged(key2, progress, SelectionView.convertValue(selectionView2, this.valueRef.element)))
        }
    }
}
