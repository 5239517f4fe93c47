/*
 * Holds the screen's state sources, callbacks and flags, and when it is invoked with an ItemScope
 * it adds one item whose body is an AvailableListenerContent. That content is built from all
 * nineteen constructor values, passed on unchanged.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class AvailableListenerAction(
    private val serializerSource: StateHolder<ScreenState>,
    private val itemsSource: StateHolder<List<ListItem>>,
    private val index: Int,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val observer: ScreenObserver,
    private val errorSource: ValueHolder<Int>,
    private val failure: ErrorState,
    private val title: String,
    private val companionSource: StateHolder<DetailState>,
    private val onChange: Function2<String, Boolean, Unit>,
    private val onBack: Function1<ScreenEvent.Navigation.Request, Unit>,
    private val onEvent: Function1<ScreenEvent.Action, Unit>,
    private val lambda: ActionCallback,
    private val onResult: Function1<ListItem, Unit>,
    private val listSource: StateHolder<List<KeyItem>>,
    private val fullyDrawn: Boolean,
    private val context: Context,
    private val dismissible: Boolean
) : Lambda<Unit>(1), Function1<ItemScope, Unit> {

    /**
     * The single-argument entry point required by Function1 simply delegates to addContent, so
     * both calls add exactly one item.
     */
    override fun invoke(scope: ItemScope) {
        addContent(scope)
    }

    fun addContent(scope: ItemScope) {
        // The content lambda is wrapped under key 1843772797, the same key
        // AvailableListenerContent passes to traceEventStart. The wrapper is cast to Function3 to
        // match the three-argument content type that item receives.
        ItemScope.item(
            scope,
            ComposableLambdas.instance(
                1843772797,
                true,
                AvailableListenerContent(
                    serializerSource, itemsSource, index, enabled, visible, observer, errorSource, failure,
                    title, companionSource, onChange, onBack, onEvent, lambda, onResult, listSource,
                    fullyDrawn, context, dismissible
                )
            ) as Function3<*, *, *, *>
        )
    }
}
