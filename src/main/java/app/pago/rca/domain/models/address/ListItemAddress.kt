/*
 * ListItemAddress is a selectable list entry for an address: it is built from a PagoAddress with
 * isSelected false and converted back with toPagoAddress. Its text label and its validity check
 * compare against or append constant strings produced at runtime by decodeString. decodeString
 * runs each character through transform and then advance, both of which call static methods loaded
 * by reflection. Those Method lookups are cached in ReflectionCache under fixed integer keys.
 */
package app.pago.rca.domain.models.address

import java.lang.reflect.Method

import domain.DecodeState
import domain.ReflectionCache
import domain.WorkerRunnable

data class ListItemAddress(
    override var id: String,
    val createdAt: Long,
    val streetName: String,
    val streetNumber: String,
    val building: String?,
    val apartment: String?,
    val addressAlias: AddressAlias?,
    val locality: AddressCountyOrCityListItem?,
    val county: AddressCountyOrCityListItem?,
    var isSelected: Boolean,
) : WorkerRunnable(id) {

    /**
     * A missing uuid becomes the empty id, a missing createdAt becomes 0, and a new item always
     * starts unselected.
     */
    constructor(address: PagoAddress) : this(
        id = address.uuid ?: "",
        createdAt = address.createdAt?.toLong() ?: 0L,
        streetName = address.streetName,
        streetNumber = address.streetNumber,
        building = address.building,
        apartment = address.apartment,
        addressAlias = address.addressAlias,
        locality = address.locality,
        county = address.county,
        isSelected = false
    )

    fun toPagoAddress(): PagoAddress {
        // requireNotNull throws IllegalArgumentException here when locality or its id is missing;
        // county and alias are checked next, so the first missing one stops the conversion.
        val localityId = requireNotNull(locality?.id?.toInt())
        val countyId = requireNotNull(county?.id?.toInt())
        val alias = requireNotNull(addressAlias)
        // The alias is passed both as its icon id and name and as the whole object; the arguments
        // are positional and must follow PagoAddress's parameter order.
        return PagoAddress(
            id,
            createdAt,
            streetName,
            streetNumber,
            building,
            apartment,
            alias.iconId,
            alias.name,
            countyId,
            localityId,
            addressAlias,
            county,
            locality,
        )
    }

    /**
     * Blank street name or number is skipped, but the second separator and locality name are
     * always appended, so a null locality appends the text "null".
     */
    override fun toString(): String {
        return with(StringBuilder()) {
            if (streetName.isNotBlank()) {
                append(streetName)
            }
            if (streetNumber.isNotBlank()) {
                append(decodeString(charArrayOf('\u87f9', '\ue048'), 26557))
                append(streetNumber)
            }
            append(decodeString(charArrayOf('\u87f5'), 62653))
            append(locality?.name)
            // Inside with, this toString belongs to the StringBuilder receiver, so it returns the
            // built text instead of recursing.
            toString()
        }
    }

    enum class PossibleAction {
        SELECT, EDIT
    }

    /**
     * Recomputed on every read; false when either street field equals the decoded constant.
     */
    val isValid: Boolean
        get() = streetName != decodeString(charArrayOf('\u87f8'), 28151) &&
            streetNumber != decodeString(charArrayOf('\u87f8'), 28151)

    companion object {
        private const val DECODE_SEED = 662548607685533211L

        // Decodes an obfuscated string constant and returns its interned value
        private fun decodeString(chars: CharArray, key: Int): String {
            // A one-element array serves as the out-parameter that decode fills.
            val out = arrayOfNulls<Any>(1)
            decode(chars, key, out)
            return (out[0] as String).intern()
        }

        // Decodes the given characters with the runtime-loaded transform and stores the result in out[0]
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The index is read before transform runs, so each value lands at the position
                // being processed even if the call changes the state.
                val index = state.index
                val c = chars[state.index]
                values[index] = transform(c, state) xor (DECODE_SEED xor 0xee1ef0123c7519ceUL.toLong())
                // The loop ends only because advance moves state.index forward.
                advance(state)
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // Each Long is narrowed to Int and then Char, keeping only the low 16 bits.
                decoded[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(decoded)
        }

        private fun transform(c: Char, state: DecodeState): Long {
            try {
                // Reflection runs once per process; later calls reuse the cached Method.
                var method = ReflectionCache.methods.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1402162071, method)
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so the exception thrown by the invoked method
                // reaches the caller.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
