/*
 * Builds the Flows this class exposes for a document, for a list of pension documents and for
 * lists of addAppCompatViews, by handing lambdas over getNetworkBinding(), be_() and
 * onPictureInPictureModeChanged() to SHA384OldSHA384 helpers. Each of these methods returns the
 * helper's Flow unchanged, then steps a pair of modulo-128 counters kept in the companion object.
 * The companion also holds a routine that deciphers a char array pair by pair over 16 rounds. It
 * calls its round function and its cursor step reflectively, and caches each looked-up Method in
 * getDg9.addOnMultiWindowModeChangedListener under a fixed int key, so lookup happens only on the
 * first use.
 */
package o

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class readDERCRL @CapturePresenterstartLivenessProcessing2() constructor() : KeccakDigest288(), PKCS12BagAttributeCarrierImpl {

    /**
     * Passes addContentView(documentId) to RemoteActionCompatParcelizer inside a lambda, so the
     * network call is made by the helper and not here.
     */
    override fun viewModels(documentId: String): Flow<removeStep<ErrorTypeNetwork>> {
        val result = SHA384OldSHA384.RemoteActionCompatParcelizer({
            this.getNetworkBinding().addContentView(documentId)
        })
        // With callStep at its initial 1, step is 120 and callCount becomes 120; the odd branch is
        // empty, so the counter has no effect on the result.
        val step = callStep + 119
        callCount = step % 128
        if (step % 2 != 0) {
        }
        return result
    }

    override fun ActivityViewModelLazyKtviewModelsfactoryPromise1(key: String): Flow<removeStep<List<_ro_fenbeto_pensions_viewmodel_PensionDocumentsListViewModel_HiltModules_BindsModule>>> {
        // The catch rethrows the same exception, so failures from the helper or the key lookup
        // reach the caller unchanged.
        val result = try {
            SHA384OldSHA384.IconCompatParcelizer({
                this.onPictureInPictureModeChanged().ActivityViewModelLazyKtviewModelsfactoryPromise1().IconCompatParcelizer(key)
            })
        } catch (e: Exception) {
            throw e
        }
        // With callStep at 1, step is 20, so callCount becomes 20.
        val step = callStep + 19
        callCount = step % 128
        if (step % 2 != 0) {
            val quotient = 84 / 0
        }
        return result
    }

    companion object {
        @JvmField
        val IconCompatParcelizer: Int = 0
        private val nameBytes = ByteArray(0)
        private val nameSeed = 1
        private var decodeCount = 0
        private var decodeStep = 1
        private var callCount = 0
        private var callStep = 1
        private var RemoteActionCompatParcelizer = CharArray(0)
        private var extraKey = '\u54b2'
        private var cipherKey2 = '\u6e2f'
        private var cipherKey3 = '\u9590'
        private var cipherKey0 = '\u8a98'
        private var cipherKey1 = '\u3467'

        // Forwards to ActivityViewModelLazyKt; the mixed value computed from the keys is not used.
        @JvmStatic
        fun IconCompatParcelizer(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            val mixed = x * 628 + y * 628 + (y or z or x.inv()) * -627 + ((y.inv() or z).inv() or x) * -627 +
                ((z.inv() or y).inv() or (x or z).inv()) * 627
            return ActivityViewModelLazyKt(args)
        }

        // Deciphers the chars pair by pair in 16 rounds and stores the first `length` chars as a string in out[0].
        @JvmStatic
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The cursor's write field is the shared index into both encoded and decoded. It is
            // moved on only by the reflective call at the end of each pair.
            val cursor = getDg8()
            val decoded = CharArray(encoded.size)
            cursor.write = 0
            val pair = CharArray(2)
            // Each pass reads encoded[write] and encoded[write + 1], so an odd-length array fails
            // with an index error on its last char.
            while (cursor.write < encoded.size) {
                pair[0] = encoded[cursor.write]
                pair[1] = encoded[cursor.write + 1]
                // sum starts at 58224 and drops by 40503 each round, ending at 58224 - 16 * 40503
                // = -589824 after 16 rounds, which is well inside Int range.
                var sum = 58224
                val entryStep = decodeStep + 95
                decodeCount = entryStep % 128
                if (entryStep % 2 != 0) {
                }
                var round = 0
                while (round < 16) {
                    val roundStep = decodeCount + 45
                    decodeStep = roundStep % 128
                    if (roundStep % 2 == 0) {
                    }
                    val second = pair[1]
                    // The first char is mixed with sum and with its own value shifted left by 4.
                    // The key used here is cipherKey0 XORed with a 64-bit constant and cut to a
                    // char.
                    val firstMix = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (cipherKey0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstShift = pair[0].code ushr 5
                    val keyForSecond = cipherKey1
                    val newSecond = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyForSecond.code
                        args[2] = firstShift
                        args[1] = firstMix
                        args[0] = second.code
                        // Both half-rounds share one method, cached under 1430812162. After the
                        // first lookup no further reflection is needed to find it.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors from the invoked method, so the cause is
                        // rethrown when present, letting callers see the original exception.
                        throw e.cause ?: e
                    }
                    // The second char is replaced before the first is mixed, so the first
                    // half-round works from the new second char.
                    pair[1] = newSecond
                    val first = pair[0]
                    // This half mirrors the one above, using cipherKey2 for the shifted term and
                    // cipherKey3 as the fourth argument.
                    val secondMix = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (cipherKey2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondShift = pair[1].code ushr 5
                    val keyForFirst = cipherKey3
                    val newFirst = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyForFirst.code
                        args[2] = secondShift
                        args[1] = secondMix
                        args[0] = first.code
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    sum -= 40503
                    round++
                }
                // Only the pair reached after all 16 rounds is stored. Intermediate values live
                // only in pair.
                decoded[cursor.write] = pair[0]
                decoded[cursor.write + 1] = pair[1]
                // Moves the cursor on to the next pair.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        // With nameSeed 1, first is 1 or 6 = 7 and second is 0. These go to
                        // decodeString to produce the method name, which is cached under
                        // -1313859182 once found.
                        val first = (nameSeed or 6).toByte()
                        val second = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(first.toShort(), second.toShort(), second, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed encoded.size, or the String constructor throws. Chars past
            // length are dropped.
            val text = String(decoded, 0, length)
            val exitStep = decodeStep + 113
            decodeCount = exitStep % 128
            if (exitStep % 2 != 0) {
            }
            // The result is returned through out[0] instead of a return value, so callers must
            // pass an array of at least one slot.
            out[0] = text
        }

        private val encodedBytes: ByteArray = byteArrayOf()

        private val KEY_SEED = 204

        private var cursorA = 0

        private var cursorB = 1

        private var viewModels = 0

        private var viewModelsdefault = 0

        private var read: Char = '\u0000'

        private var invoke: Char = '\u0000'

        private val decodeTable: ByteArray

        private val decodeSeed: Int

        private var stepCounter: Int

        private var stepParity: Int
    
    }

    /**
     * Builds the flow from three named lambdas. Counts come from the fullyDrawnReporter, work
     * comes from the network binding, and query stores through the work-spec mapper with a
     * FullyDrawnReportContinuation bound to this and read.
     */
    override fun BackEventCompat(read: String): Flow<removeStep<List<addAppCompatViews>>> {
        val flow = SHA384OldSHA384.write(
            fetchCounts = { onPictureInPictureModeChanged().fullyDrawnReporter.IconCompatParcelizer(read) },
            fetchWork = { getNetworkBinding().onPanelClosed(read) },
            query = { focus: setDefaultAccessibilityFocus ->
                lambda__fetchRelationshipWorkTagAsjavaLangString0androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(
                    onPictureInPictureModeChanged() as WorkSpecDaoKtdedupinlinedmap121,
                    FullyDrawnReportContinuation(this, read, focus, null),
                )
            },
            IconCompatParcelizer = removeOnContextAvailableListener.IconCompatParcelizer,
        )
        // Starting from viewModelsdefault 0, this sets viewModels to 97; the value does not affect
        // the returned flow.
        viewModels = (viewModelsdefault + 97) % 128
        return flow
    }

    /**
     * Same shape as BackEventCompat, but fetches through fullyDrawnReporter.write and
     * be_().registerForActivityResult, and passes its remaining helper arguments by position.
     */
    override fun addOnMultiWindowModeChangedListener(read: String): Flow<removeStep<List<addAppCompatViews>>> {
        val flow = SHA384OldSHA384.write(
            {
                this@readDERCRL.onPictureInPictureModeChanged().fullyDrawnReporter.write(read)
            },
            {
                this@readDERCRL.be_().registerForActivityResult(read)
            },
            { focus: setDefaultAccessibilityFocus ->
                // Stores the freshly fetched entry through the work-spec mapper.
                lambda__fetchRelationshipWorkTagAsjavaLangString0androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(
                    this@readDERCRL.onPictureInPictureModeChanged() as WorkSpecDaoKtdedupinlinedmap121,
                    `readDERCRL$handleOnBackCancelled$1`(this@readDERCRL, read, focus, null)
                )
            },
            null,
            `readDERCRL$handleOnBackPressed`.write,
            null,
            null,
            false,
            null,
            984
        )
        // With viewModels at 97, step is 146 and viewModelsdefault becomes 18.
        val step = viewModels + 49
        viewModelsdefault = step % 128
        return flow
    }
}
