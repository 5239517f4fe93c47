/*
 * Turns a home address, a place of birth or a branch into one display string. Each public
 * formatter fills a fixed-order array with one fragment per field, leaving blank fields as empty
 * strings. Some fragments go through ResourceText.getString, and some get a prefix decoded by
 * decodeChars. Each fragment is then run through TextOperations.dispatch, only those whose result
 * is non-empty are kept, and they are joined with a separator that decodeChars also yields. The
 * counters and key in this object are shared by every call.
 */
package util

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel
import ro.fenbeto.commons.model.SelectedPlaceOfBirthModel

/**
 * Being an object, the counters below and key are one shared instance, read and rewritten by every
 * call to every formatter.
 */
object AddressFormatter {
    // Counters that only drive the branch selection below.
    private var pendingIndex = 0
    private var nextIndex = 1
    private var stateCounter = 0
    private var stateValue = 1
    /**
     * Mixed into the transform seed in decodeChars and passed unchanged to the per-character
     * helper, so every decoded prefix and separator depends on this value.
     */
    private var key = 8016072750012074725L

    // Decodes an encoded char array through reflectively resolved helpers and stores the result in os[0].
    private fun decodeChars(cs: CharArray, i: Int, os: Array<Any?>) {    try {
        val data = MRTDData()
        // The transformed array, not cs, is what the loop rewrites in place; cs itself is left for
        // the transform to handle.
        val cs1 = MRTDData.transform(key xor 0xc2633718d77256e4uL.toLong(), cs, i)
        // Positions 0 to 3 are a header that is never rewritten, so decoding starts at index 4.
        data.index = 4
        while (true) {
            // The loop only ends here, once data.index reaches the array length; nothing in the
            // loop body moves data.index except what the later call to w does with data.
            if (data.index >= cs1.size) {
                // The header's four chars are left out of the result, so the string holds only the
                // rewritten positions.
                val s = String(cs1, 4, cs1.size - 4)
                val i1 = nextIndex + 19
                pendingIndex = i1 % 128
                if (i1 % 2 != 0) {
                    val length = (null as Array<Any?>?)!!.size
                    os[0] = s
                } else {
                    os[0] = s
                }
                return
            }
            val i1 = pendingIndex + 33
            nextIndex = i1 % 128
            val i2 = i1 % 2
            try {
                // keyIndex counts from zero over the decoded part, so index 6 gives keyIndex 2.
                data.keyIndex = data.index - 4
                val i3 = data.index
                // Each char is first XORed with a header char chosen by index % 4, so the header
                // repeats as a four-char key; at index 6 the partner is cs1[2].
                val l = (cs1[data.index].code xor cs1[data.index % 4].code).toLong()
                val l1 = data.keyIndex.toLong()
                val currentKey = key
                val charValue = try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = currentKey
                    os1[1] = l1
                    os1[0] = l
                    // The Method for u is looked up once and then cached under a fixed integer
                    // key, so later chars skip the reflective lookup.
                    var o1: Any? = ReflectionHelper.methodCache.get(-1783642377)
                    if (o1 == null) {
                        o1 = (ReflectionHelper.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("u", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(-1783642377, o1)
                    }
                    (o1 as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException, so the cause is rethrown to surface the helper's
                    // own exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The helper's result overwrites the position it was derived from, before w is
                // called with the same data.
                cs1[i3] = charValue
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = data
                    os1[0] = data
                    // Same caching scheme as for u, under its own key; w receives the shared data
                    // object in both argument slots.
                    var o1: Any? = ReflectionHelper.methodCache.get(-551961777)
                    if (o1 == null) {
                        o1 = (ReflectionHelper.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-551961777, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            } catch (e: Exception) {
                throw e
            }
        }
    } catch (thrown: Throwable) {
        // rethrow throws its argument itself, so whatever was caught leaves this method unchanged.
        throw rethrow(thrown)
    }
    }

    /**
     * Returns displayValue when there is no address; otherwise joins the non-empty address fields,
     * from country to zip code, in a fixed order.
     */
    @JvmStatic
    fun formatAddress(address: HomeAddressModel?, displayValue: String): String {
        if (address == null) {
            return displayValue
        }

        // Slot order decides output order. County, street and zip code get the decoded prefix in
        // front of their formatted label; the other fields use the resource string alone.
        val strArr = arrayOf<String?>(
            if (address.country.length > 0) ResourceText.getString(ro.fenbeto.pay.R.string.onboarding_address_country_label, address.country) else "",
            if (address.county.length > 0) {
                val s3 = ResourceText.getString(ro.fenbeto.pay.R.string.onboarding_address_county, address.county)
                val os = arrayOfNulls<Any>(1)
                // The same five chars are decoded on every call, so all three prefixed fields
                // share one prefix.
                decodeChars(charArrayOf('\udd03', '\udd09', '\u1440', '\u16d9', '\u8c13'), 1, os)
                val str2 = (os[0] as String).intern()
                StringBuilder(str2).append(s3).toString()
            } else "",
            if (address.city.length > 0) ResourceText.getString(ro.fenbeto.pay.R.string.onboarding_address_city, address.city) else "",
            if (address.district.length > 0) {
                val arguments = address.district
                val result = ResourceText.getString(ro.fenbeto.pay.R.string.onboarding_address_district_label_info, arguments)
                val i = stateCounter + 79
                stateValue = i % 128
                result
            } else "",
            if (address.street.length > 0) {
                val s4 = ResourceText.getString(ro.fenbeto.pay.R.string.onboarding_address_street, address.street)
                val os = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf('\udd03', '\udd09', '\u1440', '\u16d9', '\u8c13'), 1, os)
                val str2 = (os[0] as String).intern()
                StringBuilder(str2).append(s4).toString()
            } else "",
            if (address.streetNumber.length > 0) {
                val i = stateCounter + 5
                stateValue = i % 128
                if (i % 2 == 0) {
                    val streetNumber = address.streetNumber
                    val osArr = arrayOfNulls<Any>(0)
                    osArr[0] = streetNumber
                    ResourceText.getString(ro.fenbeto.pay.R.string.onboarding_address_street_number, *osArr)
                } else {
                    ResourceText.getString(ro.fenbeto.pay.R.string.onboarding_address_street_number, address.streetNumber)
                }
            } else "",
            if (address.building.length > 0) {
                val i = stateCounter + 41
                stateValue = i % 128
                ResourceText.getString(ro.fenbeto.pay.R.string.onboarding_address_building, address.building)
            } else "",
            if (address.entrance.length > 0) {
                val i = stateCounter + 3
                stateValue = i % 128
                if (i % 2 != 0) {
                    ResourceText.getString(ro.fenbeto.pay.R.string.onboarding_address_entrance, address.entrance)
                } else {
                    val entrance = address.entrance
                    val osArr = arrayOfNulls<Any>(1)
                    osArr[1] = entrance
                    ResourceText.getString(ro.fenbeto.pay.R.string.onboarding_address_entrance, *osArr)
                }
            } else "",
            if (address.floor.length > 0) {
                val i = stateValue + 79
                stateCounter = i % 128
                ResourceText.getString(ro.fenbeto.pay.R.string.onboarding_address_floor, address.floor)
            } else "",
            if (address.apartment.length > 0) ResourceText.getString(ro.fenbeto.pay.R.string.onboarding_address_apartment, address.apartment) else "",
            if (address.zipCode.length > 0) {
                val s11 = ResourceText.getString(ro.fenbeto.pay.R.string.onboarding_address_code, address.zipCode)
                val os = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf('\udd03', '\udd09', '\u1440', '\u16d9', '\u8c13'), 1, os)
                val str2 = (os[0] as String).intern()
                StringBuilder(str2).append(s11).toString()
            } else ""
        )
        // Blank fields were already turned into "" above. This pass also drops any fragment whose
        // dispatch result is empty, but what it adds is the original fragment, not the dispatch
        // result.
        val arrayList = ArrayList<String?>()
        for (unitValue in strArr) {
            // A null fragment counts as empty and is skipped.
            val str2: CharSequence? = if (unitValue != null) (TextOperations.dispatch(arrayOf<Any?>(unitValue), -1395371703, 1395371705, System.currentTimeMillis().toInt()) as CharSequence).toString() else null
            val isEmpty: Boolean
            if (str2 != null) {
                val i1 = stateCounter + 109
                stateValue = i1 % 128
                isEmpty = str2.length == 0
            } else {
                isEmpty = true
            }
            if (!isEmpty) {
                arrayList.add(unitValue)
            }
        }
        // The separator is decoded fresh on each call, from a different char array than the field
        // prefix.
        val cs = charArrayOf('\u4995', '\u49b9', '\uea6a', '\u364b', '\u1bf5', '\u0622')
        val os = arrayOfNulls<Any>(1)
        decodeChars(cs, 1, os)
        // With no kept fragments, joinToString returns an empty string, not displayValue.
        return arrayList.joinToString(separator = (os[0] as String).intern())
    }

    /**
     * Same pattern over three place-of-birth labels in the order country, city, county; a null
     * model returns displayValue.
     */
    @JvmStatic
    fun formatPlaceOfBirth(address: SelectedPlaceOfBirthModel?, displayValue: String): String {
        val i = stateCounter + 77
        stateValue = i % 128
        if (i % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        if (address == null) {
            return displayValue
        }
        val strArr = arrayOf<String?>(
            if (address.countryOfBirthLabel.length > 0) (TextOperations.dispatch(arrayOf<Any?>(address.countryOfBirthLabel), -1395371703, 1395371705, System.currentTimeMillis().toInt()) as CharSequence).toString() else "",
            if (address.cityOfBirthLabel.length > 0) address.cityOfBirthLabel else "",
            if (address.countyOfBirthLabel.length > 0) {
                val i1 = stateValue + 23
                stateCounter = i1 % 128
                address.countyOfBirthLabel
            } else ""
        )
        // Keeps each label whose dispatch result is non-empty, again adding the undispatched
        // label.
        val arrayList = ArrayList<String?>()
        for (unitValue in strArr) {
            val i1 = stateCounter + 63
            stateValue = i1 % 128
            val str2: CharSequence? = if (unitValue != null) (TextOperations.dispatch(arrayOf<Any?>(unitValue), -1395371703, 1395371705, System.currentTimeMillis().toInt()) as CharSequence).toString() else null
            val isEmpty: Boolean
            if (str2 != null && str2.length != 0) {
                val i3 = stateCounter + 25
                stateValue = i3 % 128
                isEmpty = false
            } else {
                isEmpty = true
            }
            if (!isEmpty) {
                arrayList.add(unitValue)
            }
        }
        val cs = charArrayOf('\u4995', '\u49b9', '\uea6a', '\u364b', '\u1bf5', '\u0622')
        val os = arrayOfNulls<Any>(1)
        decodeChars(cs, 1, os)
        return arrayList.joinToString(separator = (os[0] as String).intern())
    }

    /**
     * Joins a branch's name, city and full address. There is no null check, so branch must be
     * non-null, and str is never read.
     */
    @JvmStatic
    fun formatBranch(branch: ApplicantBranchModel, str: String): String {
        val i = stateCounter + 67
        stateValue = i % 128
        // The slot count follows the counter's parity. With stateCounter 0, i is 67, which is odd,
        // so three slots are made. With four slots, the last stays null.
        val strArr = if (i % 2 == 0) arrayOfNulls<String>(4) else arrayOfNulls<String>(3)
        strArr[0] = if (branch.name.length > 0) {
            val name = branch.name
            val i1 = stateCounter + 47
            stateValue = i1 % 128
            name
        } else ""
        // City is used as given; only name and full address pass through extra steps.
        strArr[1] = if (branch.city.length > 0) branch.city else ""
        strArr[2] = if (branch.fullAddress.length > 0) {
            val str3 = branch.fullAddress
            val os = arrayOfNulls<Any>(1)
            // The full address gets the same decoded prefix as the county, street and zip fields
            // in formatAddress.
            decodeChars(charArrayOf('\udd03', '\udd09', '\u1440', '\u16d9', '\u8c13'), 1, os)
            val str4 = (os[0] as String).intern()
            StringBuilder(str4).append(str3).toString()
        } else ""
        val arrayList = ArrayList<String?>()
        for (unitValue in strArr) {
            val i1 = stateValue + 89
            stateCounter = i1 % 128
            if (i1 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            // A null slot, such as an unfilled fourth one, gives a null str3 and is never added to
            // the list.
            val str3: String? = if (unitValue == null) {
                null
            } else {
                val i2 = stateValue + 39
                stateCounter = i2 % 128
                val trimmed = (TextOperations.dispatch(arrayOf<Any?>(unitValue), -1395371703, 1395371705, System.currentTimeMillis().toInt()) as CharSequence).toString()
                if (i2 % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                trimmed
            }
            // As in the other formatters, the original slot value is kept once its dispatch result
            // is non-empty.
            if (str3 != null && str3.length != 0) {
                arrayList.add(unitValue)
            }
        }
        val cs = charArrayOf('\u4995', '\u49b9', '\uea6a', '\u364b', '\u1bf5', '\u0622')
        val os = arrayOfNulls<Any>(1)
        decodeChars(cs, 1, os)
        return arrayList.joinToString(separator = (os[0] as String).intern())
    }

    /**
     * Never returns normally. Its RuntimeException type only lets callers write throw rethrow(e)
     * as an expression that checks for any Throwable.
     */
    private fun rethrow(thrown: Throwable): RuntimeException {
        throw thrown
    }
}
