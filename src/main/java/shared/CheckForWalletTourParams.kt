package shared

/** Params of the check whether the wallet tour shows: [fromDashboard] and whether to show it anyway ([forceShow]). */
data class CheckForWalletTourParams(val fromDashboard: Boolean, val forceShow: Boolean)
