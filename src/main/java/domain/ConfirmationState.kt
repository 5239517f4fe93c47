package domain

/** State of a payment confirmation screen (travel insurance and car insurance payments). */
data class ConfirmationState(
    val isAgreed: Async<Boolean> = Async(false),
    val isSubmitting: Async<Boolean> = Async(false),
    val isCompleted: Async<Boolean> = Async(false),
    val currentPage: Async<Int> = Async(0),
    val totalPages: Async<Int> = Async(0),
    val hasChanges: Boolean = false,
    val isUserAuthorized: FieldState<Boolean> = FieldState(false),
    val isMobileApproveEditable: FieldState<Boolean> = FieldState(true),
    val confirmButtonState: FieldState<Boolean> = FieldState(false),
    /** The payment SDK's confirmation view, once it came. */
    val viewport: Async<Viewport?> = Async(null),
    val summary: common.Loadable<Boolean> = common.Loadable<Boolean>(value = false),
    val visibleCount: common.Loadable<Boolean> = common.Loadable<Boolean>(value = false),
    val paymentQuantity: common.Loadable<Boolean> = common.Loadable<Boolean>(value = false),
) : shared.ViewState
