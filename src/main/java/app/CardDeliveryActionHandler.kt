/*
 * Turns navigation effects from the card-delivery address screen into NavigationActions calls made
 * against the screen's host. invoke casts its argument to a Navigation effect and passes it to
 * dispatch. dispatch either finishes the screen, with a result bundle for Complete, or opens the
 * county, city or address route after attaching argument bundles. Bundle keys are built at run
 * time by decodeString, which writes each key into a one-element array. The companion's counters
 * are mutable state shared by every instance and call, and nothing synchronizes them.
 */
package app

import android.os.Bundle
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Wraps the screen as a one-argument function, with arity 1 passed to Lambda, so it can be handed
 * to code expecting a Function1 of effects.
 */
internal class CardDeliveryActionHandler(
    private val domain: CardDeliveryAddressScreen
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Any argument that is not a Navigation effect fails the cast with ClassCastException before
     * anything is dispatched; both branches dispatch the same cast value.
     */
    override fun invoke(p1: Any?) {
        // Only the shared counters change here; for example, indexB of 1 gives indexA = 56 % 128 =
        // 56.
        indexA = (indexB + 55) % 128
        if ((indexB + 55) % 2 != 0) {
            dispatch(p1 as CardDeliveryAddressContract.Effect.Navigation)
            Unit
            val unused = 54 / 0
        } else {
            dispatch(p1 as CardDeliveryAddressContract.Effect.Navigation)
        }
        indexB = (indexA + 91) % 128
        if ((indexA + 91)%2 == 0) {
            /* NOP */
        }
    }
    /**
     * Each branch reads domain.host() at call time rather than caching it, so the current host is
     * always the one used.
     */
    fun dispatch(action: CardDeliveryAddressContract.Effect.Navigation) {
        indexB = (indexA+71)%128
        if ((indexA+71)%2==0){/* NOP */}
        // Close and Complete end the screen, and only Complete adds a result bundle; OpenCounties
        // navigates with no arguments, while OpenCities and OpenAddress attach arguments first.
        when (action) {
            is CardDeliveryAddressContract.Effect.Navigation.Close ->
                NavigationActions.updateNavStateAndFinishDefaults(
                    domain.host()
                )

            is CardDeliveryAddressContract.Effect.Navigation.OpenCounties ->
                NavigationActions.navigate(
                    arrayOf<Any?>(domain.host(), CountyRoute.destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )

            is CardDeliveryAddressContract.Effect.Navigation.OpenCities -> {
                val host = domain.host()
                val destination = CityRoute.destination
                val countyKey = arrayOfNulls<Any>(1)
                // These arguments match the ones used for the county key in OpenAddress, so both
                // routes receive the county under the same key.
                decodeString(true, 5, charArrayOf(), 6, 248, countyKey)
                val county: CardDeliveryCounty = action.county()
                // The decoded key is interned before it becomes the bundle key.
                val pairs = arrayOf<Pair<String, Any?>>((countyKey[0] as String).intern() to county)
                // Arguments are applied to the destination before navigate is called, so the route
                // already carries the county when it is opened.
                destination.applyArguments(Bundles.of(pairs))
                NavigationActions.navigate(
                    arrayOf<Any?>(host, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is CardDeliveryAddressContract.Effect.Navigation.OpenAddress -> {
                val host = domain.host()
                val destination = AddressRoute.destination
                val countyKey = arrayOfNulls<Any>(1)
                decodeString(true, 5, charArrayOf(), 6, 248, countyKey)
                val county: CardDeliveryCounty = action.county()
                val countyPair: Pair<String, Any?> = (countyKey[0] as String).intern() to county
                val cityKey = arrayOfNulls<Any>(1)
                // Different arguments from the county key produce a separate key for the city.
                decodeString(true, 3, charArrayOf(), 4, 246, cityKey)
                val city: CardDeliveryCity = action.city()
                val cityPair: Pair<String, Any?> = (cityKey[0] as String).intern() to city
                // County and city go into one bundle, so the address route receives both
                // selections together.
                destination.applyArguments(Bundles.of(arrayOf(countyPair, cityPair)))
                NavigationActions.navigate(
                    arrayOf<Any?>(host, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is CardDeliveryAddressContract.Effect.Navigation.Complete -> {
                val bundle = Bundle()
                // A null result is allowed and stored as null; a non-null result that is not
                // Serializable throws here.
                val result = action.result() as Serializable?
                val resultKey = arrayOfNulls<Any>(1)
                decodeString(true, 4, charArrayOf(), 30, 240, resultKey)
                bundle.putSerializable((resultKey[0] as String).intern(), result)
                // The result bundle goes back through the same finish call that Close uses without
                // a bundle.
                NavigationActions.updateNavStateAndFinishDefaults(
                    domain.host(),
                    bundle
                )
                indexA = (indexB + 73) % 128
                if ((indexB + 73) % 2 != 0) {/* NOP */}
            }
        }
    }

    /**
     * Counters and the key live here, so all handler instances and all decodeString calls share
     * and overwrite them.
     */
    companion object {
        private val methodNameBytes = byteArrayOf()
        private const val methodNameSeed = 239
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var indexA = 0
        private var indexB = 1
        /**
         * Passed as the second argument to the per-character mixing method.
         */
        private var decodeKey = 661538734

        /** Decodes an obfuscated string constant and stores it in out[0]. */
        private fun decodeString(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // Each character has offset added and is then replaced by the reflective mixer's
            // output for (code, decodeKey). After that, the whole array is optionally rotated and
            // then optionally reversed.
            val state = StringDecoderState()
            val decoded = CharArray(length)
            state.index = 0
            val step = decodeCounterA + 31
            decodeCounterB = step % 128
            val parity = step % 2
            // The loop body never changes state.index itself; progress depends on the reflective
            // advance call, which receives state as both arguments.
            while (state.index < length) {
                state.current = chars[state.index]
                decoded[state.index] = (state.current + offset).toChar()
                val position = state.index
                val plain = decoded[position]
                val key = decodeKey
                val mixed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = plain.code
                    // Reflected methods are cached in ReflectionCache.methods under fixed integer
                    // keys, so class resolution and getMethod happen only on the first lookup.
                    var mixer = ReflectionCache.methods[2055536084]
                    if (mixer == null) {
                        val mixerClass = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero = 0.toByte()
                        val minusOne = (zero - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), minusOne, (minusOne + 1).toByte().toShort(), nameOut)
                        mixer = mixerClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, mixer)
                    }
                    mixed = (mixer as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var advance = ReflectionCache.methods[-508744446]
                    if (advance == null) {
                        advance = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // A rotation of zero or less leaves the order unchanged. With length 6 and rotation 5,
            // copy[0..4] moves to positions 1..5 and copy[5] moves to position 0, so "abcdef"
            // becomes "fabcde".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            val result: CharArray
            // Reversal runs after rotation, so the two steps combine in that fixed order.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val reverseStep = decodeCounterB + 23
                    decodeCounterA = reverseStep % 128
                    if (reverseStep % 2 != 0) {/* NOP */}
                    // Position i takes the character mirrored from the end, so with length 6,
                    // result[0] is decoded[5].
                    result[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var advance = ReflectionCache.methods[-508744446]
                        if (advance == null) {
                            advance = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            } else {
                result = decoded
            }
            // The caller reads the string from out[0] and casts it.
            out[0] = String(result)
        }

        /** Builds the name of a reflectively looked-up method and stores it in out[0]. */
        private fun decodeMethodName(seed: Int, start: Byte, size: Short, out: Array<Any?>) {
            // The output length is 1 - size * 4, so the caller's size of 0 gives one byte, and the
            // loop stores it and returns on its first pass.
            var index = start + 4
            val length = 1 - size * 4
            val source = methodNameBytes
            // The first byte is derived from seed, and each later byte adds the next source entry
            // to the running value.
            var value = seed * 4 + 122
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value += last
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // This constructor uses each byte as the low eight bits of a char, with a high
                    // byte of zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value += source[index]
            }
        }
    }
}
