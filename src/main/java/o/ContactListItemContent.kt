/*
 * Renders one row of a lazy contact list as a four-argument item lambda for Compose. invoke
 * unboxes the item scope, the index, the composer and the change mask, then hands them to content.
 * content works out which inputs changed and skips the group when nothing did; otherwise it draws
 * ContactList.ContactRow for the contact at that index. The row's clipping and click action depend
 * on whether it is the only row, the first, the last or a middle one, and each case runs in its
 * own replaceable group. The companion holds counters shared by every instance, plus a decode
 * routine built on reflectively resolved methods that produces the trace label.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

class ContactListItemContent(
    private val items: List<ContactPerson>,
    private val contacts: List<ContactPerson>,
    private val onNumberSelected: (String) -> Unit,
    private val onExpandedChange: (Boolean) -> Unit,
    private val onSearchTextChange: (String) -> Unit
) : Lambda<Any?>(4), ListItemContent {
    /**
     * Compose passes the scope, index, composer and changed-bit mask as boxed values; they are
     * cast back to their real types, forwarded to content, and Unit is returned.
     */
    override fun invoke(selected: Any?, currentPage: Any?, isLoading: Any?, error: Any?): Any? {
        val entry = branchSeed + 77
        branchCounter = entry % 128
        content(selected as ListItemScope, (currentPage as Number).toInt(), isLoading as Composer, (error as Number).toInt())
        val unit = Unit
        // Opaque predicates: some counter values fail on purpose.
        if (entry % 2 != 0) {
            val quotient = 55 / 0
        }
        val exit = branchSeed + 105
        branchCounter = exit % 128
        if (exit % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return unit
    }

    fun content(scope: ListItemScope, i: Int, composer: Composer, error: Int) {
        var dirty = error
        // The scope bits (mask 0xe) are filled in only when the caller left them at zero: 2 is
        // merged in when the composer reports the scope unchanged, and a changed marker is merged
        // in otherwise.
        if ((error and 0xe) == 0) {
            val first = branchSeed + 123
            branchCounter = first % 128
            val scopeFlag = if (composer.changed(scope)) {
                val next = branchCounter + 117
                branchSeed = next % 128
                if (next % 2 == 0) 3 else 4
            } else {
                2
            }
            dirty = error or scopeFlag
        }
        // Index bits (mask 0x70) are filled in the same way: 32 when the index changed, 16 when it
        // did not.
        if ((error and 0x70) == 0) {
            val first = branchCounter + 113
            branchSeed = first % 128
            val indexChanged = composer.changed(i)
            if (first % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            val indexFlag = if (indexChanged) {
                val next = branchSeed + 37
                branchCounter = next % 128
                32
            } else {
                16
            }
            dirty = indexFlag or dirty
        }
        // Masking with 0x2db and comparing to 146 (2 + 16 + 128) picks out the case where both
        // scope and index are unchanged; for example, dirty = 146 lets a skipping composer jump to
        // the group end without redrawing the row.
        if ((dirty and 0x2db) == 146) {
            val first = branchSeed + 87
            branchCounter = first % 128
            if (composer.skipping) {
                val next = branchSeed + 17
                branchCounter = next % 128
                composer.skipToGroupEnd()
                if (next % 2 != 0) {
                    val quotient = 32 / 0
                }
                return
            }
        }
        // A trace section opens only while tracing is active; its label comes from decode, and the
        // section is closed by traceEventEnd at the end of this method.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decode(encoded, 2281, decoded)
            traceEventStart(-1091073711, dirty, -1, (decoded[0] as String).intern())
        }
        // The person is read from items, while the row's position (only, first, last or middle) is
        // judged against contacts.size, not items.size.
        val person = items[i]
        val flags = (dirty and 0x70) or (dirty and 0xe)
        // The Compose stability flag is a JVM field that Kotlin source cannot see.
        val stability = ContactPerson::class.java.getField("\$stable").getInt(null)
        if (contacts.size == 1) {
            // Each branch opens a replaceable group with its own key so Compose keeps the four row
            // layouts apart, and each start call is paired with the endReplaceableGroup just after
            // the row.
            composer.startReplaceableGroup(1409653361)
            ContactList.ContactRow(
                person,
                ShapeClipping.clip(
                    RowModifiers.style(UiModifier.EMPTY, 0L, 0.0f, 0.0f, 0.0f, 0.0f, DpValues.of(0.0f), 0.0f, 95),
                    CornerShapes.uniform(DpValues.of(10.0f))
                ),
                SingleContactClickAction(onNumberSelected, person, onExpandedChange, onSearchTextChange),
                composer,
                ((flags shr 6) and 0xe) or stability
            )
            composer.endReplaceableGroup()
        } else {
            // First of several rows: the first two corner sizes passed are 10 dp and the last two
            // are 0 dp.
            if (i == 0) {
                composer.startReplaceableGroup(1409654255)
                ContactList.ContactRow(
                    person,
                    ShapeClipping.clip(
                        RowModifiers.style(UiModifier.EMPTY, 0L, 0.0f, 0.0f, 0.0f, 0.0f, DpValues.of(0.0f), 0.0f, 95),
                        CornerShapes.corners(
                            DpValues.of(10.0f),
                            DpValues.of(10.0f),
                            DpValues.of(0.0f),
                            DpValues.of(0.0f)
                        )
                    ),
                    FirstContactClickAction(onNumberSelected, person, onExpandedChange, onSearchTextChange),
                    composer,
                    ((flags shr 6) and 0xe) or stability
                )
                composer.endReplaceableGroup()
            } else {
                // Last of several rows: the corner sizes are reversed to 0, 0, 10, 10 dp, and a 10
                // dp value is also passed into the style call.
                if (i == contacts.size - 1) {
                    composer.startReplaceableGroup(1409655624)
                    val modifier = UiModifier.EMPTY
                    val zeroDp = DpValues.of(0.0f)
                    val tenDp = DpValues.of(10.0f)
                    ContactList.ContactRow(
                        person,
                        ShapeClipping.clip(
                            RowModifiers.style(modifier, 0L, 0.0f, 0.0f, 0.0f, tenDp, zeroDp, 0.0f, 79),
                            CornerShapes.corners(
                                DpValues.of(0.0f),
                                DpValues.of(0.0f),
                                DpValues.of(10.0f),
                                DpValues.of(10.0f)
                            )
                        ),
                        LastContactClickAction(onNumberSelected, person, onExpandedChange, onSearchTextChange),
                        composer,
                        ((flags shr 6) and 0xe) or stability
                    )
                    composer.endReplaceableGroup()
                } else {
                    // A middle row is styled but not clipped to any corner shape.
                    composer.startReplaceableGroup(1409657137)
                    val modifier = UiModifier.EMPTY
                    val zeroDp = DpValues.of(0.0f)
                    val otherZeroDp = DpValues.of(0.0f)
                    val tenDp = DpValues.of(10.0f)
                    ContactList.ContactRow(
                        person,
                        RowModifiers.style(modifier, 0L, 0.0f, otherZeroDp, 0.0f, tenDp, zeroDp, 0.0f, 75),
                        MiddleContactClickAction(onNumberSelected, person, onExpandedChange, onSearchTextChange),
                        composer,
                        ((flags shr 6) and 0xe) or stability
                    )
                    composer.endReplaceableGroup()
                }
            }
        }
        // The early return for a skipped group happens before the trace starts, so this end call
        // only pairs with a section opened above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * These fields are static through the companion, so every instance of the class reads and
     * updates the same values.
     */
    companion object {
        // Counters driving the opaque predicates.
        private var decodeCountA = 0
        private var decodeCountB = 1
        private var branchCounter = 0
        private var branchSeed = 1
        private var decodeKey = 6593201946154351937L

        /**
         * Builds a string in two passes: each char is mapped through a reflectively resolved
         * method that takes the char code and the decoder state, the result is XORed with a key
         * mix, and the values are then narrowed back to chars; the finished string goes into
         * out[0] rather than being returned.
         */
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = DecoderState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val counter = decodeCountA + 51
                decodeCountB = counter % 128
                val position = state.index
                val ch = chars[state.index]
                val value: Long = try {
                    // The Method is cached in ReflectionCache under a fixed id, so the class
                    // lookup and getMethod run only on the first miss.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException; rethrowing
                    // the cause surfaces the underlying exception instead of the wrapper.
                    throw e.cause ?: e
                }
                values[position] = value xor (decodeKey xor -0x11e10fedc38ae632L)
                // Neither loop increments state.index itself, so each loop relies on step to move
                // it forward and end.
                step(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                val counter = decodeCountB + 81
                decodeCountA = counter % 128
                // Only the low 16 bits of each long survive the conversion to a char.
                result[state.index] = values[state.index].toInt().toChar()
                step(state)
            }
            val text = String(result)
            val tail = decodeCountA + 67
            decodeCountB = tail % 128
            if (tail % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            out[0] = text
        }

        // Advances the decoder state through the reflectively resolved step method.
        private fun step(state: DecoderState) {
            try {
                // The step method is cached under its own id and unwrapped on failure in the same
                // way as in decode.
                var method = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
