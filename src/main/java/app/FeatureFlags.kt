/*
 * Holds a fixed set of account and feature switches as private fields, exposed through getters and
 * folded into value-based equals, hashCode and toString. Five of the getters read their field
 * through readField, a companion dispatcher that picks one field from an arithmetic selector. The
 * class also serves as a ValueSupplier: get and getFlags return whatever its delegate supplies,
 * cast to FlagValues, and the companion's static isXxxEnabled checks all go through one shared
 * instance's getFlags. toString takes its labels from decodeChars and decodeBytes, which build
 * strings at runtime by calling reflected methods that are looked up once and then kept in
 * ReflectionCache.methodCache.
 */
package app

import java.lang.reflect.Method

/**
 * Most flags are nullable Booleans, so each can be true, false or unset. Only active and scaActive
 * are plain Booleans that start as false.
 */
class FeatureFlags : ValueSupplier {
    private var accountStatementsActive: Boolean? = null
    /**
     * Non-null and false until set, so it always contributes Boolean.hashCode of false (1237) as
     * the starting value in hashCode.
     */
    private var active: Boolean = false
    private var activeAccount: Boolean? = null
    private var billPaymentActive: Boolean? = null
    private var btamMaintenanceMode: Boolean? = null
    private var callCenterChatActive: Boolean? = null
    private var creditInsuranceActive: Boolean? = null
    private var depositsActive: Boolean? = null
    private var evamTokenVersion: Int? = null
    private var freezeModeActive: Boolean? = null
    private var hasScaCompleted: Boolean? = null
    private var inactiveReason: InactiveReason? = null
    private var increaseCCActive: Boolean? = null
    private var increaseOVDActive: Boolean? = null
    private var loansActive: Boolean? = null
    private var loansOriginationActive: Boolean? = null
    private var obfuscateName: Boolean? = null
    private var onboardingActive: Boolean? = null
    private var onboardingItActive: Boolean? = null
    private var opPaymentsActive: Boolean? = null
    private var rateAppActive: Boolean? = null
    private var rcaInsuranceActive: Boolean? = null
    private var reissueCardActive: Boolean? = null
    private var roundUpActive: Boolean? = null
    /**
     * Like active, this is non-null and false by default, so it is mixed into hashCode without a
     * null fallback.
     */
    private var scaActive: Boolean = false
    private var tncStatus: TncStatus? = null
    private var accountMaintenanceMode: Boolean? = null
    private var virtualCardActive: Boolean? = null

    /**
     * Only get and getFlags read the delegate. None of the flag fields below feed it, and equals
     * and hashCode leave it out.
     */
    private val delegate: ValueSupplier = ValueSuppliers.cached(ValueSuppliers.constant(DefaultFlagValues()))

    /**
     * The value from the delegate is cast to FlagValues here, so a delegate that supplied any
     * other type would fail at this line with a ClassCastException.
     */
    fun getFlags(): FlagValues = delegate.get() as FlagValues

    /**
     * Satisfies ValueSupplier by returning the same object as getFlags, so callers that know only
     * the interface still see the FlagValues result.
     */
    override fun get(): Any = getFlags()

    fun getVirtualCardActive(): Boolean? {
        return this.virtualCardActive
    }

    fun getTncStatus(): TncStatus? {
        return this.tncStatus
    }

    /**
     * The selector pair -483764314 and 483764314 sums to 0, which matches no numbered branch in
     * readField and so falls through to readScaActive. The identity-hash seed does not change
     * which branch is taken.
     */
    fun isScaActive(): Boolean {
        return readField(arrayOf<Any?>(this), -483764314, 483764314, System.identityHashCode(this)) as Boolean
    }

    fun getRoundUpActive(): Boolean? {
        return this.roundUpActive
    }

    fun getReissueCardActive(): Boolean? {
        return this.reissueCardActive
    }

    fun getRcaInsuranceActive(): Boolean? {
        return this.rcaInsuranceActive
    }

    fun getRateAppActive(): Boolean? {
        return this.rateAppActive
    }

    fun getOpPaymentsActive(): Boolean? {
        return this.opPaymentsActive
    }

    fun getOnboardingItActive(): Boolean? {
        return this.onboardingItActive
    }

    fun getOnboardingActive(): Boolean? {
        return this.onboardingActive
    }

    fun getObfuscateName(): Boolean? {
        return this.obfuscateName
    }

    fun getLoansOriginationActive(): Boolean? {
        // The pair 581199414 and -581199411 sums to 3, which selects readLoansOriginationActive in
        // readField.
        return readField(arrayOf<Any?>(this), 581199414, -581199411, System.identityHashCode(this)) as Boolean?
    }

    fun getLoansActive(): Boolean? {
        return this.loansActive
    }

    fun getIncreaseOVDActive(): Boolean? {
        return this.increaseOVDActive
    }

    fun getIncreaseCCActive(): Boolean? {
        return this.increaseCCActive
    }

    fun getInactiveReason(): InactiveReason? {
        return this.inactiveReason
    }

    fun getHasScaCompleted(): Boolean? {
        return this.hasScaCompleted
    }

    fun getFreezeModeActive(): Boolean? {
        return this.freezeModeActive
    }

    fun getEvamTokenVersion(): Int? {
        return this.evamTokenVersion
    }

    fun getDepositsActive(): Boolean? {
        // The pair -1230222259 and 1230222261 sums to 2, the branch in readField that reads
        // depositsActive directly, without a helper.
        return readField(arrayOf<Any?>(this), -1230222259, 1230222261, System.identityHashCode(this)) as Boolean?
    }

    fun getCreditInsuranceActive(): Boolean? {
        return this.creditInsuranceActive
    }

    fun getCallCenterChatActive(): Boolean? {
        return this.callCenterChatActive
    }

    fun getBtamMaintenanceMode(): Boolean? {
        return this.btamMaintenanceMode
    }

    fun getBillPaymentActive(): Boolean? {
        return this.billPaymentActive
    }

    fun getActiveAccount(): Boolean? {
        return this.activeAccount
    }

    fun isActive(): Boolean {
        // The pair -14137375 and 14137379 sums to 4, which selects readActive. The result is cast
        // to a non-null Boolean because active is not nullable.
        return readField(arrayOf<Any?>(this), -14137375, 14137379, System.identityHashCode(this)) as Boolean
    }

    fun getAccountStatementsActive(): Boolean? {
        // The pair 399030569 and -399030568 sums to 1, which selects readAccountStatementsActive.
        return readField(arrayOf<Any?>(this), 399030569, -399030568, System.identityHashCode(this)) as Boolean?
    }

    fun getAccountMaintenanceMode(): Boolean? {
        return this.accountMaintenanceMode
    }

    /**
     * Writes the flags in the same order that hashCode and equals use, starting with active and
     * ending with evamTokenVersion. Each field's label comes from decodeChars or decodeBytes
     * through a one-slot out array and is appended just before that field's value.
     */
    override fun toString(): String {
        val label0 = arrayOfNulls<Any>(1)
        decodeChars(false, 19, charArrayOf(), 23, 244, label0)
        // The decoded label is interned and then used to seed the builder, so every later append
        // follows this first label. Nullable fields append as the text null when unset.
        val sb = StringBuilder((label0[0] as String).intern())
        sb.append(this.active)
        val label1 = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(), intArrayOf(), true, label1)
        sb.append((label1[0] as String).intern())
        sb.append(this.tncStatus)
        val label2 = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(), intArrayOf(), true, label2)
        sb.append((label2[0] as String).intern())
        sb.append(this.billPaymentActive)
        val label3 = arrayOfNulls<Any>(1)
        // A non-null mask makes decodeBytes combine each character with the one decoded before it.
        // A 1 in the mask picks one reflected combiner and any other value picks the other.
        decodeBytes(byteArrayOf(0, 0, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0), intArrayOf(), false, label3)
        sb.append((label3[0] as String).intern())
        sb.append(this.scaActive)
        val label4 = arrayOfNulls<Any>(1)
        decodeChars(true, 9, charArrayOf(), 16, 239, label4)
        sb.append((label4[0] as String).intern())
        sb.append(this.obfuscateName)
        val label5 = arrayOfNulls<Any>(1)
        decodeChars(false, 16, charArrayOf(), 20, 241, label5)
        sb.append((label5[0] as String).intern())
        sb.append(this.virtualCardActive)
        val label6 = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(), intArrayOf(), true, label6)
        sb.append((label6[0] as String).intern())
        sb.append(this.reissueCardActive)
        val label7 = arrayOfNulls<Any>(1)
        decodeChars(false, 12, charArrayOf(), 16, 240, label7)
        sb.append((label7[0] as String).intern())
        sb.append(this.activeAccount)
        val label8 = arrayOfNulls<Any>(1)
        decodeChars(true, 7, charArrayOf(), 16, 240, label8)
        sb.append((label8[0] as String).intern())
        sb.append(this.roundUpActive)
        val label9 = arrayOfNulls<Any>(1)
        decodeChars(true, 12, charArrayOf(), 25, 242, label9)
        sb.append((label9[0] as String).intern())
        sb.append(this.accountMaintenanceMode)
        val label10 = arrayOfNulls<Any>(1)
        decodeChars(true, 9, charArrayOf(), 20, 237, label10)
        sb.append((label10[0] as String).intern())
        sb.append(this.increaseOVDActive)
        val label11 = arrayOfNulls<Any>(1)
        decodeChars(true, 2, charArrayOf(), 19, 237, label11)
        sb.append((label11[0] as String).intern())
        sb.append(this.increaseCCActive)
        val label12 = arrayOfNulls<Any>(1)
        decodeChars(true, 9, charArrayOf(), 16, 238, label12)
        sb.append((label12[0] as String).intern())
        sb.append(this.rateAppActive)
        val label13 = arrayOfNulls<Any>(1)
        decodeChars(false, 15, charArrayOf(), 21, 241, label13)
        sb.append((label13[0] as String).intern())
        sb.append(this.rcaInsuranceActive)
        val label14 = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0), intArrayOf(), true, label14)
        sb.append((label14[0] as String).intern())
        sb.append(this.inactiveReason)
        val label15 = arrayOfNulls<Any>(1)
        decodeChars(true, 1, charArrayOf(), 23, 240, label15)
        sb.append((label15[0] as String).intern())
        sb.append(this.callCenterChatActive)
        val label16 = arrayOfNulls<Any>(1)
        decodeChars(false, 3, charArrayOf(), 17, 242, label16)
        sb.append((label16[0] as String).intern())
        sb.append(this.depositsActive)
        val label17 = arrayOfNulls<Any>(1)
        decodeChars(false, 8, charArrayOf(), 19, 241, label17)
        sb.append((label17[0] as String).intern())
        sb.append(this.onboardingActive)
        val label18 = arrayOfNulls<Any>(1)
        decodeChars(false, 11, charArrayOf(), 21, 241, label18)
        sb.append((label18[0] as String).intern())
        sb.append(this.onboardingItActive)
        val label19 = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(), intArrayOf(), false, label19)
        sb.append((label19[0] as String).intern())
        sb.append(this.loansActive)
        val label20 = arrayOfNulls<Any>(1)
        decodeChars(true, 8, charArrayOf(), 26, 245, label20)
        sb.append((label20[0] as String).intern())
        sb.append(this.accountStatementsActive)
        val label21 = arrayOfNulls<Any>(1)
        decodeChars(false, 1, charArrayOf(), 19, 242, label21)
        sb.append((label21[0] as String).intern())
        sb.append(this.opPaymentsActive)
        val label22 = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(), intArrayOf(), true, label22)
        sb.append((label22[0] as String).intern())
        sb.append(this.loansOriginationActive)
        val label23 = arrayOfNulls<Any>(1)
        decodeChars(false, 19, charArrayOf(), 22, 241, label23)
        sb.append((label23[0] as String).intern())
        sb.append(this.btamMaintenanceMode)
        val label24 = arrayOfNulls<Any>(1)
        decodeChars(false, 17, charArrayOf(), 18, 239, label24)
        sb.append((label24[0] as String).intern())
        sb.append(this.hasScaCompleted)
        val label25 = arrayOfNulls<Any>(1)
        decodeChars(true, 13, charArrayOf(), 19, 240, label25)
        sb.append((label25[0] as String).intern())
        sb.append(this.freezeModeActive)
        val label26 = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0), intArrayOf(), false, label26)
        sb.append((label26[0] as String).intern())
        sb.append(this.creditInsuranceActive)
        val label27 = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(), intArrayOf(), false, label27)
        sb.append((label27[0] as String).intern())
        sb.append(this.evamTokenVersion)
        val label28 = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(0), intArrayOf(), true, label28)
        sb.append((label28[0] as String).intern())
        // The decoded labels are rebuilt on every call, so each toString call goes through the
        // reflected decode calls again, apart from the method lookups already cached.
        return sb.toString()
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields that equals compares, so equal
     * objects produce equal hashes. A null field adds 0, and overflow wraps silently in Int
     * arithmetic.
     */
    override fun hashCode(): Int {
        // Starting from active false gives 1237. With tncStatus null the next step is 1237 * 31 +
        // 0 = 38347, and each later field repeats that multiply-and-add.
        var result = this.active.hashCode()
        result = result * 31 + (this.tncStatus?.hashCode() ?: 0)
        result = result * 31 + (this.billPaymentActive?.hashCode() ?: 0)
        result = result * 31 + this.scaActive.hashCode()
        result = result * 31 + (this.obfuscateName?.hashCode() ?: 0)
        result = result * 31 + (this.virtualCardActive?.hashCode() ?: 0)
        result = result * 31 + (this.reissueCardActive?.hashCode() ?: 0)
        result = result * 31 + (this.activeAccount?.hashCode() ?: 0)
        result = result * 31 + (this.roundUpActive?.hashCode() ?: 0)
        result = result * 31 + (this.accountMaintenanceMode?.hashCode() ?: 0)
        result = result * 31 + (this.increaseOVDActive?.hashCode() ?: 0)
        result = result * 31 + (this.increaseCCActive?.hashCode() ?: 0)
        result = result * 31 + (this.rateAppActive?.hashCode() ?: 0)
        result = result * 31 + (this.rcaInsuranceActive?.hashCode() ?: 0)
        result = result * 31 + (this.inactiveReason?.hashCode() ?: 0)
        result = result * 31 + (this.callCenterChatActive?.hashCode() ?: 0)
        result = result * 31 + (this.depositsActive?.hashCode() ?: 0)
        result = result * 31 + (this.onboardingActive?.hashCode() ?: 0)
        result = result * 31 + (this.onboardingItActive?.hashCode() ?: 0)
        result = result * 31 + (this.loansActive?.hashCode() ?: 0)
        result = result * 31 + (this.accountStatementsActive?.hashCode() ?: 0)
        result = result * 31 + (this.opPaymentsActive?.hashCode() ?: 0)
        result = result * 31 + (this.loansOriginationActive?.hashCode() ?: 0)
        result = result * 31 + (this.btamMaintenanceMode?.hashCode() ?: 0)
        result = result * 31 + (this.hasScaCompleted?.hashCode() ?: 0)
        result = result * 31 + (this.freezeModeActive?.hashCode() ?: 0)
        result = result * 31 + (this.creditInsuranceActive?.hashCode() ?: 0)
        result = result * 31 + (this.evamTokenVersion?.hashCode() ?: 0)
        // The delegate is not part of the hash, so two instances that differ only in their
        // delegate hash alike.
        return result
    }

    /**
     * Compares each declared field and nothing else. The identity shortcut handles
     * self-comparison, and any non-FeatureFlags argument, including null, falls through to false.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj is FeatureFlags) {
            val flags = obj
            // tncStatus is compared by reference (===) while the other fields use ==, which is
            // null-safe and compares values, so two nulls count as equal.
            return this.active == flags.active &&
                this.tncStatus === flags.tncStatus &&
                this.billPaymentActive == flags.billPaymentActive &&
                this.scaActive == flags.scaActive &&
                this.obfuscateName == flags.obfuscateName &&
                this.virtualCardActive == flags.virtualCardActive &&
                this.reissueCardActive == flags.reissueCardActive &&
                this.activeAccount == flags.activeAccount &&
                this.roundUpActive == flags.roundUpActive &&
                this.accountMaintenanceMode == flags.accountMaintenanceMode &&
                this.increaseOVDActive == flags.increaseOVDActive &&
                this.increaseCCActive == flags.increaseCCActive &&
                this.rateAppActive == flags.rateAppActive &&
                this.rcaInsuranceActive == flags.rcaInsuranceActive &&
                this.inactiveReason == flags.inactiveReason &&
                this.callCenterChatActive == flags.callCenterChatActive &&
                this.depositsActive == flags.depositsActive &&
                this.onboardingActive == flags.onboardingActive &&
                this.onboardingItActive == flags.onboardingItActive &&
                this.loansActive == flags.loansActive &&
                this.accountStatementsActive == flags.accountStatementsActive &&
                this.opPaymentsActive == flags.opPaymentsActive &&
                this.loansOriginationActive == flags.loansOriginationActive &&
                this.btamMaintenanceMode == flags.btamMaintenanceMode &&
                this.hasScaCompleted == flags.hasScaCompleted &&
                this.freezeModeActive == flags.freezeModeActive &&
                this.creditInsuranceActive == flags.creditInsuranceActive &&
                this.evamTokenVersion == flags.evamTokenVersion
        }
        // Reached for null or for an object of another type.
        return false
    }

    companion object {
        /**
         * The single shared instance behind every static check below. Those checks read only its
         * delegate through getFlags, never its own flag fields, which nothing in this class
         * assigns after construction.
         */
        private val INSTANCE = FeatureFlags()

        /**
         * Every static accessor calls INSTANCE.getFlags() on each call and keeps no result of its
         * own, so each check reflects whatever the delegate returns at that moment.
         */
        @JvmStatic
        fun isAlphaEnabled(): Boolean = INSTANCE.getFlags().alpha()

        @JvmStatic
        fun isBetaEnabled(): Boolean = INSTANCE.getFlags().beta()

        @JvmStatic
        fun isGammaEnabled(): Boolean = INSTANCE.getFlags().gamma()

        @JvmStatic
        fun isDeltaEnabled(): Boolean = INSTANCE.getFlags().delta()

        @JvmStatic
        fun isEpsilonEnabled(): Boolean = INSTANCE.getFlags().epsilon()

        @JvmStatic
        fun isZetaEnabled(): Boolean = INSTANCE.getFlags().zeta()

        @JvmStatic
        fun isEtaEnabled(): Boolean = INSTANCE.getFlags().eta()

        @JvmStatic
        fun isThetaEnabled(): Boolean = INSTANCE.getFlags().theta()

        @JvmStatic
        fun isIotaEnabled(): Boolean {
            // The flag is read, but this always reports true.
            INSTANCE.getFlags().iota()
            return true
        }

        @JvmStatic
        fun isKappaEnabled(): Boolean = INSTANCE.getFlags().kappa()

        @JvmStatic
        fun isLambdaEnabled(): Boolean = INSTANCE.getFlags().lambda()

        @JvmStatic
        fun isMuEnabled(): Boolean = INSTANCE.getFlags().mu()

        @JvmStatic
        fun isNuEnabled(): Boolean = INSTANCE.getFlags().nu()

        @JvmStatic
        fun isXiEnabled(): Boolean = INSTANCE.getFlags().xi()

        @JvmStatic
        fun isOmicronEnabled(): Boolean = INSTANCE.getFlags().omicron()

        /**
         * Only decodeName reads this table. It starts reading at index 4 - 2 * base, and only when
         * more than one output byte is requested.
         */
        private val NAME_BYTES = byteArrayOf()
        /**
         * Every caller computes base as NAME_OFFSET - 3, which with this value is always 0.
         */
        private const val NAME_OFFSET = 3
        /**
         * Passed as the second int argument to the reflected per-character method in decodeChars.
         */
        private const val CHAR_KEY = 661538741
        /**
         * decodeBytes transforms this whole array on each call and then takes its slice from the
         * result, so its size sets the loop count of that first pass.
         */
        private val ENCODED_CHARS = charArrayOf()

        // Reads one field of the instance in args[0]; the selector evaluates to first + second.
        @JvmStatic
        fun readField(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // The selector below is a mixed bitwise and arithmetic form that works out to first +
            // second for any seed. Checking each bit pattern of first, second and seed gives a
            // bitwise sum that does not depend on seed.
            val result: Any?
            when (first * 615 + second * -613 +
                ((first.inv() or second).inv() or seed or (second.inv() or first).inv()) * 614 +
                ((first.inv() or seed.inv()).inv() or (first.inv() or second).inv() or (seed.inv() or second).inv()) * -1228 +
                ((first.inv() or second.inv() or seed.inv()).inv() or (seed.inv() or first or second).inv()) * 614) {
                // Selector 1, as used by getAccountStatementsActive.
                1 -> result = readAccountStatementsActive(args)
                // Selector 2 reads depositsActive inline rather than through a helper, but behaves
                // like the other branches: it casts args[0] and returns one field.
                2 -> {
                    val flags = args[0] as FeatureFlags
                    result = flags.depositsActive
                }
                3 -> result = readLoansOriginationActive(args)
                4 -> result = readActive(args)
                else -> result = readScaActive(args)
            }
            // The result is returned as Any?, and each caller casts it to the field's type. A
            // wrong selector would surface there as a ClassCastException or as a wrong field
            // value.
            return result
        }

        /**
         * Each read helper expects args[0] to be a FeatureFlags. Any other type throws
         * ClassCastException at the cast.
         */
        private fun readActive(args: Array<Any?>): Any? {
            val flags = args[0] as FeatureFlags
            return flags.active
        }

        private fun readLoansOriginationActive(args: Array<Any?>): Any? {
            val flags = args[0] as FeatureFlags
            return flags.loansOriginationActive
        }

        private fun readAccountStatementsActive(args: Array<Any?>): Any? {
            val flags = args[0] as FeatureFlags
            return flags.accountStatementsActive
        }

        private fun readScaActive(args: Array<Any?>): Any? {
            val flags = args[0] as FeatureFlags
            return flags.scaActive
        }

        // Restores a string from shifted characters, transforming each one through a reflected method.
        private fun decodeChars(reversed: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // A fresh state object is used on each call, so separate calls share no index, current
            // character or rotation. Only the reflected methods kept in ReflectionCache carry over
            // between calls.
            val state = CharDecoderState()
            val decoded = CharArray(length)
            state.index = 0
            // state.index is never incremented in this method. The loop moves to the next
            // character only through the reflected call that receives state at the end of each
            // pass.
            while (state.index < length) {
                state.current = chars[state.index]
                // The raw character is first offset by adding offset to its code. That shifted
                // value is then passed, together with CHAR_KEY, to the reflected two-int method,
                // whose returned Char replaces it.
                decoded[state.index] = state.current + offset
                val index = state.index
                val ch = decoded[index]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(ch.code, CHAR_KEY)
                    // The method is looked up only once per cache key. On a miss, the class is
                    // loaded and the name decoded, and the resulting Method is stored so later
                    // characters and later calls skip this lookup.
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        // base evaluates to 0, and decodeName is given 0 for both shift and count
                        // here, so the name it builds is a single byte long.
                        val base = (NAME_OFFSET - 3).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(base, base.toShort(), base, names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    // The call is static (null receiver). Its result must box to a Char, or the
                    // cast throws.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                    // shows the callee's own exception, or the original throwable when there is no
                    // cause.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    // The same state object is passed as both arguments, so the per-character step
                    // after each pass works on this call's index and current character.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A left rotation by rotation places. For example, length 5 and rotation 2 turn abcde
            // into cdeab. A rotation larger than length makes System.arraycopy throw
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // The first rotation places of the copy go to the end of decoded, and the next
                // line moves the rest to the front. Both read from copy, so neither overwrites
                // data the other still needs.
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            val result: CharArray
            // As in the first loop, this reversal loop advances only through the reflected call
            // that gets state, because the index is not incremented here.
            if (reversed) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = decoded
            }
            // The single result is handed back through out[0], which callers cast to String and
            // then intern.
            out[0] = String(result)
        }

        // Restores a string from ENCODED_CHARS; params holds start, length, shift and rotation.
        private fun decodeBytes(mask: ByteArray?, params: IntArray, reversed: Boolean, out: Array<Any?>) {
            // Unlike decodeChars, this method advances state.index itself in its rotation-free
            // loops. Only the mask loop also hands state to a reflected method.
            val state = ByteDecoderState()
            // params must hold at least four entries: the start of the slice, its length, a shift
            // subtracted from each character, and a left rotation amount.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // The whole source array is transformed before slicing, so the cost grows with the
            // size of ENCODED_CHARS rather than with length.
            var source = ENCODED_CHARS
            val transformed = CharArray(source.size)
            var position = 0
            // Each character's code is passed to a one-int reflected method, which is resolved
            // once under key 26989468 with the name decodeName builds from shift 0xb.
            while (position < source.size) {
                val ch = source[position]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(ch.code)
                    var method = ReflectionCache.methodCache[26989468]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val base = (NAME_OFFSET - 3).toByte()
                        val count = (NAME_OFFSET - 3).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(base, (base.toInt() or 0xb).toByte().toShort(), count, names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[26989468] = method
                    }
                    // As in decodeChars, the returned value must be a Char, and a failed call
                    // rethrows the callee's cause.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[position] = charValue
                position++
            }
            source = transformed
            var chars = CharArray(length)
            // The slice is [start, start + length) of the transformed array. A slice that runs
            // past the end throws IndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, length)
            // An empty byteArrayOf() still counts as non-null and enters this branch. mask must
            // then hold at least length entries, since it is indexed by position.
            if (mask != null) {
                val decoded = CharArray(length)
                // The chaining starts from the zero character, so the first character is combined
                // with code 0 and each later one with the character decoded just before it.
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    val ch = chars[state.index]
                    val charValue: Char
                    // A mask value of exactly 1 selects the combiner under key 1317125068. Any
                    // other value, including 0, selects the one under key 253592377. Both take the
                    // current and previous character codes.
                    if (mask[state.index].toInt() == 1) {
                        try {
                            val args = arrayOf<Any?>(ch.code, previous.code)
                            var method = ReflectionCache.methodCache[1317125068]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val base = (NAME_OFFSET - 3).toByte()
                                val count = (NAME_OFFSET - 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(base, (base.toInt() or 0xf).toByte().toShort(), count, names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1317125068] = method
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            val args = arrayOf<Any?>(ch.code, previous.code)
                            var method = ReflectionCache.methodCache[253592377]
                            if (method == null) {
                                // This second combiner comes from a different class key and from
                                // the name decodeName builds with shift 0xe, so its result can
                                // differ from the first combiner's for the same inputs.
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val base = (NAME_OFFSET - 3).toByte()
                                val count = (NAME_OFFSET - 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(base, (base.toInt() or 0xe).toByte().toShort(), count, names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[253592377] = method
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded[index] = charValue
                    // The value stored as previous is the decoded output, not the raw input, so
                    // every later character depends on all the characters decoded before it.
                    previous = decoded[state.index]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Same left rotation as in decodeChars. With length 4 and rotation 1, wxyz becomes
            // xyzw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal runs after rotation, so the two steps do not commute. For example, abcde
            // rotated by 2 and then reversed gives baedc.
            if (reversed) {
                val reversedChars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversedChars[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversedChars
            }
            // The shift is applied last. Only positive shifts are used, and zero or negative
            // values leave the characters as they are.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    // params[2] is the same value as shift. Char minus Int wraps within the 16-bit
                    // character range.
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                }
            }
            // The result goes into out[0] for the caller to cast and intern.
            out[0] = String(chars)
        }

        // Builds a reflected method name from the running sum over NAME_BYTES.
        private fun decodeName(base: Byte, shift: Short, count: Byte, out: Array<Any?>) {
            // The output length is count * 4 + 1, so count 0 yields a single byte. That byte is
            // 122 - shift, and NAME_BYTES is never read in that case.
            val length = count * 4 + 1
            var value = 122 - shift
            val source = NAME_BYTES
            // Reading starts one step after this position, because position is incremented before
            // each read. With base 0 the first byte read is NAME_BYTES[4].
            var position = 3 - base * 2
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                // The length check comes right after each byte is stored, which stops the loop
                // before it reads one delta too many.
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the next delta, a running sum
                // truncated to a byte when stored. The finished bytes are read as ISO-8859-1 text,
                // one character per byte.
                position++
                val delta = source[position]
                index = next
                value += delta
            }
        }
    }
}
