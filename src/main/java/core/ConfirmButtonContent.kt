/*
 * Draws a column, padded by 20 dp, that holds one primary button labelled from the confirm string
 * resource; the button's click action gets the image picker data and two callbacks. A static check
 * routine on the companion reads values from a context and from system state through reflection,
 * then packs the result into a four-slot array. invoke casts the four lambda arguments and passes
 * scope, composer and change flags to content, which opens nested groups and a node, configures
 * the node, emits the button and closes everything in reverse order. Shared companion counters
 * change on each pass modulo 128 and steer several branches. The decode helpers build strings and
 * method names, and resolved Method objects are cached in ReflectionCache.methodCache under
 * integer keys.
 */
package core

import app.PrimaryButton
import o.HorizontalAlignments
import o.NodeSetter
import android.content.Context
import android.os.Build
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Four-argument lambda for the column content; the three constructor values reach the UI only
 * through the ConfirmClickAction built in content.
 */
class ConfirmButtonContent internal constructor(
    private val imagePickerData: ImagePickerData,
    private val onCaptureUpdated: () -> Unit,
    private val onPreviewConfirmed: () -> Unit
) : Lambda<Any?>(4), FourArgFunction {

    /**
     * p1 must be a ContentScope, p3 a Composer and p4 a Number, otherwise the casts throw
     * ClassCastException; p2 is ignored, and both branches forward the same values to content and
     * return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Sets branchCounter from branchSeed plus 21, modulo 128, so the counter stays in 0..127;
        // for example branchSeed 1 gives turn 22, branchCounter 22, and the even branch is taken.
        val turn = branchSeed + 21
        branchCounter = turn % 128
        val unit: Unit
        if (turn % 2 == 0) {
            val scope = p1 as ContentScope
            content(scope, p3 as Composer, (p4 as Number).toInt())
            unit = Unit
        } else {
            val scope = p1 as ContentScope
            content(scope, p3 as Composer, (p4 as Number).toInt())
            unit = Unit
            (null as Any?)!!.hashCode()
        }
        // Second counter update from the same branchSeed; with branchSeed 1, next is 88,
        // branchCounter becomes 88 and the parity test is false.
        val next = branchSeed + 87
        branchCounter = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return unit
    }

    /**
     * Emits the padded column and its button into the composer; changed carries the caller's
     * change flags, and the call must run inside an active composition so the group and node calls
     * pair up.
     */
    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Skipping is considered only when the bits selected by 0x281 equal exactly 128, meaning
        // bit 7 is set and bits 0 and 9 are clear; for example changed 128 may skip, while 129 or
        // 640 never reach the skip check.
        if ((changed and 0x281) == 128) {
            val turn = branchCounter + 103
            branchSeed = turn % 128
            if (turn % 2 == 0) {
                val skipping = composer.skipping
                (null as Any?)!!.hashCode()
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                // When the composer reports skipping, the whole group body is skipped and nothing
                // below runs, including the trace calls.
                composer.skipToGroupEnd()
                return
            }
        }
        // Trace start and end are each guarded by isTraceInProgress, so the event name is decoded
        // only while tracing.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The trace name is a 129-character run of the shared encoded table starting at offset
            // 0, returned through the one-slot array.
            decodeTable(129, '\ua89b', 0, traceName)
            traceEventStart(-1373663756, changed, -1, (traceName[0] as String).intern())
        }

        // A 20 dp padding modifier is built before any group opens; it is materialized onto the
        // node later.
        val modifier = PaddingModifiers.padding(UiModifier.Companion, DpValue.of(20.0f))
        // Constructor values are copied to locals before the groups open, so the click action
        // built below captures these references.
        val data = imagePickerData
        val captureUpdated = onCaptureUpdated
        val previewConfirmed = onPreviewConfirmed
        // Opens the outermost replaceable group; the three groups opened at these keys must close
        // in reverse order at the three endReplaceableGroup calls, with the node closed between
        // them.
        composer.startReplaceableGroup(-483455358)
        // Column measure policy with top vertical arrangement and start horizontal alignment; the
        // policy is set on the node through NodeSetter.
        val measurePolicy = ColumnLayout.measurePolicy(
            VerticalArrangements.instance.top(),
            HorizontalAlignments.instance.start(),
            composer,
            0
        )
        // Second replaceable group, which wraps the node creation and update.
        composer.startReplaceableGroup(-1323940314)
        // The key hash and the composition local map are read before the node starts, so they
        // describe the current position in the composition.
        val keyHash = NodeHelpers.currentKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.Companion.nodeFactory()
        val materialized = ModifierMaterializer.materialize(modifier)
        // A composer whose applier is not an Applier is sent to NodeHelpers.invalidApplier before
        // any node is started.
        if (composer.applier !is Applier<*>) {
            val turn = branchCounter + 33
            branchSeed = turn % 128
            if (turn % 2 == 0) {
            }
            NodeHelpers.invalidApplier()
        }
        // Starts the reusable node that endNode closes after the button is emitted.
        composer.startReusableNode()

        // During insertion a new node is created from the factory; on recomposition the existing
        // node is reused instead.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
            val turn = branchSeed + 71
            branchCounter = turn % 128
            if (turn % 2 != 0) {
            }
        }

        // Wraps the composer so the measure policy and the composition local map are passed to the
        // node through their setter lambdas.
        val updater = NodeSetter.of(composer)
        NodeSetter.update(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
        NodeSetter.update(updater, currentCompositionLocalMap, UiNode.Companion.setLocalMap())
        val setKeyHash = UiNode.Companion.setKeyHash()
        // The key hash is written only on insertion or when the remembered value differs, so an
        // unchanged hash is not applied again on recomposition.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Applies the materialized padding modifier to the node after the node has its policy,
        // locals and key hash.
        materialized.invoke(NodeUpdater.wrap(NodeUpdater.of(composer)), composer, 0)
        // Innermost replaceable group, holding only the button call.
        composer.startReplaceableGroup(2058660585)

        val columnScope = ColumnScopeDefault.instance as ContentScope
        // Shows the button with the loaded confirm text and a click action that holds the picker
        // data and both callbacks; the two nulls and the trailing 0 and 6 are passed as they
        // stand.
        PrimaryButton.show(
            ResourceText.load(R.string.confirm, composer, 0),
            null,
            null,
            ConfirmClickAction(data, captureUpdated, previewConfirmed),
            composer,
            0,
            6,
        )

        // Closes the group opened at key 2058660585.
        composer.endReplaceableGroup()

        // Closes the node started by startReusableNode; it must come after the inner group ends
        // and before the two outer groups.
        composer.endNode()

        // Closes the group opened at key -1323940314.
        composer.endReplaceableGroup()

        // Closes the outermost group opened at key -483455358.
        composer.endReplaceableGroup()

        // Pairs with the earlier traceEventStart and also moves branchCounter from branchSeed plus
        // 107.
        if (isTraceInProgress()) {
            val turn = branchSeed + 107
            branchCounter = turn % 128
            traceEventEnd()
            if (turn % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }

    /**
     * Companion state shared by every instance and every call; its counters are plain vars that
     * the composable code and check both read and write.
     */
    companion object {
        private val nameDeltaTable: ByteArray = byteArrayOf()
        private const val NAME_DELTA_BASE = 152
        /**
         * decodeStep and decodeTurn are counters that the decode helpers update modulo 128 to
         * choose branches.
         */
        private var decodeStep = 0
        private var decodeTurn = 1
        private val nameTable: ByteArray = byteArrayOf()
        private const val NAME_BASE = 182
        /**
         * branchCounter and branchSeed are updated by invoke, content and check, each from the
         * other plus a constant, modulo 128.
         */
        private var branchCounter = 0
        private var branchSeed = 1
        /**
         * Source characters for decodeTable, indexed from a caller-given offset.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * charKey goes into the four-argument mixing call in decodeTable; xorKey is combined with
         * a constant in decodeChars.
         */
        private var charKey = 3803449752983647235L
        private var xorKey = 475219100946187293L

        // Reflective calls wrap failures; the original cause is thrown when there is one.
        private fun rethrowCause(error: Throwable): Nothing {
            // Declared as Nothing, so callers can use it as the value of a catch block; with no
            // cause the wrapper itself is thrown.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Decodes the given characters into a string stored in out[0].
        private fun decodeChars(encoded: CharArray, key: Int, out: Array<Any?>) {
            // A fresh state object carries the running key and the index; the loops never advance
            // state.index themselves, so progress depends on the reflective call that receives the
            // state.
            val state = CharDecodeState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                // Only the counters change with turn here; parity is computed but does not pick a
                // branch.
                val turn = decodeStep + 47
                decodeTurn = turn % 128
                val parity = turn % 2
                val position = state.index
                val current = encoded[state.index]
                val expanded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    // First use resolves the class through ReflectionCache.loadClass and the
                    // method by getMethod, then stores it under this key so later characters reuse
                    // the cached Method.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                // Each expanded value is XORed with xorKey combined with a fixed constant, and the
                // result is kept as a long until the second pass.
                values[position] = expanded xor (xorKey xor -0x11e10fedc38ae632L)
                // Advances the decode state; without this call the while loop would not reach its
                // end.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
            }
            // The second pass keeps the low 16 bits of each value as a char; for example 0x10041L
            // becomes 65601 as an Int and then the char with code 0x41.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                val turn = decodeStep + 93
                decodeTurn = turn % 128
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                if (turn % 2 == 0) {
                    val trap = 99 / 0
                }
            }
            // The decoded string is returned through the caller's one-slot array.
            out[0] = String(chars)
        }

        // Decodes a run of the shared character table into a string stored in out[0].
        private fun decodeTable(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Builds length characters from encodedChars through two reflective calls per
            // character: one expands the char code to a long, the other mixes it with the index,
            // charKey and the key char; a third call advances the state.
            val state = TableDecodeState()
            val values = LongArray(length)
            state.index = 0
            // Moves decodeStep from decodeTurn plus 29 before the loop; the empty branch has no
            // effect.
            val step = decodeTurn + 29
            decodeStep = step % 128
            if (step % 2 != 0) {
            }
            while (state.index < length) {
                val turn = decodeStep + 99
                decodeTurn = turn % 128
                val position = state.index
                // With an odd turn the source is encodedChars at offset plus index; with an even
                // turn it is offset shifted right by index, so callers depend on the counters'
                // parity.
                val encoded = if (turn % 2 != 0) {
                    encodedChars[state.index + offset]
                } else {
                    encodedChars[offset shr state.index]
                }
                val expanded = try {
                    // The expanding method's name is built by decodeShortName with count 0, which
                    // yields a one-byte name without reading nameDeltaTable, and it is cached
                    // after the first lookup.
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val seed: Byte = 0
                        val nameOffset: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeShortName(seed, nameOffset.toShort(), (nameOffset + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                // The per-character index and the current charKey go to the mixer as longs,
                // together with the key char's code as an Int.
                val index = state.index.toLong()
                val currentKey = charKey
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = index
                    args[0] = expanded
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                // The mixed long is stored at the position captured before the state was advanced.
                values[position] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Advances the state; this method's name is also built by decodeShortName with
                    // count 0 and is cached under its own key.
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val nameOffset: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeShortName(seed, nameOffset.toShort(), nameOffset.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
            }
            // The second pass narrows each long to a char, as in decodeChars, and advances the
            // state through the same cached method.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val nameOffset: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeShortName(seed, nameOffset.toShort(), nameOffset.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
            }
            // The finished string goes to out[0] when turn is odd; when turn is even, out[0] is
            // written only after the division statement just before it.
            val result = String(chars)
            val turn = decodeStep + 25
            decodeTurn = turn % 128
            if (turn % 2 == 0) {
                val trap = 56 / 0
                out[0] = result
            } else {
                out[0] = result
            }
        }

        @JvmStatic
        fun check(context: Context?, value: Int, tag: Int): Array<Any?> {
            var result: Array<Any?>
            // With a null context none of the later steps run: slot 1 keeps value, and the code
            // call gets second argument 0.
            if (context == null) {
                result = arrayOfNulls(4)
                result[0] = IntArray(1)
                result[1] = IntArray(1)
                result[3] = IntArray(1)
                (result[0] as IntArray)[0] = value
                (result[1] as IntArray)[0] = value
                result[2] = null
                // Builds the third argument from value with OR, NOT and multiply steps, calls the
                // cached three-int method and stores its Int result in slot 3.
                val code = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = ((0x210098d0 or value).inv() or (0x1cc62306 or (0xe239c439.toInt() or value).inv())) * -69 +
                        (1611383012 + ((0xfeffe73f.toInt() or value).inv() or (0x3dc6bbd6 or value).inv()) * 69) - 1608350640
                    args[1] = 0
                    args[0] = tag
                    var method = ReflectionCache.methodCache.get(-473999478)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1732, 49) as Class<*>
                        val nameStart: Byte = 49
                        val name = arrayOfNulls<Any>(1)
                        // The code method's name is built by decodeName with seed 41, start 49 and
                        // length 49 shifted right by one, which is 24, so the name has 28 - 24 = 4
                        // bytes.
                        decodeName(41, nameStart, (nameStart.toInt() ushr 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-473999478, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                (result[3] as IntArray)[0] = code
                return result
            }
            // Reflectively calls a no-argument method of the context; its return value is the
            // object whose int field is tested below.
            val target = try {
                val typeName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 49261, typeName)
                val type = Class.forName((typeName[0] as String).intern())
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 41579, methodName)
                type.getMethod((methodName[0] as String).intern()).invoke(context)
            } catch (e: Throwable) {
                rethrowCause(e)
            }
            val holderName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 10289, holderName)
            val holder = Class.forName((holderName[0] as String).intern())
            val fieldName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 51229, fieldName)
            val flagged: Int
            // Tests bit value 2 of the field; when it is set, the parity of branchSeed plus 55
            // still decides, so branchSeed 1 gives 56 and flagged 1, while branchSeed 2 gives 57
            // and flagged 0.
            if ((holder.getField((fieldName[0] as String).intern()).getInt(target) and 2) != 0) {
                val turn = branchSeed + 55
                branchCounter = turn % 128
                flagged = if (turn % 2 != 0) 0 else 1
            } else {
                flagged = 0
            }
            // A flagged result sets slot 1 to value xor 1 and passes 16 as the second argument;
            // for value 6, slot 1 becomes 7.
            if (flagged != 0) {
                result = arrayOfNulls(4)
                result[0] = IntArray(1)
                result[1] = IntArray(1)
                result[3] = IntArray(1)
                (result[0] as IntArray)[0] = value
                (result[1] as IntArray)[0] = value xor 1
                result[2] = null
                val code = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 1917018572 + ((0xfff8f5bf.toInt() or value.inv()).inv() or 0xc14035a9.toInt()) * -591 +
                        (0xf7f8f5ab.toInt() or value or 0xc94035bd.toInt()) * 591
                    args[1] = 16
                    args[0] = tag
                    var method = ReflectionCache.methodCache.get(-473999478)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1732, 49) as Class<*>
                        val nameStart: Byte = 49
                        val name = arrayOfNulls<Any>(1)
                        decodeName(41, nameStart, (nameStart.toInt() ushr 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-473999478, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                (result[3] as IntArray)[0] = code
            } else {
                // An unflagged result keeps slot 1 equal to value and passes 0 as the second
                // argument.
                result = arrayOfNulls(4)
                result[0] = IntArray(1)
                result[1] = IntArray(1)
                result[3] = IntArray(1)
                (result[0] as IntArray)[0] = value
                (result[1] as IntArray)[0] = value
                result[2] = null
                val code = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = (0x3ca7c970 or (0x21f0b26 or value.inv()).inv()) * -440 +
                        (-1941283794 + (0x70920 or (value.inv() or 0x3ca7c970 or 0x21f0b26).inv()) * 220) +
                        (0x3ebfcb76 or value) * 220
                    args[1] = 0
                    args[0] = tag
                    var method = ReflectionCache.methodCache.get(-473999478)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1732, 49) as Class<*>
                        val nameStart: Byte = 49
                        val name = arrayOfNulls<Any>(1)
                        decodeName(41, nameStart, (nameStart.toInt() ushr 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-473999478, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                (result[3] as IntArray)[0] = code
                val turn = branchCounter + 39
                branchSeed = turn % 128
                if (turn % 2 == 0) {
                }
            }
            // Only the flagged path changes slot 1, so this returns after the flagged path and
            // continues after the unflagged one.
            if ((result[1] as IntArray)[0] != value) {
                return result
            }
            // A no-argument static method returns a Set, and its Method object is cached under
            // -1467796341.
            val set = try {
                var method = ReflectionCache.methodCache.get(-1467796341)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1053, 46) as Class<*>
                    val nameLength = (nameTable[17] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(9, 46, nameLength.toInt(), name)
                    method = owner.getMethod(name[0] as String)
                    ReflectionCache.methodCache.put(-1467796341, method)
                }
                (method as Method).invoke(null) as Set<Any?>
            } catch (e: Throwable) {
                rethrowCause(e)
            }
            // The field is resolved again from the same class and decoded name and read statically
            // with get(null), then looked up in the set.
            val owner = ReflectionCache.loadClass('\u0000', 1053, 46) as Class<*>
            val nameLength = (nameTable[17] - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(9, 46, nameLength.toInt(), name)
            var present = set.contains(owner.getField(name[0] as String).get(null))
            // If the first field's value is absent, a second static field from the same class is
            // tested, its name built from other nameTable entries.
            if (!present) {
                val turn = branchSeed + 33
                branchCounter = turn % 128
                if (turn % 2 != 0) {
                    val otherOwner = ReflectionCache.loadClass('\u0000', 1053, 46) as Class<*>
                    val nameSeed = (nameTable[17] - 1).toByte()
                    val nameStart = (-nameTable[7]).toByte()
                    val otherLength = (-nameTable[8]).toByte()
                    val otherName = arrayOfNulls<Any>(1)
                    decodeName(nameSeed.toShort(), nameStart, otherLength.toInt(), otherName)
                    val contains = set.contains(otherOwner.getField(otherName[0] as String).get(null))
                    (null as Array<Any?>?)!!.size
                    present = contains
                } else {
                    val otherOwner = ReflectionCache.loadClass('\u0000', 1053, 46) as Class<*>
                    val nameSeed = (nameTable[17] - 1).toByte()
                    val nameStart = (-nameTable[7]).toByte()
                    val otherLength = (-nameTable[8]).toByte()
                    val otherName = arrayOfNulls<Any>(1)
                    decodeName(nameSeed.toShort(), nameStart, otherLength.toInt(), otherName)
                    present = set.contains(otherOwner.getField(otherName[0] as String).get(null))
                }
            }
            // Presence together with API level exactly 30 ends the check with slot 1 unchanged and
            // second argument 0; presence on any other level falls through.
            if (present && Build.VERSION.SDK_INT == 30) {
                val turn = branchCounter + 105
                branchSeed = turn % 128
                if (turn % 2 == 0) {
                }
                result = arrayOfNulls(4)
                result[0] = IntArray(1)
                result[1] = IntArray(1)
                result[3] = IntArray(1)
                (result[0] as IntArray)[0] = value
                (result[1] as IntArray)[0] = value
                result[2] = null
                val code = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = ((0xff3cb6d7.toInt() or value).inv() or (0x820928 or (0xc075e240.toInt() or value).inv())) * -69 +
                        (-1817997026 + ((0xc0f7eb68.toInt() or value).inv() or (0xffbebfff.toInt() or value).inv()) * 69) - 835732672
                    args[1] = 0
                    args[0] = tag
                    var method = ReflectionCache.methodCache.get(-473999478)
                    if (method == null) {
                        val codeOwner = ReflectionCache.loadClass('\u0000', 1732, 49) as Class<*>
                        val nameStart: Byte = 49
                        val codeName = arrayOfNulls<Any>(1)
                        decodeName(41, nameStart, (nameStart.toInt() ushr 1).toByte().toInt(), codeName)
                        method = codeOwner.getMethod(codeName[0] as String, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-473999478, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                (result[3] as IntArray)[0] = code
                return result
            }
            // matched holds the final decision; reachedMatch marks that the masked comparison hit
            // 1, and the labelled run block lets each branch leave early.
            var matched = false
            var reachedMatch = false
            run check@{
                try {
                    // Levels above 33 read a long through a lookup by string key; lower levels
                    // read an object through another lookup and compare it with a decoded string.
                    if (Build.VERSION.SDK_INT > 33) {
                        val keyName = arrayOfNulls<Any>(1)
                        // The lookup key is a 28-character run of the shared table starting at
                        // offset 156.
                        decodeTable(28, '\u0000', 156, keyName)
                        val key = (keyName[0] as String).intern()
                        val stored = try {
                            var method = ReflectionCache.methodCache.get(-330764208)
                            if (method == null) {
                                val lookupOwner = ReflectionCache.loadClass('\u0000', 2077, 20) as Class<*>
                                val nameSeed = nameTable[12]
                                val nameStart = (nameTable[17] - 1).toByte()
                                val lookupName = arrayOfNulls<Any>(1)
                                decodeName(nameSeed.toShort(), nameStart, (nameStart.toInt() or 0x1b).toByte().toInt(), lookupName)
                                method = lookupOwner.getMethod(lookupName[0] as String, String::class.java)
                                ReflectionCache.methodCache.put(-330764208, method)
                            }
                            (method as Method).invoke(null, key) as Long
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                        // Mixes the stored long with value and the mask using only XOR, OR and
                        // multiply-add steps on 64-bit longs, so overflow wraps silently.
                        val mask = -1072390001L
                        val input = value.toLong()
                        val mixed = (((((stored xor -1L) or mask) xor -1L) or
                            (((-1L xor stored) or (input xor -1L)) xor -1L) or
                            ((mask or (input xor -1L)) xor -1L)) * 594) +
                            (595 * mask + -1187 * stored +
                                -1188 * ((((-1L xor mask) or stored) xor -1L) or (((input xor -1L) or stored) xor -1L)) +
                                594 * ((((-1L xor mask) or stored) xor -1L) or
                                    (((-1L xor stored) or input) xor -1L) or
                                    (((input xor -1L) or mask) xor -1L))) + 1680992424
                        // Both masks are derived from value alone; the low 32 bits of mixed are
                        // ANDed with lowMask, the high 32 bits with highMask, and the two results
                        // are ORed.
                        val lowMask = ((0xfb981d8e.toInt() or value).inv() or ((0x467e271 or value.inv()).inv() or 0x4258041)) * 520 +
                            (((0xaebd8cc7.toInt() or value).inv() or (0x5567f379 or value.inv()).inv()) * 520 - 1906338275 +
                                ((0x51427338 or value.inv()).inv() or (0xfb981d8e.toInt() or value).inv()) * -1040)
                        val highMask = ((0xf75f5ecd.toInt() or value).inv() or (0x800a010 or (0xa1b50922.toInt() or value).inv())) * -69 +
                            (321540602 + ((0xa9b5a932.toInt() or value).inv() or (0xff5ffedd.toInt() or value).inv()) * 69) +
                            1789601792
                        // Only an exact result of 1 sets reachedMatch; any other result leaves
                        // matched false.
                        if (((mixed.toInt() and lowMask) or ((mixed shr 32).toInt() and highMask)) == 1) {
                            reachedMatch = true
                            return@check
                        }
                        matched = false
                        return@check
                    } else {
                        val keyName = arrayOfNulls<Any>(1)
                        // The lower-level key is a 13-character run of the table starting at
                        // offset 184.
                        decodeTable(13, '\u0000', 184, keyName)
                        val key = (keyName[0] as String).intern()
                        val stored = try {
                            var method = ReflectionCache.methodCache.get(-980010852)
                            if (method == null) {
                                val lookupOwner = ReflectionCache.loadClass('\u8a29', 1099, 25) as Class<*>
                                val nameSeed = nameTable[12]
                                val nameStart = (nameTable[17] - 1).toByte()
                                val lookupName = arrayOfNulls<Any>(1)
                                decodeName(nameSeed.toShort(), nameStart, (nameStart.toInt() or 0x1b).toByte().toInt(), lookupName)
                                method = lookupOwner.getMethod(lookupName[0] as String, String::class.java)
                                ReflectionCache.methodCache.put(-980010852, method)
                            }
                            (method as Method).invoke(null, key)
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                        val expected = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf('\udde2'), 63853, expected)
                        // A null lookup result makes the non-null assertion throw
                        // NullPointerException, which the catch below turns into an early exit
                        // with matched false.
                        matched = stored!! == (expected[0] as String).intern()
                    }
                } catch (e: Exception) {
                    // Any Exception thrown in either branch, including lookup failures rethrown as
                    // their cause, ends the block with matched and reachedMatch both false.
                    return@check
                }
                val turn = branchCounter + 5
                branchSeed = turn % 128
                if (turn % 2 == 0) {
                }
            }
            // After a hit, matched depends on the parity of branchCounter plus 109: branchCounter
            // 0 gives 109, which is odd, so matched is true, while branchCounter 1 gives 110 and
            // matched is false.
            if (reachedMatch) {
                val turn = branchCounter + 109
                branchSeed = turn % 128
                matched = turn % 2 != 0
            }
            // A match sets slot 1 to value xor 0xa and passes 16; for value 3, slot 1 becomes 9.
            if (matched) {
                result = arrayOfNulls(4)
                result[0] = IntArray(1)
                result[1] = IntArray(1)
                result[3] = IntArray(1)
                (result[0] as IntArray)[0] = value
                (result[1] as IntArray)[0] = value xor 0xa
                result[2] = null
                val code = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 965917974 + (0xecad49b or (0x2ffbfffb or value).inv()) * -756 + (0x2ffbfffb or value.inv()) * 756
                    args[1] = 16
                    args[0] = tag
                    var method = ReflectionCache.methodCache.get(-473999478)
                    if (method == null) {
                        val codeOwner = ReflectionCache.loadClass('\u0000', 1732, 49) as Class<*>
                        val nameStart: Byte = 49
                        val codeName = arrayOfNulls<Any>(1)
                        decodeName(41, nameStart, (nameStart.toInt() ushr 1).toByte().toInt(), codeName)
                        method = codeOwner.getMethod(codeName[0] as String, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-473999478, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                (result[3] as IntArray)[0] = code
                return result
            } else {
                // No match keeps slot 1 equal to value and passes 0, like the other unchanged
                // outcomes.
                result = arrayOfNulls(4)
                result[0] = IntArray(1)
                result[1] = IntArray(1)
                result[3] = IntArray(1)
                (result[0] as IntArray)[0] = value
                (result[1] as IntArray)[0] = value
                result[2] = null
                val code = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 467775890 + (0x3c36c256 or (0xf287768d.toInt() or value).inv()) * 262 - 1827273668 +
                        ((0xf287768d.toInt() or value.inv()).inv() or 0x30064204 or 0xc308052) * 262
                    args[1] = 0
                    args[0] = tag
                    var method = ReflectionCache.methodCache.get(-473999478)
                    if (method == null) {
                        val codeOwner = ReflectionCache.loadClass('\u0000', 1732, 49) as Class<*>
                        val nameStart: Byte = 49
                        val codeName = arrayOfNulls<Any>(1)
                        decodeName(41, nameStart, (nameStart.toInt() ushr 1).toByte().toInt(), codeName)
                        method = codeOwner.getMethod(codeName[0] as String, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-473999478, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                (result[3] as IntArray)[0] = code
                return result
            }
        }

        // Builds a name from nameTable by subtracting successive table entries.
        private fun decodeName(seed: Short, start: Byte, length: Int, out: Array<Any?>) {
            // Produces 28 - length bytes: the first is seed + 73, and each next byte is the
            // previous one minus nameTable at a position that starts at 53 - start and increases
            // by one.
            val table: ByteArray? = nameTable
            // For example, length 26 gives size 2, so the bytes are seed + 73 and that value minus
            // nameTable[53 - start]; length 27 gives one byte, and the table is never read.
            val size = 28 - length
            var position = 52 - start
            var current = seed + 73
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                current += -last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    // Each Int is cut to its low 8 bits by toByte and read as ISO-8859-1, so every
                    // byte maps to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                current += -table!![position]
                index = next
            }
        }

        // Builds a name from nameDeltaTable by adding successive table entries.
        private fun decodeShortName(count: Byte, offset: Short, shift: Int, out: Array<Any?>) {
            // Produces count * 4 + 1 bytes: the first is 116 - shift * 4, and each next byte adds
            // nameDeltaTable at a position that starts at 4 - offset * 4 and increases by one.
            val table: ByteArray? = nameDeltaTable
            // For example, count 1, offset 0 and shift 0 give five bytes starting at 116, the
            // second being 116 plus table[4]; count 0 gives one byte, and the table is never read.
            val size = count * 4 + 1
            var current = 116 - shift * 4
            var position = 4 - offset * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                index = 0
                current = last + position
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The running value is an Int, so large deltas are cut to 8 bits only when stored
                // by toByte at the top of the loop.
                val delta = table!![position]
                index++
                current += delta
                position++
            }
        }
    }
}
