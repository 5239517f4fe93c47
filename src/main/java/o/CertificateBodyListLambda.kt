package o

import app.Feature

// Fills the certificate body list: status rows, features, then the items or a placeholder row.
internal class CertificateBodyListLambda(
    private val state: CertificateBodyState,
    private val items: ItemsState<List<CertificateModels.CloudGlossModel>>,
    private val hasError: Boolean,
    private val body: CertificateBody,
    private val features: List<Feature>,
    private val errorState: ErrorState,
    private val reader: ErrorReader
) : Function1<ContentListScope, Unit> {
    fun read(lazyScope: ContentListScope) {
        ContentListScope.addItem(lazyScope, ComposableLambdaFactory.lambdaInstance(218151827, true, StatusContent(this.state)))
        if (this.state.read() != CertificateStatus.ACTIVE) {
            ContentListScope.addItem(lazyScope, ComposableLambdaFactory.lambdaInstance(379486552, true, CardStatusContent(this.state)))
        }
        ContentListScope.addItem(lazyScope, ComposableLambdaFactory.lambdaInstance(-1942695428, true, FeaturesContent(this.body, this.features, this.state)))
        // When items.invoke() is true and hasError is false, only the loading row follows the
        // features row, even if write() already holds items.
        if (this.items.invoke() && !this.hasError) {
            ContentListScope.addItem(lazyScope, CertificateContent.EmptyContent.loadingItem())
        } else if (ItemsState.check(arrayOf<Any>(this.items), 324526967, -324526966, System.identityHashCode(this.items)) as Boolean) {
            ContentListScope.addItem(lazyScope, ComposableLambdaFactory.lambdaInstance(290061202, true, TransactionErrorContent(this.errorState)))
        } else if (this.items.write().isEmpty().not()) {
            val it = this.items.write().iterator()
            while (it.hasNext()) {
                val next = it.next()
                // Each item adds two rows, title then body, so 3 items give 6 rows.
                ContentListScope.addItem(lazyScope, ComposableLambdaFactory.lambdaInstance(1652351782, true, ItemTitleContent(next)))
                ContentListScope.addItem(lazyScope, ComposableLambdaFactory.lambdaInstance(658627599, true, ItemBodyContent(next, this.body)))
            }
            // This branch is reached with items.invoke() true only when hasError is true, so that
            // case adds one trailing row after the items.
            if (this.items.invoke()) {
                ContentListScope.addItem(lazyScope, ComposableLambdaFactory.lambdaInstance(-637461352, true, ViewModelContentLambda(this.reader, this.items)))
            }
        } else if ((this.items.read(false) && this.items.write().isEmpty()) || ItemsState.check(arrayOf<Any>(this.items), 324526967, -324526966, System.identityHashCode(this.items)) as Boolean) {
            // With the error branch already ruled out, this placeholder is added only when
            // read(false) holds and the list is empty; otherwise nothing follows the features row.
            ContentListScope.addItem(lazyScope, CertificateContent.EmptyContent.write())
        }
    }

    override fun invoke(lazyScope: ContentListScope) {
        read(lazyScope)
    }
}
