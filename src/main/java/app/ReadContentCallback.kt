/*
 * When invoked, sends the InfoClick transfer event to the handler that
 * BiometricTokenEncryptionResponse.dispatch returns for stats.
 */
package app

class ReadContentCallback(private val stats: SQLiteDebugDbStats) : Function0<Unit> {
    override fun invoke() {
        write()
    }

    fun write() {
        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(stats), 1598841046, -1598841035, System.identityHashCode(stats)) as Function1<Challenge.Event.Transfer.InfoClick, Unit>).invoke(Challenge.Event.Transfer.InfoClick)
    }
}
