/*
 * Holds a fixed set of enrollment values (texts, flags, integer codes, a date, a residence permit,
 * a capture builder, an overdraft model and a list of lines) and exposes them only through
 * getters. Each plain getter reads one field and, around that read, updates two counters shared by
 * every instance, so whether a call returns depends on earlier calls on any instance. The counters
 * start at 0 and stay in 0..127, since each update takes a non-negative sum modulo 128. The
 * resolve methods instead pass this instance, two integer constants and its identity hash to
 * dispatch and cast the result.
 */
package model

import java.util.Date
import ro.fenbeto.businessmodel.enrollment.model.OverdraftModel

class EnrollmentDetails {
    private val factoryText: String?
    private val contextText: String?
    private val newIntentText: String?
    private val residencePermit: ResidencePermit?
    private val captureBuilder: CaptureBuilder?
    private val newIntentRemoved: String?
    private val accessText: String?
    private val contentViewText: String?
    private val multiWindowText: String?
    private val numericValue: Long
    private val backDispatchFlag: Boolean
    private val menuInvalidFlag: Boolean
    private val executorText: String?
    private val trimCode: Int
    private val trimDate: Date?
    private val reporterText: String?
    private val pipText: String?
    private val registryText: String?
    private val createFlag: Boolean
    private val backPressedFlag: Boolean
    private val activityResultFlag: Boolean
    private val storeFlag: Boolean
    private val treeOwnersFlag: Boolean
    private val savedStateFlag: Boolean
    private val secondaryFlag: Boolean
    private val primaryFlag: Boolean
    private val activityCode: Int
    private val configCode: Int
    private val tertiaryFlag: Boolean
    private val providerFlag: Boolean
    private val retainFlag: Boolean
    private val lifecycleFlag: Boolean
    private val accessFlag: Boolean
    private val menuProviderText: String?
    private val multiWindowRemoved: String?
    private val registerText: String?
    private val lastConfigText: String?
    private val componentCode: Int
    private val overdraftModel: OverdraftModel?
    private val extrasFlag: Boolean
    private val pipRemoved: String?
    private val menuFlag: Boolean
    private val contentLines: List<String>?

    // Each accessor advances these counters; on some parities it deliberately faults.
    companion object {
        // Written by getters as a sum modulo 128, so after the first write it holds 0..127; the
        // parity of sums built from it decides which branch a getter takes.
        private var primarySeed: Int = 0
        private var secondarySeed: Int = 0
    }

    /**
     * With both counters at 0: i = 31, secondarySeed becomes 31, and 31 is odd so the read goes
     * on; then i2 = 31 + 83 = 114 and primarySeed becomes 114.
     */
    fun getPipRemoved(): String? {
        val i: Int = primarySeed + 31
        secondarySeed = i % 128
        val pipRemoved = this.pipRemoved
        // An even sum divides by zero, which throws ArithmeticException before the field is
        // returned.
        if (i % 2 == 0) {
            val fault = 97 / 0
        }
        val i2: Int = secondarySeed + 83
        primarySeed = i2 % 128
        return pipRemoved
    }

    /**
     * Returns only when secondarySeed is even, because then i = even + 23 is odd; both writes go
     * to primarySeed, so it ends as (secondarySeed + 67) % 128.
     */
    fun getCaptureBuilder(): CaptureBuilder? {
        val i: Int = secondarySeed + 23
        primarySeed = i % 128
        val captureBuilder = this.captureBuilder
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val i2: Int = secondarySeed + 67
        primarySeed = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return captureBuilder
    }

    /**
     * Both sums read primarySeed, which this method does not change, so the second write to
     * secondarySeed replaces the first; the call returns only when primarySeed is even.
     */
    fun getContentViewText(): String? {
        val i: Int = primarySeed + 47
        secondarySeed = i % 128
        val contentViewText = this.contentViewText
        val i2: Int = primarySeed + 51
        secondarySeed = i2 % 128
        if (i2 % 2 == 0) {
            val fault = (null as Array<Any>?)!!.size
        }
        return contentViewText
    }

    /**
     * Returns only when primarySeed is odd; secondarySeed is then left at (primarySeed + 31) %
     * 128.
     */
    fun getNewIntentRemoved(): String? {
        val i: Int = primarySeed + 21
        secondarySeed = i % 128
        val newIntentRemoved = this.newIntentRemoved
        if (i % 2 == 0) {
            val fault = (null as Array<Any>?)!!.size
        }
        val i2: Int = primarySeed + 31
        secondarySeed = i2 % 128
        return newIntentRemoved
    }

    /**
     * The check uses the freshly written secondarySeed. Example: primarySeed 0 gives i = 41,
     * secondarySeed 41, i2 = 44, which is even, so the overdraft model is returned and primarySeed
     * becomes 44.
     */
    fun getOverdraftModel(): OverdraftModel? {
        val i: Int = primarySeed + 41
        secondarySeed = i % 128
        val overdraftModel = this.overdraftModel
        val i2: Int = secondarySeed + 3
        primarySeed = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return overdraftModel
    }

    /**
     * Example: primarySeed 0 gives secondarySeed 81, i2 = 160, primarySeed 160 % 128 = 32; 160 is
     * even, so the text is returned.
     */
    fun getMenuProviderText(): String? {
        val i: Int = primarySeed + 81
        secondarySeed = i % 128
        val menuProviderText = this.menuProviderText
        val i2: Int = secondarySeed + 79
        primarySeed = i2 % 128
        if (i2 % 2 != 0) {
            val fault = 13 / 0
        }
        return menuProviderText
    }

    /**
     * Returns only when secondarySeed is odd; from the initial zero counters this call does not
     * return.
     */
    fun getMultiWindowRemoved(): String? {
        val i: Int = secondarySeed + 79
        primarySeed = i % 128
        val multiWindowRemoved = this.multiWindowRemoved
        if (i % 2 != 0) {
            val fault = (null as Array<Any>?)!!.size
        }
        return multiWindowRemoved
    }

    /**
     * As with the getter above, only an odd secondarySeed lets the text be returned.
     */
    fun getRegisterText(): String? {
        val i: Int = secondarySeed + 55
        primarySeed = i % 128
        val registerText = this.registerText
        if (i % 2 != 0) {
            val fault = 65 / 0
        }
        return registerText
    }

    /**
     * dispatch must return a non-null Boolean; any other result makes the cast throw. The identity
     * hash depends on this object's identity, not on its field values.
     */
    fun resolveFlag(): Boolean {
        return dispatch(arrayOf<Any?>(this), -623812664, 623812673, System.identityHashCode(this)) as Boolean
    }

    fun getRetainFlag(): Boolean {
        val i: Int = secondarySeed + 83
        primarySeed = i % 128
        val retainFlag = this.retainFlag
        val i2: Int = primarySeed + 79
        secondarySeed = i2 % 128
        if (i2 % 2 == 0) {
            val fault = 80 / 0
        }
        return retainFlag
    }

    /**
     * The cast to Double throws unless dispatch returns a Double.
     */
    fun resolveAmount(): Double {
        return (dispatch(arrayOf<Any?>(this), -1481564081, 1481564085, System.identityHashCode(this)) as Double)
    }

    /**
     * Only the List type is checked at runtime; a non-String element fails later, when it is read
     * as a String.
     */
    @Suppress("UNCHECKED_CAST")
    fun resolveEntries(): List<String>? {
        return dispatch(arrayOf<Any?>(this), 1629821616, -1629821616, System.identityHashCode(this)) as List<String>?
    }

    /**
     * Never throws; the second write wins, so primarySeed = (secondarySeed + 123) % 128, e.g.
     * secondarySeed 10 gives 5.
     */
    fun getTrimDate(): Date? {
        val i: Int = secondarySeed + 73
        primarySeed = i % 128
        val trimDate = this.trimDate
        val i2: Int = secondarySeed + 123
        primarySeed = i2 % 128
        return trimDate
    }

    /**
     * Both sums read secondarySeed and differ by 54, so they share a parity; the text is returned
     * only when secondarySeed is odd.
     */
    fun getReporterText(): String? {
        val i: Int = secondarySeed + 61
        primarySeed = i % 128
        val reporterText = this.reporterText
        if (i % 2 != 0) {
            val fault = 48 / 0
        }
        val i2: Int = secondarySeed + 115
        primarySeed = i2 % 128
        if (i2 % 2 != 0) {
            val fault = (null as Array<Any>?)!!.size
        }
        return reporterText
    }

    fun getLifecycleFlag(): Boolean {
        val i: Int = secondarySeed + 39
        primarySeed = i % 128
        val lifecycleFlag = this.lifecycleFlag
        if (i % 2 != 0) {
            val fault = (null as Array<Any>?)!!.size
        }
        return lifecycleFlag
    }

    /**
     * i2 uses the primarySeed just written, so its parity is that of secondarySeed + 26; the call
     * returns only when secondarySeed is odd.
     */
    fun getLastConfigText(): String? {
        val i: Int = secondarySeed + 21
        primarySeed = i % 128
        val lastConfigText = this.lastConfigText
        val i2: Int = primarySeed + 5
        secondarySeed = i2 % 128
        if (i2 % 2 == 0) {
            val fault = (null as Array<Any>?)!!.size
        }
        return lastConfigText
    }

    /**
     * Never throws; secondarySeed ends as (primarySeed + 39) % 128.
     */
    fun getPipText(): String? {
        val i: Int = primarySeed + 81
        secondarySeed = i % 128
        val pipText = this.pipText
        val i2: Int = primarySeed + 39
        secondarySeed = i2 % 128
        return pipText
    }

    /**
     * Both sums read primarySeed and differ by 98, so they share a parity; the text is returned
     * only when primarySeed is even.
     */
    fun getRegistryText(): String? {
        val i: Int = primarySeed + 17
        secondarySeed = i % 128
        val registryText = this.registryText
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val i2: Int = primarySeed + 115
        secondarySeed = i2 % 128
        if (i2 % 2 == 0) {
            val fault = 76 / 0
        }
        return registryText
    }

    fun resolveText(): String? {
        return dispatch(arrayOf<Any?>(this), 357775617, -357775615, System.identityHashCode(this)) as String?
    }

    /**
     * Returns only when primarySeed is even. Example: primarySeed 0 gives secondarySeed 11, i2 =
     * 90, which is even, so the code is returned and primarySeed becomes 90.
     */
    fun getConfigCode(): Int {
        val i: Int = primarySeed + 11
        secondarySeed = i % 128
        val configCode = this.configCode
        if (i % 2 == 0) {
            val fault = 0 / 0
        }
        val i2: Int = secondarySeed + 79
        primarySeed = i2 % 128
        if (i2 % 2 != 0) {
            val fault = 98 / 0
        }
        return configCode
    }

    /**
     * Never throws; secondarySeed ends as (secondarySeed + 13 + 59) % 128 by way of primarySeed.
     */
    fun getActivityCode(): Int {
        val i: Int = secondarySeed + 13
        primarySeed = i % 128
        val activityCode = this.activityCode
        val i2: Int = primarySeed + 59
        secondarySeed = i2 % 128
        return activityCode
    }

    /**
     * i2 has the parity of secondarySeed + 60, so the text is returned only when secondarySeed was
     * odd on entry.
     */
    fun getContextText(): String? {
        val i: Int = secondarySeed + 53
        primarySeed = i % 128
        val contextText = this.contextText
        val i2: Int = primarySeed + 7
        secondarySeed = i2 % 128
        if (i2 % 2 == 0) {
            val fault = (null as Array<Any>?)!!.size
        }
        return contextText
    }

    /**
     * Same unchecked List cast as resolveEntries, with a different constant pair.
     */
    @Suppress("UNCHECKED_CAST")
    fun resolveItems(): List<String>? {
        return dispatch(arrayOf<Any?>(this), 39413013, -39413003, System.identityHashCode(this)) as List<String>?
    }

    /**
     * Never throws. Example: secondarySeed 0 gives primarySeed 121, then secondarySeed (121 + 121)
     * % 128 = 114.
     */
    fun getMenuFlag(): Boolean {
        val i: Int = secondarySeed + 121
        primarySeed = i % 128
        val menuFlag = this.menuFlag
        val i2: Int = primarySeed + 121
        secondarySeed = i2 % 128
        return menuFlag
    }

    /**
     * Returns only when secondarySeed is even, since 71 is odd.
     */
    fun getMultiWindowText(): String? {
        val i: Int = secondarySeed + 71
        primarySeed = i % 128
        val multiWindowText = this.multiWindowText
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return multiWindowText
    }

    /**
     * i2 has the parity of secondarySeed + 194, so the code is returned only when secondarySeed is
     * odd.
     */
    fun getTrimCode(): Int {
        val i: Int = secondarySeed + 89
        primarySeed = i % 128
        val trimCode = this.trimCode
        val i2: Int = primarySeed + 105
        secondarySeed = i2 % 128
        if (i2 % 2 == 0) {
            val fault = (null as Array<Any>?)!!.size
        }
        return trimCode
    }

    /**
     * Never throws; the second write wins, leaving primarySeed at (secondarySeed + 121) % 128.
     */
    fun permitAccessor(): ResidencePermit? {
        val i: Int = secondarySeed + 85
        primarySeed = i % 128
        val residencePermit = this.residencePermit
        val i2: Int = secondarySeed + 121
        primarySeed = i2 % 128
        return residencePermit
    }

    /**
     * Returns only when secondarySeed is odd, since secondarySeed + 61 is then even.
     */
    fun accessFlagValue(): Boolean {
        val i: Int = secondarySeed + 59
        primarySeed = i % 128
        val accessFlag = this.accessFlag
        val i2: Int = secondarySeed + 61
        primarySeed = i2 % 128
        if (i2 % 2 != 0) {
            val fault = (null as Array<Any>?)!!.size
        }
        return accessFlag
    }

    /**
     * Returns only when secondarySeed is odd; primarySeed then ends as (secondarySeed + 17) % 128.
     */
    fun accessTextValue(): String? {
        val i: Int = secondarySeed + 55
        primarySeed = i % 128
        val accessText = this.accessText
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val i2: Int = secondarySeed + 17
        primarySeed = i2 % 128
        return accessText
    }

    /**
     * Returns only when secondarySeed is odd, since secondarySeed + 75 is then even.
     */
    fun getExecutorText(): String? {
        val i: Int = secondarySeed + 39
        primarySeed = i % 128
        val executorText = this.executorText
        val i2: Int = secondarySeed + 75
        primarySeed = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return executorText
    }

    /**
     * The cast to Int throws unless dispatch returns an Int.
     */
    fun resolveCode(): Int {
        return (dispatch(arrayOf<Any?>(this), 1646902420, -1646902408, System.identityHashCode(this)) as Int)
    }

    /**
     * A null from dispatch passes through as null; any non-String result throws at the cast.
     */
    fun resolveLabel(): String? {
        return dispatch(arrayOf<Any?>(this), -505292105, 505292120, System.identityHashCode(this)) as String?
    }
}
