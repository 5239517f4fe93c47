/*
 * Observes the selected card for the key in the params, reloads the card list on each emission,
 * and builds card details from the loaded card whose id matches. The selection is kept in a field
 * so the later map and error steps can read it.
 */
package app

class SelectedCardUseCase @InjectConstructor constructor(
    private val selectedCardRepository: SelectedCardRepository,
    private val matrixVersionsManager: CardRepository
) : UseCase<SelectedCardParams, CardDetails>() {

    /**
     * Written in switchMap and read by map and switchError; it is null until the first selection
     * arrives.
     */
    private var selectedCard: SelectedCard? = null

    override fun execute(): DataStream<CardDetails> = selectedCardRepository
        .observe(params().cardKey())
        .switchMap { selected ->
            selectedCard = selected
            // switchMap drops an earlier load when a newer selection arrives.
            matrixVersionsManager.loadCards(null)
        }
        .map { matrixHCECards ->
            // Pick the loaded card whose id matches the selected one
            val card = matrixHCECards.firstOrNull {
                MatrixCards.dispatch(arrayOf<Any?>(it), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String? == selectedCard?.cardId()
            }
            selectedCard?.let { current ->
                CardDetailsFactory.create(current, card?.let { MatrixCards.profile(it) }?.name(), card?.let {
                    MatrixCards.dispatch(arrayOf<Any?>(it), 69575056, -69575028, System.currentTimeMillis().toInt()) as String?
                }, card?.let {
                    MatrixCards.label(it)
                })
            }
        }
        .switchError {
            // On any error the stream emits details built from the last selection with empty
            // strings, or null if nothing was selected yet.
            DataStreams.of(selectedCard?.let { CardDetailsFactory.create(it, "", "", "") }, DataSource.COMPUTED)
        }
}
