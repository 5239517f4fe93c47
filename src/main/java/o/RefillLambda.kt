/*
 * Configures a RequestBuilder to load its data from a RefillLiveDataLambda for the stored card,
 * using fixed arguments.
 */
package o

import com.insidesecure.hce.MatrixHCECard

internal class RefillLambda(
    private val card: MatrixHCECard
) : (RequestBuilder<Boolean>) -> Unit {

    override fun invoke(request: RequestBuilder<Boolean>) {
        RequestBuilder.load(request, false, false, RefillLiveDataLambda(card), 3)
    }
}
