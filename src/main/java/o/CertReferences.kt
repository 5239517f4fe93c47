/*
 * Forwards the strings emitted by the injected source unchanged, with map as identity and a null
 * initial value.
 */
package o

import kotlinx.coroutines.flow.Flow

class CertReferences @Injected constructor(
    private val source: StringSource
) : CLASBasedDeploymentStateEventReporter<String, Void?>() {

    protected override fun map(value: String): String = value

    protected override fun initialValue(): Void? = null

    override fun events(): Flow<Outcome<String>> = source.observe()
}
