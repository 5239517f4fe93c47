/*
 * Produces an overdraft info model for the first card through a chain of result streams. transform
 * reads a connectivity flag from cardSource. With a connection it asks cardRepository for the card
 * list; without one it emits a default-coded no-connection error. An empty list gives a not-found
 * error. Otherwise the first card is stored in matrixCard and a string computed from it by
 * SHA1SHA1Mac.read is passed to cardLookup. The lookup result and the stored card then go through
 * ElGamalPrivateKeyParameters.read.
 */
package o

import app.ErrorCodes

import app.CardLookup
import com.insidesecure.hce.MatrixHCECard
import com.telreno.network.error.NoInternetConnectionError
import ro.fenbeto.businessmodel.enrollment.model.CardInfoModel
import ro.fenbeto.commons.error.OverdraftCardNotFoundException

class Ed25519PublicKeyParameters @Injectable constructor(
    private val cardSource: CardSource,
    private val cardSelection: HarakaDigest256,
    private val cardLookup: CardLookup,
    private val cardRepository: DSTU7564Mappings
) : BaseCardMapper<Any, CardInfoModel.OverdraftInfoModel>() {
    private var matrixCard: MatrixHCECard? = null


    // Loads the overdraft details of the first card once a connection is available.
    override fun transform(): ResultStream<CardInfoModel.OverdraftInfoModel> {
        val switchToCard: (List<MatrixHCECard>) -> ResultStream<PoaComponentFactory> = { cards ->
            if (cards.isEmpty()) Resource.error(
                ErrorCodes.errorMapper.build(ErrorCodes.DEFAULT, OverdraftCardNotFoundException())
            )
            else {
                // toOverdraftInfoModel reads matrixCard later, so the mapping depends on this
                // assignment. The field stays null until a non-empty list arrives.
                matrixCard = cards.first()
                cardLookup.write(
                    SHA1SHA1Mac.read(
                        arrayOf<Any>(cards.first()),
                        1096480039, -1096480036, System.currentTimeMillis().toInt()
                    ) as String
                )
            }
        }
        val toOverdraftInfoModel: (PoaComponentFactory) -> CardInfoModel.OverdraftInfoModel = { factory ->
            ElGamalPrivateKeyParameters.read(
                KeyModule(
                    matrixCard, factory
                )
            )
        }
        val switchToList: (Boolean) -> ResultStream<List<MatrixHCECard>> = { network ->
            if (network) {
                cardRepository.write(
                    arrayListOf(
                        RIPEMD256HashMac.write(cardSelection.OnContextAvailableListener())
                    )
                )
            } else Resource.error(
                ErrorCodes.errorMapper.build(
                    ErrorCodes.DEFAULT,
                    NoInternetConnectionError()
                )
            )
        }
        // switchMap follows only the latest upstream value, so a new connectivity flag restarts
        // the list and lookup steps.
        return CardSource.read(cardSource)
            .switchMap(switchToList)
            .switchMap(switchToCard)
            .map(toOverdraftInfoModel)
    }
}
