/*
 * Fills a list scope with up to two entries. It adds a section only when the parser's item state
 * holds items. It then adds either a plain content item or a details item, depending on
 * `available`.
 */
package o

import domain.DataState

import androidx.compose.runtime.Composer
import ro.fenbeto.commons.model.PanAndCvvModel

/**
 * Holds every value the details item needs, so `fullyDrawn` can hand them over unchanged.
 */
internal class FullyDrawnReporterLambda(
    private val parser: ASN1OctetStringParser,
    private val available: DataState<ItemList>,
    private val observer: StateObserver,
    private val qualityannotations: ItemList,
    private val model: PanAndCvvModel,
    private val available1: DataState<DetailData>,
    private val available2: DataState<OptionData>,
    private val e: CreatePublicKeyCredentialException<EventData>,
) : Function1<ListScope, Unit> {

    override fun invoke(p1: ListScope) {
        fullyDrawn(p1)
    }

    fun fullyDrawn(locked: ListScope) {
        // This dispatches on the parser to reach its item state. The section is added only when
        // that list is non-empty, under key 39934465, the same key `ComposableSectionLambda` uses
        // for its trace event.
        if (!((((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(parser),
                -1157186570,
                1157186579,
                System.identityHashCode(parser)
            ) as StateSource) as EnvelopedDataParser).state().write() as ItemsState).items() as Collection<*>).isEmpty()) {
            ListScope.addSection(
                locked,
                ComposableLambdas.instance(
                    39934465,
                    true,
                    ComposableSectionLambda(parser)
                ) as Function3<ContentScope, Composer, Int, Unit>
            )
        }
        // The plain content item is chosen only when `available.invoke()` is false and its list is
        // empty. Any other combination, including true with an empty list, falls to the details
        // item.
        if (!available.invoke() && ((available.write() as ItemList).items() as Collection<*>).isEmpty()) {
            ListScope.addItem(
                locked,
                ComposableLambdas.instance(
                    -1394371010,
                    true,
                    ComposableContentLambda(parser)
                ) as Function3<ContentScope, Composer, Int, Unit>
            )
        } else {
            // The details item receives all captured states, the observer, the parser, the model
            // and the event exception.
            ListScope.addItem(
                locked,
                ComposableLambdas.instance(
                    -1810180235,
                    true,
                    FullyDrawnDetailsLambda(
                        available,
                        observer,
                        parser,
                        qualityannotations,
                        model,
                        available1,
                        available2,
                        e
                    )
                ) as Function3<ContentScope, Composer, Int, Unit>
            )
        }
    }

}
