/*
 * Renders a Compose row with 20 dp padding that holds one labeled checkbox for accepting the
 * travel insurance terms, and rebuilds strings at run time. content keeps a remembered observable
 * flag, raises it when the caller passes checked = true, and draws the checkbox as checked or
 * unchecked from that flag. A click gives a CheckboxClickLambda to the module, which then performs
 * a NavigateLambda that sends the accepted-consent event to the screen. decodeString turns packed
 * int pairs into chars through Feistel-style rounds. Both decodeString and decodeBytes write their
 * result into out[0] and return nothing.
 */
package o

import app.Updaters
import app.LabeledCheckbox
import app.ObservableState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Implements the four-argument ScopedComposable call so it can be passed as composable content;
 * module and screen are only passed on to the click handler.
 */
internal class TermsCheckboxRow(private val module: SecurityPolicyKeyModule, private val screen: TravelInsuranceScreen) : ScopedComposable {
    private companion object {
        /**
         * Source bytes for decodeBytes: after the first output byte, each byte is a running sum of
         * a seed-based start value and the bytes read from here.
         */
        private val sEncoded: ByteArray? = byteArrayOf()

        private const val sKey: Int = 88

        /**
         * Key table for decodeString; when it is non-null, each entry goes through the reflected
         * int-to-int method twice, once for the key count and once for the subkey values.
         */
        private var stringTable: IntArray? = intArrayOf()

        /**
         * Block-decrypts [input] with the key table and stores the first [length] chars in out[0].
         */
        fun decodeString(input: IntArray, length: Int, out: Array<Any?>) {
            // Holds the two 32-bit halves and the block position that the rounds and the reflected
            // helpers read and change.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two 16-bit chars, so the output has room for twice as many
            // chars as input has ints.
            val result = CharArray(input.size * 2)
            var keys = stringTable
            if (keys != null) {
                val size = keys.size
                val decoded = IntArray(size)
                var index = 0
                while (index < size) {
                    val key = keys[index]
                    decoded[index] = try {
                        val args = arrayOf<Any?>(key)
                        // The reflected method is looked up once under a fixed cache key and
                        // reused for every later entry and call.
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // Gets the method name from decodeBytes before getMethod looks for a
                            // static method that takes an int on the loaded class.
                            decodeBytes(zero.toShort(), zero.toInt(), zero, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper, so callers see the error thrown by the
                        // invoked method, or the lookup error itself when there is no cause.
                        throw e.cause ?: e
                    }
                    index++
                }
                keys = decoded
            }
            // Only the length of the transformed keys is used here; the subkey values come from
            // transforming the table a second time below.
            val subkeys = IntArray(keys!!.size)
            var table = stringTable
            if (table != null) {
                val size = table.size
                val decoded = IntArray(size)
                var index = 0
                while (index < size) {
                    val key = table[index]
                    decoded[index] = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toShort(), zero.toInt(), zero, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                table = decoded
            }
            // Copies only as many values as subkeys holds, so both transformed arrays are expected
            // to have the same length.
            System.arraycopy(table, 0, subkeys, 0, subkeys.size)
            state.index = 0
            // The loop body never moves state.index itself; moving on to the next block depends on
            // the reflected call at the end of each pass.
            while (state.index < input.size) {
                // Splits each input int into its high and low 16-bit halves; a block at position i
                // reads input[i] and input[i + 1], so i + 1 must be inside input.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                // Joins the halves back into left and right 32-bit words; for example, chars
                // 0x0001 and 0x0002 give 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Subkeys are reordered before and after every block, so the key order a block
                // sees depends on how many blocks came before it.
                CipherState.shuffle(subkeys)
                // Sixteen Feistel rounds: each one mixes the left word with a subkey and derives a
                // value from it, then moves right into left and the derived value into right.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = CipherState.transform(state.left)
                    val next = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap and mixes subkeys 16 and 17 into the words, so
                // subkeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                val output = intArrayOf(state.left, state.right)
                // ushr takes the top 16 bits for the high char without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.shuffle(subkeys)
                // A block at position i fills result[2i] through result[2i + 3]; for i = 2 that is
                // result[4] through result[7].
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must not be more than twice input.size.
            out[0] = String(result, 0, length)
        }

        /**
         * Rebuilds a byte string from [sEncoded] and stores it in out[0].
         */
        fun decodeBytes(shift: Short, count: Int, seed: Byte, out: Array<Any?>) {
            // Worked example: shift 1 and count 2 give start 1 and size 9, so nine bytes are
            // produced and the last one is at index 8.
            val start = 4 - shift * 3
            val size = count * 4 + 1
            val bs = sEncoded
            // The first output byte is the seed-derived value; each later byte adds the next
            // source byte to the running total, and toByte cuts it to 8 bits.
            var value = seed * 3 + 103
            val bytes = ByteArray(size)
            val last = size - 1
            var outIndex: Int
            var inIndex: Int
            // With no source bytes, the first byte becomes last + start instead of the seed value.
            if (bs == null) {
                outIndex = 0
                inIndex = start
                inIndex++
                value = last + start
            } else {
                outIndex = 0
                inIndex = start
            }
            while (true) {
                bytes[outIndex] = value.toByte()
                if (outIndex == last) {
                    // Each byte becomes one char whose high byte is the given 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = bs!![inIndex]
                outIndex++
                inIndex++
                value += next
            }
        }
    }

    /**
     * Called as composable lambda content: casts the four arguments to scope, checked flag,
     * composer and change bits, and always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        content(p1 as ContentScope, p2 as Boolean, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    /**
     * Row holding the terms and conditions checkbox; a true [checked] marks the remembered state as checked.
     */
    public fun content(scope: ContentScope, checked: Boolean, composer: Composer, changed: Int) {
        // Bits 0x70 hold the change state of the checked argument; if the caller left them unset,
        // the composer is asked and 32 (changed) or 16 (unchanged) is added.
        var dirty = changed
        if ((dirty and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(checked)) 32 else 16)
        }
        // Worked example: changed = 0 with an unchanged checked gives dirty = 16, and 16 and 0x2d1
        // is 16, not 144, so the body still runs; it skips to the group end only when the masked
        // value is 144 and the composer is skipping.
        if ((dirty and 0x2d1) != 144 || !composer.skipping) {
            if (isTraceInProgress()) {
                val encoded = intArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(encoded, 138, decoded)
                // The trace section opens only when tracing is active, and traceEventEnd closes it
                // at the end of the body.
                traceEventStart(786041307, dirty, -1, (decoded[0] as String).intern())
            }
            composer.startReplaceableGroup(1288877958)
            // The flag is created once with false on first composition and read back from the
            // composer on every recomposition.
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = StateFactory.create(false)
                composer.updateRememberedValue(remembered)
            }
            val isChecked = remembered as ObservableState
            composer.endReplaceableGroup()
            // This only raises the flag: passing false later never clears it, and a click does not
            // change it here.
            if (checked) {
                isChecked.update(true)
            }
            val modifier = Paddings.padding(UiModifier.NONE as UiModifier, Dimensions.dp(20.0f))
            composer.startReplaceableGroup(693286680)
            // Children are placed from the start edge and aligned to the top.
            val measurePolicy = RowLayout.measurePolicy(
                Arrangements.shared.start(),
                Alignments.shared.top(),
                composer,
                0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionHelpers.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = UiNode.setters.factory()
            val materializer = LayoutMaterializer.materializerOf(modifier)
            // The applier check comes before node creation; invalidApplier is called when the
            // composer's applier is not an Applier.
            if (composer.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; otherwise the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val nodeComposer = Updaters.start(composer)
            Updaters.update(nodeComposer, measurePolicy, UiNode.setters.setMeasurePolicy())
            Updaters.update(nodeComposer, currentCompositionLocalMap, UiNode.setters.setLocalMap())
            val setKeyHash = UiNode.setters.setKeyHash()
            // The key hash is written to the node only on insertion or when it differs from the
            // value remembered for this node.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
            // Applies the padding modifier to the node before its children are composed.
            materializer.invoke(NodeUpdater.box(NodeUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = RowContentScopes.instance as RowContentScope
            // Draws the label from the accept-terms string resource and takes the check state from
            // the remembered flag; each composition creates a new click handler bound to module
            // and screen.
            LabeledCheckbox.render(
                TextValues.ofResource(R.string.travel_insurance_accept_terms_and_conditions),
                null,
                if (isChecked.current() as Boolean) CheckState.Checked else CheckState.Unchecked,
                CheckboxClickLambda(module, screen),
                composer,
                0,
                2)
            // Closes the content group, then the node, then the two layout groups, in the reverse
            // of the order they were opened; each start must stay paired with its end for the
            // composer's group structure to stay consistent.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped composition keeps the previous output and does not touch the remembered
            // flag.
            composer.skipToGroupEnd()
        }
    }
}
