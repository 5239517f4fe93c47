package common

/** The parameters of a request, as the screens build them: id, designatedOwner, action. */
data class BlockUnblockDesignatedOwnerParams(
    val id: Any?,
    val designatedOwner: Any?,
    val action: Any?,
)
