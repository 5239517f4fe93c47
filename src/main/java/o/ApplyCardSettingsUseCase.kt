package o

/**
 * Applies the given settings to a card.
 * @param cardProvider Source of the cards.
 */
class ApplyCardSettingsUseCase @AutoInject constructor(private val cardProvider: CardProvider) :
    UseCase<CardUpdateParams, Boolean>() {

    /**
     * Looks up the card and applies the settings to it.
     * @return Whether the card was found.
     */
    override fun execute(): Operation<Boolean> =
        cardProvider.card(params().cardId())
            .map {
                if (it != null) {
                    it.updateAlias(
                        params().alias()
                    )
                }
                if (it != null) {
                    it.updateVisibility(
                        params().visibility()
                    )
                }
                if (it != null) {
                    it.updatePriority(
                        params().priority()
                    )
                }
                it != null
            }
}
