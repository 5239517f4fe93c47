/*
 * Runs the identification part of onboarding as a stepped activity. The base steps screen receives
 * a title, a header fragment and four step fragments in a fixed order, and initialStepIndex picks
 * which step to open from an IdentificationStep passed in the launching intent's extras. The
 * extras key is not a literal; decodeChars rebuilds it at runtime and relies on mapChar and
 * decoderMethod to reach methods that are found by reflection and cached in DecoderRegistry. Every
 * overridden method also advances two shared companion counters modulo 128, so their values depend
 * on the order and number of calls across all instances.
 */
package onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.pay.R

public class IdentificationActivity : BaseStepsActivity<IdentificationBinding, IdentificationViewModel>() {
    /**
     * Defers the resource lookup until screenTitle first reads it, when the activity's resources
     * are available, and reuses the resolved string on later calls.
     */
    private val titleLazy: kotlin.Lazy<String> = lazy {
        getString(R.string.overdraft_identification_title)
    }

    private companion object {
        private val KEY_BYTES: ByteArray = byteArrayOf()

        private val MASK_BITS: Int = 31

        // Rolling counters used only inside the string decoder.
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1

        private var keyChar: Char = '\u54b0'
        /**
         * When this is non-null, decodeChars maps each of its characters through mapChar to build
         * the alphabet it indexes into.
         */
        private var keyChars: CharArray? = CharArray(0)

        // Rolling counters that gate the opaque branches of the screen methods.
        private var stateA: Int = 0
        private var stateB: Int = 1
    }

    override fun screenTitle(): String {
        // The counter update is arithmetic only. Starting from stateB = 1, i is 124 and stateA
        // becomes 124; then 124 + 5 = 129 sets stateB back to 1.
        val i = stateB + 123
        stateA = i % 128
        val value = titleLazy.value
        val i1 = stateA + 5
        stateB = i1 % 128
        return value
    }

    override fun stepFragments(): List<Fragment> {
        // The list order defines the step indices that initialStepIndex returns: 0 for ID card
        // OCR, 1 for contact data, 2 for personal information and 3 for agreements.
        val list = mutableListOf<Fragment>(
            IdCardOcrFragment(),
            ContactDataFragment(),
            PersonalInformationFragment(),
            AgreementsFragment()
        )
        val i = stateB + 65
        stateA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return list
    }

    override fun headerFragment(): Fragment {
        val fragment: Fragment = StepsHeaderFragment()
        val i = stateB + 55
        stateA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return fragment
    }

    override fun initialStepIndex(): Int {
        // The intent can be null, and so can its extras; both cases fall through to a null step.
        val currentIntent: Intent? = intent
        val serializable: Serializable?
        if (currentIntent != null) {
            val i = stateB + 15
            stateA = i % 128
            val extras = currentIntent.extras
            if (extras != null) {
                val i1 = stateA + 9
                stateB = i1 % 128
                // The key length comes from the application's package name: the code point of its
                // second character minus 97. The application is reached through
                // ActivityThread.currentApplication by reflection, which is a hidden platform API.
                val keyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 97
                val encoded = charArrayOf()
                // The offset is the first character of a string resource plus 27, truncated to a
                // byte, so it changes if that resource text or the locale changes.
                val offset = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.p2p_italy_add_money_button).substring(0, 1).codePointAt(0) + 27).toByte()
                val key = arrayOfNulls<Any>(1)
                // decodeChars writes the decoded key into key[0] instead of returning it.
                decodeChars(keyLength, encoded, offset, key)
                serializable = extras.getSerializable((key[0] as String).intern())
            } else {
                serializable = null
            }
        } else {
            serializable = null
        }
        // A null extra passes this cast, but an extra of any other Serializable type throws
        // ClassCastException here.
        val step = serializable as IdentificationStep?
        return when (step) {
            IdentificationStep.ID_CARD_OCR_STEP -> 0
            IdentificationStep.CONTACT_DATA_STEP -> 1
            IdentificationStep.PERSONAL_INFORMATION_STEP -> 2
            else -> {
                // A null step gives 0 on both parity branches, because null is neither
                // CONTACT_DATA_STEP nor AGREEMENTS_STEP. A missing intent or extra therefore opens
                // the first step.
                val i2 = stateA + 79
                stateB = i2 % 128
                if (i2 % 2 == 0) {
                    if (step != IdentificationStep.CONTACT_DATA_STEP) 0 else 3
                } else if (step == IdentificationStep.AGREEMENTS_STEP) {
                    3
                } else {
                    0
                }
            }
        }
    }

    /**
     * Builds a string of i * 2 + 1 bytes. The first byte is offset + 65, and each later byte adds
     * the next KEY_BYTES entry, read from index i2 * 2 + 4 onward.
     */
    private fun decodeBytes(i: Int, i2: Int, offset: Byte, os: Array<Any?>) {
        val bArr = KEY_BYTES
        var i4 = offset + 65
        var i5 = i2 * 2 + 4
        // With i = 0, as decoderMethod passes, the length is 1, and the loop returns after the
        // first byte without reading KEY_BYTES.
        val length = i * 2 + 1
        val bArr2 = ByteArray(length)
        val length2 = length - 1
        var i3 = 0
        if (bArr == null) {
            i5++
            i4 = length2 + i4
        }
        while (true) {
            bArr2[i3] = i4.toByte()
            if (i3 == length2) {
                // ISO_8859_1 maps each byte to exactly one character, so the string length equals
                // the byte count.
                os[0] = String(bArr2, Charsets.ISO_8859_1)
                return
            }
            i3++
            i4 += bArr[i5]
            i5++
        }
    }

    // Looks up a decoder method by key, resolving and caching it on first use.
    private fun decoderMethod(
        key: Int,
        classChar: Char,
        classStart: Int,
        classLength: Int,
        nameOffset: Byte,
        vararg parameterTypes: Class<*>?
    ): Method {
        // The cache is keyed by the caller's integer key alone, so two call sites with the same
        // key receive the same Method whatever their other arguments are.
        var method = DecoderRegistry.methodCache.get(key)
        if (method == null) {
            val owner = DecoderRegistry.resolveClass(classChar, classStart, classLength) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeBytes(0, 0, nameOffset, name)
            // getMethod only finds public methods, including inherited ones, and throws
            // NoSuchMethodException when the name and parameter types do not match.
            method = owner.getMethod(name[0] as String, *parameterTypes)
            DecoderRegistry.methodCache.put(key, method)
        }
        return method as Method
    }

    private fun mapChar(c: Char): Char {
        try {
            val method = decoderMethod(592732776, '\ud32b', 419, 37, (0 or 0x35).toByte(), Int::class.javaPrimitiveType)
            // A null receiver means the target must be static. Method.invoke wraps any exception
            // the target throws in InvocationTargetException.
            return method.invoke(null, c.code) as Char
        } catch (e: Throwable) {
            // Rethrowing the cause surfaces the target method's own exception. The Throwable
            // itself is used when it has no cause, for example a reflection lookup failure.
            throw e.cause ?: e
        }
    }

    // Decodes pairs of characters against the key alphabet, then unmasks them with XOR.
    private fun decodeChars(i: Int, cArr: CharArray, offset: Byte, oArr: Array<Any?>) {
        var length = i
        val state = PairCipherState()
        val source = keyChars
        val alphabet: CharArray?
        if (source != null) {
            val cArr2 = CharArray(source.size)
            var i2 = 0
            while (i2 < source.size) {
                cArr2[i2] = mapChar(source[i2])
                i2++
            }
            alphabet = cArr2
        } else {
            alphabet = source
        }
        // Width is the row length of the alphabet grid. Positions are row * width + column, and
        // columns wrap modulo width.
        val width = mapChar(keyChar)
        val cArr3 = CharArray(length)
        // An odd-length input leaves its last character unpaired, so that character is only
        // shifted by offset. For example, with length 5, pairs start at 0 and 2, and index 4 is
        // handled here.
        if (length % 2 != 0) {
            length--
            cArr3[length] = (cArr[length].code - offset).toChar()
        }
        if (length > 1) {
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType
            val i2 = decodeCounterA + 93
            decodeCounterB = i2 % 128
            state.index = 0
            while (state.index < length) {
                val i3 = decodeCounterB + 51
                decodeCounterA = i3 % 128
                if (i3 % 2 != 0) {
                    state.firstChar = cArr[state.index]
                    state.secondChar = cArr[state.index shl 0]
                } else {
                    state.firstChar = cArr[state.index]
                    state.secondChar = cArr[state.index + 1]
                }
                // A pair of identical characters is not looked up in the grid; each character is
                // simply shifted back by offset.
                if (state.firstChar == state.secondChar) {
                    cArr3[state.index] = (state.firstChar.code - offset).toChar()
                    cArr3[state.index + 1] = (state.secondChar.code - offset).toChar()
                } else {
                    val position: Int
                    try {
                        val args = arrayOf<Any?>(
                            state, state, width.code, state, state, width.code, state,
                            state, width.code, state, state, width.code, state
                        )
                        position = decoderMethod(
                            -40273166, '\ue776', 1352, 16, 0.toByte(),
                            objectType, objectType, intType, objectType, objectType, intType, objectType,
                            objectType, intType, objectType, objectType, intType, objectType
                        ).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The reflective call fills the row and column fields of state. When it
                    // returns the second column, the first output character comes from a second
                    // reflective lookup, and the second is read directly at the second row and
                    // column.
                    if (position == state.secondColumn) {
                        val alphabetIndex: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, width.code, state, state,
                                width.code, width.code, state, width.code, state
                            )
                            alphabetIndex = decoderMethod(
                                2034981593, '\u0000', 147, 14, (0 + 2).toByte(),
                                objectType, objectType, intType, intType, objectType, objectType,
                                intType, intType, objectType, intType, objectType
                            ).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val i4 = state.secondRow * width.code + state.secondColumn
                        cArr3[state.index] = alphabet!![alphabetIndex]
                        cArr3[state.index + 1] = alphabet[i4]
                    } else if (state.firstRow != state.secondRow) {
                        val i4 = state.firstRow * width.code + state.secondColumn
                        val i5 = state.secondRow * width.code + state.firstColumn
                        cArr3[state.index] = alphabet!![i4]
                        cArr3[state.index + 1] = alphabet[i5]
                    } else {
                        // Characters in the same row each move one column left with wraparound.
                        // For example, with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val i4 = state.firstRow * width.code + state.firstColumn
                        val i5 = state.secondRow * width.code + state.secondColumn
                        cArr3[state.index] = alphabet!![i4]
                        cArr3[state.index + 1] = alphabet[i5]
                    }
                }
                state.index += 2
            }
        }
        var i6 = 0
        while (i6 < cArr3.size) {
            val i7 = decodeCounterB + 99
            decodeCounterA = i7 % 128
            // Every output character, paired or unpaired, is XOR-ed with the same constant after
            // the grid step, so this unmasking runs last.
            cArr3[i6] = (cArr3[i6].code xor 13722).toChar()
            i6++
            val i8 = decodeCounterB + 125
            decodeCounterA = i8 % 128
        }
        oArr[0] = String(cArr3)
    }


    public override fun attachBaseContext(base: Context?) {
        val i1 = stateB + 121
        stateA = i1 % 128
        // Android requires the super call so that the base context is attached before any resource
        // or service access.
        super.attachBaseContext(base)
        if (i1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    public override fun onPause() {
        val i = stateB + 13
        stateA = i % 128
        // Android throws SuperNotCalledException if an override of onPause, onResume, onStart or
        // onCreate skips its super call, so each of these calls super.
        super.onPause()
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    public override fun onResume() {
        val i = stateA + 17
        stateB = i % 128
        super.onResume()
        val i1 = stateB + 7
        stateA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    public override fun onStart() {
        val i = stateA + 77
        stateB = i % 128
        super.onStart()
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val i1 = stateA + 57
        stateB = i1 % 128
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val i = stateB + 13
        stateA = i % 128
        // The base class does its setup here. This override adds only the counter updates around
        // the call.
        super.onCreate(savedInstanceState)
        val i2 = stateB + 75
        stateA = i2 % 128
    }
}
