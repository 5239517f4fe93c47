/*
 * Builds one Compose content block: it emits a layout node holding a single child, then calls two
 * more composables, the last given a SignatureContributionsCountJob made from viewModel and state.
 * invoke hands off to read, and read either skips the whole group or emits it. The companion
 * counters are shared by every instance, and invoke and read update each other's values, each
 * result taken modulo 128. decodeString only builds the name passed to traceEventStart, through
 * reflective helpers cached in an int-keyed map.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.pensions.model.ContributionsHistoryModel

/**
 * Takes three arguments to match Function3; viewModel and state are not read here, only passed on
 * into the job built at the end of read.
 */
internal class ContributionsHistoryComposable(
    private val viewModel: readError,
    private val state: isOnlyOneDocAvailable<List<ContributionsHistoryModel>>
) : Lambda<Unit>(3), Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> {

    // Decodes a string packed as pairs of 32-bit words, two chars per word, with the reflective cipher helpers.
    private fun decodeString(keyLength: IntArray, size: Int): String {
        // cipherState carries the loop index (RemoteActionCompatParcelizer) and the two 32-bit
        // halves (ActivityViewModelLazyKt, read) through every step and every reflective call.
        val cipherState = getDg5()
        val block = CharArray(4)
        // Two chars per input word, so each pass, which reads two words, writes four chars.
        val chars = CharArray(keyLength.size * 2)
        val expanded = IntArray(cipherKey.size) { index -> expandKeyWord(cipherKey[index]) }
        val schedule = IntArray(expanded.size)
        val source = IntArray(cipherKey.size) { index -> expandKeyWord(cipherKey[index]) }
        // The rounds read schedule[0] to schedule[15] and the end of each pass reads schedule[16]
        // and [17], so the key must expand to at least 18 words.
        System.arraycopy(source, 0, schedule, 0, schedule.size)
        cipherState.RemoteActionCompatParcelizer = 0
        val pass = cipherCounter + 57
        // Taking the sum modulo 128 keeps the counter in 0..127.
        cipherParity = pass % 128
        // No statement in this method changes the index, so the loop ends only through the calls
        // made on cipherState.
        while (cipherState.RemoteActionCompatParcelizer < keyLength.size) {
            // Each word is split into high and low 16-bit chars and the pairs are joined again;
            // for example 0x00410042 gives chars 0x41 and 0x42, which rejoin to 0x00410042.
            block[0] = (keyLength[cipherState.RemoteActionCompatParcelizer] shr 16).toChar()
            block[1] = keyLength[cipherState.RemoteActionCompatParcelizer].toChar()
            block[2] = (keyLength[cipherState.RemoteActionCompatParcelizer + 1] shr 16).toChar()
            block[3] = keyLength[cipherState.RemoteActionCompatParcelizer + 1].toChar()
            cipherState.ActivityViewModelLazyKt = (block[0].code shl 16) + block[1].code
            cipherState.read = (block[2].code shl 16) + block[3].code
            getDg5.write(schedule)
            // In each of the 16 rounds the left half is XORed with that round's key word and
            // mixed. The reflective result becomes the new right half, and the old right half
            // moves to the left.
            for (round in 0 until 16) {
                cipherState.ActivityViewModelLazyKt = cipherState.ActivityViewModelLazyKt xor schedule[round]
                val mixed = getDg5.write(cipherState.ActivityViewModelLazyKt)
                val result = try {
                    // The Method is looked up once and cached under this key, so later rounds skip
                    // the reflective lookup.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, cipherState, mixed, cipherState, cipherState) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause hides the InvocationTargetException wrapper, so callers
                    // see the helper's own exception.
                    throw e.cause ?: e
                }
                cipherState.ActivityViewModelLazyKt = cipherState.read
                cipherState.read = result
            }
            // This swap undoes the last round's exchange, and then both halves are XORed with the
            // two final key words.
            val swap = cipherState.ActivityViewModelLazyKt
            cipherState.ActivityViewModelLazyKt = cipherState.read
            cipherState.read = swap
            cipherState.read = cipherState.read xor schedule[16]
            cipherState.ActivityViewModelLazyKt = cipherState.ActivityViewModelLazyKt xor schedule[17]
            block[0] = (cipherState.ActivityViewModelLazyKt ushr 16).toChar()
            block[1] = cipherState.ActivityViewModelLazyKt.toChar()
            block[2] = (cipherState.read ushr 16).toChar()
            block[3] = cipherState.read.toChar()
            getDg5.write(schedule)
            // With index i, chars 2i to 2i+3 are filled, so the output stays in order as long as
            // the index moves two words per pass.
            chars[cipherState.RemoteActionCompatParcelizer * 2] = block[0]
            chars[cipherState.RemoteActionCompatParcelizer * 2 + 1] = block[1]
            chars[cipherState.RemoteActionCompatParcelizer * 2 + 2] = block[2]
            chars[cipherState.RemoteActionCompatParcelizer * 2 + 3] = block[3]
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method)
                }
                (method as Method).invoke(null, cipherState, cipherState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val round = cipherParity + 73
            cipherCounter = round % 128
        }
        // Only the first size chars are kept; size above chars.size makes the String constructor
        // throw.
        return String(chars, 0, size)
    }

    /**
     * On the first call opIndex is 1, so step is 40 (even) and no exception is thrown. read then
     * sets opIndex from the new encodedBytes.
     */
    override fun invoke(p1: checkAndOverwriteUnusedRecordsLocked, p2: Composer, p3: Int) {
        val step = opIndex + 39
        encodedBytes = step % 128
        read(p1, p2, p3)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = opIndex + 113
        encodedBytes = next % 128
    }

    fun read(
        locked: checkAndOverwriteUnusedRecordsLocked,
        composer: Composer,
        changed: Int
    ) {
        val step = encodedBytes + 1
        opIndex = step % 128
        // The body runs unless the masked change bits equal 16 and the composer reports skipping.
        // For example, changed 16 while skipping goes to skipToGroupEnd, and changed 17 (17 and 81
        // = 17) recomposes.
        if ((changed and 81) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -236159608, changed, -1,
                    decodeString(intArrayOf(), 126).intern()
                )
            }
            val layout = accessmergedWriteObserver.write(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            )
            // The three groups opened here and below close in reverse order at the end. endNode
            // sits between them and matches startReusableNode.
            composer.startReplaceableGroup(733328855)
            val names = check.write(
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
                false,
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val materialized = getPopEnterAnim.RemoteActionCompatParcelizer(layout)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            // A node is created only while inserting (first composition); on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
                val nodeStep = encodedBytes + 95
                opIndex = nodeStep % 128
            }
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                names,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                currentCompositionLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val hashUpdate = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The hash is stored and applied only on insert or when it changed, so unchanged
            // recompositions skip that update.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, hashUpdate)
            }
            materialized.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                        composer
                    )
                ), composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            getFileProviderPathsMetaData.write(
                (plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls).ActivityViewModelLazyKt(
                    accessmergedWriteObserver.invoke(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                        getTransactionExecutor.ActivityViewModelLazyKt(24.0f)
                    ),
                    CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
                ),
                0L,
                0.0f,
                0L,
                0,
                composer,
                0,
                30
            )
            // Closes 2058660585, then the node, then -1323940314, then 733328855, mirroring the
            // order they were opened.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(
                composer,
                0
            )
            ClearCredentialInterruptedException.write(
                true,
                SignatureContributionsCountJob(viewModel, state, null),
                composer,
                70
            )
            // traceEventEnd is called only when tracing is active, which pairs it with the
            // traceEventStart above.
            if (isTraceInProgress()) {
                val traceStep = encodedBytes + 61
                opIndex = traceStep % 128
                traceEventEnd()
                if (traceStep % 2 == 0) {
                    throw NullPointerException()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * These fields are static, so every instance and every call reads and writes the same
     * counters.
     */
    private companion object {
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 21

        // Counters kept by the obfuscated control flow.
        private var cipherCounter = 0
        private var cipherParity = 1
        /**
         * invoke writes encodedBytes from opIndex, and read writes opIndex from encodedBytes, so
         * each call shifts the values seen by the next.
         */
        private var encodedBytes: Int = 0
        private var opIndex: Int = 1

        private val cipherKey = intArrayOf()

        /**
         * Maps one key word through a reflectively found static method taking an int. The Method
         * is cached by key, and the invocation wrapper is stripped from any failure.
         */
        private fun expandKeyWord(word: Int): Int {
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>
                    method = owner.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method)
                }
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Produces count*3+1 bytes. The first byte is seed*3+103 cut to a byte, and each later
         * byte is the previous one minus methodNameBytes[index], with index starting at
         * offset*2+4. With count 0 only the first byte is made and the table is never read.
         */
        private fun decodeMethodName(count: Int, offset: Byte, seed: Int): String {
            var index = offset * 2 + 4
            val source = methodNameBytes
            var value = seed * 3 + 103
            val length = count * 3 + 1
            val result = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 turns each byte into exactly one char, so the string length
                    // equals length.
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = source[index]
                position = next
                value += -delta
                index++
            }
        }
    }

}
