/*
 * Composable content for one ContentItem: a full-size column holding a centred title, a one-option
 * entry list and a centred description. Each pass that is not skipped resets the shared
 * SnapshotStateList to hold just the item's entry id, and the list's add and remove callbacks
 * write into that same list. renderContent does the work; invoke forwards to it so the object can
 * stand where a three-argument composable lambda is expected.
 */
package o

import model.ContentItem

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
internal class StateListContentLambda(private val stateList: SnapshotStateList<String>) :
    Lambda<Unit>(3), Function3<ContentItem, Composer, Int, Unit> {

    fun renderContent(
        item: ContentItem,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When the caller gave no change bits for item (bits 1 to 3 clear), the composer is asked.
        // 4 marks item as changed; 2 marks it equal to the last composition.
        if (dirty and 14 == 0) dirty = dirty or (if (composer.changed(item)) 4 else 2)
        // The group is skipped only when the masked bits read exactly 18 and the composer allows
        // skipping. For example, changed = 16 with an unchanged item gives dirty = 18, so
        // skipToGroupEnd reuses the previous output.
        if (dirty and 91 != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(535212551, dirty, -1, decrypt(charArrayOf(), 152807199, charArrayOf(), '\u0000', charArrayOf()).intern())
            }
            // The list is emptied and refilled before anything is emitted. After this pass it
            // holds only the current entry id, whatever the callbacks added earlier.
            stateList.clear()
            stateList.add(item.details().entry().id())
            val modifier = SizeModifiers.fillSize(ViewModifier.EMPTY as ViewModifier)
            // Each group started here is matched by an end in reverse order at the bottom. A
            // mismatch would break the composer's group structure.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = ComposeHelpers.compositeKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = UiNode.Companion.nodeFactory()
            val materializer = Materializers.materializerOf(modifier)
            if (composer.applier !is Applier<*>) ComposeHelpers.invalidApplier()
            composer.startReusableNode()
            // On first composition a new layout node is made from the factory; on recomposition
            // the existing node at this position is reused.
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            val updater = NodeSetters.of(composer)
            NodeSetters.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
            NodeSetters.set(updater, localMap, UiNode.Companion.setLocalMap())
            val setKeyHash = UiNode.Companion.setKeyHash()
            // The key hash is written only on insert or when it differs from the remembered value,
            // so an unchanged value is not applied to the node again.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setKeyHash)
            }
            // The materializer applies the column's fill-size modifier to the node before its
            // children are emitted.
            materializer.invoke(NodeUpdater.box(NodeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // The title fills the width with 20 dp padding, and its colour is taken from the
            // current theme colours.
            val titleModifier = Paddings.withPadding(SizeModifiers.fillWidth(ViewModifier.EMPTY as ViewModifier), Dimens.dp(20.0f))
            val titleStyle = TextStyles.title()
            val titleColors = ThemeColors.current(ThemeKeys.LOCAL_COLORS, composer, ThemeKeys.DEFAULT_FLAGS)
            val titleColor = (ColorPalette.dispatch(arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)) as Long)
            Texts.text(item.title(), titleModifier, titleColor, 0L, null, null, null, 0L, null, TextAlignment.box(TextAlignment.Companion.center()), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016)

            val entry = item.details().entry()
            val id = entry.id()
            val name = entry.name()
            val detail = entry.detail()
            // The label joins the entry's name and detail, with the string from decrypt between
            // them.
            val builder = StringBuilder().append(name)
            val label = builder.append(decrypt(charArrayOf(), 147526683, charArrayOf('\u6949'), '\ud06e', charArrayOf()).intern()).append(detail).toString()
            val optionId = entry.id()
            val optionDetail = entry.detail()
            // Only one option is offered, built from the same entry. It starts out selected
            // because selected holds that entry's id.
            val options = listOf(EntryOption(id, label, optionId, optionDetail))
            val selected = listOf(item.details().entry().id()).toMutableList()

            // The add callback is remembered under its own group key, so the same lambda instance
            // is kept across recompositions and EntryList receives a stable argument.
            composer.startReplaceableGroup(1071274492)
            var addValue = composer.rememberedValue()
            if (addValue === Composer.Empty) {
                val created: (String) -> Unit = { value -> stateList.add(value) }
                composer.updateRememberedValue(created)
                addValue = created
            }
            val onAdd = addValue as (String) -> Unit
            composer.endReplaceableGroup()
            // The remove callback is remembered the same way under a separate key.
            composer.startReplaceableGroup(1071274579)
            var removeValue = composer.rememberedValue()
            if (removeValue === Composer.Empty) {
                val created: (String) -> Unit = { value -> stateList.remove(value) }
                composer.updateRememberedValue(created)
                removeValue = created
            }
            val onRemove = removeValue as (String) -> Unit
            composer.endReplaceableGroup()
            EntryList.render(options, selected, false, onAdd, onRemove, composer, 28104)

            val descriptionModifier = Paddings.withPadding(SizeModifiers.fillWidth(ViewModifier.EMPTY as ViewModifier), Dimens.dp(20.0f))
            val descriptionStyle = TextStyles.body()
            val descriptionColors = ThemeColors.current(ThemeKeys.LOCAL_COLORS, composer, ThemeKeys.DEFAULT_FLAGS)
            val descriptionColor = (ColorPalette.dispatch(arrayOf<Any?>(descriptionColors), -262854451, 262854453, System.identityHashCode(descriptionColors)) as Long)
            Texts.text(item.description(), descriptionModifier, descriptionColor, 0L, null, null, null, 0L, null, TextAlignment.box(TextAlignment.Companion.center()), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65016)

            // Closes, innermost first, the content group, the node and the two groups opened
            // before the node.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) traceEventEnd()
        } else {
            // Nothing changed and skipping is allowed, so the composer keeps the group's previous
            // output.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(p1: ContentItem, p2: Composer, p3: Int) {
        renderContent(p1, p2, p3)
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 153

        private val KEY_LONG: Long = 8157603018498791720L
        private val KEY_INT: Int = 1657103114
        private val KEY_CHAR: Char = '\u630a'

        // Decodes an obfuscated string using cipher steps that are looked up reflectively and cached.
        private fun decrypt(
            cs: CharArray,
            i: Int,
            cs1: CharArray,
            c: Char,
            cs2: CharArray,
        ): String {
            // Each output char is built from cs1, with copies of cs2 as the working key and cs as
            // the working table. Because both are copied, the caller's arrays stay untouched, and
            // the result has the length of cs1.
            val state = CipherState()
            val key = CharArray(cs2.size)
            val table = CharArray(cs.size)
            System.arraycopy(cs2, 0, key, 0, key.size)
            System.arraycopy(cs, 0, table, 0, table.size)
            // Before the per-character loop, the key's first char is mixed with c and the table's
            // third char is shifted by i.
            key[0] = (key[0].code xor c.code).toChar()
            table[2] = (table[2].code + i.toChar().code).toChar()
            val length = cs1.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val tableIndex: Int
                try {
                    // Each reflective step is looked up once, cached in ReflectionCache.methods
                    // under a fixed int key, and reused on later calls.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        buildDecodedString(b.toShort(), b1.toInt(), b1.toInt(), names)
                        method = type.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    tableIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // invoke wraps whatever its target throws; rethrowing the cause lets the
                    // original exception reach the caller.
                    throw e.cause ?: e
                }
                val keyIndex: Int
                try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    keyIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = key[state.index % 4].code * 32718
                val tableChar = table[tableIndex]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = key[keyIndex].code * 32718
                val nextChar = table[tableIndex]
                val replacement: Char
                try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b = (nameSeed and 7).toByte()
                        val b1 = (b - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        buildDecodedString(b.toShort(), b1.toInt(), b1.toInt(), names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    replacement = (method as Method).invoke(null, mixedNext, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table slot and key slot chosen by keyIndex are overwritten, so later
                // characters depend on the ones already produced.
                table[keyIndex] = replacement
                key[keyIndex] = state.value
                // The output char is the input char XOR the updated key char XOR masks derived
                // from the KEY_ constants, then cut to 16 bits by toInt().toChar().
                result[state.index] = (cs1[state.index].code.toLong()
                    xor key[keyIndex].code.toLong()
                    xor (KEY_LONG xor 0x7e2d2a1262c5630aL)
                    xor (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        /**
         * Stores in os[0] a string of i1 * 3 + 1 bytes. The first byte is s * 7 + 114, and each
         * later byte subtracts the next nameBytes value, read from index 4 - i * 3 onward. With i1
         * = 0 the length is 1, so nameBytes is never read.
         */
        private fun buildDecodedString(s: Short, i: Int, i1: Int, os: Array<Any?>) {
            val length = i1 * 3 + 1
            var value = s * 7 + 114
            var position = -1
            var index = 4 - i * 3
            val bytes = nameBytes
            val byteArray = ByteArray(length)
            val last = length - 1
            while (true) {
                position++
                byteArray[position] = value.toByte()
                if (position == last) {
                    // each byte becomes a char with a zero high byte
                    os[0] = String(CharArray(byteArray.size) { (byteArray[it].toInt() and 0xFF).toChar() })
                    return
                }
                val b = bytes[index]
                index++
                value += -b
            }
        }
    }
}
