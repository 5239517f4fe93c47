package core

/** What the invite-a-friend tutorial screen asks of its view model; the tutorial only goes back or forth. */
interface InviteFriendsTutorialNavigator
