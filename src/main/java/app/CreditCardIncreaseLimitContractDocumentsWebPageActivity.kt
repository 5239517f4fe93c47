/*
 * Hosts a contract-documents web page for a credit-card limit increase. When the base page reports
 * a contract URI, the view model is asked to check the contract status, using a lookup name read
 * from the launching intent. LookupNameLoader produces that name once: it decodes the extra key
 * with a two-char block routine whose rounds call reflectively loaded methods, then reads the
 * string extra. The counters in the loader's companion are shared by all loader instances and are
 * updated on every call.
 */
package app

import android.content.Context
import android.net.Uri
import android.os.Bundle
import java.lang.reflect.Method
import ro.fenbeto.credit_card.viewmodel.CreditCardIncreaseLimitContractDocumentsWebPageViewModel
import ro.fenbeto.pay.R

class CreditCardIncreaseLimitContractDocumentsWebPageActivity : BaseWebPageActivity<CreditCardIncreaseLimitContractDocumentsWebPageViewModel>() {
    /**
     * LookupNameLoader implements () -> String, so it can serve directly as the lazy initializer.
     * It runs once, on the first read in onContractUri, when the intent has already been set.
     */
    private val lookupName: String by lazy(LookupNameLoader(this))

    override fun getContentResId(): Int {
        return R.string.increase_limit_unavailable_offer_dialog_content
    }

    override fun onContractUri(uri: Uri) {
        // An empty lookup name skips the status check, so a URI is ignored when the extra yields
        // nothing.
        if (this.lookupName.length > 0) {
            getViewModel().checkCreditCardIncreaseLimitContractStatus(uri, this.lookupName)
        }
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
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
}

/** Reads the lookup value from the intent that started the screen, under an obfuscated extra key. */
private class LookupNameLoader(
    private val activity: CreditCardIncreaseLimitContractDocumentsWebPageActivity
) : () -> String {

    /**
     * The value returned is exactly what loadLookupName produced. The counter updates wrap at 128;
     * for example, with loadSeed 1 the counter becomes 104.
     */
    override fun invoke(): String {
        val i = loadSeed + 103
        loadCounter = i % 128
        if (i % 2 != 0) {
        }
        val value = loadLookupName()
        val i1 = loadCounter + 103
        loadSeed = i1 % 128
        if (i1 % 2 == 0) {
        }
        return value
    }

    /**
     * Picks a branch by the parity of loadSeed plus 19. With loadSeed 1 the sum is 20, which is
     * even, so the else branch runs and decrypt receives 24.
     */
    fun loadLookupName(): String {
        val i = loadSeed + 19
        loadCounter = i % 128
        val value: String
        when (if (i % 2 != 0) 95 else 84) {
            95 -> {
                val intent = activity.intent
                val encrypted = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decrypt(encrypted, 38, out)
                // intern returns the canonical instance of the decoded key before it is used to
                // look up the extra.
                value = IntentExtras.getStringExtraOrEmpty(intent, (out[0] as String).intern())
            }
            else -> {
                val intent = activity.intent
                val encrypted = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decrypt(encrypted, 24, out)
                value = IntentExtras.getStringExtraOrEmpty(intent, (out[0] as String).intern())
            }
        }
        val i1 = loadCounter + 13
        loadSeed = i1 % 128
        if (i1 % 2 == 0) {
        }
        return value
    }

    /**
     * Everything in the companion is static, so the counters and keys are shared by all loaders
     * and their values depend on the call history in the process.
     */
    private companion object {
        private val NAME_DATA = byteArrayOf()
        private const val NAME_SEED = 135
        private var decryptCounter = 0
        private var decryptSeed = 1
        private var loadCounter = 0
        private var loadSeed = 1
        private var secondMask = '\udf73'
        private var secondKey = '\u621a'
        private var firstMask = '\uc90b'
        private var firstKey = '\ub227'

        /** Decodes an obfuscated string two chars at a time, each pair going through sixteen reflective rounds. */
        private fun decrypt(encrypted: CharArray, length: Int, out: Array<Any?>) {
            // The cursor holds the current block position. Only the reflective call at the end of
            // each block advances it, so the outer loop relies on that call to finish.
            val cursor = CipherCursor()
            val decoded = CharArray(encrypted.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass decodes two chars, block[0] and block[1], taken from the cursor position.
            while (cursor.index < encrypted.size) {
                val i1 = decryptSeed + 115
                decryptCounter = i1 % 128
                var sum: Int
                var round: Int
                if (i1 % 2 != 0) {
                    block[0] = encrypted[cursor.index]
                    block[0] = encrypted[cursor.index / 0]
                    sum = 58224
                    round = 1
                } else {
                    block[0] = encrypted[cursor.index]
                    block[1] = encrypted[cursor.index + 1]
                    // The round sum starts at 58224 and drops by 40503 after each round; after the
                    // first round it is 17721.
                    sum = 58224
                    round = 0
                }
                // Each round first rebuilds block[1] from block[0], then rebuilds block[0] from
                // the new block[1], so the order of these two halves matters.
                while (round < 16) {
                    val i4 = decryptCounter + 107
                    decryptSeed = i4 % 128
                    if (i4 % 2 == 0) {
                    }
                    val c = block[1]
                    // Mixes block[0] with the round sum and with block[0] shifted left 4 plus a
                    // char derived from firstMask. Together with block[0] shifted right 5 and
                    // firstKey, this goes to the reflective helper that returns the new block[1].
                    val i5 = (block[0].code + sum) xor ((block[0].code shl 4) + (firstMask.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val i6 = block[0].code ushr 5
                    val key = firstKey
                    val charValue = try {
                        // The helper method is resolved once and cached in ReflectionCache.methods
                        // under an int key; every later round reuses it.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, c.code, i5, i6, key.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception thrown by the target in an
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // error.
                        throw e.cause ?: e
                    }
                    block[1] = charValue
                    val c1 = block[0]
                    // Mirrors the first half of the round, using the new block[1] together with
                    // secondMask and secondKey.
                    val i7 = (block[1].code + sum) xor ((block[1].code shl 4) + (secondMask.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val i8 = block[1].code ushr 5
                    val c2 = secondKey
                    val charValue1 = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, c1.code, i7, i8, c2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = charValue1
                    sum -= 40503
                    round++
                    val i9 = decryptCounter + 43
                    decryptSeed = i9 % 128
                }
                // Writes both decoded chars back at the cursor's position, so decoded keeps the
                // same layout as encrypted.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // Moves the cursor on to the next block.
                try {
                    // Resolves the cursor-advancing method once, under its own cache key, and
                    // builds its name through decodeName.
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), b1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result, so length must not exceed the size of
            // encrypted.
            out[0] = String(decoded, 0, length)
        }

        /** Builds a reflective method name from the byte table. */
        private fun decodeName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            // The output size is 1 minus 4 times b. The first byte is 2 times i plus 72, and
            // reading of the table starts at 4 minus 2 times s.
            val length = 1 - b * 4
            var value = i * 2 + 72
            val offset = 4 - s * 2
            val data = NAME_DATA
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            var position: Int
            if (data == null) {
                index = 0
                position = offset
                position++
                value = offset + -last
            } else {
                index = 0
                position = offset
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The hibyte-0 String constructor maps each byte to a char in the range 0 to
                    // 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each following byte is the previous value minus the next table entry.
                val delta = data[position]
                index = next
                position++
                value += -delta
            }
        }
    }
}
