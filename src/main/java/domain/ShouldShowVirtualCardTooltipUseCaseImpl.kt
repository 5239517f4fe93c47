package domain

import javax.inject.Inject

/** Whether the tooltip of the virtual card is to be shown: until [MarkVirtualCardTooltipAsSeenUseCaseImpl] marks it seen. */
class ShouldShowVirtualCardTooltipUseCaseImpl @Inject constructor(
    private val preferences: FastPrefsDataSource,
) : ShouldShowVirtualCardTooltipUseCase {

    override suspend fun run(params: Unit?): Boolean =
        !preferences.readBoolean(MarkVirtualCardTooltipAsSeenUseCaseImpl.KEY_VIRTUAL_CARD_TOOLTIP_SEEN)
}
