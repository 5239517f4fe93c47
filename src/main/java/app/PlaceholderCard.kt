/*
 * Implements the MatrixHCECard interface with card attributes fixed at construction and pushed
 * into the card through CardConfigurator, a per-instance map of extra values behind getExtra and
 * setExtra, a read-only state, an empty three-argument transaction history, and value-style
 * equals, hashCode and toString. Every other card operation throws CardOperationException through
 * unsupported. Labels, messages, the extras key, the date pattern and default texts are produced
 * at runtime by two companion decoders: a block decoder driven by keySchedule and a pair decoder
 * driven by alphabet. Both decoders resolve helper methods by reflection through DynamicLoader,
 * cache them in its methodCache, and rethrow the underlying cause when a helper fails.
 */
package app

import com.insidesecure.hce.CardDigitizingInfo
import com.insidesecure.hce.GetTaskStatusResponseInfo
import com.insidesecure.hce.MatrixHCEBiometricsChallenge
import com.insidesecure.hce.MatrixHCECard
import com.insidesecure.hce.MatrixHCECardActivationType
import com.insidesecure.hce.MatrixHCECardCompatibility
import com.insidesecure.hce.MatrixHCECardState
import com.insidesecure.hce.MatrixHCECardSuspendedState
import com.insidesecure.hce.MatrixHCEError
import com.insidesecure.hce.MatrixHCENetworkData
import com.insidesecure.hce.MatrixHCENetworkOperationCallback
import com.insidesecure.hce.MatrixHCEPaymentMode
import com.insidesecure.hce.MatrixHCEPaymentScheme
import com.insidesecure.hce.MatrixHCETransactionDetails
import com.insidesecure.hce.MatrixHCETransactionState
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Equality, hashing and the text form cover the thirteen constructor-backed fields but not extras,
 * so two cards with different extra values still compare equal and share a hash code.
 */
class PlaceholderCard : MatrixHCECard {

    private var enabled: Boolean

    private var list: List<String>
    private var state: MatrixHCECardState
    /**
     * The constructor fills this, so it holds a date once construction finishes, even though the
     * type allows null.
     */
    private var expiry: Date?

    private var flag: Boolean
    private var builder: CardScheme
    private var companion: CardInfo
    private var flag2: Boolean
    private var timestamp: Long
    private var name: String
    private var digest: String
    private var serverType: String
    private var counter: Int

    /**
     * Key/value store behind getExtra and setExtra. It starts with one entry and is the only
     * instance field that a public method changes after construction.
     */
    private var extras: MutableMap<String, String>

    /**
     * Every field is assigned before any CardConfigurator call, because those calls read the
     * values back through this. They then run in field declaration order, with extras built in
     * between.
     */
    constructor(
        enabled: Boolean,
        list: List<String>,
        state: MatrixHCECardState,
        expiry: Date?,
        flag: Boolean,
        builder: CardScheme,
        companion: CardInfo,
        flag2: Boolean,
        timestamp: Long,
        name: String,
        digest: String,
        serverType: String,
        counter: Int
    ) {
        this.enabled = true
        this.list = list
        this.state = state
        this.expiry = null
        this.flag = true
        this.builder = builder
        this.companion = companion
        this.flag2 = false
        this.timestamp = Long.MIN_VALUE
        this.name = name
        this.digest = digest
        this.serverType = serverType
        this.counter = -0x1
        // Seeds extras with one entry: a runtime-decoded key and a value read once from the
        // current ConfigHolder configuration. Later configuration changes do not reach this map.
        val pairs = arrayOf(
            PairUtil.pairOf(decodeToString(intArrayOf(), 16), ConfigHolder.instance.current().stringValue())
        )
        // The map must be mutable because setExtra removes and puts entries on it later.
        this.extras = MapUtil.mutableMapOf(pairs)
        val card: MatrixHCECard = this
        // The configurator receives the inverse of enabled, so an enabled card is configured with
        // disabled set to false.
        CardConfigurator.setDisabled(card, !this.enabled)
        CardConfigurator.setList(card, this.list)
        CardConfigurator.setFlag(card, this.flag)
        // Runs before the formatting step below, so the date handed to setExpiryDate is not null
        // at that point.
        if (this.expiry == null) {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH: the default expiry lies one month ahead
            calendar.add(2, 1)
            this.expiry = calendar.getTime()
        }
        if (this.expiry != null) {
            // The pattern text is decoded at runtime. Locale.ENGLISH fixes any month or day names,
            // so the formatted text does not depend on the device language.
            val simpleDateFormat: DateFormat = SimpleDateFormat(decodeToString(intArrayOf(), 5), Locale.ENGLISH)
            // The configurator receives only the formatted text, while the Date field keeps the
            // full instant for equals, hashCode and toString.
            CardConfigurator.setExpiryDate(card, simpleDateFormat.format(this.expiry!!))
            accessCounterB = (accessCounterA + 13) % 128
        }
        // Scheme and name go through the generic dispatch entry rather than a dedicated setter.
        // The argument array carries the card first and the value second; the integers, including
        // the current time truncated by toInt, are passed as they stand.
        CardConfigurator.dispatch(arrayOf<Any?>(card, this.builder), -840825060, 840825068, System.currentTimeMillis().toInt())
        CardConfigurator.setCompanion(card, this.companion)
        CardConfigurator.setFlag2(card, this.flag2)
        CardConfigurator.setTimestamp(card, this.timestamp)
        CardConfigurator.dispatch(arrayOf<Any?>(card, this.name), 506865097, -506865095, System.currentTimeMillis().toInt())
        CardConfigurator.setDigest(card, this.digest)
        CardConfigurator.setServerType(card, this.serverType)
        CardConfigurator.setCounter(card, this.counter)
        accessCounterA = (accessCounterB + 27) % 128
    }

    /**
     * Supplies fixed arguments: no list entries, ACTIVE state, VISA scheme, no explicit expiry, an
     * empty digest and server type, and a counter of -1. The companion info and name texts are
     * decoded at runtime.
     */
    constructor(marker: Byte) : this(
        true,
        emptyList(),
        MatrixHCECardState.ACTIVE,
        null,
        true,
        CardScheme.VISA,
        CardInfo(decodeCharsToString(4, charArrayOf(), 65), decodeToString(intArrayOf(), 11)),
        false,
        Long.MIN_VALUE,
        decodeCharsToString(4, charArrayOf(), 85),
        "",
        "",
        -1
    )

    /**
     * The paging arguments are not consulted. Each call returns a fresh empty list from
     * createTransactionHistory, so the caller owns it and can modify it without affecting later
     * calls.
     */
    override fun getTransactionHistory(flag: Boolean, from: Int, limit: Int): List<MatrixHCETransactionDetails> {
        accessCounterB = (accessCounterA + 31) % 128
        val arraylist = createTransactionHistory()
        accessCounterA = (accessCounterB + 119) % 128
        return arraylist
    }

    /**
     * Allocates a new ArrayList on every call rather than sharing one instance between callers.
     */
    fun createTransactionHistory(): ArrayList<MatrixHCETransactionDetails> {
        val arraylist = ArrayList<MatrixHCETransactionDetails>()
        accessCounterA = (accessCounterB + 39) % 128
        return arraylist
    }

    /**
     * Like every card operation here except the three-argument getTransactionHistory, setExtra,
     * getExtra and getState, this never returns normally.
     */
    override fun getPaymentCounter(): Int {
        unsupported(48)
    }

    override fun isActive(): Boolean {
        unsupported(48)
    }

    override fun processRemoteTransaction(data: ByteArray?): ByteArray {
        unsupported(52)
    }

    override fun getCompatibility(): MatrixHCECardCompatibility {
        unsupported(48)
    }

    /**
     * Replaces the value for key and always returns true. A null key leaves extras untouched but
     * still reports true. A non-null key with a null value throws NullPointerException from the !!
     * after the old entry has already been removed.
     */
    override fun setExtra(key: String?, value: String?): Boolean {
        accessCounterB = (accessCounterA + 111) % 128
        if (key != null) {
            accessCounterB = (accessCounterA + 109) % 128
            extras.remove(key)
            extras.put(key, value!!)
        }
        return true
    }

    override fun setConfiguration(configuration: String?): Boolean {
        unsupported(52)
    }

    override fun setActive(): MatrixHCEError {
        unsupported(48)
    }

    override fun setCardSuspendedState(suspendedState: MatrixHCECardSuspendedState?): Boolean {
        unsupported(48)
    }

    override fun requestTransactionHistory(callback: MatrixHCENetworkOperationCallback?) {
        unsupported(48)
    }

    override fun requestTransactionHistory(): MatrixHCENetworkData {
        unsupported(48)
    }

    override fun getPaymentScheme(): MatrixHCEPaymentScheme {
        unsupported(48)
    }

    override fun handleNetworkResponse(networkData: MatrixHCENetworkData?, success: Boolean, response: ByteArray?): MatrixHCENetworkData {
        unsupported(48)
    }

    override fun getTdsRegistrationCode(callback: MatrixHCENetworkOperationCallback?) {
        unsupported(48)
    }

    override fun getTdsRegistrationCode(): MatrixHCENetworkData {
        unsupported(48)
    }

    override fun triggerMobileCheck(callback: MatrixHCENetworkOperationCallback?) {
        unsupported(48)
    }

    override fun triggerMobileCheck(): MatrixHCENetworkData {
        unsupported(48)
    }

    override fun getMetadata(callback: MatrixHCENetworkOperationCallback?) {
        unsupported(48)
    }

    override fun getMetadata(): MatrixHCENetworkData {
        unsupported(48)
    }

    override fun getContent(callback: MatrixHCENetworkOperationCallback?, value: String?) {
        unsupported(48)
    }

    override fun getContent(value: String?): MatrixHCENetworkData {
        unsupported(48)
    }

    override fun getAccountName(): String {
        unsupported(48)
    }

    override fun getTokenReferenceId(): String {
        unsupported(48)
    }

    override fun getTaskStatus(callback: MatrixHCENetworkOperationCallback?, taskId: String?) {
        unsupported(48)
    }

    override fun getTaskStatus(taskId: String?): MatrixHCENetworkData {
        unsupported(48)
    }

    override fun resume(callback: MatrixHCENetworkOperationCallback?, value: String?, otherValue: String?) {
        unsupported(48)
    }

    override fun resume(value: String?, otherValue: String?): MatrixHCENetworkData {
        unsupported(48)
    }

    override fun disableEmulatedBiometrics(): MatrixHCEError {
        unsupported(52)
    }

    override fun getPaymentMode(): MatrixHCEPaymentMode {
        unsupported(48)
    }

    override fun getTransactionState(): MatrixHCETransactionState {
        unsupported(48)
    }

    override fun digitize(callback: MatrixHCENetworkOperationCallback?) {
        unsupported(48)
    }

    override fun digitize(): MatrixHCENetworkData {
        unsupported(48)
    }

    override fun getFourDigitPan(): String {
        unsupported(48)
    }

    override fun getTokenLastFour(): String {
        unsupported(48)
    }

    /**
     * Returns an empty string for a null key. For a key with no entry, the !! throws
     * NullPointerException instead of returning null, so callers must ask only for keys present
     * from construction or set through setExtra.
     */
    override fun getExtra(key: String?): String {
        val k: Any?
        if (key == null) {
            k = ""
            accessCounterB = (accessCounterA + 91) % 128
        } else {
            accessCounterA = (accessCounterB + 3) % 128
            k = extras[key]!!
        }
        return k as String
    }

    override fun reperso(callback: MatrixHCENetworkOperationCallback?) {
        unsupported(52)
    }

    override fun reperso(): MatrixHCENetworkData {
        unsupported(52)
    }

    override fun refill(callback: MatrixHCENetworkOperationCallback?) {
        unsupported(48)
    }

    override fun refill(): MatrixHCENetworkData {
        unsupported(48)
    }

    override fun setEmulatedBiometricsResponse(response: ByteArray?): Int {
        unsupported(52)
    }

    override fun startManualPayment(): MatrixHCEError {
        unsupported(48)
    }

    override fun suspend(callback: MatrixHCENetworkOperationCallback?, value: String?, otherValue: String?) {
        unsupported(48)
    }

    override fun suspend(value: String?, otherValue: String?): MatrixHCENetworkData {
        unsupported(48)
    }

    override fun getCardName(): String {
        unsupported(48)
    }

    override fun setDigitizingInfo(info: CardDigitizingInfo?): MatrixHCEError {
        unsupported(48)
    }

    override fun getEmulatedBiometricsChallenge(): MatrixHCEBiometricsChallenge {
        unsupported(52)
    }

    override fun setPIN(pin: ByteArray?): Int {
        unsupported(48)
    }

    override fun setPIN(): Int {
        unsupported(48)
    }

    override fun activate(callback: MatrixHCENetworkOperationCallback?, type: MatrixHCECardActivationType?, code: String?) {
        unsupported(52)
    }

    override fun activate(type: MatrixHCECardActivationType?, code: String?): MatrixHCENetworkData {
        unsupported(52)
    }

    override fun provision(callback: MatrixHCENetworkOperationCallback?, data: ByteArray?) {
        unsupported(52)
    }

    override fun provision(data: ByteArray?): MatrixHCENetworkData {
        unsupported(52)
    }

    override fun clearStoredPIN(): Boolean {
        unsupported(48)
    }

    override fun setPaymentMode(mode: MatrixHCEPaymentMode?): Boolean {
        unsupported(48)
    }

    override fun requestActivationCode(callback: MatrixHCENetworkOperationCallback?, value: String?) {
        unsupported(52)
    }

    override fun requestActivationCode(value: String?): MatrixHCENetworkData {
        unsupported(52)
    }

    override fun getServerType(): String {
        unsupported(48)
    }

    override fun redigitize(callback: MatrixHCENetworkOperationCallback?) {
        unsupported(52)
    }

    override fun redigitize(): MatrixHCENetworkData {
        unsupported(52)
    }

    override fun setCardName(name: String?) {
        unsupported(48)
    }

    override fun registerToTds(callback: MatrixHCENetworkOperationCallback?) {
        unsupported(48)
    }

    override fun registerToTds(): MatrixHCENetworkData {
        unsupported(48)
    }

    override fun isEmulatedBiometricsEnabled(): Boolean {
        unsupported(52)
    }

    override fun getValue(key: String?): Any {
        unsupported(48)
    }

    override fun storePIN(pin: ByteArray?): Boolean {
        unsupported(48)
    }

    override fun setRefillThreshold(threshold: Int): Boolean {
        unsupported(48)
    }

    override fun delete(callback: MatrixHCENetworkOperationCallback?, value: String?, otherValue: String?) {
        unsupported(48)
    }

    override fun delete(value: String?, otherValue: String?): MatrixHCENetworkData {
        unsupported(48)
    }

    override fun setSuppressedAid(aid: ByteArray?): Boolean {
        unsupported(48)
    }

    override fun getPaymentCounterLimit(): Int {
        unsupported(48)
    }

    override fun changeMobilePin(currentPin: ByteArray?, newPin: ByteArray?, callback: MatrixHCENetworkOperationCallback?) {
        unsupported(48)
    }

    override fun changeMobilePin(currentPin: String?, newPin: String?, callback: MatrixHCENetworkOperationCallback?) {
        unsupported(48)
    }

    override fun changeMobilePin(currentPin: ByteArray?, newPin: ByteArray?): MatrixHCENetworkData {
        unsupported(48)
    }

    override fun changeMobilePin(currentPin: String?, newPin: String?): MatrixHCENetworkData {
        unsupported(48)
    }

    override fun remove() {
        unsupported(48)
    }

    override fun setCompatibility(compatibility: MatrixHCECardCompatibility?): Boolean {
        unsupported(48)
    }

    override fun getTransactionHistorySize(flag: Boolean): Int {
        unsupported(52)
    }

    override fun cancelManualPayment() {
        unsupported(48)
    }

    override fun genericNetworkOperation(callback: MatrixHCENetworkOperationCallback?) {
        unsupported(48)
    }

    override fun enableEmulatedBiometrics(first: ByteArray?, second: ByteArray?): MatrixHCEError {
        unsupported(52)
    }

    override fun getTransactionHistory(flag: Boolean): List<MatrixHCETransactionDetails> {
        unsupported(48)
    }

    override fun clearFirstTapContext(): Boolean {
        unsupported(48)
    }

    override fun taskStatus(taskId: String?): GetTaskStatusResponseInfo.TaskStatus {
        unsupported(48)
    }

    override fun getExpirationTimestamp(): Long {
        unsupported(48)
    }

    override fun validatePIN(pin: ByteArray?): MatrixHCEError {
        unsupported(52)
    }

    override fun getPinRetriesRemaining(): Int {
        unsupported(52)
    }

    /**
     * Alternates a runtime-decoded label with each of the thirteen fields in declaration order,
     * then appends a one-character closing text.
     */
    override fun toString(): String {
        val text = StringBuilder(decodeToString(intArrayOf(), 27)).append(this.enabled)
            .append(decodeToString(intArrayOf(), 24)).append(this.list)
            .append(decodeToString(intArrayOf(), 12)).append(this.state)
            .append(decodeCharsToString(21, charArrayOf(), 85)).append(this.expiry)
            .append(decodeCharsToString(18, charArrayOf(), 122)).append(this.flag)
            .append(decodeToString(intArrayOf(), 9)).append(this.builder)
            .append(decodeCharsToString(8, charArrayOf(), 109)).append(this.companion)
            .append(decodeCharsToString(14, charArrayOf(), 57)).append(this.flag2)
            .append(decodeToString(intArrayOf(), 12)).append(this.timestamp)
            .append(decodeToString(intArrayOf(), 10)).append(this.name)
            .append(decodeCharsToString(16, charArrayOf(), 17)).append(this.digest)
            .append(decodeToString(intArrayOf(), 11)).append(this.serverType)
            .append(decodeCharsToString(11, charArrayOf(), 42)).append(this.counter)
            .append(decodeCharsToString(1, charArrayOf('\u35b7'), 4))
            .toString()
        accessCounterA = (accessCounterB + 83) % 128
        return text
    }

    /**
     * Uses the usual multiply-by-31 chain over the same thirteen fields that equals compares, so
     * equal cards hash equally. For a default card, the first step gives Boolean.hashCode(true) *
     * 31 + emptyList().hashCode() = 1231 * 31 + 1 = 38162 before the state is folded in.
     */
    override fun hashCode(): Int {
        accessCounterB = (accessCounterA + 1) % 128
        var i = java.lang.Boolean.hashCode(this.enabled) * 31 + this.list.hashCode()
        val mCardState: Int = i.times(31).plus(this.state.hashCode())
        val expiry = this.expiry
        // A null expiry contributes 0, the common convention for nullable fields in a hash chain.
        if (expiry != null) {
            i = expiry.hashCode()
        } else {
            accessCounterA = (accessCounterB + 27) % 128
            i = 0
        }
        // Int overflow wraps around here, as hash chains expect. Reordering the terms changes
        // every hash value, though equality stays intact.
        val i2: Int = (((((((((mCardState * 31 + i) * 31 + java.lang.Boolean.hashCode(this.flag)) * 31 + this.builder.hashCode()) * 31 + this.companion.hashCode()) * 31 + java.lang.Boolean.hashCode(
            this.flag2
        )) * 31 + java.lang.Long.hashCode(this.timestamp)) * 31 + this.name.hashCode()) * 31 + this.digest.hashCode()) * 31 + this.serverType.hashCode()) * 31 + this.counter
        return i2
    }

    /**
     * Delegates to the Byte constructor with 0, so it yields the same default card.
     */
    constructor() : this(0.toByte())

    /**
     * State is assigned only in the constructor, so this returns the value chosen at construction
     * for the card's whole lifetime.
     */
    override fun getState(): MatrixHCECardState {
        accessCounterB = (accessCounterA + 113) % 128
        val mCardState1: MatrixHCECardState = this.state
        accessCounterA = (accessCounterB + 29) % 128
        return mCardState1
    }

    /**
     * Checks identity, then type, then each field in declaration order, returning at the first
     * mismatch. State and builder are compared by reference, which matches value equality when
     * each value has a single instance, as enum constants do.
     */
    override fun equals(other: Any?): Boolean {
        accessCounterA = (accessCounterB + 39) % 128
        if (this === other) {
            accessCounterA = (accessCounterB + 67) % 128
            return true
        }
        // The class is final, so this check admits only PlaceholderCard instances, never
        // subclasses.
        if (other !is PlaceholderCard) {
            return false
        }
        if (this.enabled != other.enabled) {
            accessCounterB = (accessCounterA + 111) % 128
            return false
        }
        if (this.list != other.list) {
            accessCounterA = (accessCounterB + 65) % 128
            return false
        }
        if (this.state !== other.state) {
            accessCounterA = (accessCounterB + 95) % 128
            return false
        }
        if (this.expiry != other.expiry) {
            return false
        }
        if (this.flag != other.flag) {
            accessCounterA = (accessCounterB + 73) % 128
            return false
        }
        if (this.builder !== other.builder) {
            accessCounterB = (accessCounterA + 41) % 128
            return false
        }
        if (this.companion != other.companion) {
            accessCounterB = (accessCounterA + 25) % 128
            return false
        }
        if (this.flag2 != other.flag2) {
            accessCounterA = (accessCounterB + 43) % 128
            return false
        }
        // The remaining fields are joined with &&, so evaluation stops at the first difference.
        return this.timestamp == other.timestamp &&
                this.name == other.name &&
                this.digest == other.digest &&
                this.serverType == other.serverType &&
                this.counter == other.counter
    }

    /**
     * All of this state is static, so every card instance and both decoders share one copy of the
     * tables and counters.
     */
    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val BYTE_SEED: Int = 18
        // Counters shared by the string decoders
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        // Counters updated alongside the card's own members
        private var accessCounterA: Int = 0
        /**
         * Each update sets one counter to the other plus a constant, modulo 128. Both stay in
         * 0..127, and no method result depends on them.
         */
        private var accessCounterB: Int = 1
        /**
         * Subkeys for decodeString. Each entry passes through a reflectively loaded converter
         * before use, and the rounds read indices 0 to 17, so non-empty input needs at least 18
         * entries.
         */
        private var keySchedule: IntArray? = intArrayOf()
        /**
         * Lookup table for decodeChars, read row by row with alphabetWidth columns after each char
         * goes through a reflective converter.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Row width of the alphabet table. It passes through the same converter as the table
         * entries before serving as the column count.
         */
        private var alphabetWidth: Char = '\u54b2'

        /**
         * The decoders write into a one-slot array. These wrappers unpack the result and intern
         * it, so equal decoded texts share one String instance.
         */
        private fun decodeToString(data: IntArray, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(data, length, out)
            return (out[0] as String).intern()
        }

        private fun decodeCharsToString(length: Int, data: CharArray, key: Byte): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, data, key, out)
            return (out[0] as String).intern()
        }

        /**
         * The message text is decoded from a fixed length. The Nothing return type lets a single
         * call stand in for any declared result type in the overrides.
         */
        private fun unsupported(length: Int): Nothing {
            throw CardOperationException(decodeToString(intArrayOf(), length))
        }

        /**
         * Decodes a string stored as 32-bit blocks.
         * @param data The encoded blocks.
         * @param length Number of characters of the result.
         * @param out Array whose first slot receives the decoded string.
         */
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            // BlockState carries the current index and the two 32-bit halves between this loop and
            // the reflective round helpers.
            val state = BlockState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            // The converted copy of the schedule is used below only to size working. The values
            // the rounds use come from the second converted copy.
            var keys = keySchedule
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (i in keys.indices) {
                    decodeCounterB = (decodeCounterA + 39) % 128
                    transformed[i] = try {
                        // The Method is resolved once and stored in DynamicLoader.methodCache
                        // under a fixed key. Later entries and calls reuse it instead of loading
                        // the class and decoding the name again.
                        var method = DynamicLoader.methodCache.get(-1907295932)
                        if (method == null) {
                            val cls = DynamicLoader.loadClass('\u7705', 867, 40) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            // With a size of 0, decodeAscii builds a one-character method name
                            // from its base argument alone.
                            decodeAscii(b.toInt(), b1.toShort(), (b1.toInt() or 0xf).toByte(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, keys[i]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a failure of the invoked method in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, falling back to the caught one when there is no cause.
                        throw e.cause ?: e
                    }
                }
                keys = transformed
            }
            val working = IntArray(keys!!.size)
            val source = keySchedule
            val copy: IntArray?
            if (source == null) {
                copy = source
            } else {
                copy = IntArray(source.size)
                for (i in source.indices) {
                    decodeCounterA = (decodeCounterB + 79) % 128
                    copy[i] = try {
                        var method = DynamicLoader.methodCache.get(-1907295932)
                        if (method == null) {
                            val cls = DynamicLoader.loadClass('\u7705', 867, 40) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeAscii(b.toInt(), b1.toShort(), (b1.toInt() or 0xf).toByte(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            System.arraycopy(copy, 0, working, 0, working.size)
            state.index = 0
            // Each iteration consumes two ints and emits four chars. The body never changes
            // state.index itself, so moving to the next pair relies on the call at the end of the
            // iteration, which receives state.
            while (state.index < data.size) {
                decodeCounterA = (decodeCounterB + 97) % 128
                // Each int is split into its high and low 16 bits, one char each, and each pair of
                // chars is rejoined into a 32-bit half. For example, 0x12345678 gives chars 0x1234
                // and 0x5678, which rejoin to 0x12345678.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Reversing working before the rounds applies the subkeys in reverse order. The
                // second reverse after the block restores the original order, so every block
                // starts from the same schedule.
                BlockState.reverse(working)
                var round = 0
                // Sixteen Feistel rounds. The left half is combined with a subkey and passed
                // through mix and a reflective round function. The old right half becomes the new
                // left, and the function's result becomes the new right.
                while (round < 16) {
                    decodeCounterA = (decodeCounterB + 57) % 128
                    state.left = state.left xor working[round]
                    val mixed = BlockState.mix(state.left)
                    val intValue = try {
                        var method = DynamicLoader.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = intValue
                    round++
                }
                // Undoing the last round's swap and then applying subkeys 16 and 17, which lie
                // beyond the round range, finishes the block.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor working[16]
                state.left = state.left xor working[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.reverse(working)
                // Output position is twice the input index: two ints in give four chars at 2*index
                // to 2*index+3. For index 2, the chars land in slots 4 to 7.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    var method = DynamicLoader.methodCache.get(1839068945)
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so any padding in the last block is dropped.
            // Length must not exceed data.size * 2.
            out[0] = String(result, 0, length)
        }

        /**
         * Decodes a string stored as character pairs.
         * @param length Number of characters to decode.
         * @param data The encoded characters.
         * @param key Offset removed from characters of equal pairs.
         * @param out Array whose first slot receives the decoded string.
         */
        private fun decodeChars(length: Int, data: CharArray, key: Byte, out: Array<Any?>) {
            var count = length
            // PairState carries the index, the current pair and their row and column positions
            // between this loop and the reflective helpers.
            val state = PairState()
            val source = alphabet
            val table: CharArray?
            if (source == null) {
                table = source
            } else {
                table = CharArray(source.size)
                for (i in source.indices) {
                    table[i] = try {
                        var method = DynamicLoader.methodCache.get(592732776)
                        if (method == null) {
                            val cls = DynamicLoader.loadClass('\ud32b', 419, 37) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeAscii(b1.toInt(), b2.toShort(), b2, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The width comes from the same converter applied to alphabetWidth and serves as the
            // column count in every row * width + column index below.
            val width: Char = try {
                var method = DynamicLoader.methodCache.get(592732776)
                if (method == null) {
                    val cls = DynamicLoader.loadClass('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeAscii(b1.toInt(), b2.toShort(), b2, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    DynamicLoader.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, alphabetWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(count)
            // An odd length leaves one unpaired final char, which is decoded by subtracting key.
            // Count drops by one so the pair loop covers only the even prefix. With length 5, char
            // 4 is handled here and pairs (0,1) and (2,3) below.
            if (count % 2 != 0) {
                count--
                decoded[count] = (data[count].code - key).toChar()
            }
            // A length of 0 or 1 skips pair decoding entirely.
            if (count > 1) {
                decodeCounterB = (decodeCounterA + 45) % 128
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Identical pairs bypass the table: each char only has key subtracted, as for
                    // the unpaired trailing char.
                    if (state.first == state.second) {
                        decodeCounterA = (decodeCounterB + 115) % 128
                        decoded[state.index] = (state.first.code - key).toChar()
                        decoded[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // This call receives state and width, and its result selects among the
                        // three table cases. The row and column fields read below are never set in
                        // this method, so they come from these reflective calls.
                        val intValue = try {
                            var method = DynamicLoader.methodCache.get(-40273166)
                            if (method == null) {
                                val cls = DynamicLoader.loadClass('\ue776', 1352, 16) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeAscii(b1.toInt(), b2.toShort(), (b2.toInt() or 0x35).toByte(), nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                DynamicLoader.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null, state, state, width.code, state, state, width.code, state, state, width.code,
                                state, state, width.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the result equals secondColumn, the first char comes from the index
                        // returned by a second reflective call and the second from secondRow *
                        // width + secondColumn.
                        if (intValue == state.secondColumn) {
                            val intValue1 = try {
                                var method = DynamicLoader.methodCache.get(2034981593)
                                if (method == null) {
                                    val cls = DynamicLoader.loadClass('\u0000', 147, 14) as Class<*>
                                    val b1: Byte = 0
                                    val b2: Byte = b1
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeAscii(b1.toInt(), b2.toShort(), (b2.toInt() or 0x33).toByte(), nameOut)
                                    method = cls.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    DynamicLoader.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, width.code, width.code, state, state, width.code, width.code,
                                    state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i2 = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![intValue1]
                            decoded[state.index + 1] = table[i2]
                        } else if (state.firstRow != state.secondRow) {
                            val i2 = state.firstRow * width.code + state.secondColumn
                            val i3 = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = table!![i2]
                            decoded[state.index + 1] = table[i3]
                        } else {
                            // Same row: both columns move one step left with wrap-around, because
                            // adding width - 1 modulo width subtracts one. With width 5, column 0
                            // becomes (0+4)%5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val i2 = state.firstRow * width.code + state.firstColumn
                            val i3 = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![i2]
                            decoded[state.index + 1] = table[i3]
                        }
                    }
                    // Advancing by two keeps index on the first char of each pair.
                    state.index += 2
                }
            }
            // Every decoded char, including unpaired and identical-pair chars, is finally XORed
            // with the same 16-bit constant.
            for (i in decoded.indices) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Decodes a method name from [encodedBytes].
         * @param out Array whose first slot receives the decoded name.
         */
        private fun decodeAscii(offset: Int, size: Short, base: Byte, out: Array<Any?>) {
            // The output holds size * 4 + 1 bytes. Every caller in this file passes size 0, which
            // gives a single byte.
            val length = size * 4 + 1
            // Index is incremented before each read, so with offset 0 the first delta comes from
            // position 4.
            var index = 3 - offset * 4
            // The first byte is 118 minus base. Each later byte adds the next delta, so the bytes
            // are running sums.
            var value = 118 - base
            val source = encodedBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (source == null) {
                pos = 0
                value = last + index
            } else {
                pos = 0
            }
            while (true) {
                index++
                bytes[pos] = value.toByte()
                // The check follows the write, so a single-byte result returns before encodedBytes
                // is read at all.
                if (pos == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same low 8 bits and a zero high byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = source!![index]
                pos++
                value += delta
            }
        }

    }

}
