/*
 * Function object that starts a refill on its stored card, reporting the outcome into the given
 * LiveData through CardRefillCallback.
 */
package o

import androidx.lifecycle.MutableLiveData
import com.insidesecure.hce.MatrixHCECard

internal class CardRefillLambda(
    private val card: MatrixHCECard
) : (MutableLiveData<Resource<Boolean>>) -> Unit {

    override fun invoke(data: MutableLiveData<Resource<Boolean>>) {
        card.refill(CardRefillCallback(data))
    }
}
