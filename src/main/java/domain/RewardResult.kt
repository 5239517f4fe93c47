package domain

/**
 * Data of the screen where the customer invites friends: the link to share, the reward code with its texts, and the
 * steps of the reward tutorial. The view model sets each part once its use case returns it.
 */
class RewardResult {
    var signUpLink: String? = null
        private set

    var rewardInfo: RewardInvitation? = null
        private set

    var details: List<String>? = null
        private set

    fun setSignUpLink(signUpLink: String) {
        this.signUpLink = signUpLink
    }

    fun setRewardCode(rewardInfo: RewardInvitation) {
        this.rewardInfo = rewardInfo
    }

    fun setRewardSteps(details: List<String>) {
        this.details = details
    }
}
