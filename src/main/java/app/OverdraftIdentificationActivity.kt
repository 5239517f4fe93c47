/*
 * Runs the overdraft limit-increase identification flow as four steps (ID card OCR, contact data,
 * personal information, agreements) followed by a result screen. Every step fragment and the
 * result fragment get the same flow id, read lazily from the launching intent. The first step
 * shown comes from a serializable step value in the intent extras and falls back to the first
 * step. The intent extra keys are rebuilt at runtime by the companion routines, which look up
 * their helper functions by reflection and cache them.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class OverdraftIdentificationActivity : BaseStepsActivity<StepsBinding, StepsViewModel>() {
    /**
     * The resource lookup is lazy, so it runs on the first screenTitle call, once the activity has
     * a context.
     */
    private val titleText: String by lazy {
        getString(R.string.overdraft_increase_limit_identification_title)
    }

    /**
     * Lazy, so the intent is read when a fragment factory first needs it, and all five fragments
     * then share one value. The extra key comes from decryptPairs and is interned before the
     * lookup.
     */
    private val flowId: String by lazy {
        val currentIntent: Intent = intent
        val out = arrayOfNulls<Any>(1)
        decryptPairs(charArrayOf(), 24, out)
        IntentExtensions.readStringExtra(currentIntent, (out[0] as String).intern())
    }

    public override fun screenTitle(): String {
        return titleText
    }

    public override fun createStepFragments(): List<Fragment> {
        // The list position is the step index that initialStepIndex returns, so any reordering
        // here must be matched in that mapping.
        return mutableListOf<Fragment>(
                IdCardOcrStepFragment.newInstance(flowId),
                ContactDataStepFragment.newInstance(flowId),
                PersonalInformationStepFragment.newInstance(flowId),
                AgreementsStepFragment.newInstance(flowId))
    }

    public override fun createResultFragment(): Fragment {
        // Receives the same flowId as the steps, so the result screen belongs to the same flow.
        return IdentificationResultFragment.newInstance(flowId) as Fragment
    }

    // Index of the step to open first, taken from the step passed in the intent extras.
    public override fun initialStepIndex(): Int {
        // Stays null when the intent has no extras, and the when below maps null to step 0.
        var serializable: Serializable? = null
        val extras = intent?.extras
        if (extras != null) {
            // The decoding seed is the code point at index 2 of a string resource, plus 58396. The
            // resources come from the current Application, which is fetched by reflection through
            // ActivityThread. Changing that resource text changes the seed and therefore the
            // decoded key.
            val seed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.settings_theme_system).substring(2, 6).codePointAt(0) + 58396
            val out = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), seed, out)
            // The decoded key is interned and then used to read the step value. A value of another
            // type would fail at the cast in the when.
            serializable = extras.getSerializable((out[0] as String).intern())
        }
        // A null step or one not listed opens index 0. For example, AGREEMENTS_STEP maps to 3,
        // which is the fourth fragment in createStepFragments.
        return when (serializable as IdentificationStep?) {
            IdentificationStep.ID_CARD_OCR_STEP -> 0
            IdentificationStep.CONTACT_DATA_STEP -> 1
            IdentificationStep.PERSONAL_INFORMATION_STEP -> 2
            IdentificationStep.AGREEMENTS_STEP -> 3
            else -> 0
        }
    }

    /**
     * These lifecycle overrides add no behaviour of their own beyond calling the base class.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * LONG_KEY and LONG_MASK are only used together as LONG_KEY xor LONG_MASK, a fixed value
         * that decryptChars XORs onto each mixed char.
         */
        private const val LONG_KEY = -1852688441994636525L
        private const val LONG_MASK = -0x11e10fedc38ae632L
        /**
         * CHAR_MASK is XORed with ROUND_KEY_A or ROUND_KEY_C and cut down to a char to form the
         * additive round keys. ROUND_KEY_B and ROUND_KEY_D go straight to the reflective round
         * function.
         */
        private const val CHAR_MASK = -0x41e128acb50fccf8L
        private const val ROUND_KEY_A = '\ucbe9'
        private const val ROUND_KEY_B = '\u0618'
        private const val ROUND_KEY_C = '\uba5a'
        private const val ROUND_KEY_D = '\u87d8'
        /**
         * Supplies the running deltas that decodeMethodName adds up.
         */
        private val NAME_BYTES = byteArrayOf()

        // Decrypts the input two chars at a time in 16 rounds; the round function is looked up by reflection.
        private fun decryptPairs(encrypted: CharArray, length: Int, out: Array<Any?>) {
            // This loop never advances cursor.index itself. It depends on the reflective helper
            // called after each pair to move it forward. Each pass reads index and index+1, so the
            // input length must be even.
            val cursor = PairCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encrypted.size) {
                block[0] = encrypted[cursor.index]
                block[1] = encrypted[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds. For example,
                // after round 0 it is 17721.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = block[1]
                    // In the first half-round, block[0] plus sum is XORed with block[0] shifted
                    // left 4 plus key A. The helper combines this with the old block[1], the
                    // shifted value and key B to produce the new block[1].
                    val mixed = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (ROUND_KEY_A.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    block[1] = try {
                        // The Method is cached in ReflectionCache under a fixed int key, so the
                        // class load and getMethod run only on the first miss. Both half-rounds
                        // share this entry.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("",
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, second.code, mixed, shifted, ROUND_KEY_B.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, so an exception thrown inside the invoked helper
                        // surfaces as itself rather than wrapped.
                        throw e.cause ?: e
                    }
                    val first = block[0]
                    // The second half-round uses the block[1] just updated, with keys C and D, to
                    // rebuild block[0]. The two updates must stay in this order.
                    val mixedSecond = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (ROUND_KEY_C.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                    val shiftedSecond = block[1].code ushr 5
                    block[0] = try {
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("",
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, first.code, mixedSecond, shiftedSecond, ROUND_KEY_D.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                decrypted[cursor.index] = block[0]
                decrypted[cursor.index + 1] = block[1]
                try {
                    // The helper that advances the cursor is resolved by a name built by
                    // decodeMethodName. It receives the cursor as both arguments.
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the caller-given length of the output, which is 24 for the flowId key.
            out[0] = String(decrypted, 0, length)
        }

        // Builds a method name from running byte offsets.
        private fun decodeMethodName(offset: Int, start: Int, count: Int, out: Array<Any?>) {
            // Builds count*3+1 bytes. The first byte is 72 - start*3, and each later byte is the
            // previous value plus NAME_BYTES[offset*3+4+i], truncated to a byte. Each byte becomes
            // the char with the same unsigned value. With count 0, as decryptPairs calls it, the
            // loop writes only the starting value and returns a one-char name.
            var index = offset * 3 + 4
            var value = 72 - start * 3
            val size = count * 3 + 1
            val source = NAME_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source[index]
                index++
                position++
            }
        }

        // Decrypts each char through a reflective keyed function mixed with a fixed long key.
        private fun decryptChars(encrypted: CharArray, key: Int, out: Array<Any?>) {
            // The cursor carries the key into the reflective helpers. Both loops below depend on
            // the advancing helper to move cursor.index.
            val cursor = KeyedCursor()
            cursor.key = key
            val values = LongArray(encrypted.size)
            cursor.index = 0
            while (cursor.index < encrypted.size) {
                val position = cursor.index
                val current = encrypted[cursor.index]
                // The helper receives the char code and the cursor twice, and returns a Long.
                val mixed = try {
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>).getMethod("",
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, current.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stores the result at the position captured before the helpers ran, so advancing
                // the cursor does not shift the slot.
                values[position] = mixed xor (LONG_KEY xor LONG_MASK)
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("",
                                Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to its low 16 bits through toInt().toChar(). The
            // index is reset to 0 first so the same advancing helper can drive this loop.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < encrypted.size) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("",
                                Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }
    }
}
