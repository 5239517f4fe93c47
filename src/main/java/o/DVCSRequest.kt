/*
 * Adapts RequestRepository to MRZData: read passes the pair's first and second strings to request
 * and returns its Flow, canonicalize does nothing and emptyResult yields Unit.
 */
package o

import app.InjectedConstructor
import app.Outcome
import app.RequestRepository
import kotlinx.coroutines.flow.Flow

class DVCSRequest @InjectedConstructor constructor(private val license: RequestRepository) :
    MRZData<DVCSObjectIdentifiers, Void, Unit>() {
    override fun read(p0: DVCSObjectIdentifiers): Flow<Outcome<Void>> {
        return license.request(p0.first, p0.second)
    }
    override fun canonicalize(p0: Void) {
    }
    override fun emptyResult(): Unit {
        return Unit
    }
}
