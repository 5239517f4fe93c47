/*
 * Composable content lambda for a shift4Final screen: it emits one layout node and fills it with
 * an item built from a drawable resource, a title and a list of items. invoke advances a shared
 * counter and hands off to render. render either skips when the changed bits and the composer
 * allow it, or opens nested groups and creates or reuses a node. It then sets the measurePolicy,
 * the composition-local map and a key hash on the node, runs the modifier-derived content, and
 * emits the item before closing everything in reverse order. The companion holds the branch
 * counters and the key chars that decodeString uses to produce the optional trace name.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds the screen it renders for; the Int parameter is the Compose changed bitmask that render
 * checks and forwards to tracing.
 */
internal class shift4FinalContentLambda(private val thisOuter: shift4Final) :
    Function3<readError, Composer, Int, Unit> {
        override fun invoke(p0: readError, p1: Composer, p2: Int) {
            // With invokeIndex still at its initial 1, step is 82, so branchIndex becomes 82 and
            // the odd-step branch below is not taken.
            val step = invokeIndex + 81
            branchIndex = step % 128
            render(p0, p1, p2)
            if (step % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        fun render(
        e: readError,
        composer: Composer,
        i: Int,
    ) {
            // Masks bits 0, 4 and 6 of i (0x51): i = 16 gives 16 and skips when the composer
            // allows it, while i = 17 gives 17 and renders.
            if ((i and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Trace start and trace end are each guarded by isTraceInProgress, so no trace
                // name is decoded when tracing is off.
                if (isTraceInProgress()) {
                    invokeIndex = (branchIndex + 85) % 128
                    // One-slot out-array: decodeString writes its result into slot 0, which is
                    // cast to String and interned before use.
                    val traceName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 133, traceName)
                    traceEventStart(1161591241,
                            i,
                            -1,
                            (traceName[0] as String).intern())
                }
                val modifier =
                        accessmergedWriteObserver.write(ContentModifier.RemoteActionCompatParcelizer_4 as ContentModifier)
                val arrangement =
                        CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                val alignment = SnapshotApplyConflictException.read.viewModelsdefault()
                val screen: shift4Final = thisOuter
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = SnapshotContextElementImpl.write(alignment,
                                arrangement,
                                composer,
                                54)
                composer.startReplaceableGroup(-1323940314)
                // keyHash is read from the composer before the node exists and is written into the
                // node below only when needed.
                val keyHash: Int =
                        pageScroll.ActivityViewModelLazyKt(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory =
                        performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val content =
                        getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
                if (composer.applier !is Applier<*>) {
                    val step = invokeIndex + 3
                    branchIndex = step % 128
                    pageScroll.RemoteActionCompatParcelizer()
                    if (step % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                }
                // On first composition (inserting) the node is built with factory; on later passes
                // the node already in this slot is reused, and endNode below closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                    invokeIndex = (branchIndex + 31) % 128
                } else {
                    composer.useNode()
                }
                val nodeComposer: Composer =
                        NodeStateUpdater.write(composer)
                NodeStateUpdater.IconCompatParcelizer(nodeComposer,
                        measurePolicy,
                        performOptionsItemSelected.IconCompatParcelizer_4.read())
                NodeStateUpdater.IconCompatParcelizer(nodeComposer,
                        localMap,
                        performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val setKeyHash =
                        performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                // Example: with 5 remembered, a keyHash of 5 leaves the node alone, while 7 stores
                // 7 and applies setKeyHash; on insertion the value is always stored and applied.
                if (!nodeComposer.inserting) {
                    if (nodeComposer.rememberedValue() != keyHash) {
                        nodeComposer.updateRememberedValue(keyHash)
                        nodeComposer.apply(keyHash,
                                setKeyHash)
                    }
                } else {
                    nodeComposer.updateRememberedValue(keyHash)
                    nodeComposer.apply(keyHash,
                            setKeyHash)
                }
                // Runs the modifier-derived content with the composer and a changed value of 0,
                // before the inner group that emits the item.
                content.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                        composer,
                        0)
                composer.startReplaceableGroup(2058660585)
                val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
                // title and items come from two identical lookups on the screen and its identity
                // hash; the casts throw ClassCastException if the results have other types.
                val title: String =
                        ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
                                -1157186570, 1157186579, System.identityHashCode(screen)) as getCheckSum) as KXTSBlockCipher).ActivityViewModelLazyKt().write() as String
                @Suppress("UNCHECKED_CAST")
                val items: List<UserConsentFragmentUserConsentResult> =
                        ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen),
                                -1157186570, 1157186579, System.identityHashCode(screen)) as getCheckSum) as KXTSBlockCipher).IconCompatParcelizer().write() as List<UserConsentFragmentUserConsentResult>
                // Emits the item built from the onboarding drawable, title and items; the
                // remaining arguments are fixed values.
                HMac.RemoteActionCompatParcelizer(CM5func(ro.fenbeto.pay.R.drawable.onboarding_image_page1,
                                title,
                                items),
                        null,
                        false,
                        0,
                        composer,
                        8,
                        14)
                // Closing mirrors the opening order in reverse: the 2058660585 group, then the
                // node, then the -1323940314 and -483455358 groups, which keeps the composer's
                // group stack balanced.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
    }

    private companion object {
        private val decodeTable: ByteArray = byteArrayOf()
        private val decodeSeed: Int = 79

        // Counters behind the opaque branch predicates.
        private var decodeBranchIndex: Int = 0
        private var decodeInvokeIndex: Int = 1
        private var branchIndex: Int = 0
        private var invokeIndex: Int = 1

        /**
         * Round keys for decodeString: activityChar and writeChar are XORed with a 64-bit
         * constant, and iconChar and readChar are passed straight to the reflective round step.
         */
        private var writeChar: Char = '\u94fd'
        private var readChar: Char = '\ua568'
        private var activityChar: Char = '\u3ecd'
        private var iconChar: Char = '\uc8ef'

        // Decodes char pairs in 16 rounds each; the round step and the cursor advance are looked up reflectively.
        private fun decodeString(
            charArray: CharArray,
            n: Int,
            objectArray: Array<Any?>,
        ) {
            // dg8.write indexes both the input and the output pair and is moved on by the
            // reflective call after each pair, which the loop relies on to end.
            val dg8: getDg8 = getDg8()
            val charArray2: CharArray = CharArray(charArray.size)
            dg8.write = 0
            val charArray3: CharArray = CharArray(2)
            // Input is read two chars at a time, so its length must be even, or charArray[write +
            // 1] runs past the end; empty input skips the loop.
            while (dg8.write < charArray.size) {
                charArray3[0] = charArray[dg8.write]
                charArray3[1] = charArray[dg8.write + 1]
                // n2 drops by 40503 each round: 58224, then 17721, then -22782, and so on across
                // all 16 rounds.
                var n2: Int = 58224
                decodeBranchIndex = (decodeInvokeIndex + 27) % 128
                var round: Int = 0
                while (round < 16) {
                    val right: Char = charArray3[1]
                    val mixedLeft: Int = (charArray3[0].code + n2) xor
                            ((charArray3[0].code shl 4) + (activityChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft: Int = charArray3[0].code ushr 5
                    val firstKey: Char = iconChar
                    val newRight: Char = try {
                        // The Method is looked up once and cached in a shared map under a fixed
                        // key; both halves of every round reuse it.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, firstKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps failures in InvocationTargetException, so
                        // rethrowing the cause surfaces the exception the target threw.
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, and its new value feeds the left half's
                    // update in the same round.
                    charArray3[1] = newRight
                    val left: Char = charArray3[0]
                    val mixedRight: Int = (charArray3[1].code + n2) xor
                            ((charArray3[1].code shl 4) + (writeChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight: Int = charArray3[1].code ushr 5
                    val secondKey: Char = readChar
                    val newLeft: Char = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixedRight, shiftedRight, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charArray3[0] = newLeft
                    n2 -= 40503
                    ++round
                }
                charArray2[dg8.write] = charArray3[0]
                charArray2[dg8.write + 1] = charArray3[1]
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne: Byte = (zero - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, dg8, dg8)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first n decoded chars become the result string.
            val decoded = String(charArray2, 0, n)
            val step: Int = decodeInvokeIndex + 43
            decodeBranchIndex = step % 128
            if (step % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            objectArray[0] = decoded
        }

        private fun decodeBytes(
            count: Short,
            offset: Short,
            seed: Int,
            objectArray: Array<Any?>,
        ) {
            val table: ByteArray = decodeTable
            // The output has count * 3 + 1 bytes, so count 2 gives 7; the first byte is value
            // itself, and each later byte subtracts the next table entry.
            val n: Int = count * 3 + 1
            var value: Int = seed * 3 + 72
            var position: Int = offset + 4
            val byteArray: ByteArray = ByteArray(n)
            var index: Int
            if (table == null) {
                index = 0
                value = n + -value
            } else {
                index = 0
            }
            while (true) {
                // position is incremented before each byte is written, so the first table entry
                // read is offset + 5.
                position++
                byteArray[index] = value.toByte()
                if (++index == n) {
                    // High byte 0: every byte becomes the Latin-1 char of the same value.
                    objectArray[0] = String(byteArray, Charsets.ISO_8859_1)
                    return
                }
                value += -table[position]
            }
        }
    }
}
