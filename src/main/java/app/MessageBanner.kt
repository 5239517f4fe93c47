/*
 * Renders a Compose banner. MessageBanner records in its dirty mask which of its two parameters
 * changed, and skips the body when neither did. Otherwise it resolves the background color, builds
 * a modifier chain, and hands the color and a MessageBannerContent lambda to a container call. The
 * trace name comes from decodeWithKeyStream, which walks key and table copies one character at a
 * time using four methods found by reflection and cached in ReflectionCache.methods.
 * methodNameBySum builds some of those method names. The file-level counters are shared by both
 * functions and are stepped modulo 128 along each branch.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.accessmergedWriteObserver
import o.create
import o.dispatchNestedPreScroll
import o.doStopCurrentWork
import o.getTransactionExecutor
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA

private const val DECODE_SEED = 40
/**
 * methodNameBySum reads this table only when it builds a name longer than one byte. A null table
 * instead takes the branch that folds the start index into the first value.
 */
private val decodeTable: ByteArray? = byteArrayOf()

// Branch counters: the first stays even and the second odd, so the failing branches never run.
private var decodeCounter = 0
private var decodeCounterBase = 1
private var flowCounter = 0
private var flowCounterBase = 1

/**
 * Inside decodeWithKeyStream, each of these three constants is XORed with the same 64-bit mask and
 * then folded into every output character.
 */
private val cipherKey = 9091969481185780490L
private val cipherMask = 1657103114
private val cipherChar = '\uf292'

/**
 * Shows [message] in a padded, clipped container tinted with [backgroundColor].
 * [changed] and [defaults] are the Compose change and default bit masks; bit 1 of [defaults]
 * replaces [backgroundColor] with the app's default background.
 */
fun MessageBanner(message: String, backgroundColor: Long, composer: Composer, changed: Int, defaults: Int) {
    // This is a var because a defaulted color is replaced before drawing, and the restart lambda
    // captures the resolved value.
    var color = backgroundColor
    // The same key, -1164551187, is also given to traceEventStart, so the restart group and the
    // trace event name the same call.
    val group = composer.startRestartGroup(-1164551187)
    var dirty: Int
    // The message bits sit in 0xe. A defaulted message is marked 6. An unsettled state is resolved
    // against the slot table: 4 if the message changed, 2 if it is the same.
    if ((defaults and 1) != 0) {
        val step = flowCounter + 37
        flowCounterBase = step % 128
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = changed or (if (group.changed(message)) 4 else 2)
    } else {
        dirty = changed
    }
    // The color bits sit in 0x70 and follow the same scheme shifted left by 4: 0x30 when
    // defaulted, 16 when the value is the same.
    val colorDefaulted = defaults and 2
    if (colorDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        val colorFlag: Int
        if (group.changed(color)) {
            val step = flowCounter + 39
            flowCounterBase = step % 128
            colorFlag = if (step % 2 == 0) 55 else 32
        } else {
            colorFlag = 16
        }
        dirty = colorFlag or dirty
    }
    // Under mask 0x5b, a result of 18 requires the force bit to be clear and both parameters to be
    // in their same state (2 plus 16). For example, dirty 0x12 skips when composer.skipping is
    // true, but 0x14 (message changed) masks to 0x10 and runs the body.
    if ((dirty and 0x5b) == 18 && group.skipping) {
        val step = flowCounterBase + 35
        flowCounter = step % 128
        group.skipToGroupEnd()
    } else {
        // A defaulted color is resolved only when the body runs. A skipped call never reads
        // AppColors.
        if (colorDefaulted != 0) {
            val step = flowCounter + 37
            flowCounterBase = step % 128
            color = AppColors.bannerBackground()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
        // The trace name is produced and interned only while a trace is being recorded, so normal
        // composition never runs the decoder.
        if (isTraceInProgress()) {
            traceEventStart(
                -1164551187, dirty, -1,
                decodeWithKeyStream(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()
            )
        }
        // The modifier chain is built from the inside out: a base modifier, then three wrapping
        // calls taking 50, 30 and 10 through getTransactionExecutor.ActivityViewModelLazyKt, then
        // a value obtained from the composer. The final mask is 0x30000000 plus dirty's color bits
        // shifted 12 places, from 0x70 to 0x70000, so the container learns whether color changed.
        dispatchNestedPreScroll.IconCompatParcelizer(
            CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                create.IconCompatParcelizer(
                    create.IconCompatParcelizer(
                        accessmergedWriteObserver.IconCompatParcelizer(
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                            0.0f, getTransactionExecutor.ActivityViewModelLazyKt(50.0f), 1
                        ),
                        getTransactionExecutor.ActivityViewModelLazyKt(30.0f), 0.0f, 2
                    ),
                    0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 7
                ),
                doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(
                    group, doStopCurrentWork.IconCompatParcelizer
                ).RemoteActionCompatParcelizer()
            ),
            null, null, false, null, color, 0L, 0L, 0L,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                group, 822234418, MessageBannerContent(message)
            ),
            group, 0x30000000 or ((dirty shl 12) and 0x70000), 478
        )
        // This closes the trace event opened above, under the same isTraceInProgress check, so
        // start and end stay paired.
        if (isTraceInProgress()) {
            val step = flowCounter + 57
            flowCounterBase = step % 128
            traceEventEnd()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
    // A null scope means no restart needs registering. Otherwise the lambda re-runs this call on
    // recomposition.
    val scope = group.endRestartGroup()
    if (scope != null) {
        // The lambda captures the resolved color and passes defaults unchanged, so a defaulted
        // color is looked up again on every restart. The changed mask gets bit 0 set before going
        // through read.
        val finalColor = color
        scope.updateScope { updatedComposer: Composer, _: Int ->
            MessageBanner(
                message, finalColor, updatedComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaults
            )
        }
    }
    // This final counter step runs on both the skipped and the drawn path, so each call advances
    // the counters once at exit.
    val step = flowCounterBase + 85
    flowCounter = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
}

// Key-stream decoder; the per-character steps are looked up by reflection and cached.
private fun decodeWithKeyStream(
    stateChars: CharArray,
    offset: Int,
    encoded: CharArray,
    keyMask: Char,
    keyChars: CharArray
): String {
    // The state object carries the index and carry values. Each reflected method receives the
    // state itself, so they read and write the same index the loop advances.
    val state = CipherState()
    // Working on copies leaves the caller's arrays unchanged. The key needs at least one character
    // and the table at least three for the two adjustments that follow.
    val key = CharArray(keyChars.size)
    val table = CharArray(stateChars.size)
    System.arraycopy(keyChars, 0, key, 0, key.size)
    System.arraycopy(stateChars, 0, table, 0, table.size)
    key[0] = (key[0].code xor keyMask.code).toChar()
    table[2] = table[2] + offset
    // Output has the same length as encoded. An empty encoded array returns an empty string
    // without loading any reflected method.
    val length = encoded.size
    val output = CharArray(length)
    state.index = 0
    val entry = decodeCounterBase + 77
    decodeCounter = entry % 128
    while (state.index < length) {
        val step = decodeCounterBase + 17
        decodeCounter = step % 128
        try {
            // Each reflected method is resolved once under a fixed integer key. Later characters
            // and later calls take it from ReflectionCache.methods.
            var first = ReflectionCache.methods.get(-818761910)
            if (first == null) {
                val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                first = owner.getMethod(methodNameBySum(0, 0, 0), Any::class.java)
                ReflectionCache.methods.put(-818761910, first)
            }
            // The first two methods derive positions from the state: tableIndex into the table and
            // keyIndex into the key. Both must fall inside their arrays.
            val tableIndex = (first as Method).invoke(null, state) as Int
            var second = ReflectionCache.methods.get(-1356573093)
            if (second == null) {
                second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java)
                ReflectionCache.methods.put(-1356573093, second)
            }
            val keyIndex = (second as Method).invoke(null, state) as Int
            // The key cycles through its first four entries by index % 4. At index 5, for example,
            // key[1] is read and multiplied by 32718 before the third call mixes it with the table
            // character.
            val mixed = key[state.index % 4].code * 32718
            val tableChar = table[tableIndex]
            var third = ReflectionCache.methods.get(1813657188)
            if (third == null) {
                third = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1813657188, third)
            }
            (third as Method).invoke(null, state, mixed, tableChar.code)
            val keyMixed = key[keyIndex].code * 32718
            val nextTableChar = table[tableIndex]
            var fourth = ReflectionCache.methods.get(-1139470247)
            if (fourth == null) {
                val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                fourth = owner.getMethod(
                    methodNameBySum(0, 0, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(-1139470247, fourth)
            }
            // The fourth method combines the scaled key character with the table character. Its
            // result overwrites table[keyIndex], and the key entry at the same position then takes
            // state.carry as left by the reflected calls.
            val replacement = (fourth as Method).invoke(null, keyMixed, nextTableChar.code) as Char
            table[keyIndex] = replacement
            key[keyIndex] = state.carry
            // Each output character is the encoded character XOR the updated key character XOR
            // three unmasked constants. The mask and char constants are cut to Int before
            // widening, and the total is truncated to a 16-bit char.
            output[state.index] = (encoded[state.index].code.toLong() xor
                    key[keyIndex].code.toLong() xor
                    (cipherKey xor 0x7e2d2a1262c5630aL) xor
                    (cipherMask.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (cipherChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                .toInt().toChar()
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception, and a throwable without a
            // cause is rethrown as is.
            throw e.cause ?: e
        }
        // The index is advanced only after the reflected calls, since they read it for the current
        // character.
        state.index++
        val next = decodeCounterBase + 91
        decodeCounter = next % 128
    }
    return String(output)
}

/**
 * Builds a string of size = 1 - 4 * lengthSeed bytes. The first byte comes from valueSeed * 7 +
 * 114, and each later byte adds the next table entry, starting at 4 - 3 * indexSeed. The shown
 * calls pass lengthSeed 0, so size is 1 and the loop returns after the first byte without reading
 * the table.
 */
private fun methodNameBySum(indexSeed: Short, lengthSeed: Short, valueSeed: Int): String {
    var value = valueSeed * 7 + 114
    val table = decodeTable
    val size = 1 - lengthSeed * 4
    var index = 4 - indexSeed * 3
    val bytes = ByteArray(size)
    val last = size - 1
    var position = 0
    // With a null table, the start index is folded into the first value and the index moves on by
    // one.
    if (table == null) {
        value = index + value
        index++
    }
    while (true) {
        bytes[position] = value.toByte()
        if (position == last) {
            // Masking with 0xff maps bytes from -128 to -1 onto chars 128 to 255 rather than
            // negative codes.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        value += table!![index]
        position++
        index++
    }
}
