/*
 * Runs one onboarding step as a Flow: read casts its argument to a String and passes it to
 * buildFlow, IconCompatParcelizer returns validate's true, and write returns defaultResult's
 * false. buildFlow reads the current step from digest, marks validation as in progress, then
 * compares the step's name with two strings produced at run time by decodeChars. On a match it
 * hands a selection to exception.write; otherwise it builds a flow that emits one empty
 * removeStep. Every method updates the shared stateA/stateB counters on entry and exit, and their
 * parity decides whether it throws instead of returning.
 */
package o

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

/**
 * digest is both read and updated by buildFlow, and exception produces the flow returned for
 * matching steps.
 */
class NfcFlowHelperobserveNfcFlowResult2 @CapturePresenterstartLivenessProcessing2 constructor(
    private val digest: HarakaDigest256,
    private val exception: ExtCRLException
) : MRZData() {

    /**
     * Shared by all instances, so every call on any instance moves the same counters.
     */
    companion object {
        // Round keys of the string cipher.
        private var charA: Char = '\u4dc9'
        private var charB: Char = '\uc677'
        private var charC: Char = '\u810d'
        private var charD: Char = '\u72ae'
        private val keyBytes: ByteArray = byteArrayOf()
        private const val keyLength: Int = 0xf3

        // Counters that drive the opaque branches.
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1

        // Decodes char pairs with a 16-round cipher whose round function is looked up by reflection;
        // the first nChars decoded chars end up in outputStrings[0].
        private fun decodeChars(aInput: CharArray, nChars: Int, outputStrings: Array<Any?>) {
            // dg.write is the pair index: it is reset here, and inside the loop only the
            // reflective call near the end changes it, so the loop depends on that call to move
            // forward.
            val dg = getDg8()
            val aOutput = CharArray(aInput.size)
            dg.write = 0
            val chars = CharArray(2)

            while (dg.write < aInput.size) {
                // counterB is only ever set at initialisation, so with its value of 1 pick is 100,
                // which is even, and each pair is read in order.
                val pick = counterB + 99
                counterA = pick % 128
                if (pick % 2 == 0) {
                    chars[0] = aInput[dg.write]
                    chars[1] = aInput[dg.write + 1]
                } else {
                    chars[1] = aInput[dg.write]
                    chars[1] = aInput[dg.write ushr 1]
                }
                // seed starts at 58224 and falls by 40503 after each of the 16 rounds, giving
                // 17721 after the first.
                var seed = 58224
                for (round in 0 until 16) {
                    // first half-round
                    val r = chars[1]
                    // Each half-round mixes the other half as (x + seed) xor ((x shl 4) + k), with
                    // k taken from a round key, and passes x ushr 5 alongside, so the reflective
                    // method gets the old half, this mix, the shift and charD.
                    val aVal: Int = (chars[0].code + seed) xor
                            ((chars[0].code shl 4) + (charC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val positivePart: Int = chars[0].code ushr 5
                    val aVal2: Char = try {
                        // The Method is cached in a shared map under a fixed integer key, so
                        // getMethod runs only on the first miss.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, r.code, aVal, positivePart, charD.code) as Char
                    } catch (t: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // error.
                        throw t.cause ?: t
                    }
                    chars[1] = aVal2
                    // second half-round
                    val s = chars[0]
                    // Same shape as the first half-round, but it works on the freshly updated
                    // chars[1], uses charA and charB, and writes into chars[0].
                    val bVal: Int = (chars[1].code + seed) xor
                            ((chars[1].code shl 4) + (charA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted: Int = chars[1].code ushr 5
                    val a1: Char = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, s.code, bVal, shifted, charB.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    chars[0] = a1
                    seed -= 40503
                    val tick = counterB + 87
                    counterA = tick % 128
                }

                // The finished pair goes back to the same positions it was read from.
                aOutput[dg.write] = chars[0]
                aOutput[dg.write + 1] = chars[1]
                // advances dg.write to the next pair
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        // With all three arguments zero, decodeBytes makes a one-slot buffer,
                        // stores the starting key 72 and returns before keyBytes is ever indexed,
                        // giving a one-character method name.
                        decodeBytes(zero.toInt(), zero, zero.toInt(), methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val tick = counterB + 97
                counterA = tick % 128
            }
            // String(CharArray, 0, nChars) throws if nChars is larger than aOutput, so callers
            // must ask for no more chars than were decoded.
            val outputString = String(aOutput, 0, nChars)
            outputStrings[0] = outputString
        }

        // Builds a string from keyBytes by running sums; each byte becomes one char.
        private fun decodeBytes(offset: Int, sizeKey: Byte, start: Int, outputStrings: Array<Any?>) {
            // The output length is 1 - 3 * sizeKey; each later char is the running sum of key plus
            // successive keyBytes entries starting at pBytes.
            val buffer1Size: Int = 1 - sizeKey * 3
            val bytes: ByteArray? = keyBytes
            var key = 72 - offset * 4
            var pBytes: Int = 4 - start * 2
            val buffer1 = ByteArray(buffer1Size)
            var index = 0
            if (bytes == null) {
                key += pBytes
                pBytes++
            }
            while (true) {
                val v1 = index + 1
                buffer1[index] = key.toByte()
                if (v1 == buffer1Size) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 rather than a
                    // sign-extended value.
                    outputStrings[0] = String(CharArray(buffer1Size) { (buffer1[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = bytes!![pBytes]
                index = v1
                key += b
                pBytes++
            }
        }
    }

    /**
     * The result comes from validate, which returns true unless its own parity check throws first.
     */
    override fun IconCompatParcelizer(p0: Any): Any {
        val entry = stateA + 91
        stateB = entry % 128
        val result = validate(p0 as Void)
        val exit = stateA + 77
        stateB = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun read(p0: Any): Flow<*> {
        val entry = stateB + 87
        stateA = entry % 128
        // buildFlow runs before either check, so its updates to digest have already happened even
        // when read then throws.
        val flow = buildFlow(p0 as String)
        if (entry % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val exit = stateB + 105
        stateA = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return flow
    }

    override fun write(): Any {
        val entry = stateA + 83
        stateB = entry % 128
        // defaultResult always yields false when it returns.
        val result = defaultResult()
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val exit = stateA + 125
        stateB = exit % 128
        return result
    }

    protected fun validate(params: Void): Boolean {
        val entry = stateB + 101
        stateA = entry % 128
        val result = true
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    protected fun defaultResult(): Boolean {
        val entry = stateA + 9
        stateB = entry % 128
        val result = false
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    protected fun buildFlow(stepName: String): Flow<removeStep<Void>> {
        // The step is captured before the status update below, so the name comparison uses the
        // step as it was on entry.
        val currentStep = digest.drawerToggleDelegate
        digest.RemoteActionCompatParcelizer(ResidencePermitStepCaptureBuilderCompanion.ONBOARDING_VALIDATION_IN_PROGRESS)
        digest.removeMenuProvider(true)

        val firstName = arrayOfNulls<Any>(1)
        // Kotlin == on Strings compares contents, so the intern calls do not change the result;
        // the 22-char candidate is decoded only when the first comparison fails, since ||
        // short-circuits.
        decodeChars(charArrayOf(), 19, firstName)
        val flow: Flow<removeStep<Void>>
        if (currentStep.name == (firstName[0] as String).intern() || currentStep.name == arrayOfNulls<Any>(1).let {
                decodeChars(charArrayOf(), 22, it)
                (it[0] as String).intern()
            }) {
            val handleOnBackStarted = digest.handleOnBackStarted()
            val provider = UserExitFlowMenuProvider3.valueOf(stepName)
            // The selection pairs digest's current back-press state with the provider that valueOf
            // resolves from stepName.
            val selection = UserExitFlowMenuProvideronMenuItemSelected2(handleOnBackStarted, provider)
            flow = exception.write(selection)
            val tick = stateA + 21
            stateB = tick % 128
        } else {
            // Steps with any other name get a flow whose block emits a single empty removeStep.
            flow = invokeSuspendchangeCameraState.RemoteActionCompatParcelizer {
                emit(removeStep<Void>())
            }
        }
        val exit = stateA + 27
        stateB = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return flow
    }
}
