package domain

import java.math.BigDecimal

/** The uistate: the fields that its view model sets and its screen reads. */
data class UIState(
    val loading: Resource<Boolean> = Resource(false),
    val payButtonState: Resource<Any?> = Resource(null),
    val cards: CharArray? = null,
    val hasCards: Resource<Any?> = Resource(null),
    val inProgress: Resource<Boolean> = Resource(false),
    val balanceCheck: Resource<String> = Resource(""),
    val transaction: CharArray? = null,
    val invalidTransaction: Resource<Boolean> = Resource(false),
    val installmentsInfoVisible: Resource<Boolean> = Resource(false),
    val starPointsInfoVisible: Resource<Boolean> = Resource(false),
    val errorVisible: Resource<Boolean> = Resource(false),
    val cancelDialogVisible: Resource<Boolean> = Resource(false),
    val paymentResult: CharArray? = null,
    val installmentsCount: Resource<List<Int>?> = Resource(null),
    val installments: CharArray? = null,
    val paymentOption: Resource<Any?> = Resource(null),
    val previousPaymentOption: Resource<Any?> = Resource(null),
    val pointsInput: Resource<Int> = Resource(0),
    val amountInput: Resource<BigDecimal?> = Resource(null),
    val amountError: Resource<Boolean> = Resource(false),
    val coversTotal: Resource<Boolean> = Resource(false),
    val starPoints: CharArray? = null,
) : shared.ViewState
