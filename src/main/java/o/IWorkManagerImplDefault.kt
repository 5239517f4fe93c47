/*
 * Holds one saved address as ten immutable fields, built either field by field or from a
 * BasePagoAddress, and converts back to the domain PagoAddress. Equality and hashing cover all ten
 * fields. toString adds a suffix produced at runtime by decodeString. decodeString resolves static
 * methods by reflection, using names built by methodName, and caches each Method in
 * ReflectionCache.methodCache under a fixed integer id, so the lookup runs once per id.
 */
package o

import app.pago.rca.domain.models.address.PagoAddress
import app.pago.rca.sdkApi.models.BasePagoAddress
import java.lang.reflect.Method

/**
 * Value holder whose cityId corresponds to the locality id of both the SDK and domain address
 * models.
 */
class IWorkManagerImplDefault(
    private val uuid: String,
    private val createdAt: Long,
    private val streetName: String,
    private val streetNumber: String,
    private val building: String?,
    private val apartment: String?,
    private val addressAliasIconId: Int,
    private val addressAliasName: String,
    private val countyId: Int,
    private val cityId: Int
) {
    /**
     * A null createdAt on the SDK address becomes 0L, and localityId is stored as cityId.
     */
    constructor(uuid: String, address: BasePagoAddress) : this(
        uuid = uuid,
        createdAt = address.createdAt?.toLong() ?: 0L,
        streetName = address.streetName,
        streetNumber = address.streetNumber,
        building = address.building,
        apartment = address.apartment,
        addressAliasIconId = address.addressAliasIconId,
        addressAliasName = address.addressAliasName,
        countyId = address.countyId,
        cityId = address.localityId
    )

    /**
     * These accessors return the stored fields unchanged, including null for building and
     * apartment.
     */
    fun uuidValue() = this.uuid

    fun streetNameValue() = this.streetName

    fun streetNumberValue() = this.streetNumber

    fun createdAtValue() = this.createdAt

    fun buildingValue() = this.building

    fun apartmentValue() = this.apartment

    fun addressAliasIconIdValue() = this.addressAliasIconId

    fun addressAliasNameValue() = this.addressAliasName

    fun countyIdValue() = this.countyId

    fun cityIdValue() = this.cityId

    override fun toString(): String {
        // One-slot array that decodeString fills with the suffix string.
        val suffix = arrayOfNulls<Any>(1)
        // useByteInput is true, so decodeString takes its byte branch and never reads the null
        // codes or chars arguments. The only byte plus the 127 offset indexes mapped at -127 + 127
        // = 0, the single entry of the one-character table.
        decodeString(null, 127, null, byteArrayOf(-127), suffix)
        // The suffix must come back as a String, or the cast throws ClassCastException.
        return "AddressEntity(uuid=${this.uuid}, createdAt=${this.createdAt}, streetName=${this.streetName}, streetNumber=${this.streetNumber}, building=${this.building}, apartment=${this.apartment}, addressAliasIconId=${this.addressAliasIconId}, addressAliasName=${this.addressAliasName}, countyId=${this.countyId}, cityId=${this.cityId}" +
            (suffix[0] as String).intern()
    }

    /**
     * Uses the same fields as equals, so equal objects share a hash. Kotlin's nullable hashCode
     * extension gives 0 for a null building or apartment.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + streetName.hashCode()
        result = 31 * result + streetNumber.hashCode()
        result = 31 * result + building.hashCode()
        result = 31 * result + apartment.hashCode()
        result = 31 * result + addressAliasIconId.hashCode()
        result = 31 * result + addressAliasName.hashCode()
        result = 31 * result + countyId.hashCode()
        result = 31 * result + cityId.hashCode()
        return result
    }

    /**
     * An identity match short-circuits. Otherwise the other object must be of this class with
     * every field equal, and == compares the nullable strings safely.
     */
    override fun equals(other: Any?) =
        if (this === other) {
            true
        } else other is IWorkManagerImplDefault && uuid == other.uuid && createdAt == other.createdAt && streetName == other.streetName && streetNumber == other.streetNumber && building == other.building && apartment == other.apartment && addressAliasIconId == other.addressAliasIconId && addressAliasName == other.addressAliasName && countyId == other.countyId && cityId == other.cityId

    /**
     * Inverse of the BasePagoAddress constructor mapping: cityId goes back out as localityId.
     */
    fun toPagoAddress() =
        PagoAddress(
            uuid = this.uuid,
            createdAt = this.createdAt,
            streetName = this.streetName,
            streetNumber = this.streetNumber,
            building = this.building,
            apartment = this.apartment,
            addressAliasIconId = this.addressAliasIconId,
            addressAliasName = this.addressAliasName,
            countyId = this.countyId,
            localityId = this.cityId
        )

    companion object {
        private val nameBytes = byteArrayOf()
        private val cipherTable = charArrayOf('\u1cdc')
        private val cipherKey = -1975575371
        // decodeString tests useByteInput first, so the char branch runs only when it is false,
        // and the int-array branch only when both flags are false.
        private val useCharInput = true
        private val useByteInput = true

        // Decodes an encoded string through the reflective character table and stores it in out[0].
        private fun decodeString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The shared length and position counters that the reflectively invoked step method
            // receives.
            val state = DecodeState()
            val table = cipherTable
            val mapped = CharArray(table.size)
            // Each table character is passed through a reflectively resolved static method taking
            // an int, and the returned Char is kept at the same index.
            for (index in table.indices) {
                val character = table[index]
                val converted = try {
                    // A cached Method skips class resolution and name building on later calls.
                    var method = ReflectionCache.methodCache.get(678113782)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val first = (-1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(first, second.toInt(), second.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(678113782, method)
                    }
                    (method as Method).invoke(null, character.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown when present.
                    throw e.cause ?: e
                }
                mapped[index] = converted
            }

            // The subtraction key is cipherKey after it passes through a second reflective
            // int-to-int method.
            val key = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val first = (-1).toByte()
                    val second = (-first).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(first, second.toInt(), (second - 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, cipherKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteInput) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    // Input is read from its last element backwards, so output order is the
                    // reverse of input order. Each byte plus offset selects a mapped character,
                    // and key is subtracted from its code.
                    decoded[state.position] =
                        (mapped[bytes[state.length - 1 - state.position] + offset].code - key).toChar()
                    // This loop never increments state.position itself, so it ends only if the
                    // invoked method advances state.
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val size = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName((-1).toByte(), size.toInt(), (size - 4).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }

            // Same as the byte branch, except the offset is subtracted from each char code rather
            // than added.
            if (useCharInput) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    decoded[state.position] =
                        (mapped[chars[state.length - 1 - state.position].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val size = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName((-1).toByte(), size.toInt(), (size - 4).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }

            // This branch advances position itself and makes no reflective call per element.
            state.length = codes!!.size
            val decoded = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                decoded[state.position] =
                    (mapped[codes[state.length - 1 - state.position] - offset].code - key).toChar()
                state.position++
            }
            out[0] = String(decoded)
        }

        // Builds a reflective method name from the name byte table into out[0].
        private fun methodName(seed: Byte, start: Int, lengthFactor: Short, out: Array<Any?>) {
            val source = nameBytes
            // The pre-increment inside the loop means the first source byte read is at seed + 5.
            var sourceIndex = seed + 4
            // The output length is 1 - 3 * lengthFactor. For example, a lengthFactor of -2 gives 7
            // bytes.
            val size = 1 - lengthFactor * 3
            var value = 101 - start
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            // Each later byte is the previous value minus the next source byte, so size - 1 source
            // bytes are consumed.
            while (true) {
                sourceIndex++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has size
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -source[sourceIndex]
            }
        }
    }
}
