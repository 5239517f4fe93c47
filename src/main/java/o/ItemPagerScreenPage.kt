/*
 * Renders one pager page in Compose. invoke unboxes the three lambda arguments and hands them to
 * content, which opens nested groups and a layout node and sets the measure policy, composition
 * locals and composite key hash on it. It then draws the item picked by the screen's current
 * index. The companion's counters (branchState, branchSeed, decodeState, decodeStep) are plain
 * static vars shared by every instance and rewritten on each call without synchronization.
 * decryptString builds the trace label through a reflectively loaded method that is cached in
 * ReflectionCache after the first lookup.
 */
package o

import domain.CallDispatcher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Page content lambda: lays out the item at the screen's current index inside a column node.
 */
@OptIn(ComposeCompilerApi::class)
internal class ItemPagerScreenPage internal constructor(
    @JvmField internal val screen: ItemPagerScreen,
    @JvmField internal val list: List<PagerItem>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // With branchSeed at its initial 1, flow is 104 and branchState becomes 104, so the even
        // branch runs; only the branch choice depends on these counters.
        val flow = branchSeed + 103
        branchState = flow % 128
        val unit: Unit
        if (flow % 2 == 0) {
            // The casts fail with ClassCastException if the caller passes a different scope type,
            // a non-Composer or a non-number for the changed flags.
            content(p1 as readError, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        } else {
            content(p1 as readError, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            // Opaque branch: always throws NullPointerException.
            val length = (null as Array<Any?>?)!!.size
        }
        // The value returned is Unit whichever branch assigned it.
        val next = branchSeed + 9
        branchState = next % 128
        return unit
    }

    fun content(scope: readError, composer: Composer, changed: Int) {
        // Skipping is considered only when, of the bits in 0x51, exactly 0x10 is set; changed 16
        // or 18 qualifies, while 17 or 80 does not.
        if ((changed and 0x51) == 16) {
            // For example, with branchState at 104 after invoke, flow is 167, which is odd, so the
            // else-if path checks composer.skipping directly.
            val flow = branchState + 63
            branchSeed = flow % 128
            if (flow % 2 == 0) {
                val skipping = composer.skipping
                // Opaque branch: always throws NullPointerException.
                (null as Any?)!!.hashCode()
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is decrypted only while a trace is running, so ordinary composition never pays
        // for the reflective decrypt.
        if (isTraceInProgress()) {
            val flow = branchSeed + 37
            branchState = flow % 128
            val encrypted = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decryptString(encrypted, 105, decoded)
            traceEventStart(1437394103, changed, -1, (decoded[0] as String).intern())
        }
        val modifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
        val screen = this.screen
        val list = this.list
        // Each group opened here is closed in reverse order at the end of content: this one at the
        // last endReplaceableGroup, the -1323940314 group at the one before it, and the node at
        // endNode.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
        )
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        // pageScroll.RemoteActionCompatParcelizer is called only when the composer's applier is
        // not an Applier.
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        // A new node comes from the factory only while inserting; on recomposition the existing
        // node is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // The updater writes the measure policy and the current composition-local map onto the
        // node, using setters taken from performOptionsItemSelected.
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, currentCompositionLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // When not inserting, the hash is reapplied only if it differs from the remembered value,
        // which avoids redundant writes on recomposition. On insert it is always stored and
        // applied.
        if (!updater.inserting) {
            val flow = branchState + 35
            branchSeed = flow % 128
            if (updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
        } else {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // The materializer applies the modifier to the node before the child content is emitted.
        materializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer, 0
        )
        composer.startReplaceableGroup(2058660585)
        val scopeInstance = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // The screen's current item index is read through the call dispatcher.
        val index = ((CallDispatcher.dispatch(
            arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)
        ) as getCheckSum as CipherOutputStream).write().write() as Number).toInt()
        // The dispatcher is called a second time with the same arguments, so item matches index
        // only if both calls return the same value; an index outside the list makes get throw
        // IndexOutOfBoundsException.
        val item = list.get(((CallDispatcher.dispatch(
            arrayOf<Any?>(screen),
            -1157186570, 1157186579, System.identityHashCode(screen)
        ) as getCheckSum as CipherOutputStream).write().write() as Number).toInt())
        val stableFlags = PagerItem.stableFlags
        // The trailing 64 and 12 are fixed integer arguments passed along with the index, item,
        // false and null.
        PagerItemViews.PagerItemView(index, item, false, null, composer, 64, 12)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // This closes the trace section opened earlier, and only under the same tracing condition.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val stringKey: ByteArray? = byteArrayOf()
        private val keySeed = 15
        private var decodeState = 0
        private var decodeStep = 1
        /**
         * branchState and branchSeed are written by invoke and content and only steer which branch
         * runs; they carry no page data.
         */
        private var branchState = 0
        private var branchSeed = 1
        /**
         * These four chars are round keys for decryptString; each is XORed with the same 64-bit
         * constant and truncated to 16 bits before use.
         */
        private var secondRoundKey = '\u90e7'
        private var secondRoundShiftKey = '\u685a'
        private var firstRoundKey = '\ucc52'
        private var firstRoundShiftKey = '\ufcd8'

        /**
         * Decrypts [encrypted] two chars at a time over 16 rounds and stores the first [length]
         * chars as a string in `out[0]`.
         */
        private fun decryptString(encrypted: CharArray, length: Int, out: Array<Any?>) {
            // The loop reads two chars at a time, so the input length must be even; an odd length
            // makes the read of encrypted[position + 1] throw ArrayIndexOutOfBoundsException.
            val cursor = DecryptCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encrypted.size) {
                block[0] = encrypted[cursor.position]
                block[1] = encrypted[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 each round: 17721 after the first round,
                // -22782 after the second, and so on for 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val stepIn = decodeStep + 115
                    decodeState = stepIn % 128
                    val right = block[1]
                    // The mix adds sum to the left char and XORs the result with the left char
                    // shifted left by 4 plus the 16-bit round key.
                    val mixed = (block[0].code + sum) xor ((block[0].code shl 4) +
                            (firstRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val shiftKey = firstRoundShiftKey
                    val newRight: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = shiftKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // The reflective method is looked up once under the key 1430812162 and
                        // cached; later rounds take it straight from ReflectionCache.methods.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so the cause is
                        // rethrown to surface the real exception.
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the left is computed, because the left
                    // step mixes in the new right value; swapping the order changes the output.
                    block[1] = newRight
                    val left = block[0]
                    val mixedLeft = (block[1].code + sum) xor ((block[1].code shl 4) +
                            (secondRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[1].code ushr 5
                    val shiftKeyLeft = secondRoundShiftKey
                    val newLeft: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = shiftKeyLeft.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = left.code
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                    val stepOut = decodeStep + 105
                    decodeState = stepOut % 128
                }
                // Each finished block is written back at the same position it came from.
                decrypted[cursor.position] = block[0]
                decrypted[cursor.position + 1] = block[1]
                // Advances the cursor to the next block.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second.toInt(), second, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed the decrypted array size, or the String constructor throws.
            val result = String(decrypted, 0, length)
            val step = decodeStep + 41
            decodeState = step % 128
            out[0] = result
        }

        /** Builds a method name from [stringKey] and stores it in `out[0]`. */
        private fun decodeMethodName(offset: Byte, count: Int, seed: Byte, out: Array<Any?>) {
            // Builds count*2+1 bytes. The first byte comes from seed alone, and each later byte
            // adds the next stringKey entry to the running value.
            var value = 72 - seed * 4
            val table = stringKey
            var tableIndex = offset + 4
            // The call from decryptString passes count 0, so size is 1 and the loop writes one
            // byte and returns before it ever reads the table.
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // With no table, the start value is reset to last plus tableIndex.
            if (table == null) {
                index = 0
                value = last + tableIndex
            } else {
                index = 0
            }
            while (true) {
                tableIndex++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The deprecated hibyte constructor with 0 maps each byte to the char with the
                    // same unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // A null table reaches this line only when count is above 0, and then the !!
                // throws NullPointerException.
                val step = table!![tableIndex]
                index = next
                value += step
            }
        }
    }
}
