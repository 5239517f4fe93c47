package o

import com.insidesecure.hce.MatrixHCE
import com.insidesecure.hce.MatrixHCECard
import javax.inject.Inject

/**
 * The cards that the HCE library of the wallet holds: [getCard] looks one up by its card name when the stream runs.
 */
class HceCardRepository @Inject constructor() {

    /** The running HCE library. */
    fun matrixHce(): MatrixHCE = MatrixHCE.MatrixHCEFactory.getInstance()

    /** The card that the library holds under [cardName], or null when it holds none. */
    fun getCard(cardName: String): CardLookup = CardLookup { matrixHce().getCard(cardName) }

    /** A card lookup that runs when its stream runs; [map] turns the card found (null when there is none) into the result. */
    class CardLookup(private val lookup: () -> MatrixHCECard?) {
        fun <R : Any> map(mapper: (MatrixHCECard?) -> R): ResultStream<R> = ResultStream.fromCallable { mapper(lookup()) }
    }
}
