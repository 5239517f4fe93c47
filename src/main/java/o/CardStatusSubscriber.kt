/*
 * Answers a LiveData request with whether a card is allowed. A string read by CardUtils.dispatch
 * must match a map key through StringMatcher, and a second dispatched string must be listed under
 * that key. The value of CardUtils.isAllowed is then posted.
 */
package o

import shared.StringMatcher

import androidx.lifecycle.MutableLiveData
import com.insidesecure.hce.MatrixHCECard

internal class CardStatusSubscriber(private val card: MatrixHCECard, private val map: Map<String, List<String>>) :
    (LiveDataRequest<Boolean>) -> Unit {
    override fun invoke(request: LiveDataRequest<Boolean>) {
        request.load {
            LiveDataFactory.create { data: MutableLiveData<Boolean> ->
                CardUtils.setAllowed(card, false)
                for (entry in map) {
                    if (StringMatcher.matches(entry.key, CardUtils.dispatch(arrayOf<Any?>(card), 1096480039,
                            -1096480036, System.currentTimeMillis().toInt()) as String?)) {
                        if (entry.value.contains(CardUtils.dispatch(arrayOf<Any?>(card), 69575056,
                                -69575028, System.currentTimeMillis().toInt()) as String?))
                            CardUtils.setAllowed(card, true)
                    }
                }
                data.postValue(CardUtils.isAllowed(card))
            }
        }
    }
}
