/*
 * Routes a menu command string to an action by comparing it with resource texts looked up per menu
 * option, in a fixed order where the first match wins. A match either dispatches a navigation
 * event to the screen, hands a direction built from MenuDirections to
 * WorkflowComponentCompanion.write, or passes a lambda to stream.read. After the branch chain,
 * write launches FullyDrawnStreamCollector in a coroutine scope obtained from the screen. The
 * companion holds counters shared by every instance and a string-rebuilding routine whose char
 * transform and index-advance methods are found by reflection and cached in
 * ReflectionCache.methods.
 */
package o

import java.io.Serializable
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.pay.R

/**
 * Implementing (String) -> Unit lets an instance be passed wherever a string callback of that type
 * is expected; stream supplies view models and the coroutine scope, while dialog builds the
 * navigation directions.
 */
internal class FullyDrawnCommandHandler(
    private val stream: MenuScreen,
    private val dialog: MenuDirections
) : (String) -> Unit {

    /**
     * Delegates all real work to write; the counter arithmetic around it only touches the shared
     * companion fields.
     */
    override fun invoke(command: String) {
        val entryStep = invokeCounter + 115
        invokeCheck = entryStep % 128
        write(command)
        val exitStep = invokeCheck + 117
        invokeCounter = exitStep % 128
        // Unreachable while the counters keep their parity.
        if (exitStep % 2 != 0) {
            val trap = 34 / 0
        }
    }

    /**
     * Each branch calls ResourceText.get again, so texts are looked up lazily per comparison; a
     * string that matches no option runs no branch but still reaches the collector launch at the
     * end.
     */
    fun write(command: String) {
        if (command == ResourceText.get(MenuOption.ShortcutEvent.ENTRY.read())) {
            val step = invokeCounter + 27
            invokeCheck = step % 128
            stream.let {
                // dispatch on the screen returns an object that is cast to a one-argument function
                // and invoked with the shortcut event; a result of another type makes the cast
                // throw.
                val instance = IssuerAndSerialNumber.Event.Navigation.Shortcut.VALUE
                (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(it), 1598841046, -1598841035, System.identityHashCode(it))
                        as (Any) -> Unit).invoke(instance)
            }
            // Unreachable while the counters keep their parity.
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        } else if (command == ResourceText.get(MenuOption.SecondaryEvent.ENTRY.read())) {
            (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(stream), 1598841046, -1598841035, System.identityHashCode(stream))
                    as (Any) -> Unit).invoke(IssuerAndSerialNumber.Event.Navigation.SecondaryShortcut.VALUE)
        } else if (command == ResourceText.get(MenuOption.Destination.ENTRY.read())) {
            // The direction from reportFullyDrawn is wrapped in a one-element array;
            // currentTimeMillis().toInt() keeps only the low 32 bits of the clock.
            WorkflowComponentCompanion.write(
                arrayOf<Any?>(dialog.reportFullyDrawn()),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        } else if (command == ResourceText.get(MenuOption.NewIntent.ENTRY.read())) {
            // NewIntentLambda gets the same screen it is registered on, so the lambda can act on
            // stream when read invokes it.
            stream.read(NewIntentLambda(stream))
            val step = invokeCheck + 35
            invokeCounter = step % 128
        } else if (command == ResourceText.get(MenuOption.Guide.ENTRY.read())) {
            // The title comes from R.string.guide, and the URL depends on the settings country:
            // Country.RO picks user_guide_url, any other value picks
            // foreign_country_user_guide_url.
            WorkflowComponentCompanion.write(
                arrayOf<Any?>(
                    MenuDirections.write(
                        dialog,
                        ResourceText.get(R.string.guide),
                        ResourceText.get(
                            if (stream.viewModels().settings().write() == Country.RO)
                                R.string.user_guide_url
                            else
                                R.string.foreign_country_user_guide_url
                        )
                    )
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        } else if (command == ResourceText.get(MenuOption.CountrySelection.ENTRY.read())) {
            val buildSessionWithRoCardUseCase = dialog.countryDirections()
            // The current country is sent as a Serializable navigation argument; a value that is
            // not Serializable makes this cast throw.
            val scanDocumentId = stream.viewModels().settings().write() as Serializable
            val argumentKey = arrayOfNulls<Any>(1)
            // decode writes its result into argumentKey[0], which is then interned and used as the
            // argument key.
            decode(false, 17, charArrayOf(), 22, 199, argumentKey)
            WorkflowComponentCompanion.write(
                arrayOf<Any?>(
                    buildSessionWithRoCardUseCase.read((argumentKey[0] as java.lang.String).intern(), scanDocumentId)
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        } else if (command == ResourceText.get(MenuOption.ActivityLaunch.ENTRY.read())) {
            // Same pattern as the new-intent branch, with ActivityLaunchLambda bound to the
            // screen.
            stream.read(ActivityLaunchLambda(stream))
        } else if (command == ResourceText.get(MenuOption.SecondaryDestination.ENTRY.read())) {
            WorkflowComponentCompanion.write(
                arrayOf<Any?>(dialog.addOnTrimMemoryListener()),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        } else {
            // The comparison result is discarded, so the Passive option triggers nothing beyond
            // the collector launch that follows.
            command == ResourceText.get(MenuOption.Passive.ENTRY.read())
        }

        // Reached after whichever branch ran, so every handled command restarts the collector.
        accessobserveVideoRecordingInfoLauncher(stream)
    }

    private fun accessobserveVideoRecordingInfoLauncher(stream: MenuScreen) {
        // The scope comes from dispatch on the screen, cast to CoroutineScope, and
        // FullyDrawnStreamCollector is the coroutine body.
        CoroutineLauncher.launch(
            BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(stream), 1640351052, -1640351047, System.identityHashCode(stream)) as CoroutineScope,
            null,
            null,
            FullyDrawnStreamCollector(stream, null),
            3
        )
    }

    /**
     * Companion state is shared by all instances; every counter update is reduced modulo 128,
     * keeping values in 0..127.
     */
    private companion object {
        private val methodNameBytes = byteArrayOf()
        private var decodeCounter = 0
        private var decodeCheck = 1
        private var invokeCounter = 0
        private var invokeCheck = 1
        /**
         * Passed as the second argument of every transform call in decode.
         */
        private val charKey = 661538680

        /**
         * Rebuilds a string from [input]: shifts every char by [offset], passes it through a
         * reflectively loaded transform, rotates by [rotation] and optionally reverses it.
         */
        private fun decode(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounter + 17
                decodeCheck = step % 128
                state.current = input[state.index]
                // Adding an Int to a Char wraps modulo 65536, e.g. code 65 plus offset 199 gives
                // code 264.
                chars[state.index] = state.current + offset
                val position = state.index
                val original = chars[position]
                chars[position] = try {
                    // The reflective lookup runs only while the cache has no entry for this key;
                    // later chars and calls reuse the cached Method.
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(zero, zero.toShort(), zero, nameOut)
                        // Looked up as a method taking two ints and invoked with a null receiver,
                        // so it must be static; it receives the shifted char code and charKey and
                        // must return a Char.
                        transform = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, original.code, charKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the underlying cause is rethrown,
                    // or the wrapper itself when there is none.
                    throw e.cause ?: e
                }
                // Moves state.index to the next position.
                try {
                    var advance = ReflectionCache.methods.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length or arraycopy throws; for
            // length 5 and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                val step = decodeCheck + 93
                decodeCounter = step % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            val result: CharArray
            if (reverse) {
                val step = decodeCheck + 27
                decodeCounter = step % 128
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Fills result from the end of chars, so "cdeab" becomes "baedc".
                    result[state.index] = chars[length - state.index - 1]
                    // Moves state.index to the next position.
                    try {
                        var advance = ReflectionCache.methods.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = decodeCounter + 101
                    decodeCheck = next % 128
                }
            } else {
                // No copy is made; result shares the array that was rotated in place.
                result = chars
            }
            // The string is returned through the caller's one-element array rather than as a
            // return value.
            out[0] = String(result)
        }

        /** Builds the name of the transform method used by [decode]. */
        private fun buildName(start: Byte, count: Short, base: Byte, out: Array<Any?>) {
            // count n yields 2n+1 bytes and reads 2n deltas from methodNameBytes starting at
            // start*4+4; the first byte is 122 minus 3*base.
            val length = count * 2 + 1
            var source = start * 4 + 4
            var value = 122 - base * 3
            val bytes = ByteArray(length)
            val end = length - 1
            var index = 0
            while (true) {
                // toByte keeps only the low 8 bits, so value may drift outside byte range without
                // failing.
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == end) {
                    // The hibyte constructor with 0 maps each byte to a char from 0 to 255,
                    // without charset decoding.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each following byte is the previous value minus this delta.
                val delta = methodNameBytes[source]
                index = next
                source++
                value += -delta
            }
        }
    }
}
