/*
 * Draws a full-width, 34 dp tall, rounded button row in Compose, with background and text colours
 * chosen by a selected flag and a click handler remembered across recompositions. ActionButton
 * opens a restart group, folds the change bits of its three parameters into a dirty mask, and
 * skips when nothing changed. Otherwise it emits a layout node with a measure policy, composition
 * locals and a key hash, then draws a centred label. Private helpers rebuild a trace name one char
 * at a time, reaching three mixing routines by reflection and caching each in MethodCache under a
 * fixed integer key. Module-level counters are stepped modulo 128 on many branches and are shared
 * across calls.
 */
package app

import o.UiShape
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CredentialProviderCreatePasswordController

// Decodes an obfuscated string; the mixing steps are resolved by reflection and cached in MethodCache.
private fun decodeString(sourceKey: CharArray, offset: Int, cipherChars: CharArray, xorKey: Char, keyChars: CharArray): String {
    // The state carries the loop index and the key char that the void routine leaves behind, which
    // is written back into the key at each step.
    val state = DecoderState()
    val keyCopy = CharArray(keyChars.size)
    val textCopy = CharArray(sourceKey.size)
    // Working copies keep the caller's arrays unchanged while chars are overwritten during the
    // loop.
    System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.size)
    System.arraycopy(sourceKey, 0, textCopy, 0, textCopy.size)
    keyCopy[0] = (keyCopy[0].code xor xorKey.code).toChar()
    textCopy[2] = (textCopy[2].code + offset).toChar()
    val cipherLength = cipherChars.size
    val output = CharArray(cipherLength)
    state.index = 0
    while (state.index < cipherLength) {
        val i1 = callIndex + 79
        nextCallIndex = i1 % 128
        val index0 = invokeLookup(state, 0)
        val indexSelector = invokeLookup(state, 1)
        // The key is indexed with state.index % 4, so keyChars needs at least four entries.
        val mangledValue = keyCopy[state.index % 4].code * 32718
        val mailboxValue = textCopy[index0].code
        invokeVoid(state, mangledValue, mailboxValue)
        val nextMangledValue = keyCopy[indexSelector].code * 32718
        val nextMailboxValue = textCopy[index0].code
        textCopy[indexSelector] = invokeChar(nextMangledValue, nextMailboxValue)
        keyCopy[indexSelector] = state.keyChar
        val keyByte = keyCopy[indexSelector].code.toLong()
        val maskKey = 0x7e2d2a1262c5630aL
        // Each output char is the cipher char xor the freshly written key char xor three field
        // values, each first xored with maskKey, so the output is as long as cipherChars.
        output[state.index] = (cipherChars[state.index].code.toLong() xor keyByte xor (seedLong xor maskKey) xor (mask.toLong() xor maskKey) xor (xorChar.code.toLong() xor maskKey)).toInt().toChar()
        state.index++
        val i3 = nextCallIndex + 97
        callIndex = i3 % 128
    }
    return String(output)
}

// index 0 and 1 select the two cached index lookups of the decoder.
private fun invokeLookup(state: DecoderState, index: Int): Int {
    // Any failure is rethrown as its cause, so an exception from the reflected routine surfaces
    // directly instead of wrapped by reflection.
    try {
        val key = if (index == 0) -818761910 else -1356573093
        var method: Any? = MethodCache.methods[key]
        // The lookup is resolved only on a cache miss; later calls reuse the Method stored under
        // the same key.
        if (method == null) {
            if (index == 0) {
                val owner = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                val b = encodedBytes[0]
                val name = arrayOfNulls<Any>(1)
                unpackString(b.toShort(), b.toShort(), b, name)
                method = owner.getMethod(name[0] as String, Any::class.java)
            } else {
                method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
            }
            MethodCache.methods.put(key, method)
        }
        // The routine is static, so it is invoked with a null receiver.
        return (method as Method).invoke(null, state) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

private fun invokeVoid(state: DecoderState, i3: Int, c: Int) {
    try {
        var method: Any? = MethodCache.methods[1813657188]
        if (method == null) {
            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.methods.put(1813657188, method)
        }
        (method as Method).invoke(null, state, i3, c)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Maps two ints to the char stored into the text copy, resolved once and cached like the other two
 * routines.
 */
private fun invokeChar(i4: Int, c2: Int): Char {
    try {
        var method: Any? = MethodCache.methods[-1139470247]
        if (method == null) {
            val owner = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
            val b = (encodedBytes[0] + 1).toByte()
            val b1 = encodedBytes[0]
            val name = arrayOfNulls<Any>(1)
            unpackString(b.toShort(), b1.toShort(), b1, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.methods.put(-1139470247, method)
        }
        return (method as Method).invoke(null, i4, c2) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Builds 1 + s1 * 3 bytes: the first is 114 + s * 7, and each later byte adds the next
 * encodedBytes entry starting at 4 + b * 4, wrapping through toByte. With s = 0 and s1 = 0 there
 * is a single byte of 114 and the loop returns at once.
 */
private fun unpackString(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
    var i = 114 + s * 7
    val byteArray = ByteArray(1 + s1 * 3)
    val lastIndex = byteArray.size - 1
    var offset = 4 + b * 4
    var index = 0
    while (true) {
        byteArray[index] = i.toByte()
        if (index == lastIndex) {
            // Each byte becomes one char with a zero high byte.
            os[0] = String(CharArray(byteArray.size) { (byteArray[it].toInt() and 0xff).toChar() })
            return
        }
        index++
        i += encodedBytes[offset++]
    }
}

private val seed: Int = 158
// Seed bytes for unpackString.
private val encodedBytes: ByteArray = byteArrayOf()
private var callIndex: Int = 0
private var nextCallIndex: Int = 1
// Branch counters advanced on each call; their parity picks between the paths in ActionButton.
private var writeIndex: Int = 0
private var readIndex: Int = 1
/**
 * These three values are mixed into every output char, each xored with maskKey first.
 */
private var seedLong: Long = -5054186168302458653L
private var mask: Int = 1657103114
private var xorChar: Char = '\u630a'

fun ActionButton(
    label: String,
    flag: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // The counter's parity picks which mask decides whether the label's change bits are already
    // known.
    val i1 = writeIndex + 69
    readIndex = i1 % 128
    val composer1: Composer
    val labelSettled: Boolean
    if (i1 % 2 == 0) {
        composer1 = composer.startRestartGroup(-456166239)
        labelSettled = (changed and 0x23) != 0
    } else {
        composer1 = composer.startRestartGroup(-456166239)
        labelSettled = (changed and 0xe) != 0
    }
    var dirty: Int
    if (labelSettled) {
        dirty = changed
    } else {
        val labelBits: Int
        // The label's slot is the low bits of the mask: 2 means unchanged and 4 means changed.
        if (composer1.changed(label)) {
            val i4 = readIndex + 21
            writeIndex = i4 % 128
            labelBits = if (i4 % 2 != 0) 2 else 4
        } else {
            labelBits = 2
        }
        dirty = labelBits or changed
    }
    // Bits 0x70 hold the flag's slot: 32 marks a change and 16 none.
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer1.changed(flag)) 32 else 16
    }
    // Bits 0x380 hold onClick's slot: 256 marks a new instance and 128 the same one.
    if ((changed and 0x380) == 0) {
        val i3 = readIndex + 99
        writeIndex = i3 % 128
        val clickBits: Int
        if (composer1.changedInstance(onClick)) {
            clickBits = 256
            val i5 = readIndex + 25
            writeIndex = i5 % 128
        } else {
            clickBits = 128
        }
        dirty = clickBits or dirty
    }
    // 146 is 2 + 16 + 128, the unchanged value of all three slots with the force bit clear; only
    // then, and only if the composer may skip, is the previous output kept.
    if ((dirty and 0x2db) == 146 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(-456166239, dirty, -1, decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
        }
        // The row fills the available width at a fixed height of 34 dp.
        val sized = SizeModifiers.height(
            SizeModifiers.fillMaxWidth(UiModifier.EMPTY as UiModifier),
            Dimensions.dp(34.0f)
        )
        val surface: Long
        if (!flag) {
            surface = ThemeColors.DEFAULT.background()
        } else {
            val i3 = readIndex + 75
            writeIndex = i3 % 128
            surface = ButtonColors.selectedBackground()
        }
        val background = BackgroundModifiers.background(
            sized,
            surface,
            CornerShapes.rounded(Dimensions.dp(8.0f)) as UiShape
        )
        // This replaceable group holds only the remembered click lambda.
        composer1.startReplaceableGroup(-1442750218)
        val forceNew: Int
        // A changed onClick always stores a new lambda; otherwise the counter's parity decides
        // whether the stored one may be reused.
        if ((dirty and 0x380) != 256) {
            val i4 = readIndex + 41
            writeIndex = i4 % 128
            forceNew = if (i4 % 2 != 0) 1 else 0
        } else {
            forceNew = 1
        }
        var remembered = composer1.rememberedValue()
        var reuse = false
        // A stored value counts as reusable only when it is not Composer.Empty, which is what an
        // empty slot returns.
        if (forceNew == 0) {
            val i4 = writeIndex + 53
            readIndex = i4 % 128
            reuse = remembered !== Composer.Empty
        }
        if (!reuse) {
            // The stored lambda captures the onClick of the composition that created it.
            remembered = { onClick() }
            composer1.updateRememberedValue(remembered)
        }
        val clickHandler = remembered as Function0<*>
        composer1.endReplaceableGroup()
        val shapedButton = CallRouter.route(
            arrayOf<Any>(background, clickHandler),
            -156989080,
            156989080,
            System.currentTimeMillis().toInt()
        ) as UiModifier
        val controller = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
        composer1.startReplaceableGroup(733328855)
        val measurePolicy = MeasurePolicies.remember(controller, false, composer1, 6)
        composer1.startReplaceableGroup(-1323940314)
        val keyHash = ComposerSupport.compositeKeyHash(composer1)
        val currentCompositionLocalMap = composer1.currentCompositionLocalMap
        val nodeFactory = UiNode.OPS.creator()
        val content = LayoutContent.materializerOf(shapedButton)
        if (composer1.applier !is Applier<*>) {
            ComposerSupport.invalidApplier()
        }
        composer1.startReusableNode()
        // On recomposition the existing node is reused; only while inserting is a new node created
        // from the factory.
        if (!composer1.inserting) {
            composer1.useNode()
        } else {
            composer1.createNode(nodeFactory)
        }
        val composer2 = UpdaterSupport.of(composer1)
        UpdaterSupport.set(composer2, measurePolicy, UiNode.OPS.setMeasurePolicy())
        UpdaterSupport.set(composer2, currentCompositionLocalMap, UiNode.OPS.setLocals())
        val setKeyHash = UiNode.OPS.setKeyHash()
        // The key hash is written to the node only on insertion or when it differs from the
        // remembered one, avoiding repeat updates.
        if (!composer2.inserting) {
            val i5 = readIndex + 23
            writeIndex = i5 % 128
            if (composer2.rememberedValue() != keyHash) {
                composer2.updateRememberedValue(keyHash)
                composer2.apply(keyHash, setKeyHash)
            }
        } else {
            composer2.updateRememberedValue(keyHash)
            composer2.apply(keyHash, setKeyHash)
        }
        // The materialized modifier content runs after the node's policy, locals and key hash are
        // set.
        content.invoke(NodeUpdater.box(NodeUpdater.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val style = AppTypography.buttonLabel()
        val alignment = TextAlignment.Companion.center()
        val textColor: Long
        if (flag) {
            val i6 = readIndex + 123
            writeIndex = i6 % 128
            textColor = ButtonColors.selectedText()
        } else {
            textColor = ButtonColors.defaultText()
        }
        // Passing dirty and 0xe forwards the label's change slot so the text call need not compare
        // the label again.
        BasicTexts.text(
            label, null, textColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(alignment), 0L, 0, false, 0, 0, null, style, composer1,
            dirty and 0xe, 0, 65018
        )
        // Groups close in reverse order of opening: the text group, the node, then the two outer
        // groups.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        // Closes the trace section opened before the layout was built.
        if (isTraceInProgress()) {
            val i6 = readIndex + 73
            writeIndex = i6 % 128
            if (i6 % 2 != 0) {
                traceEventEnd()
                val missing: Any? = null
                missing!!.hashCode()
            }
            traceEventEnd()
        }
    }
    // A null scope means nothing read during this call can trigger recomposition, so no restart is
    // registered.
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        // The restart call repeats the same arguments with bit 0 forced on, so the skip test fails
        // and the body runs again.
        scope.updateScope { composer3, _ ->
            ActionButton(label, flag, onClick, composer3, ChangedFlags.update(changed or 1))
        }
    }
}
