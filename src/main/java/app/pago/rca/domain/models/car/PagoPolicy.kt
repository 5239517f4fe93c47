/*
 * A car insurance policy record that satisfies a Java policy interface and Android's Parcelable,
 * with helpers that derive display values from its start and end timestamps. getInsuranceStatus
 * sorts the policy into one of the InsuranceState values using an adjusted end time, and
 * getDaysRemaining builds on that status. writeToParcel and Creator.createFromParcel must agree on
 * field order and on the presence flags before each nullable number. toString appends a string
 * built at runtime by decodeString, which calls two reflectively loaded methods for each
 * character, both working on one shared CipherState.
 */
package app.pago.rca.domain.models.car

import android.os.Parcel
import android.os.Parcelable
import app.pago.rca.sdkApi.BaseRcaPolicy
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import util.CipherRuntime
import util.CipherState
import util.adjustTime
import util.formatDate

/**
 * Every getter and setter is given the bare property name as its JVM name, so the generated
 * accessors don't clash with the explicit getX/setX overrides the interface requires.
 */
data class PagoPolicy(
    @get:JvmName("uuid") @set:JvmName("uuid") var uuid: String?,
    @get:JvmName("carId") @set:JvmName("carId") var carId: String?,
    @get:JvmName("endDate") @set:JvmName("endDate") var endDate: Long?,
    @get:JvmName("startDate") @set:JvmName("startDate") var startDate: Long?,
    @get:JvmName("issuedPago") @set:JvmName("issuedPago") var issuedPago: Boolean?,
    @get:JvmName("editable") @set:JvmName("editable") var editable: Boolean?
) : BaseRcaPolicy, Parcelable {
    // The interface is Java, whose accessors a Kotlin property cannot override, so they are written out.
    override fun getUuid(): String? = uuid
    override fun setUuid(uuid: String?) { this.uuid = uuid }
    override fun getCarId(): String? = carId
    override fun setCarId(carId: String?) { this.carId = carId }
    override fun getEndDate(): Long? = endDate
    override fun setEndDate(endDate: Long?) { this.endDate = endDate }
    override fun getStartDate(): Long? = startDate
    override fun setStartDate(startDate: Long?) { this.startDate = startDate }
    override fun getIssuedPago(): Boolean? = issuedPago
    override fun setIssuedPago(issuedPago: Boolean?) { this.issuedPago = issuedPago }
    override fun getEditable(): Boolean? = editable
    override fun setEditable(editable: Boolean?) { this.editable = editable }


    /**
     * Leaves uuid, startDate, issuedPago and editable null; with editable null, a future endDate
     * makes getInsuranceStatus return MANUALLY_ADDED.
     */
    constructor(carId: String?, endDate: Long?) : this(null, carId, endDate, null, null, null)

    /**
     * requireNotNull throws IllegalArgumentException when startDate is null, and
     * getFormattedExpirationDate does the same for endDate.
     */
    fun getFormattedStartDate() = requireNotNull(startDate).formatDate()

    fun getFormattedExpirationDate() = requireNotNull(endDate).formatDate()

    /**
     * Counts calendar months in the default time zone, adding one more when the end day of month
     * passes the start day; for example, 15 Jan to 20 Mar gives 0*12 + 2 + 1 = 3, and 15 Jan to 15
     * Jan a year later gives 12. Throws if either date is null.
     */
    fun getPeriodMonths(): Int {

        val start = Calendar.getInstance()
        start.time = Date(requireNotNull(startDate))

        val end = Calendar.getInstance()
        end.time = Date(requireNotNull(endDate))

        val startYear = start.get(Calendar.YEAR)
        val startMonth = start.get(Calendar.MONTH)
        val startDay = start.get(Calendar.DAY_OF_MONTH)
        val endYear = end.get(Calendar.YEAR)
        val endMonth = end.get(Calendar.MONTH)
        val endDay = end.get(Calendar.DAY_OF_MONTH)

        return if (endDay > startDay) {
            (endYear - startYear) * 12 + (endMonth - startMonth) + 1
        } else {
            (endYear - startYear) * 12 + (endMonth - startMonth)
        }
    }

    /**
     * Branch order decides the result: both expired cases win over MANUALLY_ADDED, which in turn
     * wins over ACTIVE_FROM, so ACTIVE_FROM with an end date needs editable to be false. If
     * endDate is null and startDate is not in the future, or the adjusted end equals now exactly,
     * no branch matches and it throws.
     */
    fun getInsuranceStatus(): InsuranceState {
        val now = Date()
        val start = Date(startDate ?: 0L)
        val end = Date(truePolicyEndDate)
        val plus7Days = Date(end.time + TimeUnit.DAYS.toMillis(7))
        // A null editable counts as manually added.
        val manuallyAdded = editable ?: true

        return when {
            // If the adjusted end was 3 days ago, plus7Days is 4 days ahead, giving EXPIRED; at 8
            // days ago the next branch gives EXPIRED_PLUS_7.
            endDate != null && end.before(now) && plus7Days.after(now) -> InsuranceState.EXPIRED
            endDate != null && end.before(now) -> InsuranceState.EXPIRED_PLUS_7
            endDate != null && manuallyAdded -> InsuranceState.MANUALLY_ADDED
            startDate != null && start.after(now) -> InsuranceState.ACTIVE_FROM
            endDate != null && end.after(now) -> InsuranceState.ACTIVE_UNTIL
            // MISSING requires both dates to be null.
            endDate == null && startDate == null -> InsuranceState.MISSING
            else -> throw Exception("Unknown insurance state")
        }
    }

    /**
     * toDays truncates toward zero before the +1, so an end 10.5 days ahead gives 11, while one 30
     * days and an hour ahead gives 31 and therefore null. A value is returned only for
     * ACTIVE_UNTIL or MANUALLY_ADDED, both of which need a non-null endDate.
     */
    fun getDaysRemaining(): Long? {
        val end = truePolicyEndDate
        val now = Date().time
        val diff = TimeUnit.MILLISECONDS.toDays(end - now) + 1
        return when (getInsuranceStatus()) {
            InsuranceState.ACTIVE_UNTIL, InsuranceState.MANUALLY_ADDED ->
                if (diff < 31) diff else null
            else -> null
        }
    }

    // Adjusted end time, moved two hours earlier.
    private val truePolicyEndDate: Long
        get() = (endDate ?: 0L).run {
            // A null endDate becomes 0 before adjustment; every status branch that reads this
            // value first checks endDate != null.
            val date = Date(this)
            date.time.adjustTime() - TimeUnit.HOURS.toMillis(2L)
        }

    enum class InsuranceState {
        ACTIVE_FROM, ACTIVE_UNTIL, EXPIRED, EXPIRED_PLUS_7, MANUALLY_ADDED, MISSING
    }

    /**
     * Unlike the generated format, the literal has no closing parenthesis; a one-character string
     * from decodeString is appended and interned.
     */
    override fun toString(): String =
        "PagoPolicy(uuid=$uuid, carId=$carId, endDate=$endDate, startDate=$startDate, issuedPago=$issuedPago, editable=$editable" +
            decodeString(charArrayOf('\u5b31'), 18787).intern()

    override fun describeContents() = 0

    /**
     * Strings are written directly; each nullable Long or Boolean is preceded by an int flag, 0
     * for null or 1 followed by the value, with booleans written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uuid)
        writeString(carId)
        if (endDate == null) writeInt(0) else run { writeInt(1); writeLong(endDate!!) }
        if (startDate == null) writeInt(0) else run { writeInt(1); writeLong(startDate!!) }
        if (issuedPago == null) writeInt(0) else run { writeInt(1); writeInt(if (issuedPago!!) 1 else 0) }
        if (editable == null) writeInt(0) else run { writeInt(1); writeInt(if (editable!!) 1 else 0) }
    }

    class Creator : Parcelable.Creator<PagoPolicy> {
        override fun newArray(size: Int): Array<PagoPolicy?> {
            return arrayOfNulls(size)
        }

        /**
         * Named arguments are evaluated in the order they appear here, so the reads follow the
         * exact order writeToParcel used.
         */
        override fun createFromParcel(source: Parcel): PagoPolicy = with(source) {
            PagoPolicy(
                uuid = readString(),
                carId = readString(),
                endDate = if (readInt() == 0) null else readLong(),
                startDate = if (readInt() == 0) null else readLong(),
                issuedPago = if (readInt() == 0) null else readInt() != 0,
                editable = if (readInt() == 0) null else readInt() != 0
            )
        }
    }

    companion object {
        private const val DECODE_KEY = 2256623889452778198L

        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PagoPolicy> = Creator()

        // Decodes an obfuscated string through the reflectively loaded cipher runtime.
        private fun decodeString(chars: CharArray, seed: Int): String {
            // The loops end only when state.index reaches chars.size, and only the reflective
            // calls change it; position is captured before the call so the result lands in its own
            // slot.
            val state = CipherState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val code = chars[state.index].code
                val value = try {
                    // The Method is looked up on first use and cached under this integer key, so
                    // later characters skip the reflection lookup.
                    var method: Any? = CipherRuntime.methodCache[1402162071]
                    if (method == null) {
                        method = (CipherRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so the cause is
                    // rethrown to surface the underlying error.
                    throw e.cause ?: e
                }
                // The two constants are combined by XOR and applied to each value returned by the
                // reflective call.
                values[position] = value xor (DECODE_KEY xor -0x11e10fedc38ae632L)
                advanceCipher(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // Each value keeps only the low 16 bits of its int form as a char.
                result[state.index] = values[state.index].toInt().toChar()
                advanceCipher(state)
            }
            return String(result)
        }

        // Moves the cipher state on to the next character.
        private fun advanceCipher(state: CipherState) {
            try {
                // Cached under its own key, separate from the method used in decodeString.
                var method: Any? = CipherRuntime.methodCache[-1754542114]
                if (method == null) {
                    method = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    CipherRuntime.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
