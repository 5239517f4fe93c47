package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import java.lang.reflect.Method
import java.util.Arrays
import ro.fenbeto.enrollment.model.CreditLineModel
import ro.fenbeto.pay.R

/**
 * Shows the costs of a credit line taken from the launching intent: the amount with its currency,
 * then either a fixed rate or a variable rate built from an index plus a margin. Nearly every
 * override also moves the shared sequenceIndex/sequenceNext counters before or after calling the
 * base class, and throws when a step value has the wrong parity.
 */
class CreditLineCostsActivity : BaseBindingActivity() {

    private val layoutResource: Int = R.layout.activity_credit_line_costs

    override fun getLayoutId(): Int {
        // No parity check here, so this never throws; from the initial values (index 0, next 1)
        // sequenceNext becomes 99 and sequenceIndex becomes (99+33)%128 = 4.
        sequenceNext = (sequenceIndex + 99) % 128; val id = layoutResource
        sequenceIndex = (sequenceNext + 33) % 128
        return id
    }

    /**
     * The base class must pass this screen's binding type or the cast fails. From sequenceIndex 0
     * the step is 53, which is odd, so no exception; an even step throws.
     */
    override fun setupWork(work: ContentBinding) {
        val step = sequenceIndex + 53; sequenceNext = step % 128
        bindContent(work as CreditLineCostsBinding)
        // The check runs after bindContent, so the views are already filled when it throws.
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
    }

    /**
     * state must be a Protection. From sequenceNext 1 the step is 44, which is even and passes; an
     * odd step throws after showSelection has run.
     */
    override fun renderSelection(state: Any, selection: SelectionMode, work: ContentBinding) {
        val step = sequenceNext + 43; sequenceIndex = step % 128
        showSelection(state as Protection, selection, work as CreditLineCostsBinding)
        if (step % 2 != 0) throw NullPointerException()
    }

    override fun getToolbar(): androidx.appcompat.widget.Toolbar {
        val step = sequenceIndex + 31; sequenceNext = step % 128
        // Reads the toolbar from the inherited binding, so the binding must exist before the base
        // class asks for the toolbar.
        val toolbar: androidx.appcompat.widget.Toolbar = (binding as CreditLineCostsBinding).toolbar
        if (step % 2 == 0) throw NullPointerException()
        return toolbar
    }

    fun bindContent(work: CreditLineCostsBinding) {
        // super.setupWork runs first so the base class handles the binding before this method
        // writes into its views.
        super.setupWork(work); val launchIntent: Intent = intent
        // The extra's key is decoded at runtime; its seed is the application package name's length
        // minus a constant, and the application is reached through
        // ActivityThread.currentApplication.
        val keySeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 497438833
        // The mask char comes from the length of a two-character prefix of a resource string minus
        // 2.
        val keyMaskChar = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.pago_add_address).substring(0, 2).length - 2).toChar()
        val keyResult = arrayOfNulls<Any>(1)
        decryptString(keySeed, charArrayOf(), keyMaskChar, charArrayOf(), charArrayOf(), keyResult)
        // When the extra is missing, nothing below runs and the views keep their layout text.
        val lineModel: CreditLineModel? = IntentExtras.getParcelable(launchIntent, (keyResult[0] as String).intern()) as CreditLineModel?
        if (lineModel != null){
            sequenceNext = ((sequenceIndex + 9) % 128); val view: TextView = work.amountView
            // The format arguments are the formatted interest amount and the currency;
            // copyOf(args, 2) passes both as varargs.
            val args = arrayOf<Any?>(AmountFormatter.format(lineModel.interstCalculate, true), lineModel.currency)
            // The format pattern is decoded the same way, seeded from the eighth code point of the
            // package name; codePointAt(7) throws if the name is shorter than eight chars.
            val formatSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(7) - 319010371
            // substring(54, 57) requires the resource string to have at least 57 chars; the middle
            // char's code point plus an offset becomes the mask.
            val formatMaskChar = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.onboarding_marketing_options_screen_info).substring(54, 57)
                    .codePointAt(1) + 37686).toChar()
            val formatResult = arrayOfNulls<Any>(1)
            decryptString(formatSeed, charArrayOf(), formatMaskChar, charArrayOf(), charArrayOf(), formatResult)
            val text: String = String.format((formatResult[0] as String).intern(), *Arrays.copyOf(args, 2))
            view.text = text
            // A variable rate shows the total rate, the index type and the margin. For example,
            // index 5.50 and interest 2.00 would show 7.50 as the total.
            if (lineModel.interstType == InterestType.VARIABLE){
                work.fixedLabel.text = getString(R.string.overdraft_credit_line_interest_variable);
                work.interestValue.text = getString(R.string.overdraft_credit_line_interest_variable_percentage,
                        AmountFormatter.format(lineModel.indexValue.add(lineModel.interest),true),
                        lineModel.indexType,
                        AmountFormatter.format(lineModel.interest,true));
                // Only the variable branch has a parity check; from sequenceIndex 0 the step is
                // 89, which is odd and passes.
                val step = sequenceIndex + 89; sequenceNext = step % 128
                if (step % 2 == 0) throw NullPointerException()
            } else {
                // A fixed rate shows only the interest value.
                work.fixedLabel.text = getString(R.string.overdraft_credit_line_interest_fixed); 
                work.interestValue.text = getString(R.string.overdraft_credit_line_interest_fixed_percentage,
                        AmountFormatter.format(lineModel.interest,true)); 
            }
        }
    }

    /**
     * The check runs after super, so the base context is already attached if it throws. The last
     * line overwrites sequenceNext without reading it.
     */
    public override fun attachBaseContext(newBase: Context?) {
        val step = sequenceIndex + 69; sequenceNext = step % 128
        super.attachBaseContext(newBase)
        if (step % 2 == 0) throw NullPointerException()
        sequenceNext = (sequenceIndex + 67) % 128
    }

    public override fun onPause() {
        sequenceNext = (sequenceIndex + 79) % 128
        super.onPause()
        val step = sequenceIndex + 125; sequenceNext = step % 128
        if (step % 2 == 0) throw NullPointerException()
    }

    public override fun onResume() {
        // From sequenceNext 1, sequenceIndex becomes 88 before super; the later step is
        // sequenceNext+3, and an odd step throws.
        sequenceIndex = (sequenceNext + 87) % 128
        super.onResume()
        val step = sequenceNext + 3; sequenceIndex = step % 128
        if (step % 2 != 0) throw NullPointerException()
    }

    public override fun onStart() {
        // From sequenceNext 1, sequenceIndex becomes 40, so the step is 113, which is odd and
        // passes.
        sequenceIndex = (sequenceNext + 39) % 128
        super.onStart()
        val step = sequenceIndex + 73; sequenceNext = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
    }

    public override fun onCreate(bundle: Bundle?) {
        // From sequenceNext 1, sequenceIndex becomes 6 and the step is 123, which is odd, so
        // onCreate does not throw.
        sequenceIndex = (sequenceNext + 5) % 128
        super.onCreate(bundle)
        val step = sequenceIndex + 117; sequenceNext = step % 128
        if (step % 2 == 0) throw NullPointerException()
    }

    /**
     * All three arguments are ignored; the second counter write overwrites the first.
     */
    fun showSelection(protection: Protection, selection: SelectionMode, work: CreditLineCostsBinding) {
        sequenceNext = (sequenceIndex + 61) % 128
        sequenceNext = (sequenceIndex + 67) % 128
    }

    companion object {
        // Parity counters updated on each call; an unexpected parity throws.
        private var sequenceIndex = 0
        private var sequenceNext = 1
        /**
         * These two counters are written only inside decryptString's loop and are never checked.
         */
        private var decodeSequenceNext = 0
        private var decodeSequenceIndex = 1

        /**
         * decodeName reads this array starting at index 3-offset*2+1.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 45
        /**
         * These three constants feed decryptString's final XOR, and each is first combined with
         * the same 64-bit mask.
         */
        private val keyMask = 331019158259074215L
        private val hashSeed = 1657103114
        private val charSeed = '\u630a'

        // Decodes an obfuscated string and stores it in result[0].
        private fun decryptString(
                recipeHash: Int,
                nonce: CharArray,
                macBytes: Char,
                keyBytes: CharArray,
                charKey: CharArray,
                result: Array<Any?>
        ) {
            // DecryptState carries the loop index and the value produced by the step helper
            // between the reflective calls.
            val state = DecryptState()

            // nonce and charKey are copied, so the caller's arrays are never changed.
            val keyCopy = CharArray(nonce.size)

            val tableCopy = CharArray(charKey.size)

            System.arraycopy(nonce, 0, keyCopy, 0, keyCopy.size)

            System.arraycopy(charKey, 0, tableCopy, 0, tableCopy.size)

            // These two edits are the only places where macBytes and recipeHash enter the
            // decoding.
            keyCopy[0] = (keyCopy[0].code xor macBytes.code).toChar()

            tableCopy[2] = (tableCopy[2].code + recipeHash).toChar()

            val length = keyBytes.size

            val temp = CharArray(length)

            state.index = 0

            // For each char, two helpers derive a table index and a key index from the state, a
            // third advances the state, and a fourth mixes a char that is written back into the
            // table.
            while (state.index < length) {
                decodeSequenceNext = (decodeSequenceIndex + 37) % 128
                val tableIndex: Int
                val keyIndex: Int
                try {
                    // Each resolved Method is stored in ReflectionCache.methods under a fixed int
                    // key, so its class and name are resolved only on a cache miss.
                    var indexMethod = ReflectionCache.methods.get(-818761910)
                    if (indexMethod == null) {
                        val type = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        indexMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, indexMethod)
                    }
                    tableIndex = (indexMethod as Method).invoke(null, state) as Int
                    var keyMethod = ReflectionCache.methods.get(-1356573093)
                    if (keyMethod == null) {
                        keyMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, keyMethod)
                    }
                    keyIndex = (keyMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                // The key char is chosen by index%4, so keyCopy needs at least four entries for
                // this read.
                val keyValue = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var stepMethod = ReflectionCache.methods.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, keyValue, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedValue = keyCopy[keyIndex].code * 32718
                val swapChar = tableCopy[tableIndex]
                val charValue: Char
                try {
                    var charMethod = ReflectionCache.methods.get(-1139470247)
                    if (charMethod == null) {
                        val type = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        charMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, charMethod)
                    }
                    charValue = (charMethod as Method).invoke(null, mixedValue, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key arrays change in place, so each output char depends on all
                // earlier ones.
                tableCopy[keyIndex] = charValue
                keyCopy[keyIndex] = state.value
                // Each output char is the input char XOR the updated key char XOR three masks
                // derived from the constants; the final toInt().toChar() keeps the low 16 bits.
                temp[state.index] = (keyBytes[state.index].code.toLong()
                        xor keyCopy[keyIndex].code.toLong()
                        xor (keyMask xor 0x7e2d2a1262c5630aL)
                        xor (hashSeed.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charSeed.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()

                state.index++
                decodeSequenceNext = (decodeSequenceIndex + 113) % 128
            }

            result[0] = String(temp)
        }

        // Builds a reflective method name from nameBytes and stores it in result[0].
        private fun decodeName(count: Int, offset: Short, start: Byte, result: Array<Any?>) {
            // The first byte, start*7+114, is written before any source byte is read. With count
            // 0, size is 1, so the loop writes that one byte and returns; starts 0 and 1 give
            // bytes that differ by 7.
            var value = start * 7 + 114
            var position = -1
            var source = 3 - offset * 2
            val size = count * 3 + 1
            val bytes = nameBytes
            val out = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value = source + -value
            }
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte subtracts the next source byte from the running value.
                source++
                value += -bytes[source]
            }
        }
    }
}
