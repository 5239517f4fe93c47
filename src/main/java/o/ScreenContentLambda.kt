/*
 * Emits a Compose screen. ScreenContentLambda is a two-argument composable lambda whose write
 * method lays out a column-style layout node and hosts ScreenScaffold. The scaffold receives a
 * remembered ScreenContentAction and a content lambda built from the three constructor values.
 * ScreenContent draws a padded primary button; its enabled state follows the view model's
 * selection, and its click lambda is remembered per view model. When tracing is active, each
 * composable gets its trace section name from one of the string decoders here, which share
 * reflectively resolved helpers cached under integer keys and update shared counters kept modulo
 * 128.
 */
package o

import common.ButtonState
import app.ContentLambdas

import common.DynamicLoader

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3
import ro.fenbeto.pay.R
import o.alt1.DecodeState

/**
 * Holds the values the screen body needs. They are passed unchanged into ScreenContentAction and
 * ScreenContentLambdaBody, so what each one means is set by those classes, not by the parameter
 * names.
 */
internal class ScreenContentLambda(
    private val isMemoServed: CertificateBody,
    private val setErrorLabelVisibility: ValueHolder<List<ItemModels.Item>>,
    private val isCheckboxChecked: ScreenArguments,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Entry point the Compose runtime calls through Function2. It delegates to write, so the body
     * can also be called directly.
     */
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        write(composer, changed)
    }

    /**
     * Runs the screen body inside nested composer groups. Every group started here is closed in
     * reverse order near the end. The skip branch returns without opening any group.
     */
    fun write(
        composer: Composer,
        changed: Int,
    ) {
        // The masked value 2 means Compose reports no change that forces recomposition. For
        // example, changed = 2 gives 2 and may skip, while changed = 3 gives 3 and recomposes.
        // Skipping also needs the composer to allow it.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The decoder returns the name through a one-element array, filled at index 0.
                // intern makes repeated names share one String instance.
                val traceName = arrayOfNulls<Any>(1)
                decode(73, 153, charArrayOf(), traceName)
                traceEventStart(
                    915400634,
                    changed,
                    -1,
                    (traceName[0] as String).intern(),
                )
            }
            // Local copies of the constructor values, captured below by the remembered action and
            // the content lambda.
            val body = isMemoServed
            val items = setErrorLabelVisibility
            val screenArguments = isCheckboxChecked
            // Opens the groups of an inline column-style layout. The measure policy is built from
            // a default arrangement and alignment, and then a layout node is created or reused.
            composer.startReplaceableGroup(-483455358)
            val modifier = LayoutModifier.DEFAULT
            val layoutPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.defaultArrangement(),
                CredentialProviderCreatePasswordController.read.defaultAlignment(),
                composer,
                0,
            )
            composer.startReplaceableGroup(-1323940314)
            // The key hash, composition locals, node factory and modifier materializer are read
            // before the node starts, because the updater below writes them into that node.
            val keyHash = ComposerSupport.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.FACTORY.nodeFactory()
            val materializer = LayoutMaterializer.materializerOf(modifier)
            // This check runs before any node operation, because the node calls that follow assume
            // a compatible applier.
            if (composer.applier !is Applier<*>) {
                ComposerSupport.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition (inserting), a new node is made from the factory. On
            // recomposition, the node already at this slot is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.write(composer)
            // Writes the measure policy and the current composition locals into the node through
            // setters supplied by the factory.
            NodeUpdater.set(updater, layoutPolicy, UiNode.FACTORY.read())
            NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.FACTORY.setCompositionLocalMap())
            val setKeyHash = UiNode.FACTORY.setCompositeKeyHash()
            // The key hash is written only for a new node or when the stored hash differs. If the
            // stored hash equals keyHash on recomposition, both the remember update and the setter
            // call are skipped.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Applies the materialized modifier to the node before any children are emitted.
            materializer.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-2130479877)
            // composer.changed(body) compares body with the value stored at this slot. The action
            // is rebuilt only when body changed or nothing is stored yet, so recompositions with
            // the same body keep the same lambda instance.
            val bodyChanged = composer.changed(body)
            var rememberedValue = composer.rememberedValue()
            if (bodyChanged || rememberedValue == Composer.Empty) {
                val action: () -> Unit = ScreenContentAction(body)
                composer.updateRememberedValue(action)
                rememberedValue = action
            }
            // The slot holds either the action just built or the one from an earlier composition;
            // both are () -> Unit.
            val onAction = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            // Hosts the scaffold with the title resource, the remembered action and a content
            // lambda. ContentLambdas creates that lambda under a fixed integer key, and it
            // receives items, body and screenArguments.
            ScreenScaffoldKt.ScreenScaffold(
                ro.fenbeto.pay.R.string.designated_owner_dashboard_screen_title,
                null,
                0.0F,
                onAction,
                ContentLambdas.create(
                    composer,
                    -1312399041,
                    ScreenContentLambdaBody(items, body, screenArguments),
                ),
                0,
                0L,
                null,
                0L,
                0L,
                0,
                0,
                composer,
                24576,
                0,
                4070,
            )
            // Closes, in reverse order of opening, the group opened before the remember block,
            // then the layout node, then the two outer groups. Any other order would leave the
            // composer's groups unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace section only while tracing is in progress, matching the earlier
            // traceEventStart.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Source tables for the decoders. decode maps cipherTable into its alphabet, and
         * decodeName adds keyBytes entries into a running value.
         */
        private val keyBytes: ByteArray? = byteArrayOf()

        private val cipherTable: CharArray? = charArrayOf()

        /**
         * After passing through substitute, this gives the alphabet width that decode uses in
         * every row and column calculation.
         */
        private val tableKey = '\u54b3'

        // Maps a single character through the reflectively resolved substitution method.
        private fun substitute(value: Char): Char {
            // The Method is looked up once and cached under a fixed key, and later calls reuse it.
            // The char is passed as its int code and the result is cast back to Char. A caught
            // exception is rethrown as its cause when it has one, so an error raised inside the
            // invoked method surfaces as itself rather than wrapped by reflection.
            try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0.toInt(), 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        // Decodes a pair-wise substituted string of the given length from input into out[0].
        private fun decode(
            shift: Byte,
            length: Int,
            input: CharArray,
            out: Array<Any?>,
        ) {
            // Builds the alphabet by passing each cipherTable char through substitute. When
            // cipherTable is null, the alphabet stays null.
            val state = CipherState()
            val table = cipherTable
            val alphabet: CharArray?
            if (table != null) {
                alphabet = CharArray(table.size)
                var position = 0
                while (position < table.size) {
                    alphabet[position] = substitute(table[position])
                    position++
                }
            } else {
                alphabet = table
            }
            // width is the column count of the alphabet grid. A cell at (row, column) sits at
            // index row * width + column.
            val width = substitute(tableKey)
            var count = length
            val output = CharArray(count)
            // With an odd length, the last char is left outside any pair and is only lowered by
            // shift. For length 5, count becomes 4, output[4] = input[4] - shift, and the pairs
            // are (0,1) and (2,3).
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - shift).toChar()
            }
            // Pairs are handled two chars at a time, with state.index as the cursor.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical chars is not looked up in the grid; both chars are only
                    // lowered by shift.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column: Int
                        // The reflective call receives state and the width. The branches below
                        // read rows and columns from state and compare this result with
                        // secondColumn.
                        try {
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53.toInt(), 0, 0, name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(
                                    name[0] as String,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType,
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            column = (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state,
                            ) as Int
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        // When the result equals secondColumn, the first char comes from a second
                        // reflective call and the second char is read from its own grid cell.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(51.toInt(), 0, 0, name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = owner.getMethod(
                                        name[0] as String,
                                        objectType, objectType, intType,
                                        intType, objectType, objectType,
                                        intType, intType, objectType,
                                        intType, objectType,
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(
                                    null,
                                    state, state, width.code,
                                    width.code, state, state,
                                    width.code, width.code, state,
                                    width.code, state,
                                ) as Int
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                            // For width 5, secondRow 2 and secondColumn 3, the index is 2 * 5 + 3
                            // = 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Different row and column: each char keeps its row and takes the
                            // other char's column, which gives the opposite corners of the
                            // rectangle the pair spans.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char, including an unpaired last one, is XORed with the same fixed mask
            // before the String is built.
            var position = 0
            while (position < output.size) {
                output[position] = (output[position].code xor 0x359a).toChar()
                position++
            }
            out[0] = String(output)
        }

        // Builds a reflective member name from the key bytes into out[0].
        private fun decodeName(
            base: Int,
            halfLength: Int,
            start: Byte,
            out: Array<Any?>,
        ) {
            // size is halfLength * 2 + 1, so halfLength 0 gives one char and halfLength 2 gives
            // five. The first byte is 118 - base, and each later byte adds the next keyBytes entry
            // to the running value. keyIndex is incremented before each read, so for start 0 the
            // first entry read is keyBytes[4].
            var keyIndex = 3 - start * 3
            val key = keyBytes
            val size = halfLength * 2 + 1
            var value = 118 - base
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (key == null) {
                value = keyIndex + value
            }
            while (true) {
                keyIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same low 8 bits, so a negative byte such
                    // as -1 becomes char 255, not a negative code.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += key!![keyIndex]
            }
        }

        private val lookupBytes = byteArrayOf()

        private val hashKey = 661538692

        /**
         * These counters are updated by the decoders and by ScreenContent. Every update stores a
         * value modulo 128, which keeps each one in 0..127.
         */
        private var stateFlagA = 0

        private var stateFlagB = 1

        private var counterRead = 0

        private var counterWrite = 1

        private val seedKey = 84

        private val nameKey: ByteArray = byteArrayOf()

        private const val NAME_KEY_BASE = 108

        private var decodeSeed = 0

        private var decodeStep = 1

        private var callSeed = 0

        private var callStep = 1

        private var subKeys: IntArray? = intArrayOf()

        // Decrypts an encoded string with an 18-key Feistel cipher and stores it in out[0].
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            // Works on pairs of ints. Each pair is split into four 16-bit chars that form a 32-bit
            // left half and right half. The decrypted halves are written back as four chars
            // starting at state.index * 2.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val source = subKeys
            val transformed: IntArray?
            if (source != null) {
                transformed = IntArray(source.size)
                for (index in source.indices) {
                    val counter = decodeStep + 123
                    decodeSeed = counter % 128
                    transformed[index] = transformKey(source[index])
                }
            } else {
                transformed = source
            }
            // keys is filled from subKeys mapped through transformKey. The rounds read entries
            // 0..15 and the final step reads 16 and 17, so at least 18 entries are needed.
            val keys = IntArray(transformed!!.size)
            var copySource = subKeys
            if (copySource != null) {
                val copy = IntArray(copySource.size)
                for (index in copySource.indices) {
                    copy[index] = transformKey(copySource[index])
                }
                copySource = copy
            }
            System.arraycopy(copySource, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                val counter = decodeSeed + 51
                decodeStep = counter % 128
                // Each int splits into a high and a low 16-bit char; for example, 0x00020003 gives
                // 0x0002 and 0x0003.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // CipherState.rotateKeys is applied to the keys before and after each block,
                // around the 16 rounds.
                CipherState.rotateKeys(keys)
                // Each round XORs the left half with keys[round], mixes it, and passes both into
                // feistelRound. It then swaps the halves, so the round's result becomes the new
                // right half.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = feistelRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap before the two final keys are XORed into the
                // halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val decoded = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.rotateKeys(keys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Nothing else in this loop changes state.index, so the loop moves forward only
                // through advance.
                advance(state)
            }
            // Keeps only the first length chars, dropping padding from the last block. length must
            // not exceed data.size * 2.
            val text = String(chars, 0, length)
            val counter = decodeSeed + 71
            decodeStep = counter % 128
            out[0] = text
        }

        /**
         * Maps one key word through the cached reflective int-to-int method. It is applied to
         * every subKeys entry.
         */
        private fun transformKey(value: Int): Int {
            try {
                val args = arrayOf<Any?>(value)
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0.toShort(), 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Computes one round's output from the shared state and the mixed value. The caller stores
         * the result as the new right half.
         */
        private fun feistelRound(state: CipherState, mixed: Int): Int {
            try {
                val args = arrayOf<Any?>(state, mixed, state, state)
                var method = ReflectionCache.methods.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1961624268, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Moves the block cursor held in state through a cached reflective call. decodeString's
         * loop depends on this call to make progress.
         */
        private fun advance(state: CipherState) {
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

        // Decodes a method name from nameKey and stores it in out[0].
        private fun decodeName(offset: Short, start: Short, length: Short, out: Array<Any?>) {
            // Produces length * 4 + 1 bytes. The first is offset * 4 + 103, and each later byte
            // subtracts the next nameKey entry, starting at start * 4 + 4. With length 0, the name
            // is the single byte offset * 4 + 103.
            val key: ByteArray? = nameKey
            var keyIndex = start * 4 + 4
            var value = offset * 4 + 103
            val size = length * 4 + 1
            val bytes = ByteArray(size)
            var position = 0
            if (key == null) {
                value += -size
                keyIndex++
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -key!![keyIndex]
                keyIndex++
                position = next
            }
        }

        private const val DECODE_OFFSET = 5

        private var decodeStrings: IntArray = intArrayOf()

        private val DECODE_DATA = byteArrayOf()

        /** Maps every key word through a reflectively loaded int-to-int method. */
        private fun decodeKeyWords(words: IntArray): IntArray {
            // Each word is mapped on its own, so the output keeps the input's length and order.
            // The method is cached under the same key transformKey uses, but in
            // DynamicLoader.methodCache.
            val decoded = IntArray(words.size)
            for (index in words.indices) {
                try {
                    var method: Any? = DynamicLoader.methodCache.get(-1907295932)
                    if (method == null) {
                        val owner = DynamicLoader.loadClass('\u7705', 867, 40) as Class<*>
                        val lengthSeed = (DECODE_OFFSET - 5).toByte()
                        val offset = (-DECODE_DATA[1]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(lengthSeed, offset.toInt(), (offset + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(-1907295932, method)
                    }
                    decoded[index] = (method as Method).invoke(null, words[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return decoded
        }

        /** Builds a method name from running sums over DECODE_DATA. */
        private fun decodeName(lengthSeed: Byte, offset: Int, valueSeed: Byte, out: Array<Any?>) {
            // size is 1 - lengthSeed * 4, so lengthSeed 0 gives one byte and -1 gives five. The
            // first byte is valueSeed * 4 + 103, and each later byte adds DECODE_DATA at a cursor
            // that starts at offset + 5.
            var value = valueSeed * 4 + 103
            val data = DECODE_DATA
            var index = -1
            val size = 1 - lengthSeed * 4
            var position = offset + 4
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += data[position]
            }
        }
    
    
    
    }

    // Shifts each char, maps it through a reflectively loaded transform, then optionally rotates and reverses the result
    private fun decodeString(flag: Boolean, size: Int, chars: CharArray, length: Int, offset: Int, ref: Array<Any?>) {
        // state carries the index and the current char between this method and the reflective step
        // calls.
        val state = DecodeState()
        var cs: CharArray = CharArray(length)
        state.index = 0
        // For each char, adds offset, passes the result with hashKey to the cached two-int method,
        // then calls the step method. Nothing else here changes state.index, so progress comes
        // from that step call.
        while (state.index < length) {
            stateFlagA = (stateFlagB + 25) % 128
            state.current = chars[state.index].toInt()
            cs[state.index] = (state.current + offset).toChar()
            val position = state.index
            val current = cs[position]
            try {
                var method = ReflectionCache.methods[2055536084] as Method?
                if (method == null) {
                    val cls = ReflectionCache.loadClass(0.toChar(), 2057, 20) as Class<*>
                    val nameRef = arrayOfNulls<Any>(1)
                    decodeLookupName(0.toByte(), 0, 0.toByte(), nameRef)
                    method = cls.getMethod(nameRef[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods[2055536084] = method
                }
                cs[position] = method.invoke(null, current.code, hashKey) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                var step = ReflectionCache.methods[-508744446] as Method?
                if (step == null) {
                    step = (ReflectionCache.loadClass(0.toChar(), 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = step
                }
                step.invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stateFlagA = (stateFlagB + 113) % 128
        }
        // A positive size rotates the chars left by size, moving the first size chars to the end.
        // For length 5 and size 2, "abcde" becomes "cdeab". size must not exceed length.
        if (size > 0) {
            stateFlagB = (stateFlagA + 15) % 128
            state.shift = size
            val copy = CharArray(length)
            System.arraycopy(cs, 0, copy, 0, length)
            System.arraycopy(copy, 0, cs, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, cs, 0, length - state.shift)
        }
        // When flag is set, the text is reversed: reversed[i] takes cs[length - 1 - i]. Here too,
        // the index moves only through the step call.
        if (flag) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                stateFlagB = (stateFlagA + 103) % 128
                reversed[state.index] = cs[(length - state.index) - 1]
                try {
                    var step = ReflectionCache.methods[-508744446] as Method?
                    if (step == null) {
                        step = (ReflectionCache.loadClass(0.toChar(), 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = step
                    }
                    step.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            cs = reversed
        }
        ref[0] = String(cs)
    }

    // Builds the name of the reflective transform method from the lookup bytes
    private fun decodeLookupName(base: Byte, count: Int, start: Byte, out: Array<Any?>) {
        // Produces 1 + count * 4 bytes. The first is 122 - start * 3, and each later byte adds the
        // next lookupBytes entry, reading from index 4 - base * 3 onward.
        var value = 122 - (start * 3)
        val offset = 3 - (base * 3)
        val extra = count * 4
        val source = lookupBytes
        val bytes = ByteArray(1 + extra)
        var index = 0
        if (source == null) {
            value += offset
        }
        var position = offset
        var current = value
        while (true) {
            bytes[index] = current.toByte()
            position++
            index++
            if (index == 1 + extra) {
                break
            }
            current += source[position]
        }
        // Each byte becomes one char with a zero high byte
        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }

    /**
     * Draws the primary button labelled by the loan_origination_term_select_period_button string,
     * with 20 dp padding. It skips entirely when Compose reports no relevant change and the
     * composer allows skipping.
     */
    fun ScreenContent(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // 0x281 masks bits 0, 7 and 9, and a result of exactly 128 means that, of those, only bit
        // 7 is set. So changed = 128 may skip, while changed = 129 cannot.
        if ((changed and 0x281) == 128) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 122, traceName)
            traceEventStart(-1970386548, changed, -1, (traceName[0] as String).intern())
        }
        val modifier = PaddingModifiers.padding(UiModifier.Default, DpUnits.dp(20.0f))
        val text = ResourceStrings.text(R.string.loan_origination_term_select_period_button)
        val viewModel = `$viewModel`
        val buttonState: ButtonState
        // The view model is resolved through MethodDispatcher to a TermUiState. A selection value
        // of 0 disables the button, and any other value, such as 3, enables it.
        if ((((MethodDispatcher.dispatch(
                arrayOf<Any?>(viewModel),
                -1157186570,
                1157186579,
                System.identityHashCode(viewModel)
            ) as StateSource) as TermUiState).selection().value() as Number).toInt() != 0
        ) {
            val counter = callStep + 51
            callSeed = counter % 128
            buttonState = ButtonState.Enabled
        } else {
            buttonState = ButtonState.Disabled
        }
        // The click lambda is remembered per view model. It is rebuilt only when composer.changed
        // reports a different $viewModel or the slot is empty, so the button keeps a stable
        // onClick across recompositions.
        composer.startReplaceableGroup(-11382435)
        val viewModelChanged = composer.changed(`$viewModel`)
        val clickViewModel = `$viewModel`
        var onClickValue = composer.rememberedValue()
        if (viewModelChanged || onClickValue === Composer.Empty) {
            onClickValue = SelectPeriodClickLambda(clickViewModel)
            composer.updateRememberedValue(onClickValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = onClickValue as Function0<Unit>
        composer.endReplaceableGroup()
        // Passes the text, the padded modifier, the computed state and the remembered click lambda
        // to the shared primary button.
        PrimaryButtons.primaryButton(text, modifier, buttonState, onClick, composer, 48, 0)
        if (isTraceInProgress()) {
            val counter = callSeed + 93
            callStep = counter % 128
            if (counter % 2 == 0) {
                traceEventEnd()
                val unreachable = 17 / 0
            } else {
                traceEventEnd()
            }
        }
    }
}
