package domain

/** What a banner shows: whether it is visible, the text of its next button, the branch it is for, its text and its action. */
data class BannerContent(
    val isVisible: Boolean = false,
    val nextButtonText: NextButtonText? = null,
    val branchId: String? = null,
    val text: String? = null,
    val onClick: (() -> Unit)? = null,
)
