/*
 * Fills a lazy list with one composable item that renders all documents when the list is
 * non-empty; otherwise it adds a loading item or an empty-state item, chosen from documentsState.
 */
package o

import com.onfido.android.sdk.capture.upload.Document

internal class DocumentListEffect(
    private val documents: List<Document>,
    private val documentsState: ValueHolder<List<Document>>,
    private val textState: ValueHolder<String>,
    private val selectedIndex: ValueHolder<Int>,
    private val callback: DocumentScreen
) : (ListScope) -> Unit {
    override fun invoke(
        scope: ListScope
    ) {
        addItems(scope)
    }

    fun addItems(
        scope: ListScope
    ) {
        if (documents.isNotEmpty())
            ListScope.addItem(
                scope,
                ComposableLambdas.create(
                    1039045070,
                    true,
                    DocumentListComposable(documents, textState, selectedIndex, callback)
                )
            )
        // Loading is shown while the list is empty and documentsState invokes to true; the empty
        // item needs a present value that invokes to false, so with no value neither item is
        // added.
        if (documents.isEmpty() && documentsState.invoke()) {
            ListScope.addItem(scope, DocumentListSingletons.instance.loadingContent())
        } else if (documents.isEmpty() && ValueHolder.hasValue(documentsState) && !documentsState.invoke()) {
            ListScope.addItem(scope, DocumentListSingletons.instance.emptyContent())
        }
    }
}
