/*
 * Holds one vehicle's registration and technical data together with its insurance policies,
 * exposes them through the Java BasePagoCar accessors, and derives two views from them: the policy
 * chosen by getRcaPolicy and the completeness level graded by getCarState. The car moves between
 * Android components as a Parcelable, where writeToParcel and Creator.createFromParcel must handle
 * the same fields in the same order, and each nullable number is preceded by a 0/1 presence flag.
 * toString appends a suffix from the companion's decryptString. That function runs a sixteen-round
 * Feistel loop over packed int words, using helper methods that are looked up by reflection and
 * cached through callCached.
 */
package app.pago.rca.domain.models.car

import android.os.Parcel
import android.os.Parcelable
import app.pago.rca.sdkApi.BaseRcaPolicy
import app.pago.rca.sdkApi.models.BasePagoCar
import java.lang.reflect.Method
import java.util.Date
import o.CipherState
import o.ReflectionCache
data class PagoCar(
    @get:JvmName("uuid") @set:JvmName("uuid") var uuid: String?,
    @get:JvmName("categoryId") @set:JvmName("categoryId") var categoryId: Int?,
    @get:JvmName("brandId") @set:JvmName("brandId") var brandId: Int?,
    @get:JvmName("model") @set:JvmName("model") var model: String?,
    @get:JvmName("vin") @set:JvmName("vin") var vin: String?,
    @get:JvmName("cc") @set:JvmName("cc") var cc: Int?,
    @get:JvmName("seats") @set:JvmName("seats") var seats: Int?,
    @get:JvmName("power") @set:JvmName("power") var power: Int?,
    @get:JvmName("maxWeight") @set:JvmName("maxWeight") var maxWeight: Int?,
    @get:JvmName("year") @set:JvmName("year") var year: Int?,
    @get:JvmName("color") @set:JvmName("color") var color: String?,
    @get:JvmName("fuelTypeId") @set:JvmName("fuelTypeId") var fuelTypeId: Int?,
    @get:JvmName("vehiclePurposeId") @set:JvmName("vehiclePurposeId") var vehiclePurposeId: Int?,
    @get:JvmName("inLeasing") @set:JvmName("inLeasing") var inLeasing: Boolean?,
    @get:JvmName("idOfLeasingCompany") @set:JvmName("idOfLeasingCompany") var idOfLeasingCompany: Int? = null,
    @get:JvmName("registrationNumber") @set:JvmName("registrationNumber") var registrationNumber: String?,
    @get:JvmName("identityCard") @set:JvmName("identityCard") var identityCard: String?,
    @get:JvmName("firstRegistration") @set:JvmName("firstRegistration") var firstRegistration: Int?,
    @get:JvmName("policyList") @set:JvmName("policyList") var policyList: List<BaseRcaPolicy>?,
    @get:JvmName("addressUUID") @set:JvmName("addressUUID") var addressUUID: String?,
    @get:JvmName("createdAt") @set:JvmName("createdAt") var createdAt: Long? = null,

    var complete: Boolean? = null,
    var categoryText: String? = null,
    var brandText: String? = null,
    var leasingCompanyText: String? = null
) : BasePagoCar, Parcelable, Cloneable {
    // The interface is Java, whose accessors a Kotlin property cannot override, so they are written out.
    override fun getUuid(): String? = uuid
    override fun setUuid(uuid: String?) { this.uuid = uuid }
    override fun getCategoryId(): Int? = categoryId
    override fun setCategoryId(categoryId: Int?) { this.categoryId = categoryId }
    override fun getBrandId(): Int? = brandId
    override fun setBrandId(brandId: Int?) { this.brandId = brandId }
    override fun getModel(): String? = model
    override fun setModel(model: String?) { this.model = model }
    override fun getVin(): String? = vin
    override fun setVin(vin: String?) { this.vin = vin }
    override fun getCc(): Int? = cc
    override fun setCc(cc: Int?) { this.cc = cc }
    override fun getSeats(): Int? = seats
    override fun setSeats(seats: Int?) { this.seats = seats }
    override fun getPower(): Int? = power
    override fun setPower(power: Int?) { this.power = power }
    override fun getMaxWeight(): Int? = maxWeight
    override fun setMaxWeight(maxWeight: Int?) { this.maxWeight = maxWeight }
    override fun getYear(): Int? = year
    override fun setYear(year: Int?) { this.year = year }
    override fun getColor(): String? = color
    override fun setColor(color: String?) { this.color = color }
    override fun getFuelTypeId(): Int? = fuelTypeId
    override fun setFuelTypeId(fuelTypeId: Int?) { this.fuelTypeId = fuelTypeId }
    override fun getVehiclePurposeId(): Int? = vehiclePurposeId
    override fun setVehiclePurposeId(vehiclePurposeId: Int?) { this.vehiclePurposeId = vehiclePurposeId }
    override fun getInLeasing(): Boolean? = inLeasing
    override fun setInLeasing(inLeasing: Boolean?) { this.inLeasing = inLeasing }
    override fun getIdOfLeasingCompany(): Int? = idOfLeasingCompany
    override fun setIdOfLeasingCompany(idOfLeasingCompany: Int?) { this.idOfLeasingCompany = idOfLeasingCompany }
    override fun getRegistrationNumber(): String? = registrationNumber
    override fun setRegistrationNumber(registrationNumber: String?) { this.registrationNumber = registrationNumber }
    override fun getIdentityCard(): String? = identityCard
    override fun setIdentityCard(identityCard: String?) { this.identityCard = identityCard }
    override fun getFirstRegistration(): Int? = firstRegistration
    override fun setFirstRegistration(firstRegistration: Int?) { this.firstRegistration = firstRegistration }
    override fun getPolicyList(): List<BaseRcaPolicy>? = policyList
    override fun setPolicyList(policyList: List<BaseRcaPolicy>?) { this.policyList = policyList }
    override fun getAddressUUID(): String? = addressUUID
    override fun setAddressUUID(addressUUID: String?) { this.addressUUID = addressUUID }
    override fun getCreatedAt(): Long? = createdAt
    override fun setCreatedAt(createdAt: Long?) { this.createdAt = createdAt }


    // Object.clone makes a shallow copy, so the clone shares the same policyList object and other
    // references with this car.
    public override fun clone(): PagoCar = super.clone() as PagoCar

    // Picks one policy: the latest-ending one when no policy was issued through Pago, otherwise a
    // Pago-issued policy chosen by the loop below.
    fun getRcaPolicy(): PagoPolicy? {
        // Only policies whose issuedPago is exactly true qualify; a null issuedPago counts as not
        // issued.
        val list = policyList?.filter { it.issuedPago == true }
        if (list.isNullOrEmpty()) {
            // A missing endDate counts as 0 when comparing. A null or empty list, or a winner that
            // is not a PagoPolicy, gives null through the safe cast.
            return policyList?.maxByOrNull { it.endDate?.toLong() ?: 0L } as? PagoPolicy
        } else {
            var pagoPolicy: BaseRcaPolicy? = null
            val current = Date()
            list.forEach {
                // Missing dates become the epoch, so a policy without an endDate can never count
                // as active now.
                val startDate = Date(it.startDate?.toLong() ?: 0)
                val endDate = Date(it.endDate?.toLong() ?: 0)
                // Both comparisons are strict, so a policy is active only strictly between its
                // start and end. The loop does not stop at a match, so a later entry can still
                // replace it.
                if (current.after(startDate) && current.before(endDate)) {
                    pagoPolicy = it
                } else {
                    //if the car has more than one endDate. Choose the maximum endDate
                    if (endDate.after(Date(pagoPolicy?.endDate?.toLong() ?: 0)))
                        // Example: now=150, A runs 100–200 and B runs 160–300. A is taken as
                        // active, then B (not yet started) replaces it because 300 is after A's
                        // 200.
                        pagoPolicy = it
                }
            }
            return pagoPolicy as PagoPolicy
        }
    }

    // Grades how filled-in the car is: the complete flag first, then the counted fields, the
    // registration number and the three fields checked below.
    fun getCarState(): CarState {
        // An explicit complete=true wins no matter which fields are actually filled.
        if (complete == true) return CarState.COMPLETE_DATA
        val fillFields = getNumberOfValidFields()
        val ht = registrationNumber.isNullOrEmpty().not()
        val allReq = fillFields == NUMBER_OF_MAX_VALID_FIELDS
        val address = addressUUID != null
        val fuelType = fuelTypeId != null
        val vPurpose = vehiclePurposeId != null

        // registrationNumber is not among the eleven counted fields, so the minimum needs it plus
        // at least two counted fields.
        val minimum = ht && fillFields > 1

        // PARTIAL_DATA needs all eleven counted fields while fuelTypeId, addressUUID and
        // vehiclePurposeId are all still null.
        if (allReq && fuelType.not() && address.not() && vPurpose.not())
            return CarState.PARTIAL_DATA
        else if (minimum)
            // Example: all eleven fields, a registration number and a fuelTypeId set gives
            // MINIMUM_DATA, because the PARTIAL_DATA test fails once fuelType is true.
            return CarState.MINIMUM_DATA

        // Reached with fewer than two counted fields or an empty registration number, for example
        // by the car from getEmptyPagoCar.
        return CarState.NO_DATA
    }

    /**
     * Counts the filled fields that determine the car's current state.
     */
    private fun getNumberOfValidFields(): Int {
        // Empty strings count as unfilled, and a zero maxWeight or year does too. The result
        // ranges from 0 to 11, and 11 matches NUMBER_OF_MAX_VALID_FIELDS.
        var counter = 0
        if (categoryId != null) counter++
        if (brandId != null) counter++
        if (model.isNullOrEmpty().not()) counter++
        if (vin.isNullOrEmpty().not()) counter++
        if (cc != null) counter++
        if (seats != null) counter++
        if (power != null) counter++
        if (maxWeight != null && maxWeight != 0) counter++
        if (year != null && year != 0) counter++
        if (color.isNullOrEmpty().not()) counter++
        if (identityCard.isNullOrEmpty().not()) counter++

        return counter
    }

    enum class CarState {
        COMPLETE_DATA, PARTIAL_DATA, MINIMUM_DATA, NO_DATA
    }

    // Lists every property, including the four body-less ones. The final piece is decryptString
    // with length 1, so it adds a single interned character.
    override fun toString(): String {
        return "PagoCar(uuid=$uuid, categoryId=$categoryId, brandId=$brandId, model=$model" +
                "$vin" +
                "$cc, seats=$seats, " +
                "power=$power, maxWeight=$maxWeight, year=$year, color=$color, fuelTypeId=$fuelTypeId, " +
                "vehiclePurposeId=$vehiclePurposeId, inLeasing=$inLeasing, idOfLeasingCompany=$idOfLeasingCompany, " +
                "registrationNumber=$registrationNumber, identityCard=$identityCard, firstRegistration=$firstRegistration, " +
                "policyList=$policyList, addressUUID=$addressUUID, createdAt=$createdAt, complete=$complete, " +
                "categoryText=$categoryText, brandText=$brandText, leasingCompanyText=$leasingCompanyText" +
                decryptString(intArrayOf(-357414774, 1481533178), 1).intern()
    }

    companion object {
        /** Number of fields counted by [getNumberOfValidFields] when all of them are filled. **/
        private const val NUMBER_OF_MAX_VALID_FIELDS = 11

        /**
         * Key words that transformKey turns into the round keys for decryptString.
         */
        private val cipherKey: IntArray = intArrayOf()

        /**
         * Byte source that decodeName sums into a name, one byte per output character.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<PagoCar> = Creator()

        /**
         * Fills the twenty positional parameters up to addressUUID with uuid as an empty string
         * and all else null; the remaining defaults are null too.
         */
        fun getEmptyPagoCar() = PagoCar(
            "", null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null
        )

        /** Decrypts a string constant stored as pairs of packed int words. */
        private fun decryptString(data: IntArray, length: Int): String {
            // state carries index, left and right between this loop and the reflected helpers,
            // which read and update it.
            val state = CipherState()
            val block = CharArray(4)
            // Two chars per input int, so each pair of ints yields four output chars.
            val output = CharArray(data.size * 2)
            val roundKeys = IntArray(transformKey(cipherKey).size)
            // transformKey is called twice here, and each call builds a fresh array, so roundKeys
            // is this call's own copy.
            System.arraycopy(transformKey(cipherKey), 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                // Each int splits into its high and low 16-bit halves as chars, so a pair of ints
                // forms one 64-bit block.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepare(roundKeys)
                // Each round xors left with its round key, mixes it with feistel, and lets the
                // reflected helper produce the new right half while the old right moves to left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.feistel(state.left)
                    val next = callCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap from the last round, then whitens the halves with round keys 16
                // and 17.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepare(roundKeys)
                // The block's four chars go into the output at twice state.index, matching the two
                // ints consumed per block.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // advances state.index to the next block
                callCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                }, state, state)
            }
            // length trims the output, dropping any trailing chars of the last block that the
            // result does not need.
            return String(output, 0, length)
        }

        /**
         * Maps each key word through a reflected static int method whose name comes from
         * decodeName; the result has the same length as the key.
         */
        private fun transformKey(key: IntArray): IntArray {
            val result = IntArray(key.size)
            for (i in key.indices) {
                result[i] = callCached(-1907295932, {
                    (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>).getMethod(
                        decodeName(-1, 0, 0),
                        Int::class.javaPrimitiveType
                    )
                }, key[i]) as Int
            }
            return result
        }

        /** Looks up a static method once, caches it and invokes it, rethrowing the underlying cause on failure. */
        private fun callCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The int key identifies the method in the shared ReflectionCache.methods table,
                // so lookup and getMethod run only on the first miss.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                // A null receiver means the cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException; rethrowing its
                // cause surfaces the original exception to the caller.
                throw e.cause ?: e
            }
        }

        /**
         * The output length is 1 - 3*lengthSeed. The first char comes from seed, and each later
         * char adds the next nameBytes byte, starting at index start+5, to a running total,
         * keeping its low byte.
         */
        private fun decodeName(start: Byte, seed: Short, lengthSeed: Byte): String {
            var index = start + 4
            var value = seed * 4 + 103
            val source = nameBytes
            val size = 1 - lengthSeed * 3
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                position++
                value += source[index]
            }
        }
    }

    // Rebuilds a PagoCar from a Parcel in exactly the order writeToParcel wrote it. Any mismatch
    // shifts every later read.
    class Creator : Parcelable.Creator<PagoCar> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PagoCar {
            val uuid = parcel.readString()
            val categoryId =
                parcel.takeIf { it.readInt() != 0 }?.readInt()
            val brandId =
                parcel.takeIf { it.readInt() != 0 }?.readInt()
            val model = parcel.readString()
            val vin = parcel.readString()
            val cc =
                parcel.takeIf { it.readInt() != 0 }?.readInt()
            val seats =
                parcel.takeIf { it.readInt() != 0 }?.readInt()
            val power =
                parcel.takeIf { it.readInt() != 0 }?.readInt()
            val maxWeight =
                parcel.takeIf { it.readInt() != 0 }?.readInt()
            val year =
                parcel.takeIf { it.readInt() != 0 }?.readInt()
            val color = parcel.readString()
            val fuelTypeId =
                parcel.takeIf { it.readInt() != 0 }?.readInt()
            val vehiclePurposeId =
                parcel.takeIf { it.readInt() != 0 }?.readInt()
            val inLeasing =
                parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 }
            val idOfLeasingCompany =
                parcel.takeIf { it.readInt() != 0 }?.readInt()
            val registrationNumber = parcel.readString()
            val identityCard = parcel.readString()
            val firstRegistration =
                parcel.takeIf { it.readInt() != 0 }?.readInt()
            // The list arrives as a flag, a size, and then one readValue per element, using
            // PagoCar's class loader to resolve the element classes.
            val policyList = parcel.takeIf { it.readInt() != 0 }?.run {
                val size = readInt()
                val list = ArrayList<Any?>(size)
                repeat(size) {
                    list.add(readValue(PagoCar::class.java.classLoader))
                }
                // The cast is unchecked, so element types are only discovered when a caller uses
                // them as BaseRcaPolicy.
                list as List<BaseRcaPolicy>
            }
            val addressUUID = parcel.readString()
            val createdAt =
                parcel.takeIf { it.readInt() != 0 }?.readLong()
            val complete =
                parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 }
            val categoryText = parcel.readString()
            val brandText = parcel.readString()
            val leasingCompanyText = parcel.readString()
            return PagoCar(
                uuid = uuid,
                categoryId = categoryId,
                brandId = brandId,
                model = model,
                vin = vin,
                cc = cc,
                seats = seats,
                power = power,
                maxWeight = maxWeight,
                year = year,
                color = color,
                fuelTypeId = fuelTypeId,
                vehiclePurposeId = vehiclePurposeId,
                inLeasing = inLeasing,
                idOfLeasingCompany = idOfLeasingCompany,
                registrationNumber = registrationNumber,
                identityCard = identityCard,
                firstRegistration = firstRegistration,
                policyList = policyList,
                addressUUID = addressUUID,
                createdAt = createdAt,
                complete = complete,
                categoryText = categoryText,
                brandText = brandText,
                leasingCompanyText = leasingCompanyText
            )
        }

        /**
         * Returns a null-filled array, as the Parcelable.Creator contract expects.
         */
        override fun newArray(size: Int): Array<PagoCar?> = arrayOfNulls(size)
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents() = 0
    // Strings go through writeString, which handles null itself. Nullable numbers and booleans get
    // a 0 flag, or a 1 flag followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(uuid)
        if (categoryId == null) writeInt(0) else {
            writeInt(1)
            writeInt(categoryId!!)
        }
        if (brandId == null) writeInt(0) else {
            writeInt(1)
            writeInt(brandId!!)
        }
        writeString(model)
        writeString(vin)
        if (cc == null) writeInt(0) else {
            writeInt(1)
            writeInt(cc!!)
        }
        if (seats == null) writeInt(0) else {
            writeInt(1)
            writeInt(seats!!)
        }
        if (power == null) writeInt(0) else {
            writeInt(1)
            writeInt(power!!)
        }
        if (maxWeight == null) writeInt(0) else {
            writeInt(1)
            writeInt(maxWeight!!)
        }
        if (year == null) writeInt(0) else {
            writeInt(1)
            writeInt(year!!)
        }
        writeString(color)
        if (fuelTypeId == null) writeInt(0) else {
            writeInt(1)
            writeInt(fuelTypeId!!)
        }
        if (vehiclePurposeId == null) writeInt(0) else {
            writeInt(1)
            writeInt(vehiclePurposeId!!)
        }
        if (inLeasing == null) writeInt(0) else {
            writeInt(1)
            // Encodes the boolean as 1 or 0, which createFromParcel reads back with readInt() !=
            // 0.
            writeInt(if (inLeasing!!) 1 else 0)
        }
        if (idOfLeasingCompany == null) writeInt(0) else {
            writeInt(1)
            writeInt(idOfLeasingCompany!!)
        }
        writeString(registrationNumber)
        writeString(identityCard)
        if (firstRegistration == null) writeInt(0) else {
            writeInt(1)
            writeInt(firstRegistration!!)
        }
        if (policyList == null) writeInt(0) else {
            writeInt(1)
            // The size is written before the elements so the reader knows how many readValue calls
            // to make.
            writeInt(policyList!!.size)
            for (i in policyList.orEmpty())
                writeValue(i)
        }
        writeString(addressUUID)
        if (createdAt == null) writeInt(0) else {
            writeInt(1)
            writeLong(createdAt!!)
        }
        if (complete == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (complete!!) 1 else 0)
        }
        writeString(categoryText)
        writeString(brandText)
        writeString(leasingCompanyText)
        // dest.run returns its last expression, so Unit keeps the function's return type as Unit.
        Unit
    }
}
