/*
 * Renders a UI node holding three text items whose strings are deciphered at composition time. The
 * object is itself a three-argument lambda: invoke passes the composer and change flags on to
 * content and ignores its Boolean. content opens nested groups, creates or reuses one node, writes
 * values into it through an updater, and emits the texts. Each text's string comes from
 * decryptString, which calls a method looked up by reflection for every half-round and caches it
 * in MethodCache. The four key chars are read in every round, so init runs loadKeys before any
 * text can be deciphered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.node.ComposeUiNode
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 is passed to Lambda so it matches the Function3 signature that invoke implements.
 */
object KiddoSelectCityContent : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {

    // Only the low 16 bits of this mask reach the key term of each round.
    private const val KEY_MASK = -0x41e128acb50fccf8L

    /**
     * The key chars stay zero until loadKeys runs, and decryptString reads them in every round.
     */
    private var keyA: Char = '\u0000'
    private var keyB: Char = '\u0000'
    private var keyC: Char = '\u0000'
    private var keyD: Char = '\u0000'

    /**
     * With count 0, decodeBytes returns before it reads this array, so an empty array is enough
     * for that call.
     */
    private val encodedBytes: ByteArray = byteArrayOf()

    private const val byteMask = 251

    // Counters that decide between the plain and the failing branches below.
    private var stateBase: Int = 0
    private var stateIndex: Int = 1
    private var tokenA: Int = 0
    private var tokenB: Int = 1

    init {
        // The keys must be set before decryptString first runs, because every round mixes them in.
        loadKeys()
        tokenA = (tokenB + 73) % 128
    }

    // Deciphers pairs of chars in 16 rounds; each half-round runs through a reflectively loaded method.
    private fun decryptString(chars: CharArray, length: Int, output: Array<Any?>) {
        // The loop ends only when cursor.position reaches chars.size, and position changes only
        // through the reflective call at the end of each pair.
        val cursor = CipherCursor()
        val decrypted = CharArray(chars.size)
        cursor.position = 0
        val slice = CharArray(2)
        // Chars are taken two at a time, so chars must have even length, or chars[position + 1]
        // goes out of bounds.
        while (cursor.position < chars.size) {
            slice[0] = chars[cursor.position]
            slice[1] = chars[cursor.position + 1]
            // The round constant starts at 58224 and drops by 40503 each round, so it runs 58224,
            // 17721, -22782 and keeps falling as a plain Int.
            var constant = 58224
            for (round in 0 until 16) {
                stateBase = (stateIndex + 29) % 128
                // The right char is updated first from the left one. Its mixed term is (left +
                // constant) xor ((left shl 4) + the low 16 bits of keyC xor KEY_MASK), and it also
                // passes left ushr 5 and keyD.
                slice[1] = mixHalf(
                    slice[1],
                    (slice[0].code + constant) xor
                            ((slice[0].code shl 4) + (keyC.code.toLong() xor KEY_MASK).toInt().toChar().code),
                    slice[0].code ushr 5,
                    keyD
                )
                // The left char is then updated from the right char that was just changed, so
                // swapping these two steps changes every output.
                slice[0] = mixHalf(
                    slice[0],
                    (slice[1].code + constant) xor
                            ((slice[1].code shl 4) + (keyA.code.toLong() xor KEY_MASK).toInt().toChar().code),
                    slice[1].code ushr 5,
                    keyB
                )
                constant -= 40503
            }
            decrypted[cursor.position] = slice[0]
            decrypted[cursor.position + 1] = slice[1]
            try {
                // Moves the cursor on to the next pair.
                var advance = MethodCache.methods.get(-1313859182)
                if (advance == null) {
                    val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // decodeBytes supplies the method name from encodedBytes.
                    decodeBytes(0, 0, 0, name)
                    advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodCache.methods.put(-1313859182, advance)
                }
                (advance as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                // rethrown and callers see the original exception.
                throw e.cause ?: e
            }
            stateBase = (stateIndex + 29) % 128
        }
        // length lets the result be shorter than the deciphered chars, but it must not exceed
        // chars.size.
        output[0] = String(decrypted, 0, length)
    }

    /**
     * Converts the chars to ints for the reflective call and casts the boxed result back to Char.
     * The method is cached on first use.
     */
    private fun mixHalf(value: Char, mixed: Int, shifted: Int, key: Char): Char {
        try {
            var mix = MethodCache.methods.get(1430812162)
            if (mix == null) {
                mix = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                MethodCache.methods.put(1430812162, mix)
            }
            return (mix as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    override fun invoke(state: Boolean, composer: Composer, changed: Int) {
        val next = tokenA + 111
        tokenB = next % 128
        content(composer, changed)
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Emits the node and its three texts. Every group it starts is closed in reverse order at the
     * end.
     */
    fun content(composer: Composer, changed: Int) {
        tokenA = (tokenB + 17) % 128
        // Example: changed 16 gives 16 and 0x51 = 16, so it can skip, while changed 17 gives 17
        // and cannot. When it skips, nothing below runs, tracing included.
        if ((changed and 0x51) == 16 && composer.skipping) {
            tokenA = (tokenB + 39) % 128
            composer.skipToGroupEnd()
            return
        }
        // Start and end of the trace are both guarded by isTraceInProgress, so they stay paired.
        if (isTraceInProgress()) {
            val xmlTextOutput = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 109, xmlTextOutput)
            val traceTag = (xmlTextOutput[0] as String).intern()
            traceEventStart(1280797810, changed, -1, traceTag)
        }
        // This group is the outermost one and is closed by the last endReplaceableGroup below.
        composer.startReplaceableGroup(-483455358)
        val modifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
        val nodePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
        )
        composer.startReplaceableGroup(-1323940314)
        // keyHash is the Int compared with the remembered value and passed to hashUpdate further
        // down.
        val keyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val modifierContent = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer.applier !is Applier<*>) {
            val check = tokenB + 55
            tokenA = check % 128
            pageScroll.RemoteActionCompatParcelizer()
            if (check % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
        // A node is created on first insertion and reused on later compositions.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // Each IconCompatParcelizer call writes one value into the node through the updater.
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, nodePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, localMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        @Suppress("UNCHECKED_CAST")
        val hashUpdate = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer() as ComposeUiNode.(Int) -> Unit
        // The key hash is stored again only when inserting or when it changed.
        var storeKeyHash = true
        // Example: a remembered 5 and a new keyHash of 5 leave storeKeyHash false, so neither the
        // update nor the apply runs.
        if (!updater.inserting) {
            val check = tokenB + 55
            tokenA = check % 128
            val unchanged = updater.rememberedValue() == keyHash
            if (check % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            storeKeyHash = !unchanged
        }
        if (storeKeyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, hashUpdate)
        }
        // The content built from the modifier runs inside the node and before the texts, so it
        // composes first.
        modifierContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer, 0
        )
        // This group wraps the three texts and is the first one closed after them.
        composer.startReplaceableGroup(2058660585)
        val scope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        val svg = arrayOfNulls<Any>(1)
        // The string is deciphered again on every composition that is not skipped. intern makes
        // equal results share one instance.
        decryptString(charArrayOf(), 5, svg)
        // The three text calls differ only in the string they pass.
        TextComposables.text(
            (svg[0] as String).intern(),
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068
        )
        val mimeJapanese = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 5, mimeJapanese)
        TextComposables.text(
            (mimeJapanese[0] as String).intern(),
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068
        )
        val mimeKorean = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 5, mimeKorean)
        TextComposables.text(
            (mimeKorean[0] as String).intern(),
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068
        )
        composer.endReplaceableGroup()
        // endNode closes the node opened by startReusableNode, between the inner and outer group
        // ends.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            tokenA = (tokenB + 47) % 128
            traceEventEnd()
        }
    }

    /**
     * Assigns the four key chars that decryptString reads in each round.
     */
    private fun loadKeys() {
        keyA = '\uefe6'
        keyB = '\uc08f'
        keyC = '\u53bb'
        keyD = '\ubc66'
    }

    // Builds a name from running differences over encodedBytes.
    private fun decodeBytes(offset: Int, step: Byte, count: Short, output: Array<Any?>) {
        val data: ByteArray? = encodedBytes
        // The size is 1 - count * 4: count 0 gives 1, and count -2 gives 9. A positive count makes
        // the size negative and the array allocation throws.
        val size = 1 - count * 4
        var xorValue = step * 2 + 72
        // Reading starts at offset * 3 + 4, and each byte after the first subtracts one value of
        // data from the running value.
        val start = offset * 3 + 4
        val result = ByteArray(size)
        var i = 0
        var bytePos = start
        if (data == null) {
            bytePos++
            xorValue = start - size
        }
        while (true) {
            val next = i + 1
            result[i] = xorValue.toByte()
            // The first byte is stored before any read, so with size 1 the loop returns without
            // touching data.
            if (next == size) {
                // Each byte becomes one char with a zero high byte.
                output[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            // For larger sizes, data must hold at least size - 1 bytes from start on.
            val delta = data!![bytePos]
            i = next
            bytePos++
            xorValue -= delta
        }
    }
}
