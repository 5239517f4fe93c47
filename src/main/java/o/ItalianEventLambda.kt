/*
 * Sends the CMac.read result for Language.Italian to the host's result callback.
 */
package o

import shared.Language

class ItalianEventLambda(
    private val host: ViewModelHost
) : Function0<Unit> {
    override fun invoke() {
        host.resultCallback()
            .invoke(CMac.read.RemoteActionCompatParcelizer(Language.Italian))
    }
}
