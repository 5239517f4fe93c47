/*
 * Turns a stream of card observations into a stream of pass/fail results for camera, proximity and
 * fingerprint checks. flowFor subscribes to the repository by card id and evaluates each check on
 * every step's data, using false when there is no data. The fingerprint check needs a string
 * argument. The companion's decoder builds that string at call time through helper methods it
 * resolves by reflection and caches in MethodCache.
 */
package app

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class CardChecksUseCase @DependencyConstructor constructor(
    private val source: CardRepository
) : StateUseCase<CardRequest, CardChecks>() {

    override fun checkParams(params: CardChecks): CardChecks = params

    override fun flowFor(factory: CardRequest): Flow<DataState<CardChecks>> {
        // transformLatest cancels the work for an earlier step when a newer one arrives, so only
        // the latest card's checks are emitted.
        return source.observeCard(factory.cardId).transformLatest { step ->
            val cameraCheck = step.data?.passesCameraCheck() ?: false

            val proximityCheck = step.data?.passesProximityCheck() ?: false

            // The decoder writes its result into a one-slot array; if that slot stays null, the
            // cast to String throws.
            val fingerprintCheck = step.data?.let { card ->
                val decoded = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 1, decoded)
                card.passesFingerprintCheck((decoded[0] as String).intern())
            } ?: false

            // Each upstream step yields exactly one DataState, even when the card data is null, in
            // which case all three flags are false.
            emitAll(flowOf(dataStateOf(CardChecks(cameraCheck, proximityCheck, fingerprintCheck))))
        }
    }

    override fun defaultParams(): CardChecks =
        CardChecks(false, false, false)

    companion object {
        private var decodeKey = -4436041385207889883L

        // Decodes an obfuscated string literal into out[0].
        private fun decodeString(chars: CharArray, flag: Int, out: Array<Any?>) {
            val state = DecoderState()

            val decoded = DecoderState.prepare(decodeKey xor 0xc2633718d77256e4uL.toLong(), chars, flag)

            // The first four decoded characters act as a repeating mask and are not part of the
            // result: index 5 is mixed with index 1, index 8 with index 0.
            state.index = 4

            while (state.index < decoded.size) {
                state.offset = state.index - 4

                val position = state.index

                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val mixedOffset = state.offset.toLong()

                try {
                    // Resolved methods are cached by integer key, so the reflective lookup runs
                    // only on first use.
                    var method = MethodCache.methods[-1783642377]
                    if (method == null) {
                        method = (MethodCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        MethodCache.methods[-1783642377] = method
                    }
                    decoded[position] = (method as Method).invoke(null, mixed, mixedOffset, decodeKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a failure of the invoked method in another throwable;
                    // rethrowing its cause passes the underlying error to the caller.
                    throw e.cause ?: e
                }

                // The loop body never changes state.index itself, and this call is the only step
                // that receives state, so the loop ends only if this call advances the index.
                try {
                    var method = MethodCache.methods[-551961777]
                    if (method == null) {
                        method = (MethodCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Drops the four mask characters: a decoded array of size 9 gives the 5 characters at
            // indices 4 to 8.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
