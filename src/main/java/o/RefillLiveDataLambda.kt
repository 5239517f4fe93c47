/*
 * Returns LiveData that LiveDataFactory.create builds from a CardRefillLambda for the stored card.
 */
package o

import androidx.lifecycle.LiveData
import com.insidesecure.hce.MatrixHCECard

internal class RefillLiveDataLambda(
    private val card: MatrixHCECard
) : () -> LiveData<Resource<Boolean>> {

    override fun invoke(): LiveData<Resource<Boolean>> {
        return LiveDataFactory.create(CardRefillLambda(card))
    }
}
