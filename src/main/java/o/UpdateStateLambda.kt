/*
 * When invoked, builds a value with CMac.read.read_2 from a name and two Boolean flags, then
 * passes it to the host's result callback.
 */
package o

import app.FlagStates

class UpdateStateLambda(
    private val host: ViewModelHost,
    private val valueSource: CreatePublicKeyCredentialException<String>
) : Function0<Unit> {
    override fun invoke() {
        // The name comes from valueSource's string through GOST28147Mac, or an empty string if
        // that yields null; Dispatcher.call runs twice with identical arguments, once for each
        // flag's current value.
        host.resultCallback()
            .invoke(
                CMac.read.read_2(
                    GOST28147Mac.ActivityViewModelLazyKt(valueSource.read())?.name
                        ?: "",
                    (Dispatcher.call(
                        arrayOf<Any>(host),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(host)
                    ) as FlagStates).firstFlag()
                        .current() as Boolean,
                    (Dispatcher.call(
                        arrayOf<Any>(host),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(host)
                    ) as FlagStates).secondFlag()
                        .current() as Boolean
                )
            )
    }
}
