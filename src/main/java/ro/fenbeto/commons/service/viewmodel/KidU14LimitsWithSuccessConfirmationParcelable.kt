/*
 * Lets a KidU14LimitsWithSuccessConfirmation cross Android Parcel boundaries. write reads one enum
 * and three strings from the object's fields by name and writes them; read rebuilds the object
 * through its constructor in the same order. Both directions use an IdentityRegistry, so an object
 * already handled in the same pass is written or restored as just its integer id. Field names and
 * the error message are produced at run time by decode, which builds each character through
 * reflective helper methods that are looked up once and cached by an integer key.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KidU14LimitsWithSuccessConfirmation
import shared.CipherMethods
import shared.CipherState
import shared.ConfirmationType
import shared.FieldAccess
import shared.IdentityRegistry
import shared.ParcelContainer

/**
 * Holds an optional confirmation as its ParcelContainer. writeToParcel starts a fresh
 * IdentityRegistry for each call, so identity sharing only spans one top-level write.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$KidU14LimitsWithSuccessConfirmation$$Parcelable`(
    private val kidU14LimitsWithSuccessConfirmation: KidU14LimitsWithSuccessConfirmation?,
) : Parcelable, ParcelContainer<KidU14LimitsWithSuccessConfirmation> {

    override fun getParcel(): KidU14LimitsWithSuccessConfirmation? = kidU14LimitsWithSuccessConfirmation

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$KidU14LimitsWithSuccessConfirmation$$Parcelable`.write(kidU14LimitsWithSuccessConfirmation, out, flags, IdentityRegistry())
    }

    companion object {
        /**
         * decode XORs each of the next three constants with KEY_MASK and folds all of them into
         * every output character, so together they act as one fixed XOR term.
         */
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
        private val cipherKey = -4918277621715372321L
        private val cipherSeed = 1657103114
        private val cipherChar = '\u630a'
        /**
         * Step table for decodeName: each byte is added to the running value to give the next
         * character.
         */
        private val NAME_TABLE = byteArrayOf()

        /**
         * Android requires this static creator. createFromParcel reads with a fresh registry, and
         * newArray returns an array filled with nulls.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$KidU14LimitsWithSuccessConfirmation$$Parcelable`> = object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$KidU14LimitsWithSuccessConfirmation$$Parcelable`> {
            override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$KidU14LimitsWithSuccessConfirmation$$Parcelable`?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$KidU14LimitsWithSuccessConfirmation$$Parcelable` =
                `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$KidU14LimitsWithSuccessConfirmation$$Parcelable`(read(parcel, IdentityRegistry()))
        }

        /**
         * keyOf returning -1 means the input is new: the id assigned by add is written, followed
         * by the fields. An input already registered in this pass is written as its id alone, so
         * writing the same object twice produces the full record once and then a bare id.
         */
        @JvmStatic
        fun write(input: KidU14LimitsWithSuccessConfirmation?, out: Parcel, flags: Int, repository: IdentityRegistry) {
            var identity: Int? = repository.keyOf(input)
            if (identity!!.toInt() == -1) {
                out.writeInt(repository.add(input))
                // Each field name is decoded into a one-slot array and interned, then used to read
                // the field through FieldAccess.
                val typeField = arrayOfNulls<Any>(1)
                decode(charArrayOf(), -1422033182, charArrayOf(), '\u055c', charArrayOf(), typeField)
                val enumConstant: ConfirmationType? = FieldAccess.getField(
                    KidU14LimitsWithSuccessConfirmation::class.java, input,
                    (typeField[0] as String).intern()
                ) as ConfirmationType?
                out.writeString(if (enumConstant == null) null else enumConstant.name)
                val secondField = arrayOfNulls<Any>(1)
                decode(charArrayOf(), -620015895, charArrayOf(), '\u0000', charArrayOf(), secondField)
                // The three strings must stay in constructor order, because read passes them to
                // the constructor positionally.
                out.writeString(FieldAccess.getField(
                    KidU14LimitsWithSuccessConfirmation::class.java, input,
                    (secondField[0] as String).intern()
                ) as String?)
                val thirdField = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), thirdField)
                out.writeString(FieldAccess.getField(
                    KidU14LimitsWithSuccessConfirmation::class.java, input,
                    (thirdField[0] as String).intern()
                ) as String?)
                val fourthField = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 1304535311, charArrayOf(), '\u0000', charArrayOf(), fourthField)
                out.writeString(FieldAccess.getField(
                    KidU14LimitsWithSuccessConfirmation::class.java, input,
                    (fourthField[0] as String).intern()
                ) as String?)
                return
            }
            out.writeInt(identity)
        }

        /**
         * A known, unreserved id returns the cached instance. A reserved id belongs to an object
         * whose fields are still being read, so a reference back to it throws. An unknown id leads
         * to reading a new record.
         */
        @JvmStatic
        fun read(input: Parcel, repository: IdentityRegistry): KidU14LimitsWithSuccessConfirmation? {
            val id = input.readInt()
            if (repository.containsKey(id)) {
                if (!repository.isReserved(id)) {
                    return repository.lookup(id) as KidU14LimitsWithSuccessConfirmation?
                } else {
                    val message = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 1954765142, charArrayOf(), '\u171a', charArrayOf(), message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
            } else {
                val id2 = id
                val reservedId = repository.reserve()
                // A null name gives a null enum, and valueOf throws IllegalArgumentException for a
                // name that matches no constant.
                val typeName = input.readString()
                return KidU14LimitsWithSuccessConfirmation(
                    if (typeName == null) null else ConfirmationType.valueOf(typeName),
                    input.readString(),
                    input.readString(),
                    input.readString(),
                ).apply {
                    // The instance is stored under both the reserved slot and the id from the
                    // parcel, so later back-references with either id resolve to it.
                    repository.put(reservedId, this)
                    repository.put(id2, this)
                }
            }
        }

        // Decodes an obfuscated character sequence and stores the resulting string in out[0].
        private fun decode(seed: CharArray, offset: Int, encoded: CharArray, mask: Char, keyState: CharArray, out: Array<Any?>) {
            // Works on copies, so the caller's seed and keyState arrays are not changed. Helper
            // methods receive the CipherState and can read state.index and set state.current,
            // which the loop uses for each character.
            val state = CipherState()
            val stateChars = CharArray(keyState.size)
            val seedChars = CharArray(seed.size)
            System.arraycopy(keyState, 0, stateChars, 0, stateChars.size)
            System.arraycopy(seed, 0, seedChars, 0, seedChars.size)
            stateChars[0] = (stateChars[0].code xor mask.code).toChar()
            // Only the low 16 bits of offset count after toChar; for example, 65537 adds 1.
            seedChars[2] = (seedChars[2].code + offset.toChar().code).toChar()
            val length = encoded.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // The two helper results are used as indices into the seed and state copies.
                val first = invokeCached(-818761910, arrayOf<Any?>(state)) {
                    val owner = CipherMethods.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    owner.getMethod(name[0] as String, Any::class.java)
                } as Int
                val second = invokeCached(-1356573093, arrayOf<Any?>(state)) {
                    (CipherMethods.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                } as Int
                // The helper called with this product has its result ignored, so it acts only
                // through the state it receives.
                val product = stateChars[state.index % 4].code * 32718
                val seedChar = seedChars[first]
                invokeCached(1813657188, arrayOf<Any?>(state, product, seedChar.code)) {
                    (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                val nextProduct = stateChars[second].code * 32718
                val nextSeedChar = seedChars[first]
                val next = invokeCached(-1139470247, arrayOf<Any?>(nextProduct, nextSeedChar.code)) {
                    val owner = CipherMethods.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                // The helper's char replaces a seed slot, and state.current replaces the matching
                // state slot that the next step XORs against.
                seedChars[second] = next
                stateChars[second] = state.current
                // The trailing toInt().toChar() keeps only the low 16 bits, so only the low 16
                // bits of the combined constant affect the character.
                result[state.index] = ((encoded[state.index].code xor stateChars[second].code).toLong()
                    xor (cipherKey xor KEY_MASK)
                    xor (cipherSeed.toLong() xor KEY_MASK).toInt().toLong()
                    xor (cipherChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Looks up a reflective method once, caches it and invokes it statically, rethrowing the underlying cause.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                var method = CipherMethods.cache.get(key)
                if (method == null) {
                    method = lookup()
                    CipherMethods.cache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of size*2+1 characters. The first value is 121 - start*7, and each later
         * value adds the table byte at offset*4+4 and onward. With size 0 the table is never read;
         * with size 2 it reads four bytes.
         */
        private fun decodeName(offset: Short, size: Int, start: Short, out: Array<Any?>) {
            val table = NAME_TABLE
            var value = 121 - start * 7
            val length = size * 2 + 1
            var position = offset * 4 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // toByte keeps only the low 8 bits, and the signed table steps can move the value
                // down as well as up.
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one character, as with a high byte of zero.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = table[position]
                index++
                value += step
                position++
            }
        }
    }
}
