/*
 * Turns any fetch error into a successful outcome holding a model built with false, tagged with
 * the network origin, so callers get a value and not an error.
 */
package o

import shared.Outcomes

internal object DRBGHybridSecureRandom1ErrorHandler : Function1<OutcomeError, Outcome<SkeinSkeinMacKeyGenerator_256_256>> {
    fun recover(error: OutcomeError): Outcome<SkeinSkeinMacKeyGenerator_256_256> {
        return Outcomes.fromSource(SkeinSkeinMacKeyGenerator_256_256(false), ResultOrigin.NETWORK)
    }

    public override fun invoke(p1: OutcomeError): Outcome<SkeinSkeinMacKeyGenerator_256_256> {
        return recover(p1)
    }
}
