/*
 * Renders a centered error screen with Compose: a full-size column holding a failure image, a
 * title, a description, a spacer and a nested column of three checkmarked info rows. Compose calls
 * invoke, which hands on to Content. Content may skip when the changed flags and the composer
 * allow it; otherwise it opens nested groups and nodes and closes them in reverse order at the
 * end. When tracing is on, the trace section name comes from decodeString, which uses the table
 * set by initCipherTable and member names built by decodeName. The four counters are shared
 * mutable state, and each update keeps them within 0..127 by taking the remainder modulo 128.
 */
package o

import app.ImageComposables
import app.InfoRows

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * A single shared instance. As a Lambda of arity 3, it can be passed wherever content taking the
 * scope, the composer and the changed flags is expected.
 */
internal object ScopedComposableContent : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Substitution table that decodeString copies char by char through a reflected mapping; it
     * stays null until initCipherTable runs.
     */
    private var cipherTable: CharArray? = null
    /**
     * Row width of the table. It also goes through the reflected mapping before decodeString uses
     * it to turn a row and a column into a table index.
     */
    private var cipherWidth: Char = '\u0000'
    /**
     * Source of the deltas that decodeName subtracts, one byte for each character after the first.
     */
    private val nameData: ByteArray = byteArrayOf()
    private val nameOffset: Int = 20

    // Counters driving the opaque branches.
    private var stringCounter: Int = 0
    /**
     * Every update assigns a sum taken modulo 128, so these values stay within 0..127 once
     * written.
     */
    private var stringSeed: Int = 1
    private var branchCounter: Int = 0
    private var branchSeed: Int = 1

    /**
     * Runs initCipherTable when the object loads, so the table and the width are set before any
     * call can reach decodeString.
     */
    init {
        initCipherTable()
        val step = branchCounter + 53
        branchSeed = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Entry point that Compose calls; Content does all the drawing with the same arguments.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val step = branchCounter + 9
        branchSeed = step % 128
        Content(scope, composer, changed)
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val next = branchSeed + 87
        branchCounter = next % 128
    }

    public fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        // Skipping is only considered when changed masked with 0x51 equals exactly 16. For
        // example, changed = 16 gives 16 and may skip, while changed = 17 sets the low bit, gives
        // 17 and always recomposes.
        if ((changed and 0x51) == 16) {
            val step = branchCounter + 11
            branchSeed = step % 128
            if (step % 2 == 0) {
                val skipping = composer.skipping
                val quotient = 69 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else {
                // When the composer reports that nothing changed, the whole body is skipped by
                // jumping to the group end, so no group or node is opened.
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
        }
        // Tracing is optional; the section opened here is closed only by the matching check at the
        // end of Content.
        if (isTraceInProgress()) {
            val step = branchCounter + 89
            branchSeed = step % 128
            val traceName = arrayOfNulls<Any>(1)
            // decodeString writes the name into traceName[0], and the name is interned before it
            // goes to the trace call.
            decodeString(101.toByte(), 173, charArrayOf(), traceName)
            traceEventStart(-1098007506, changed, -1, (traceName[0] as String).intern())
            val next = branchSeed + 37
            branchCounter = next % 128
        }
        // The outer column fills its parent, centers its children horizontally and centers them
        // vertically as a group.
        val modifier = SizeModifiers.fill(UiModifier.Empty)
        val horizontalAlignment = Alignments.Horizontal.centered()
        val verticalArrangement = Arrangements.Defaults.center()
        // Group keys -483455358 and -1323940314 frame the column layout. Each start here needs its
        // end in the closing sequence, in reverse order, or the composer's group stack goes out of
        // balance.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnPolicies.measurePolicy(verticalArrangement, horizontalAlignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        // The key hash, the composition locals, the node constructor and the modifier materializer
        // are read before the node starts, because the updater below writes them into it.
        val keyHash = ComposerSupport.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeConstructor = UiNode.Factory.nodeConstructor()
        val materialized = ModifierMaterializer.materializerOf(modifier)
        // Reports an unexpected applier type before any node is created.
        if (composer.applier !is Applier<*>) {
            val step = branchSeed + 117
            branchCounter = step % 128
            ComposerSupport.reportInvalidApplier()
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }
        // On first composition a new layout node is created from the constructor; on recomposition
        // the existing node is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        // The measure policy and the locals are set on every pass. The key hash is written only
        // when inserting or when it differs from the remembered value, which avoids needless
        // writes.
        val updater: Composer = NodeUpdater.of(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.Factory.setMeasurePolicy())
        NodeUpdater.set(updater, localMap, UiNode.Factory.setLocals())
        val setKeyHash = UiNode.Factory.setKeyHash()
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Applies the materialized modifier to the node just opened.
        materialized.invoke(SkippableUpdaters.wrap(SkippableUpdaters.of(composer)), composer, 0)
        // Group 2058660585 wraps the column's children, and it is the first of the outer groups to
        // close once the children are done.
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.Instance
        // Only the fourth padding value, 40 dp, is non-zero; the title below is padded the same
        // way with 20 dp.
        val imageModifier = Paddings.padding(UiModifier.Empty, 0f, 0f, 0f, Dimensions.dp(40f), 7)
        // Draws the failure drawable through the resource painter and passes null as the second
        // argument.
        ImageComposables.image(Painters.fromResource(R.drawable.ic_validation_unsuccessful, composer, 0), null, imageModifier, null, null, 0f, null, composer, 440, 120)
        val titleModifier = Paddings.padding(UiModifier.Empty, 0f, 0f, 0f, Dimensions.dp(20f), 7)
        // The title and the description both read their text from string resources and use the
        // same centered text alignment.
        val title = ResourceTexts.getString(R.string.pin_setup_validation_unsuccessful_title)
        val titleStyle = TextStyles.titleStyle()
        Texts.text(title, titleModifier, TextColors.titleColor(), 0L, null, null, null, 0L, null, TextAlignment.box(TextAlignment.Companion.center()), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016)
        // The description is padded symmetrically, with 20 dp as the first value and 0 as the
        // second.
        val descriptionModifier = Paddings.paddingSymmetric(UiModifier.Empty, Dimensions.dp(20f), 0f, 2)
        val description = ResourceTexts.getString(R.string.pin_setup_validation_unsuccessful_description)
        val descriptionStyle = TextStyles.descriptionStyle()
        Texts.text(description, descriptionModifier, TextColors.descriptionColor(), 0L, null, null, null, 0L, null, TextAlignment.box(TextAlignment.Companion.center()), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65016)
        // A spacer whose only non-zero padding is the second value, 44.47 dp; it separates the
        // description from the info list.
        Spacers.spacer(Paddings.padding(UiModifier.Empty, 0f, Dimensions.dp(44.47f), 0f, 0f, 13), composer, 6)
        // The nested column uses the same group keys and node steps as the outer one, but with top
        // arrangement, leading alignment and an empty modifier, so its rows stack from the top and
        // line up at the start.
        composer.startReplaceableGroup(-483455358)
        val infoModifier = UiModifier.Empty
        val infoPolicy = ColumnPolicies.measurePolicy(Arrangements.Defaults.top(), Alignments.Horizontal.leading(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val infoKeyHash = ComposerSupport.currentKeyHash(composer)
        val infoLocalMap = composer.currentCompositionLocalMap
        val infoConstructor = UiNode.Factory.nodeConstructor()
        val infoMaterialized = ModifierMaterializer.materializerOf(infoModifier)
        // Unlike the outer check, this one does not update the counters.
        if (composer.applier !is Applier<*>) {
            ComposerSupport.reportInvalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(infoConstructor)
        } else {
            composer.useNode()
        }
        val infoUpdater: Composer = NodeUpdater.of(composer)
        NodeUpdater.set(infoUpdater, infoPolicy, UiNode.Factory.setMeasurePolicy())
        NodeUpdater.set(infoUpdater, infoLocalMap, UiNode.Factory.setLocals())
        val setInfoKeyHash = UiNode.Factory.setKeyHash()
        if (infoUpdater.inserting || infoUpdater.rememberedValue() != infoKeyHash) {
            infoUpdater.updateRememberedValue(infoKeyHash)
            infoUpdater.apply(infoKeyHash, setInfoKeyHash)
        }
        infoMaterialized.invoke(SkippableUpdaters.wrap(SkippableUpdaters.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val infoScope = ColumnScopes.Instance
        // The three info rows share one style and one checkmark drawable and differ only in their
        // text. Spacers of 22.5 dp and 21 dp sit between them.
        InfoRows.infoRow(ResourceTexts.getString(R.string.pin_setup_forgot_pin_info_screen_first_description), TextStyles.infoStyle(), R.drawable.ic_pin_setup_forgot_pin_info_screen_checkmark, composer, 0)
        Spacers.spacer(Paddings.padding(UiModifier.Empty, 0f, 0f, 0f, Dimensions.dp(22.5f), 7), composer, 6)
        InfoRows.infoRow(ResourceTexts.getString(R.string.pin_setup_forgot_pin_info_screen_second_description), TextStyles.infoStyle(), R.drawable.ic_pin_setup_forgot_pin_info_screen_checkmark, composer, 0)
        Spacers.spacer(Paddings.padding(UiModifier.Empty, 0f, 0f, 0f, Dimensions.dp(21f), 7), composer, 6)
        InfoRows.infoRow(ResourceTexts.getString(R.string.pin_setup_forgot_pin_info_screen_third_description), TextStyles.infoStyle(), R.drawable.ic_pin_setup_forgot_pin_info_screen_checkmark, composer, 0)
        // Closes in reverse order: the inner content group, the inner node and the inner column's
        // two layout groups, then the outer content group, the outer node and its two layout
        // groups. This matches each start above one for one.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Closes the trace section opened at the start, under the same condition.
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = branchSeed + 63
            branchCounter = step % 128
        }
    }

    // Decodes an obfuscated string through a pair-substitution table.
    private fun decodeString(key: Byte, length: Int, data: CharArray, out: Array<Any?>) {
        // The pair state holds the current index, the two chars of the pair and the row and column
        // fields that the rules below read.
        val state = PairCipherState()
        // Builds a private copy of the table by mapping each char through a reflected char method.
        // When cipherTable is null, table stays null.
        val source = cipherTable
        val table: CharArray?
        if (source != null) {
            val step = stringSeed + 121
            stringCounter = step % 128
            table = CharArray(source.size)
            for (position in source.indices) {
                val mapped: Char
                try {
                    // The reflected method is looked up once and cached under key 592732776. Later
                    // calls reuse it, including the width mapping below.
                    var method = CipherMethods.cache.get(592732776)
                    if (method == null) {
                        val type = CipherMethods.loadClass('\ud32b', 419, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, (zero.toInt() or 0x35).toByte().toShort(), -1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        CipherMethods.cache.put(592732776, method)
                    }
                    mapped = (method as Method).invoke(null, source[position].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception; rethrowing its cause lets the
                    // original exception surface, and any other failure is rethrown as it is.
                    throw e.cause ?: e
                }
                table[position] = mapped
            }
        } else {
            table = source
        }
        // The width goes through the same mapping as the table, so indices are computed with the
        // mapped width.
        val width: Char
        try {
            var method = CipherMethods.cache.get(592732776)
            if (method == null) {
                val type = CipherMethods.loadClass('\ud32b', 419, 37) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, (zero.toInt() or 0x35).toByte().toShort(), -1, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                CipherMethods.cache.put(592732776, method)
            }
            width = (method as Method).invoke(null, cipherWidth.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // An odd length leaves one char without a partner, and it is decoded alone by subtracting
        // key. For length 5, count becomes 4, index 4 is decoded here, and indices 0..3 form two
        // pairs. data must hold at least length chars.
        var count = length
        val decoded = CharArray(count)
        if (count % 2 != 0) {
            count--
            decoded[count] = (data[count].code - key).toChar()
        }
        if (count > 1) {
            state.index = 0
            while (state.index < count) {
                state.first = data[state.index]
                state.second = data[state.index + 1]
                // A pair of equal chars is not substituted; each char is only shifted down by key.
                if (state.first == state.second) {
                    decoded[state.index] = (state.first.code - key).toChar()
                    decoded[state.index + 1] = (state.second.code - key).toChar()
                } else {
                    val match: Int
                    try {
                        // The reflected call receives the state and the width and returns an int
                        // that is compared with state.secondColumn. The row and column fields read
                        // afterwards come from state.
                        val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state, state, width.code, state, state, width.code, state)
                        var method = CipherMethods.cache.get(-40273166)
                        if (method == null) {
                            val type = CipherMethods.loadClass('\ue776', 1352, 16) as Class<*>
                            val zero: Byte = 0
                            val nameSeed: Byte = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, nameSeed.toShort(), (nameSeed - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                            CipherMethods.cache.put(-40273166, method)
                        }
                        match = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Matching column: the first index comes from another reflected call, and the
                    // second is row times width plus column. For example, width 5, row 2 and
                    // column 3 give index 13.
                    if (match == state.secondColumn) {
                        val step = stringCounter + 93
                        stringSeed = step % 128
                        val parity = step % 2
                        val firstIndex: Int
                        try {
                            val args = arrayOf<Any?>(state, state, width.code, width.code, state, state, width.code, width.code, state, width.code, state)
                            var method = CipherMethods.cache.get(2034981593)
                            if (method == null) {
                                val type = CipherMethods.loadClass('\u0000', 147, 14) as Class<*>
                                val zero: Byte = 0
                                val nameSeed: Byte = (zero + 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, nameSeed.toShort(), (nameSeed - 3).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                CipherMethods.cache.put(2034981593, method)
                            }
                            firstIndex = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstColumn
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    } else {
                        val firstIndex = state.firstRow * width.code + state.secondColumn
                        val secondIndex = state.secondRow * width.code + state.firstColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    }
                }
                // Pairs are consumed two at a time; count is even here, so index + 1 never reaches
                // past it.
                state.index += 2
            }
        }
        var position = 0
        while (position < decoded.size) {
            val step = stringSeed + 79
            stringCounter = step % 128
            // After substitution, every char, the odd tail included, is XORed with 0x359a.
            decoded[position] = (decoded[position].code xor 0x359a).toChar()
            position++
        }
        // The result goes back to the caller through out[0].
        out[0] = String(decoded)
    }

    /**
     * Sets the table and the width together; decodeString reads both, so this must run first.
     */
    internal fun initCipherTable() {
        cipherTable = charArrayOf()
        cipherWidth = '\u54bc'
    }

    // Builds a reflected member name from the name data; each byte becomes one char.
    private fun decodeName(size: Byte, start: Short, offset: Int, out: Array<Any?>) {
        // The length is 1 - 4 * size, so size 0 gives a single char and size -1 gives five. The
        // first char comes from start + 65.
        val length = 1 - size * 4
        val source: ByteArray? = nameData
        var value = start + 65
        var position = offset + 4
        val bytes = ByteArray(length)
        val last = length - 1
        var index: Int
        if (source == null) {
            index = 0
            value += -last
        } else {
            index = 0
        }
        // Each round writes the current value as a byte, then subtracts the nameData byte at the
        // current position, starting at index offset + 5. With size 0 the loop returns after the
        // first write and never reads nameData.
        while (true) {
            position++
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte is masked to 0..255 before it becomes a char, so negative bytes map to
                // chars 128..255.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = source!![position]
            index++
            value += -delta
        }
    }
}
