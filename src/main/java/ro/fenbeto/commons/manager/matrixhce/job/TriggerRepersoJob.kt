/*
 * Runs a persisted JobScheduler job that looks up a card by an id carried in the job extras and
 * starts repersonalization through CardRepersoManager, choosing the VISA or MASTERCARD path from
 * CardSchemeResolver. schedule() in the companion builds the extras bundle and JobInfo and
 * enqueues the job, and the system then calls onStartJob on this service with those extras. Log
 * texts, the system service name and the extras key are built at runtime by the companion's
 * decoders rather than written as literals. Those decoders call static helpers found by reflection
 * and kept in ReflectionCache.methods under fixed ids. They share the NAME_TABLE, BLOCK_KEYS and
 * ALPHABET tables, so changing a table changes the strings built from it.
 */
package ro.fenbeto.commons.manager.matrixhce.job

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.PersistableBundle

import androidx.work.Configuration

import java.lang.reflect.Method

import common.AppLogger
import common.BaseJobService
import common.BlockState
import common.CardRepersoManager
import common.CardScheme
import common.CardSchemeResolver
import common.DecodeState
import common.EnrollmentRepository
import common.InjectField
import common.JobId
import common.ReflectionCache

import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

class TriggerRepersoJob : BaseJobService() {

    @InjectField
    lateinit var enrollmentRepository: EnrollmentRepository

    init {
        Configuration.Builder().setJobSchedulerJobIdRange(0, 1000).build()
    }

    /**
     * Returns true in every case, which tells JobScheduler the work goes on after return and the
     * job stays open until jobFinished is called. The else branch calls it directly with no
     * reschedule, while the VISA and MASTERCARD branches pass this service and params on to
     * CardRepersoManager.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        AppLogger.log(TAG, decodeText(intArrayOf(),
            currentApplicationContext().packageName.codePointAt(7) - 16).intern())
        // takeIf turns an empty id into null, so findCard sees the same input for a missing extra
        // and an empty one. The length argument comes from the package name, so a different
        // package name changes how many decoded characters of the key are kept.
        val cardId = params?.extras?.getString(decodeText(intArrayOf(),
            currentApplicationContext().packageName.length + 2).intern())?.takeIf { it.isNotEmpty() }

        // When findCard returns null the let block is skipped and the method goes straight to
        // return true.
        CardRepersoManager.getInstance().findCard(cardId)?.let { card ->
            when (CardSchemeResolver.resolve(card)) {
                CardScheme.VISA -> {
                    AppLogger.log(TAG, decodeText(intArrayOf(),
                        currentApplicationContext().resources.getString(R.string.alias_payment_details_text)
                            .substring(1, 2).codePointAt(0) - 64).intern())
                    // The VISA path is the only one that needs enrollmentRepository.
                    CardRepersoManager.getInstance().reperso(card.cardName,
                        enrollmentRepository,
                        this, params)
                }
                CardScheme.MASTERCARD -> {
                    AppLogger.log(TAG, decodeText(intArrayOf(),
                        currentApplicationContext().resources.getString(R.string.pago_before_you_leave_info_tooltip)
                            .substring(5, 6).codePointAt(0) - 45).intern())
                    CardRepersoManager.getInstance().repersonalizeCard(card.cardName,
                        this,
                        params)
                }
                else -> {
                    jobFinished(params, false)
                }
            }
        }
        return true
    }

    /**
     * Returning false tells JobScheduler not to reschedule the job after the system stops it
     * early.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        AppLogger.log(TAG, decodeText(intArrayOf(),
            currentApplicationContext().resources.getString(R.string.above_instant_payment_amount)
                .substring(0, 5).codePointAt(3) - 76).intern())
        return false
    }

    override fun onCreate() {
        super.onCreate()
    }

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    companion object {

        private val NAME_TABLE = byteArrayOf()
        private val BLOCK_KEYS = intArrayOf()
        private val ALPHABET_NAME_TABLE = byteArrayOf()
        private val ALPHABET = charArrayOf()
        private val ALPHABET_KEY_SEED = -1975575524
        private val decodeFromChars = true
        private val decodeFromBytes = true

        /**
         * TAG is decoded once, when the companion initializes. The decoder tables must be ready
         * first, and they are, because Kotlin initializes companion properties in declaration
         * order and the tables are declared above this one.
         */
        private val TAG: String = decodeText(intArrayOf(), 17).intern()

        /**
         * Stores cardId in a PersistableBundle and enqueues the job under the fixed
         * JobId.TRIGGER_REPERSO_JOB id. JobScheduler replaces a pending job with the same id, so a
         * second call before the first job runs supersedes it. Success and failure are only
         * logged, and nothing is returned to the caller.
         */
        fun schedule(cardId: String) {
            val context = CommonApp.getAppContext()
            // The service name is decoded at runtime and the result is cast, so a wrong name fails
            // here with an exception rather than at compile time.
            val scheduler = context.getSystemService(decodeBytes(null, 127, null, byteArrayOf()).intern()) as JobScheduler
            val bundle = PersistableBundle().apply {
                putString(decodeBytes(null, 127, null, byteArrayOf()).intern(), cardId)
            }
            if (scheduler.schedule(buildJobInfo(bundle)!!) == JobScheduler.RESULT_SUCCESS) {
                AppLogger.log(TAG, TAG + decodeBytes(null, 127, null, byteArrayOf()).intern())
            } else {
                AppLogger.log(TAG, TAG + decodeBytes(null, 127, null, byteArrayOf()).intern())
            }
        }

        /**
         * Always returns a JobInfo, so the !! at the caller cannot fail. From API 26 a 1 ms
         * minimum latency is added. Both variants require any network, persist across reboots
         * (which needs the RECEIVE_BOOT_COMPLETED permission) and carry the bundle as extras.
         */
        private fun buildJobInfo(bundle: PersistableBundle): JobInfo? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                JobInfo.Builder(JobId.TRIGGER_REPERSO_JOB.value(),
                    ComponentName(CommonApp.getAppContext(), TriggerRepersoJob::class.java))
                    .setMinimumLatency(1L)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(true)
                    .setExtras(bundle)
                    .build()
            } else {
                JobInfo.Builder(JobId.TRIGGER_REPERSO_JOB.value(),
                    ComponentName(CommonApp.getAppContext(), TriggerRepersoJob::class.java))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(true)
                    .setExtras(bundle)
                    .build()
            }

        // Application context obtained through ActivityThread.currentApplication().
        private fun currentApplicationContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext

        // Invokes a static method that is looked up once and kept in the shared cache;
        // a failure is rethrown as its cause when it has one.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The method is resolved only once per id. Later calls with the same id reuse it
                // even if they pass a different lookup lambda, so each id must stay bound to one
                // method.
                var method = ReflectionCache.methods[id]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[id] = method
                }
                // A null receiver makes this a static call.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective failures arrive wrapped in InvocationTargetException, and rethrowing
                // the cause gives callers the exception the target threw. Any other Throwable that
                // has a cause, including one thrown by lookup, is unwrapped the same way.
                throw e.cause ?: e
            }
        }

        /**
         * Maps one int through a static int-to-int method found by reflection. The method name
         * comes from decodeName, with NAME_TABLE[0] - 1 used as start, seed and size alike.
         */
        private fun unmaskKey(value: Int): Int =
            invokeCached(-1907295932, {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val first = (NAME_TABLE[0] - 1).toByte()
                owner.getMethod(decodeName(first.toInt(), first.toShort(), first), Int::class.javaPrimitiveType)
            }, value) as Int

        // Block decoder: each pair of ints yields four chars after 16 keyed rounds.
        private fun decodeText(encoded: IntArray, length: Int): String {
            val state = BlockState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            val keys = IntArray(BLOCK_KEYS.size) { unmaskKey(BLOCK_KEYS[it]) }
            val roundKeys = IntArray(keys.size)
            // roundKeys holds a fresh set of unmasked keys. Indices 0..15 feed the rounds and 16
            // and 17 are applied after them, so BLOCK_KEYS needs at least 18 entries.
            System.arraycopy(IntArray(BLOCK_KEYS.size) { unmaskKey(BLOCK_KEYS[it]) }, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Nothing in the loop body changes state.index directly, so it can only advance
            // through the reflected calls that receive state.
            while (state.index < encoded.size) {
                // Each int carries two chars, high half first. For example, 0x00410042 splits into
                // 0x0041 and 0x0042, and the lines below join them back into the same 32-bit
                // value.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockState.shuffleKeys(roundKeys)
                // Each round XORs left with its round key and mixes it through BlockState.feistel
                // and a reflected combiner over state. It then moves right into left and the
                // combined value into right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.feistel(state.left)
                    val result = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = result
                }
                // This swap undoes the half exchange made by the last round, before the two final
                // keys are XORed in.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // toChar keeps only the low 16 bits, so the high half comes from ushr 16 and the
                // low half from plain truncation.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // Keys are shuffled again after every block, so each block sees different round
                // keys and blocks must be decoded in order.
                BlockState.shuffleKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Only the first length chars are kept. chars holds two chars per input int, so length
            // may not exceed encoded.size * 2.
            return String(chars, 0, length)
        }

        private fun decodeName(start: Int, seed: Short, size: Byte): String {
            // Builds size * 4 + 1 bytes. The first byte is 103 - seed * 3, and each later one
            // subtracts the next NAME_TABLE entry, starting at position 4 - start * 3. With start
            // 1, seed 2 and size 1 that gives 5 bytes: the first is 97, and the rest use
            // NAME_TABLE[1] through NAME_TABLE[4].
            val length = size * 4 + 1
            var value = 103 - seed * 3
            var position = 4 - start * 3
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // toByte keeps the low eight bits and ISO_8859_1 maps each byte to one char,
                    // so the string length equals the byte count.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -NAME_TABLE[position]
                position++
                index = next
            }
        }

        // Alphabet decoder: picks chars from the unmasked alphabet in reverse source order.
        private fun decodeBytes(encoded: IntArray?, offset: Int, source: CharArray?, bytes: ByteArray): String {
            val state = DecodeState()
            // The alphabet is rebuilt and the key recomputed on every call; only the reflected
            // method lookups are cached.
            val alphabet = CharArray(ALPHABET.size) { i ->
                invokeCached(678113782, {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeAlphabetName(0, 0, ALPHABET_NAME_TABLE.size.toByte().toShort()),
                            Int::class.javaPrimitiveType)
                }, ALPHABET[i].code) as Char
            }
            val key = invokeCached(1899903855, {
                (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(decodeAlphabetName(0, 0, 3), Int::class.javaPrimitiveType)
            }, ALPHABET_KEY_SEED) as Int
            val chars: CharArray
            // decodeFromBytes is true, so this branch is the one taken, and the encoded and source
            // arguments, null at every call here, are never read.
            if (decodeFromBytes) {
                state.length = bytes.size
                chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Output runs in reverse. With two bytes and offset 127, chars[0] comes from
                    // alphabet[bytes[1] + 127] and chars[1] from alphabet[bytes[0] + 127], each
                    // minus key.
                    chars[state.index] = (alphabet[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // As in decodeText, state.index advances only through this reflected call on
                    // state.
                    invokeCached(-1584789702, {
                        (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(decodeAlphabetName(0, 0, 0), Any::class.java, Any::class.java)
                    }, state, state)
                }
            } else if (decodeFromChars) {
                state.length = source!!.size
                chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    chars[state.index] = (alphabet[source[state.length - 1 - state.index].code - offset].code - key).toChar()
                    invokeCached(-1584789702, {
                        (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(decodeAlphabetName(0, 0, 0), Any::class.java, Any::class.java)
                    }, state, state)
                }
            } else {
                state.length = encoded!!.size
                chars = CharArray(state.length)
                state.index = 0
                // Only this branch steps the index itself.
                while (state.index < state.length) {
                    chars[state.index] = (alphabet[encoded[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
            }
            return String(chars)
        }

        private fun decodeAlphabetName(start: Byte, offset: Byte, seed: Short): String {
            var position = offset * 4 + 4
            var value = seed + 97
            // The result has 1 - start * 3 bytes, so start must be zero or negative. With start 0,
            // as at every call here, it is the single byte seed + 97 and ALPHABET_NAME_TABLE is
            // never read; for seed 3 that byte is 100.
            val length = 1 - start * 3
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += ALPHABET_NAME_TABLE[position]
                position++
            }
        }

    }

}
