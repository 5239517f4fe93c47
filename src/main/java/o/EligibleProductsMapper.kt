/*
 * Converts a list of document details into a stream of eligible products. It reports a failure
 * carrying NoEligibleProductsException when the product mapping yields nothing.
 */
package o

import common.DocumentDetails

import ro.fenbeto.settings.error.NoEligibleProductsException
import java.util.ArrayList

internal object EligibleProductsMapper : Function1<List<DocumentDetails>, DataStream<EligibleProducts>> {
    override fun invoke(documents: List<DocumentDetails>): DataStream<EligibleProducts> {
        val products: MutableList<Product> = ArrayList()
        products.addAll(ProductMapping.toProducts(documents))
        // An empty product list becomes a failure stream, never an empty success.
        if (products.isEmpty()) {
            return StreamResults.failure(
                ErrorResult.create(
                    ErrorResult.DEFAULT, NoEligibleProductsException()
                )
            )
        }
        // The last ProductSelection argument is always false here, because the empty case has
        // already returned.
        return StreamResults.success(EligibleProducts(ProductSelection(products, false, false, products.isEmpty())), DataOrigin.COMPUTED)
    }
}
