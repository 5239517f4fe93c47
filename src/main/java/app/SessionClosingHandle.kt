package app

import java.io.IOException

class SessionClosingHandle internal constructor(
    input: InputChannel,
    output: OutputChannel,
    internal val session: TransferSession,
) : ChannelPair.Handle(input, output) {

    override fun close() {
        // Both flags are set and no error is passed; the result is only type-checked.
        val error = TransferSession.dispatch(
            arrayOf<Any?>(session, true, true, null),
            1872318471,
            -1872318471,
            System.identityHashCode(session),
        ) as IOException?
    }
}
