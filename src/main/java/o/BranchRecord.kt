/*
 * Holds one branch's county, city, unit type, name, address and coordinates, which can only be
 * assigned from inside the class. Its equality and hash compare all six fields. The text form
 * joins each field after a label produced by the companion's decoding routine. That routine calls
 * static methods that it looks up by reflection and caches, and it updates counters shared by
 * every instance.
 */
package o

import java.lang.reflect.Method

class BranchRecord {
    var county: String? = null
        private set
    /**
     * There is no public property for this field, so outside code reads it only through getCity.
     */
    private var city: String? = null
    var unitType: String? = null
        private set
    var branchName: String? = null
        private set
    var branchAddress: String? = null
        private set
    var branchCoordonates: Coordinates? = null
        private set

    /**
     * The three extra arguments are passed to cityOf, but readCity ignores them; the result is
     * simply this record's city.
     */
    fun getCity(): String? =
        cityOf(arrayOf<Any?>(this), 1246017038, -1246017038, System.identityHashCode(this)) as String?

    override fun toString(): String {
        // Each label is decoded into a fresh one-slot array and interned, then the matching field
        // is appended. A null field is appended as the text "null".
        val objects = arrayOfNulls<Any>(1)
        read(charArrayOf(), 62791, objects)
        val builder = StringBuilder((objects[0] as String).intern()).append(county)
        val objects1 = arrayOfNulls<Any>(1)
        read(charArrayOf(), 40609, objects1)
        builder.append((objects1[0] as String).intern()).append(city)
        val objects2 = arrayOfNulls<Any>(1)
        read(charArrayOf(), 58763, objects2)
        builder.append((objects2[0] as String).intern()).append(unitType)
        val objects3 = arrayOfNulls<Any>(1)
        read(charArrayOf(), 6967, objects3)
        builder.append((objects3[0] as String).intern()).append(branchName)
        val objects4 = arrayOfNulls<Any>(1)
        read(charArrayOf(), 12239, objects4)
        builder.append((objects4[0] as String).intern()).append(branchAddress)
        val objects5 = arrayOfNulls<Any>(1)
        read(charArrayOf(), 56827, objects5)
        builder.append((objects5[0] as String).intern()).append(branchCoordonates)
        val objects6 = arrayOfNulls<Any>(1)
        read(charArrayOf('\uf65f'), 33521, objects6)
        return builder.append((objects6[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 before adding the next field's hash, and a
        // null string field adds 0.
        var result = county?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (unitType?.hashCode() ?: 0)
        result = 31 * result + (branchName?.hashCode() ?: 0)
        result = 31 * result + (branchAddress?.hashCode() ?: 0)
        result = 31 * result + branchCoordonates!!.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Fields are compared with ==, so two records whose fields are all null are equal.
        if (this === other) return true
        if (other !is BranchRecord) return false

        if (county != other.county) return false
        if (city != other.city) return false
        if (unitType != other.unitType) return false
        if (branchName != other.branchName) return false
        if (branchAddress != other.branchAddress) return false
        if (branchCoordonates != other.branchCoordonates) return false

        return true
    }

    companion object {
        /**
         * These counters and the mask are shared by every call to read on any instance.
         */
        private var cursorA = 1
        private var cursorB = 0
        private var mask = -8626366655905730632L

        @JvmStatic
        fun cityOf(objects: Array<Any?>, seed: Int, negatedSeed: Int, identityHash: Int): Any? {
            return readCity(objects)
        }

        private fun readCity(objects: Array<Any?>): Any? {
            val record = objects[0] as BranchRecord
            return record.city
        }

        // Decodes an obfuscated string; the result is stored in objects[0].
        private fun read(str: CharArray, i: Int, objects: Array<Any?>) {
            // Each char goes through the first reflected method together with the state object,
            // which yields a long that is XORed with a fixed value. The second reflected method is
            // then called with the same state object before the next check of dg.index.
            val dg = DecodeState()
            dg.key = i
            val cArr = LongArray(str.size)
            dg.index = 0
            while (dg.index < str.size) {
                val index = dg.index
                val c = str[dg.index]
                val value = try {
                    // The Method is looked up once per cache key and then reused from
                    // ReflectionCache.methodCache.
                    var method = ReflectionCache.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, dg, dg) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the called method, so the cause is rethrown
                    // instead of the wrapper.
                    throw e.cause ?: e
                }
                cArr[index] = value xor (mask xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methodCache[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cursorB = (cursorA + 103) % 128
            }
            val cArr2 = CharArray(cArr.size)
            dg.index = 0
            cursorB = (cursorA + 15) % 128
            while (dg.index < str.size) {
                // Converting through Int to Char keeps only the low 16 bits of each long.
                cArr2[dg.index] = cArr[dg.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // An empty input array leaves both loops unentered, so the result is an empty string.
            objects[0] = String(cArr2)
            cursorA = (cursorB + 15) % 128
        }
    }
}
