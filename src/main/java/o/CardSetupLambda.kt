/*
 * Fills a ScopeBuilder for a card screen: two fixed entries, then at most one of three branches
 * picked by the list state and the flag. The fixed entries are built from the terms content and
 * from the navigator, second content and card. The branches add a loading label, the documents, or
 * an empty label.
 */
package o

import shared.Navigator

import com.insidesecure.hce.MatrixHCECard
import kotlin.jvm.internal.Lambda

internal class CardSetupLambda(
    private val listState: ListState<List<Documents.Document>>,
    private val flag: Boolean,
    private val contentA: ContentProvider,
    private val navigator: Navigator,
    private val contentB: ContentProvider,
    private val card: MatrixHCECard,
    private val host: Host
): Lambda<Unit>(1), Function1<ScopeBuilder, Unit> {
    override fun invoke(p: ScopeBuilder) {
        // These two are added before any branch, so they always lead the scope.
        ScopeBuilder.add(p, ComposableLambdaFactory.create(-202923992, true, TermsContentLambda(contentA)) as Function3<*, *,*, *>)
        ScopeBuilder.add(p, ComposableLambdaFactory.create(-1214151727, true, CardReaderLambda(navigator, contentB, card)) as Function3<*, *,*, *>)
        // This branch wins when invoke() is true and flag is false, even if items exist.
        if(listState.invoke() && !flag) {
            ScopeBuilder.add(p, Labels.instance.loadingItem())
        } else if(listState.items().isEmpty().not() && !(ListState.dispatch(arrayOf<Any>(listState), 324526967, -324526966, System.identityHashCode(listState)) as Boolean)) {
            // Each document adds two entries, compose then read, so three documents give six.
            listState.items().forEach { transfer ->
                ScopeBuilder.add(p, ComposableLambdaFactory.create(551352890, true, ItemComposeLambda(transfer)) as Function3<*, *,*, *>)
                ScopeBuilder.add(p, ComposableLambdaFactory.create(1905516643, true, ItemReadLambda(navigator, transfer)) as Function3<*, *,*, *>)
            }
            // Inside this branch, invoke() true means flag was true, so the trailing entry sits
            // after the documents.
            if(listState.invoke()) {
                ScopeBuilder.add(p, ComposableLambdaFactory.create(-1223109076, true, ComposeContentLambda(host, listState)) as Function3<*, *,*, *>)
            }
        } else if(listState.isLoaded(false) && listState.items().isEmpty() && !(ListState.dispatch(arrayOf<Any>(listState), 324526967, -324526966, System.identityHashCode(listState)) as Boolean)) {
            // If no branch matches, only the two leading entries remain.
            ScopeBuilder.add(p, Labels.instance.emptyItem())
        }
    }

}
