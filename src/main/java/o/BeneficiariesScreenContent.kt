/*
 * Renders the beneficiaries screen header as a composable lambda. invoke forwards to Content,
 * which builds a Column layout node by hand through the Composer and emits four children in order:
 * a section title, a spacer, a search field and a trailing spacer. Content then closes every group
 * it opened, in reverse order. The search callback is kept in the composition's remembered slot
 * and is rebuilt only when the BeneficiariesScreen instance changes. The companion holds static
 * counters that invoke and Content step modulo 128. It also holds helpers that build the trace
 * label by calling methods looked up by reflection and cached in ReflectionCache.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * The composition holds this as a content lambda; stats is the screen whose onEvent receives the
 * search queries.
 */
internal class BeneficiariesScreenContent(
    private val stats: BeneficiariesScreen,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Steps the shared counters before and after drawing; the modulo keeps both values between
        // 0 and 127.
        val entry = activityIndex + 15
        readIndex = entry % 128
        Content(composer, changed)
        val exit = readIndex + 27
        activityIndex = exit % 128
        if (exit % 2 == 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
    }

    fun Content(composer: Composer, changed: Int) {
        // When the masked change bits equal 2, no tracked input changed; if the composer is also
        // skipping, the whole group is skipped and the previous output stays in place.
        if ((changed and 0xb) == 2) {
            val skipCheck = activityIndex + 125
            readIndex = skipCheck % 128
            if (composer.skipping) {
                val skipBranch = activityIndex + 77
                readIndex = skipBranch % 128
                if (skipBranch % 2 != 0) {
                    composer.skipToGroupEnd()
                    val missing: Array<Any?>? = null
                    missing!!.size
                    return
                }
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is built only while a trace is recording; the branch chooses the length and
        // offset into charBuffer for decodeString, and the interned result is paired with the
        // traceEventEnd call at the bottom.
        if (isTraceInProgress()) {
            val traceBranch = activityIndex + 33
            readIndex = traceBranch % 128
            val decoded = arrayOfNulls<Any>(1)
            if (traceBranch % 2 != 0) {
                decodeString(804, '\u0000', 1, decoded)
            } else {
                decodeString(175, '\u0000', 0, decoded)
            }
            traceEventStart(1162076736, changed, -1, (decoded[0] as String).intern())
        }
        val modifier = RootModifiers.write(UiModifier.Companion)
        val screen = stats
        // Opens the outer group of the column; this group, the three replaceable groups and the
        // node opened below are all closed in reverse order at the end, and unbalanced groups
        // break the composition.
        composer.startReplaceableGroup(-483455358)
        // The measure policy is built from the default vertical arrangement and the start
        // horizontal alignment.
        val measurePolicy = ColumnPolicies.write(
            VerticalArrangements.read.defaultArrangement(),
            HorizontalAlignments.read.start(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        // The key hash and locals map are captured before the node exists so they can be written
        // onto it through the updater below.
        val compositeKeyHash = ComposeNodes.currentKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = LayoutNodes.Companion.nodeFactory()
        val content = LayoutMaterializers.materializerOf(modifier)
        // Reports an invalid applier when the composer's applier is not an Applier.
        if (composer.applier !is Applier<*>) {
            val applierBranch = activityIndex + 41
            readIndex = applierBranch % 128
            if (applierBranch % 2 != 0) {
                ComposeNodes.reportInvalidApplier()
                val zero = 0
                28 / zero
            } else {
                ComposeNodes.reportInvalidApplier()
            }
        }
        composer.startReusableNode()
        // On first composition a new layout node is created from the factory; on recomposition the
        // existing node is reused.
        if (composer.inserting) {
            val insertEntry = readIndex + 19
            activityIndex = insertEntry % 128
            composer.createNode(nodeFactory)
            val insertExit = readIndex + 103
            activityIndex = insertExit % 128
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.write(composer)
        NodeUpdater.set(updater, measurePolicy, LayoutNodes.Companion.read())
        NodeUpdater.set(updater, currentCompositionLocalMap, LayoutNodes.Companion.localsSetter())
        val setKeyHash = LayoutNodes.Companion.keyHashSetter()
        // The key hash is always written on insertion, but on recomposition only when it differs.
        // For example, a remembered 5 against a current 7 stores 7 and calls the setter, while 7
        // against 7 does nothing.
        if (!updater.inserting) {
            val hashCheck = activityIndex + 111
            readIndex = hashCheck % 128
            if (updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setKeyHash)
            }
        } else {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setKeyHash)
        }
        // Runs the modifier materializer for the node before any children are emitted.
        content.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val scope = ColumnContentScopeImpl.instance as ColumnContentScope
        TitleComponents.SectionTitle(
            TextResources.stringOf(R.string.account_beneficiaries_title, composer, 0),
            PaddingModifiers.symmetricPadding(UiModifier.Companion, DpValues.of(20.0f), 0.0f, 2),
            false,
            composer,
            48,
            4
        )
        Spacers.headerGap(composer, 0)
        val hint = TextResources.stringOf(R.string.search_hint_by_name_or_iban, composer, 0)
        val searchModifier = PaddingModifiers.symmetricPadding(UiModifier.Companion, DpValues.of(20.0f), 0.0f, 2)
        composer.startReplaceableGroup(-1268429348)
        // composer.changed compares screen with the slot value and records the new one, so the
        // call must run on every pass at the same position.
        val screenChanged = composer.changed(screen)
        var remembered = composer.rememberedValue()
        // The callback is rebuilt when the screen changed or nothing was remembered yet.
        var createCallback = screenChanged
        if (!screenChanged) {
            val rememberCheck = readIndex + 39
            activityIndex = rememberCheck % 128
            createCallback = remembered === Composer.Empty
        }
        // On the first pass remembered is Composer.Empty, so a new BeneficiariesSearchChange is
        // created and stored. Later passes with the same screen reuse it, giving SearchField an
        // identical instance, while a different screen object rebuilds it.
        if (createCallback) {
            val callback: (String) -> Unit = BeneficiariesSearchChange(screen)
            composer.updateRememberedValue(callback)
            remembered = callback
        }
        @Suppress("UNCHECKED_CAST")
        val onQueryChange = remembered as (String) -> Unit
        // Closes the group opened for the remembered callback.
        composer.endReplaceableGroup()
        SearchFields.SearchField(hint, searchModifier, onQueryChange, composer, 48, 0)
        Spacers.write(composer, 0)
        composer.endReplaceableGroup()
        // Closes the column node opened by startReusableNode, before the two outer groups.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {

        private val encodedBytes: ByteArray
        private val encodedLength: Int
        private var counterA: Int
        private var counterB: Int
        /**
         * readIndex and activityIndex are the counters stepped by invoke and Content, and they are
         * always kept below 128.
         */
        private var readIndex: Int
        private var activityIndex: Int
        private val charBuffer: CharArray
        /**
         * Passed to the second reflective helper for every character decodeString produces.
         */
        private val longSeed: Long

        // Rebuilds a string from charBuffer through cached reflective helpers.
        private fun decodeString(i: Int, key: Char, offset: Int, args: Array<Any?>) {
            val decodeCursor = DecodeCursor()
            val destination = LongArray(i)
            decodeCursor.index = 0
            // The first pass sends each of i chars from charBuffer, starting at offset, through
            // two helpers. One takes the char code. The other takes that result, the position,
            // longSeed and key, and the long it returns goes into destination.
            while (decodeCursor.index < i) {
                val position = decodeCursor.index
                val encoded = charBuffer[decodeCursor.index + offset]
                val mixed: Long
                try {
                    // Each helper is looked up by name only when its integer key is missing from
                    // the cache, so later characters skip the reflective lookup.
                    var mix = ReflectionCache.methods.get(-1906896943)
                    if (mix == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 0, 0, name)
                        mix = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, mix)
                    }
                    mixed = (mix as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the underlying
                    // error, and any other failure is rethrown unchanged.
                    throw e.cause ?: e
                }
                val shifted: Long
                try {
                    var shift = ReflectionCache.methods.get(-1618389283)
                    if (shift == null) {
                        shift = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, shift)
                    }
                    shifted = (shift as Method).invoke(
                        null,
                        mixed,
                        decodeCursor.index.toLong(),
                        longSeed,
                        key.code
                    ) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                destination[position] = shifted
                advance(decodeCursor)
            }
            val workspace = CharArray(destination.size)
            decodeCursor.index = 0
            // The second pass narrows each long to its low 16 bits as a char.
            while (decodeCursor.index < i) {
                val i2 = counterB + 87
                counterA = i2 % 128
                workspace[decodeCursor.index] = destination[decodeCursor.index].toInt().toChar()
                advance(decodeCursor)
            }
            val decoded = String(workspace)
            val i3 = counterB + 73
            counterA = i3 % 128
            // The result goes out through args[0] because the function returns nothing.
            args[0] = decoded
        }

        // Moves the cursor on through the cached reflective helper.
        private fun advance(decodeCursor: DecodeCursor) {
            try {
                var step = ReflectionCache.methods.get(-583565890)
                if (step == null) {
                    // The step method is resolved only on a cache miss, and the cursor is then
                    // passed as both arguments.
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(-1, 1, 0, name)
                    step = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, step)
                }
                (step as Method).invoke(null, decodeCursor, decodeCursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a short method name from encodedBytes.
        private fun decodeBytes(i: Int, b: Byte, b2: Byte, args: Array<Any?>) {
            // The start value comes from b and the length from b2. With b2 equal to 0 the length
            // is 1, so the loop stores one byte and returns before source is read, giving a
            // one-character name.
            var i2 = b * 4 + 112
            var i3 = i + 4
            val length = 1 - b2 * 3
            val source: ByteArray? = encodedBytes
            val b1 = ByteArray(length)
            val i4 = length - 1
            var i5 = 0
            if (source == null) {
                i2 = i4 + -i3
            }
            while (true) {
                b1[i5] = i2.toByte()
                if (i5 == i4) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of a
                    // negative value.
                    args[0] = String(CharArray(b1.size) { (b1[it].toInt() and 0xff).toChar() })
                    return
                }
                i3++
                val step = source!![i3]
                i5++
                i2 += -step
            }
        }

        init {
            encodedBytes = byteArrayOf()
            encodedLength = 94
            counterA = 0
            counterB = 1
            readIndex = 0
            activityIndex = 1
            charBuffer = charArrayOf()
            longSeed = -3734056583466928914L
        }
    }
}
