/*
 * Drives one screen: it turns RC2 events into base-class handling plus an optional navigation
 * step, and composes a scaffold whose header, footer and content are built from the screen model's
 * remembered state. Events come in through write, which runs handleEvent as a coroutine on the
 * caller's continuation. Content follows the Compose restart-group protocol: it skips when the
 * receiver is unchanged, remembers derived state and the back callback, and reschedules itself via
 * updateScope. The private companion resolves helper methods by reflection and caches them by
 * integer key; its decodeString builds the trace label used while tracing.
 */
package o

import shared.Navigator

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public class DESAlgParamGen : BiometricTokenEncryptionResponse() {

    /**
     * Narrows the generic ScreenEvent to RC2.Event, so any other event type fails with a
     * ClassCastException before handling starts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun write(e: ScreenEvent, continuation: Continuation<*>): Any? {
        val event = e as RC2.Event
        // Starts handleEvent directly on the caller's continuation, returning either its result or
        // the suspension marker so the caller can resume later.
        return suspend { handleEvent(event) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * Runs base handling first and navigates only for Navigate events; any other RC2.Event gets
     * only the base behaviour.
     */
    public suspend fun handleEvent(event: RC2.Event) {
        // Let the base class handle the event first
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> super.write(event, continuation) }
        // Reached only after super.write has completed or resumed, so navigation always follows
        // the base handling.
        if (event is RC2.Event.Navigate) {
            val factory = Navigator.FACTORY
            // A fresh Navigator is created per Navigate event from the shared factory and the
            // current host.
            val navigator = Navigator.Factory.create(
                arrayOf<Any?>(factory, getHost()), 457363630, -457363630,
                System.identityHashCode(factory)
            ) as Navigator
            // The object built from the navigator and the event's payload gets withFlags applied
            // before being handed to WorkflowComponentCompanion.write.
            WorkflowComponentCompanion.write(
                arrayOf<Any?>(
                    (Navigator.write(
                        arrayOf<Any?>(navigator, event.read()), 2036601785, -2036601780,
                        System.identityHashCode(navigator)
                    ) as WorkflowComponentCompanion).withFlags(335544320)
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }
    }

    override fun Content(composer: Composer, changed: Int) {
        // Everything up to endRestartGroup belongs to this restart group, so the key must stay
        // stable for recomposition to match.
        val restartComposer = composer.startRestartGroup(-952253712)
        var dirty = changed
        // When the caller did not say whether this receiver changed (bits 1-3 are zero), ask the
        // composer: 4 means changed, 2 means same.
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(this)) 4 else 2) or changed
        }
        // Masking with 0xb keeps the force bit (1) and the receiver's changed bits; a value of
        // exactly 2 means unchanged and not forced, so the body may be skipped.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(46, 89, charArrayOf(), traceName)
                traceEventStart(-952253712, dirty, -1, (traceName[0] as String).intern())
            }
            // Reads the current state only as a change key; the remembered value below is rebuilt
            // from a fresh getState() call.
            val available = (getScreenModel() as RC2AlgParamGen).getState()
            restartComposer.startReplaceableGroup(-443252510)
            val availableChanged = restartComposer.changed(available)
            var rememberedState = restartComposer.rememberedValue()
            // Recomputes on first composition (Composer.Empty) or when the state instance changed,
            // otherwise reuses the remembered ScreenState.
            if (availableChanged || rememberedState === Composer.Empty) {
                rememberedState = (getScreenModel() as RC2AlgParamGen).getState().write()
                restartComposer.updateRememberedValue(rememberedState)
            }
            val background = rememberedState as ScreenState
            restartComposer.endReplaceableGroup()
            val flag = background.getFlag()
            restartComposer.startReplaceableGroup(-443252378)
            // Bit value 4 in the receiver slot means this instance changed, so the back lambda
            // must be rebuilt to capture the new this.
            val selfChanged = (dirty and 0xe) == 4
            var rememberedBack = restartComposer.rememberedValue()
            if (selfChanged || rememberedBack === Composer.Empty) {
                val backAction: () -> Unit = {
                    @Suppress("UNCHECKED_CAST")
                    (BiometricTokenEncryptionResponse.dispatch(
                        arrayOf<Any?>(this), 1598841046, -1598841035,
                        System.identityHashCode(this)
                    ) as Function1<Any?, Any?>).invoke(RC2.Event.Back.Pressed.INSTANCE)
                }
                rememberedBack = backAction
                restartComposer.updateRememberedValue(rememberedBack)
            }
            val onBack = rememberedBack as Function0<*>
            restartComposer.endReplaceableGroup()
            // Back handling is always enabled, and each press dispatches RC2.Event.Back.Pressed
            // through the remembered callback.
            BackHandling.BackHandler(true, onBack, restartComposer, 6, 0)
            // Header, footer and content slots each get a wrapped lambda with its own fixed key;
            // header and content capture this to send events, and footer and content also receive
            // the flag.
            ScreenScaffold.render(
                null,
                ComposableLambdas.wrap(
                    restartComposer, -2088937712,
                    DESAlgParamGenHeader(background, this)
                ) as Function3<*, *, *, *>,
                null,
                ComposableLambdas.wrap(
                    restartComposer, -810745447,
                    DESAlgParamGenFooter(background, flag)
                ) as Function3<*, *, *, *>,
                ComposableLambdas.wrap(
                    restartComposer, 1388917761,
                    DESAlgParamGenContent(flag, this, background)
                ) as ComposableContent,
                null, false, false, null, null, 0L, null, null,
                restartComposer, 27696, 0, 8165
            )
            // Closes the trace section opened above; both checks read the same tracing flag, so
            // start and end stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When recomposition is scheduled, Content is called again with the force bit (1) added to
        // the original changed flags.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            Content(nextComposer, ChangedFlags.read(changed or 1))
        }
    }

    /**
     * Holds the reflection cache users and the tables that decodeString and decodeName read.
     */
    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val nameSeed: Int = 179
        /**
         * Every character of this table goes through mapChar before decodeString indexes into it.
         */
        private val cipherTable: CharArray? = charArrayOf()
        /**
         * After mapChar, this value is the row width used in the row * width + column index
         * formula.
         */
        private val cipherKey: Char = '\u54b2'

        // Maps a single cipher character through a reflectively resolved method
        private fun mapChar(c: Char): Char {
            try {
                // Reflection runs only on the first call; later calls reuse the Method cached
                // under the same integer key.
                var method: Any? = CipherMethods.methodCache.get(592732776)
                if (method == null) {
                    val type = CipherMethods.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, -1, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    CipherMethods.methodCache.put(592732776, method)
                }
                // Invoked statically with the character's code; the boxed result must be a Char or
                // the cast throws.
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Rethrows the underlying cause, so a failure inside the invoked method surfaces
                // as its own exception rather than a reflection wrapper.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string by pairwise substitution over the cipher table
        private fun decodeString(shift: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val table = cipherTable
            val mappedTable: CharArray? = if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = mapChar(table[index])
                }
                mapped
            } else {
                table
            }
            // The mapped key is both the width of the table grid and the modulus for column
            // wrapping.
            val key = mapChar(cipherKey)
            val output = CharArray(length)
            var count = length
            // With an odd length, the last character has no partner, so only the shift is
            // subtracted from it and the pair loop covers the even prefix.
            if (count % 2 != 0) {
                count--
                output[count] = (data[count].code - shift).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.firstChar = data[state.position]
                    state.secondChar = data[state.position + 1]
                    // A pair of identical characters is not substituted; each one just has the
                    // shift subtracted.
                    if (state.firstChar == state.secondChar) {
                        output[state.position] = (state.firstChar.code - shift).toChar()
                        output[state.position + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The shared state object is passed into the reflective call, and the row
                        // and column fields read afterwards are taken from it.
                        val column = try {
                            var method: Any? = CipherMethods.methodCache.get(-40273166)
                            if (method == null) {
                                val type = CipherMethods.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53, -1, 0, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                CipherMethods.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null, state, state, key.code, state, state, key.code,
                                state, state, key.code, state, state, key.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first index comes from a second reflective call,
                        // and the second is computed directly from its row and column.
                        if (column == state.secondColumn) {
                            val first = try {
                                var method: Any? = CipherMethods.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = CipherMethods.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    // With a nameSeed of 179, masking with 0x7f gives a shift of
                                    // 51.
                                    decodeName((nameSeed and 0x7f).toByte(), -1, 0, name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    CipherMethods.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * key.code + state.secondColumn
                            output[state.position] = mappedTable!![first]
                            output[state.position + 1] = mappedTable[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wrap-around; with
                            // width 5, column 0 becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val first = state.firstRow * key.code + state.firstColumn
                            val second = state.secondRow * key.code + state.secondColumn
                            output[state.position] = mappedTable!![first]
                            output[state.position + 1] = mappedTable[second]
                        } else {
                            // Different row and column: the columns are swapped, so each output
                            // cell stays in its own row and takes its partner's column.
                            val first = state.firstRow * key.code + state.secondColumn
                            val second = state.secondRow * key.code + state.firstColumn
                            output[state.position] = mappedTable!![first]
                            output[state.position + 1] = mappedTable[second]
                        }
                    }
                    state.position += 2
                }
            }
            // A final XOR with 0x359a applies to every character, including ones that were only
            // shifted; for example 0x359b becomes 0x0001.
            for (index in output.indices) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        // Decodes a reflective member name from the byte table
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(shift: Byte, start: Byte, count: Int, out: Array<Any?>) {
            // The running value starts at 118 minus the shift, and each later byte is this value
            // minus the next table entry.
            var value = 118 - shift
            val bytes = nameBytes
            var position = start + 4
            // Every call shown passes a count of 0, giving a length of 1, so the loop stores one
            // byte and returns before reading the table.
            val length = 1 - count * 3
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            // Without a table, the starting value becomes position minus value instead.
            if (bytes == null) {
                value = position + -value
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // The deprecated String(bytes, hibyte) constructor widens each byte to a char
                    // with a high byte of 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Only reached when more than one byte is produced, and it requires the table to
                // be present.
                val next = bytes!![position]
                index++
                value += -next
            }
        }
    }
}
