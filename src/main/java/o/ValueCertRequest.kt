/*
 * Reports the stored text under a request's key: a fixed TextValue comes first, then the store's
 * flow for that key, with map passing each value through unchanged.
 */
package o

import app.RequestEventReporter

import kotlinx.coroutines.flow.Flow

class ValueCertRequest @Injected constructor(
    private val valueStore: ValueStore
) : RequestEventReporter<ValueRequest, TextValue>() {

    protected override fun initialValue(): TextValue = TextValue("")

    protected override fun events(request: ValueRequest): Flow<Outcome<TextValue>> =
        valueStore.observe(request.key())

    protected override fun map(value: TextValue): TextValue = value
}
