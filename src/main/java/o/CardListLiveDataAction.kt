package o

import com.insidesecure.hce.MatrixHCECard

/**
 * Action class to get live data of the provided
 * HCE interface in a list notation.
 *
 * @property filters the filters we want to filter the cards list
 * @property source the hce api source to fetch the data from
 */
internal class CardListLiveDataAction(
    private val filters: List<CardMatcher>?,
    private val source: HceProvider
) : (LiveDataEmitter<List<MatrixHCECard>>) -> Unit {
    override fun invoke(emitter: LiveDataEmitter<List<MatrixHCECard>>) {
        emitter.emit {
            LiveDataFactory.liveData { liveData ->
                if (filters != null) {
                    val cards = source.currentHce()?.getCards(null)
                    // An empty filters list keeps every card, because all() is true on an empty
                    // list.
                    val filteredList = cards?.filter { card ->
                        filters?.all { it.matches(card) } == true
                    }
                    // With no current HCE this is null, so control falls through and null is
                    // posted below.
                    if (filteredList != null) {
                        liveData.postValue(filteredList)
                        return@liveData
                    }
                }

                // Reached when filters is null or no HCE is available, and posts the list
                // unfiltered.
                liveData.postValue(source.currentHce()?.getCards(null))
            }
        }
    }
}
