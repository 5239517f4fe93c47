package core

/** The data of the invite-a-friend tutorial screen; the tutorial shows fixed steps only. */
class InviteFriendsTutorialModel
