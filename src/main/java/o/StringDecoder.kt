/*
 * Renders a garnishments warning banner as a restartable composable, and holds private routines
 * that rebuild strings at run time. decodeString derives key words from encodedInts through
 * transformKey, then runs each pair of input ints through a sixteen-round block cipher.
 * transformKey and the round step call static methods found by reflection and cached in
 * ReflectionCache, and decodeName produces the name transformKey looks up. The counters phaseA,
 * phaseB, readIndex and mode are shared mutable state, rewritten on many paths and always reduced
 * modulo 128.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import app.BlockCipher

private val encodedInts: IntArray = intArrayOf()
private const val modulus: Int = 128
private var phaseA: Int = 0
private var phaseB: Int = 1
private var readIndex: Int = 0
private var mode: Int = 1
private val encodedData: ByteArray = byteArrayOf()

// Runs one key entry through the reflectively resolved transform, caching the method.
private fun transformKey(value: Int): Int {
    try {
        var method = ReflectionCache.cache.get(-1907295932)
        if (method == null) {
            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
            val zero: Byte = 0
            val name = arrayOfNulls<Any>(1)
            // decodeName writes the method name into name[0]; the lookup expects a static method
            // taking one primitive int.
            decodeName(zero.toInt(), zero, zero.toShort(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.cache.put(-1907295932, method)
        }
        // The call is static, so the receiver is null, and a result that is not an Int fails with
        // ClassCastException.
        return (method as Method).invoke(null, value) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

private fun decodeString(ints: IntArray, length: Int, out: Array<Any?>) {
    val state = BlockCipher()
    val block = CharArray(4)
    // Each input int yields two chars, so the buffer holds twice as many chars as there are ints.
    val target = CharArray(ints.size * 2)

    var source = encodedInts
    if (source != null) {
        val temp = IntArray(source.size)
        val first = phaseA + 79
        phaseB = first % 128
        for (idx in source.indices) {
            temp[idx] = transformKey(source[idx])
        }
        val second = phaseB + 39
        phaseA = second % 128
        source = temp
    }
    val keys = IntArray(source.size)

    var keySource = encodedInts
    if (keySource != null) {
        val step = phaseB + 53
        phaseA = step % 128
        val count = keySource.size
        val transformed = IntArray(count)
        var idx = if (step % 2 != 0) 1 else 0
        while (idx < count) {
            val next = phaseA + 117
            phaseB = next % 128
            transformed[idx] = transformKey(keySource[idx])
            if (next % 2 == 0) {
                idx *= 1
                continue
            }
            idx++
        }
        keySource = transformed
    }
    // keys[0] to keys[15] feed the rounds and keys[16] and keys[17] the final step, so at least
    // eighteen key words are read for each block.
    System.arraycopy(keySource, 0, keys, 0, keys.size)

    state.position = 0
    while (state.position < ints.size) {
        // Each int is split into its high and low 16 bits and then rejoined into the left and
        // right halves, so each pass needs ints[position] and ints[position + 1].
        block[0] = (ints[state.position] shr 16).toChar()
        block[1] = ints[state.position].toChar()
        block[2] = (ints[state.position + 1] shr 16).toChar()
        block[3] = ints[state.position + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code

        BlockCipher.processKeys(keys)

        // In each round the left half is XORed with that round's key and mixed, the reflective
        // step turns the mixed value and the state into the new right half, and the old right half
        // moves to the left.
        for (round in 0 until 16) {
            state.left = state.left xor keys[round]
            val mixed = BlockCipher.roundFunction(state.left)
            val next = try {
                var method = ReflectionCache.cache.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-1961624268, method)
                }
                (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state.left = state.right
            state.right = next
        }
        // Undoes the last round's swap before the two remaining keys are XORed in.
        val temp = state.left
        state.left = state.right
        state.right = temp
        state.right = state.right xor keys[16]
        state.left = state.left xor keys[17]
        val halves = intArrayOf(state.left, state.right)

        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()

        BlockCipher.processKeys(keys)

        target[state.position * 2] = block[0]
        target[state.position * 2 + 1] = block[1]
        target[state.position * 2 + 2] = block[2]
        target[state.position * 2 + 3] = block[3]

        // Advances the block position through the reflectively resolved method.
        try {
            var method = ReflectionCache.cache.get(1839068945)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.cache.put(1839068945, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // length must not exceed twice the number of ints, or the String constructor throws.
    out[0] = String(target, 0, length)
}

/**
 * Composable that shows a warning banner with a fixed icon and a title and subtitle from
 * resources, and hands onClick on to WarningBanner. Bit 0 of defaults selects the default
 * modifier.
 */
fun GarnishmentsBanner(
    modifier: BannerModifier?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var currentModifier = modifier
    val restartComposer = composer.startRestartGroup(-317935882)
    // changed and dirty hold three bits per parameter: bits 1 to 3 for modifier and bits 4 to 6
    // for onClick. A defaulted modifier counts as static (6); otherwise 4 means changed and 2
    // unchanged.
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(currentModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }

    if ((defaults and 2) != 0) {
        val first = mode + 13
        readIndex = first % 128
        dirty = dirty or 0x30
        val second = mode + 105
        readIndex = second % 128
    } else if ((changed and 0x70) == 0) {
        val step = mode + 83
        readIndex = step % 128
        val instanceChanged: Boolean
        if (step % 2 == 0) {
            instanceChanged = restartComposer.changedInstance(onClick)
        } else {
            restartComposer.changedInstance(onClick)
            throw NullPointerException()
        }
        val changedFlag: Int
        // A new lambda instance puts 32 in the onClick slot, and the same instance puts 16.
        if (instanceChanged) {
            val next = readIndex + 55
            mode = next % 128
            changedFlag = 32
        } else {
            changedFlag = 16
            val next = readIndex + 89
            mode = next % 128
        }
        dirty = changedFlag or dirty
    }

    var skip = false
    // The body can be skipped only when both slots read unchanged: modifier 2 plus onClick 16
    // gives 18, and 18 and 0x5b is 18, while a changed onClick (32) leaves 2.
    if ((dirty and 0x5b) == 18) {
        val step = readIndex + 45
        mode = step % 128
        if (step % 2 == 0) {
            val skipping = restartComposer.skipping
            throw NullPointerException()
        }
        skip = restartComposer.skipping
    }

    if (skip) {
        restartComposer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = BannerModifier.DEFAULT as BannerModifier
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 80, name)
            traceEventStart(-317935882, dirty, -1, (name[0] as java.lang.String).intern())
        }
        // Shifting dirty left by 9 moves the onClick bits 4 to 6 into bits 13 to 15, the slot of
        // WarningBanner's fifth parameter; for example, 32 becomes 0x4000, which lies inside the
        // 0xe000 mask.
        BannerComponents.WarningBanner(
            ModifierAdapter.adapt(currentModifier),
            ro.fenbeto.pay.R.drawable.garnishments_warning_icon,
            StringResources.load(ro.fenbeto.pay.R.string.garnishments_banner_title, restartComposer, 0),
            StringResources.load(ro.fenbeto.pay.R.string.garnishments_banner_subtitle, restartComposer, 0),
            onClick,
            restartComposer,
            0xe000 and (dirty shl 9),
            0,
        )
        if (isTraceInProgress()) {
            val step = mode + 91
            readIndex = step % 128
            traceEventEnd()
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    // When a scope comes back, recomposition re-enters this function with the captured modifier,
    // the same lambda and defaults, and changed with its low bit set.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        val capturedModifier = currentModifier
        scope.updateScope { nextComposer, _ ->
            GarnishmentsBanner(capturedModifier, onClick, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
        val step = mode + 39
        readIndex = step % 128
    }
}

/**
 * Builds a byte string from encodedData. The first byte comes from valueSeed, and each later byte
 * is the running value minus the next data byte. The length is 2 * lengthSeed + 1, which is always
 * odd.
 */
private fun decodeName(lengthSeed: Int, offsetSeed: Byte, valueSeed: Short, out: Array<Any?>) {
    val length = lengthSeed * 2 + 1
    var value = valueSeed * 4 + 103
    val start = offsetSeed * 4 + 4
    var index = -1
    val data = encodedData
    val buffer = ByteArray(length)
    val last = length - 1
    var position: Int
    if (data == null) {
        position = start
        position++
        value = start + -value
    } else {
        position = start
    }
    while (true) {
        index++
        buffer[index] = value.toByte()
        // The loop stops once length bytes are written, so a length of 1 reads no data byte.
        if (index == last) {
            // Each byte becomes one char with a zero high byte.
            out[0] = String(buffer, Charsets.ISO_8859_1)
            return
        }
        val next = data[position]
        position++
        value += -next
    }
}
