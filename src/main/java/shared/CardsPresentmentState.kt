package shared

/** State of the screen that presents the cards a customer can add. */
data class CardsPresentmentState(
    val state: UiField<CardsContent> = UiField(CardsContent()),
    val isLoading: UiField<Boolean> = UiField(false),
    val status: UiField<ResumeStatus> = UiField(ResumeStatus.Initial),
    val cardInfo: UiField<CardInfo> = UiField(CardInfo.empty()),
    val updatedCardInfo: UiField<CardInfo> = UiField(CardInfo.empty()),
    val details: UiField<List<CardInfo>> = UiField(emptyList()),
    val errorInformation: UiField<List<ExpandableState>> = UiField(emptyList()),
    val isDoneReorder: UiField<Boolean> = UiField(false),
) : ViewState
