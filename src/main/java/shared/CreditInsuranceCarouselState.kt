package shared

import java.math.BigDecimal

/**
 * State of the credit insurance card carousel screen: the loading flag, the credit-line cards as carousel
 * cards, the credit line of each of them and the error dialog.
 */
data class CreditInsuranceCarouselState(
    val isLoading: AsyncData<Boolean> = AsyncData(false),
    val creditCards: AsyncData<List<ProductCardModel>> = AsyncData(emptyList()),
    val creditCardsLine: AsyncData<List<BigDecimal>> = AsyncData(emptyList()),
    val errorData: AsyncData<DialogContent> = AsyncData(DialogContent(false, "", "")),
) : ViewState
