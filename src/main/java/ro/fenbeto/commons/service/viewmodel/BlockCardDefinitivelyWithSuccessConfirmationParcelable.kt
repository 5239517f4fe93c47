/*
 * Wraps a BlockCardDefinitivelyWithSuccessConfirmation so it can travel through an Android Parcel,
 * writing its block type as an enum name followed by three string fields and rebuilding it from
 * them in the same order. The static write and read share an IdentityRegistry, so an instance seen
 * twice in one parcel is sent once and later referred to by its integer id. The field names and an
 * error message are produced at run time by decryptString. decryptString mixes char pairs using
 * keys that initKeys sets from the companion's init block, and calls helper methods that are found
 * by reflection and cached in ReflectionCache.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import shared.ConfirmationType as CardBlockType
import support.CipherState
import shared.FieldAccess
import shared.IdentityRegistry
import shared.ParcelHolder
import support.ReflectionCache
import org.parceler.ParcelerRuntimeException

/**
 * Holds one confirmation, which may be null, and hands it to the Parcelable machinery; getParcel
 * returns it unchanged.
 */
public class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$BlockCardDefinitivelyWithSuccessConfirmation$$Parcelable`(
    private var blockCardDefinitivelyWithSuccessConfirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.BlockCardDefinitivelyWithSuccessConfirmation?
) : Parcelable, ParcelHolder<ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.BlockCardDefinitivelyWithSuccessConfirmation?> {

    override fun getParcel(): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.BlockCardDefinitivelyWithSuccessConfirmation? {
        return blockCardDefinitivelyWithSuccessConfirmation
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts a fresh IdentityRegistry, and createFromParcel likewise
        // reads with a fresh one, so ids are shared only among objects handled within that single
        // call.
        write(blockCardDefinitivelyWithSuccessConfirmation, parcel, flags, IdentityRegistry())
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so the content flags are 0.
        return 0
    }

    companion object {
        /**
         * The four key chars start as zero and are set by initKeys from the init block below; they
         * feed the two halves of every round in decryptString.
         */
        private var firstAddKey: Char = '\u0000'
        private var firstMixKey: Char = '\u0000'
        private var secondAddKey: Char = '\u0000'
        private var secondMixKey: Char = '\u0000'

        // Byte table used to rebuild the reflective method name
        private val nameBytes: ByteArray = byteArrayOf()

        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$BlockCardDefinitivelyWithSuccessConfirmation$$Parcelable`> =
            object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$BlockCardDefinitivelyWithSuccessConfirmation$$Parcelable`> {

                public override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$BlockCardDefinitivelyWithSuccessConfirmation$$Parcelable` {
                    return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$BlockCardDefinitivelyWithSuccessConfirmation$$Parcelable`(read(parcel, IdentityRegistry()))
                }

                public override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$BlockCardDefinitivelyWithSuccessConfirmation$$Parcelable`?> {
                    // Array required by the Parcelable framework; every slot starts null.
                    return kotlin.arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.BlockCardDefinitivelyWithSuccessConfirmation?,
            parcel: Parcel,
            flags: Int,
            identityRegistry: IdentityRegistry
        ) {
            // getKey returns -1 for an instance not yet registered. Otherwise only the existing id
            // is written and the fields are skipped, so a repeated reference costs one int.
            val key: Int = identityRegistry.getKey(confirmation)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityRegistry.register(confirmation))
                // Fields are read by name through reflection on the confirmation class. The enum
                // is written as its name, or as a null string when the field is null, which read
                // turns back into null.
                val blockType = FieldAccess.getField(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.BlockCardDefinitivelyWithSuccessConfirmation::class.java,
                        confirmation, decryptString(charArrayOf(), 17).intern()) as CardBlockType?
                parcel.writeString(blockType?.name)
                // The order of these four writeString calls must match the four readString calls
                // in read, which feed the constructor by position; reordering either side silently
                // swaps the strings.
                parcel.writeString(FieldAccess.getField(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.BlockCardDefinitivelyWithSuccessConfirmation::class.java,
                        confirmation, decryptString(charArrayOf(), 9).intern()) as String?)
                parcel.writeString(FieldAccess.getField(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.BlockCardDefinitivelyWithSuccessConfirmation::class.java,
                        confirmation, decryptString(charArrayOf(), 10).intern()) as String?)
                parcel.writeString(FieldAccess.getField(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.BlockCardDefinitivelyWithSuccessConfirmation::class.java,
                        confirmation, decryptString(charArrayOf(), 9).intern()) as String?)
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identityRegistry: IdentityRegistry
        ): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.BlockCardDefinitivelyWithSuccessConfirmation? {
            val identity: Int = parcel.readInt()
            // An id already in the registry points to an instance read earlier from this parcel.
            if (identityRegistry.containsKey(identity)) {
                // A reserved id means that instance is still being built further up the call
                // stack, so a back-reference to it cannot be resolved and reading fails.
                if (identityRegistry.isReserved(identity)) {
                    throw ParcelerRuntimeException(decryptString(charArrayOf(), 169).intern())
                }
                return identityRegistry.get(identity) as ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.BlockCardDefinitivelyWithSuccessConfirmation?
            } else {
                // The slot is reserved before the fields are read so that a nested read can detect
                // the cycle. It is then filled under the reservation and also under the id written
                // by the sender.
                val reservation: Int = identityRegistry.reserve()
                // CardBlockType.valueOf throws IllegalArgumentException if the name read does not
                // match a constant.
                val confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.BlockCardDefinitivelyWithSuccessConfirmation = ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.BlockCardDefinitivelyWithSuccessConfirmation(parcel.readString()?.let({ blockType ->
                    blockType.let({ name ->
                        CardBlockType.valueOf(name)
                    })
                }), parcel.readString(), parcel.readString(), parcel.readString())
                identityRegistry.put(reservation, confirmation)
                identityRegistry.put(identity, confirmation)
                return confirmation
            }
        }

        // Decrypts a string by running 16 reflective rounds over each pair of chars
        private fun decryptString(encrypted: CharArray, length: Int): String {
            val state = CipherState()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            val block = CharArray(2)
            // Chars are taken two at a time, at index and index + 1, and the result for each pair
            // is written back at the same two positions.
            while (state.index < encrypted.size) {
                block[0] = encrypted[state.index]
                block[1] = encrypted[state.index + 1]
                // Each pair gets 16 rounds. delta starts at 58224 and drops by 40503 per round, so
                // rounds 0, 1 and 2 use 58224, 17721 and -22782.
                var delta = 58224
                var round = 0
                while (round < 16) {
                    val previousSecond = block[1]
                    // The add key is XORed with a 64-bit constant and cut to its low 16 bits by
                    // toInt().toChar(). That value is added to block[0] shifted left by 4, and the
                    // sum is XORed with block[0] plus delta.
                    val mixedFirst = (block[0].code + delta) xor
                            ((block[0].code shl 4) + (firstAddKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedFirst = block[0].code ushr 5
                    val firstKey = firstMixKey
                    // The new second char comes from a static four-int method on a class loaded by
                    // ReflectionCache; it receives the old second char, the two mixed values and
                    // the mix key.
                    val newSecond: Char = try {
                        val arguments = arrayOf<Any?>(previousSecond.code, mixedFirst, shiftedFirst, firstKey.code)
                        // The Method is looked up once and stored under a fixed int key, and later
                        // rounds and later calls reuse it. Both halves of a round use the same key
                        // and therefore the same method.
                        var roundMethod: Any? = ReflectionCache.methods.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps any exception thrown by the called method, so
                        // rethrowing the cause surfaces the original error instead of the wrapper.
                        throw e.cause ?: e
                    }
                    block[1] = newSecond

                    // This half mirrors the first but uses the already updated block[1] and the
                    // second key pair, so the two halves cannot swap order.
                    val previousFirst = block[0]
                    val mixedSecond = (block[1].code + delta) xor
                            ((block[1].code shl 4) + (secondAddKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = block[1].code ushr 5
                    val secondKey = secondMixKey
                    val newFirst: Char = try {
                        val arguments = arrayOf<Any?>(previousFirst.code, mixedSecond, shiftedSecond, secondKey.code)
                        var roundMethod: Any? = ReflectionCache.methods.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newFirst
                    delta -= 40503
                    round++
                }
                decrypted[state.index] = block[0]
                decrypted[state.index + 1] = block[1]
                // Moves the state on to the next pair of chars
                try {
                    // The same CipherState is passed as both arguments. Nothing else in this loop
                    // changes state.index, so the loop moves to the next pair only if this call
                    // changes it.
                    val arguments = arrayOf<Any?>(state, state)
                    var advanceMethod: Any? = ReflectionCache.methods.get(-1313859182)
                    if (advanceMethod == null) {
                        val ownerClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        // start is -1 and seed is 0, so decodeMethodName builds a name of 0 * 2 +
                        // 1 = 1 char.
                        val start: Byte = -1
                        val seed = (start + 1).toByte()
                        advanceMethod = ownerClass.getMethod(decodeMethodName(start.toInt(), seed.toInt(), seed.toInt()),
                                Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; for example, length 9 from a 10-char array
            // drops the last char.
            return String(decrypted, 0, length)
        }

        @JvmStatic
        internal fun initKeys() {
            // Sets the keys used by the rounds in decryptString. It runs from the companion's init
            // block, and calling it again resets the same values.
            secondAddKey = '\u9798'
            secondMixKey = '\u7111'
            firstAddKey = '\ueb2e'
            firstMixKey = '\u92cb'
        }

        // Rebuilds a method name from the byte table, one byte per char
        private fun decodeMethodName(start: Int, halfLength: Int, seed: Int): String {
            // The name is halfLength * 2 + 1 chars long. Each char after the first is the previous
            // value plus the next table byte, starting at table index start + 5.
            val size = halfLength * 2 + 1
            // The first char's value is 72 - 3 * seed, written before any table byte is read.
            var value = 72 - seed * 3
            var position = start + 4
            val table = nameBytes
            val decoded = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                decoded[index] = value.toByte()
                // With size 1 this check returns at once, so no table byte is read. Each byte is
                // masked with 0xff, so it becomes a char from 0 to 255.
                if (index == last) {
                    return String(CharArray(size) { (decoded[it].toInt() and 0xff).toChar() })
                }
                value += table[position]
                index++
            }
        }
    }
}
