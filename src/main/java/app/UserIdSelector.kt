/*
 * Returns the stored user's id for confirmUser to send.
 */
package app

object UserIdSelector : Function1<StoredUserData, String> {

    override fun invoke(p1: StoredUserData): String = p1.getUserId()
}
