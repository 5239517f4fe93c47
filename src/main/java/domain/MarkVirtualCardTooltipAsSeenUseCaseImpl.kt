package domain

import javax.inject.Inject

/** Keeps on the device that the user has seen the tooltip of the virtual card. */
class MarkVirtualCardTooltipAsSeenUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource,
) : MarkVirtualCardTooltipAsSeenUseCase {

    override suspend fun run(params: Unit?) {
        preferences.writeBoolean(KEY_VIRTUAL_CARD_TOOLTIP_SEEN, true)
    }

    companion object {
        /** The key of the mark that the virtual card tooltip was seen. */
        const val KEY_VIRTUAL_CARD_TOOLTIP_SEEN = "virtual_card_tooltip_seen"
    }
}
