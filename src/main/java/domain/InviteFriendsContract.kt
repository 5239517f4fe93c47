package domain

/** What the invitation screen asks of its view model: the link to share, the reward code and the reward information. */
interface InviteFriendsContract {
    fun getSignUpLink()

    fun requestRewardCode()

    fun requestRewardInfo()
}
