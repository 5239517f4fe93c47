/*
 * Used as the map for the visibility response: saves the response in the repository, pushes the
 * store's session data into the app session, and returns true.
 */
package o

import ro.fenbeto.commons.CommonApp

internal class CompleteSubmitFunction(private val controller: ButtonVisibilityController) :
    (VisibilityResponse) -> Boolean {
    override fun invoke(it: VisibilityResponse): Boolean {
        controller.repository.save(it)
        CommonApp.instance
            .session()
            .update(controller.store.sessionData())
        return true
    }
}
