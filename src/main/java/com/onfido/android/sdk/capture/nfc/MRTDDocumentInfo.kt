/*
 * Holds five fields read from a machine-readable travel document and builds their string form.
 * toString appends each field, then appends a suffix that decodeString produces at runtime from a
 * one-character array. decodeString walks the input characters and, for each one, calls four
 * methods resolved reflectively through DecodeRegistry. Those calls update a shared DecodeState
 * and two working arrays, and each output character is then an XOR of the input with that state
 * and the companion's key fields. decodeKeyString builds method names from encodedBytes, and the
 * companion's step counters change on every call.
 */
package com.onfido.android.sdk.capture.nfc

import java.lang.reflect.Method
import o.DecodeRegistry
import o.DecodeState
data class MRTDDocumentInfo(
        val documentCode: String,
        val countryCode: String,
        val documentNumber: String,
        val birthDate: String,
        val expiryDate: String
) {

    override fun toString() : String {
        // The builder ends after expiryDate with no closing text; whatever decodeString yields is
        // appended there.
        val builder = StringBuilder("MRTDDocumentInfo(documentCode=").append(documentCode)
                .append(", countryCode=").append(countryCode).append(", documentNumber=").append(documentNumber)
                .append(", birthDate=").append(birthDate).append(", expiryDate=").append(expiryDate)
        // One-slot out array: decodeString writes its result into index 0 instead of returning it.
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 353981961, charArrayOf('\u0e50'), '\uf3ca', charArrayOf(), suffix)
        // The cast expects decodeString to have stored a String in slot 0; intern returns the
        // pooled instance.
        return builder.append((suffix[0] as String).intern()).toString()
    }


    companion object {
        private var keyChar : Char = '\u630a'
        private var keyInt : Int = 1657103114
        private var keyLong : Long = 6166717179009555472
        /**
         * stepIndex and stepOffset feed each other in a mod-128 cycle inside decodeString.
         */
        private var stepIndex: Int = 0;
        private var stepOffset: Int = 1;

        private val encodedBytes: ByteArray
        private val keySeed = 145

        /** Decodes [decodeStringValue1] with the given key material and stores the result in [decodeStringValue5]. */
        private fun decodeString(decodeStringValue2: CharArray, decodeStringIndex1: Int, decodeStringValue1: CharArray, decodeStringKey: Char, decodeStringValue4: CharArray, decodeStringValue5: Array<Any?>) {
            // The DecodeState object is passed to every reflective call, so they share its index
            // and lastChar.
            var obtain = DecodeState()
            var large = CharArray(decodeStringValue4.size)
            var copy = CharArray(decodeStringValue2.size)
            System.arraycopy(decodeStringValue4, 0, large, 0, large.size)
            System.arraycopy(decodeStringValue2, 0, copy, 0, copy.size)
            large[0] = (large[0].code.xor(decodeStringKey.code).toChar())
            copy[2] = (copy[2].code.plus(decodeStringIndex1).toChar())
            var largeLen = decodeStringValue1.size
            var mutableRes = CharArray(largeLen)
            obtain.index = 0
            while (obtain.index < largeLen) {
                // Example: stepOffset 1 gives step 22, so stepIndex becomes 22.
                val step = stepOffset + 21
                stepIndex = step % 128

                try {
                    // Each lookup checks the cache by integer key first, so class and method
                    // resolution runs only on the first miss.
                    var methodInc = DecodeRegistry.methodCache.get(-818761910)
                    if (methodInc == null) {
                        val nameKey: Byte = 0
                        // nameKey 0 gives namePos -1, so decodeKeyString gets offset 0 and a
                        // one-byte buffer, and it returns before reading encodedBytes.
                        val namePos = (nameKey - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyString(nameKey, namePos.toInt(), (namePos + 1).toByte().toInt(), nameOut)
                        methodInc = (DecodeRegistry.resolveClass('\uc39f', 589, 59) as Class<*>).getMethod(nameOut[0] as String, Any::class.java)
                        DecodeRegistry.methodCache.put(-818761910, methodInc)
                    }
                    // r1 is later used as an index into copy, so it must fall inside copy's
                    // bounds.
                    var r1 = (methodInc as Method).invoke(null, obtain) as Int

                    methodInc = DecodeRegistry.methodCache.get(-1356573093)
                    if (methodInc == null) {
                        methodInc = (DecodeRegistry.resolveClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        DecodeRegistry.methodCache.put(-1356573093, methodInc)
                    }
                    var r2 = (methodInc as Method).invoke(null, obtain) as Int

                    // index % 4 cycles through the first four entries of large.
                    val mixed = large[obtain.index % 4].code * 32718
                    val picked = copy[r1]
                    methodInc = DecodeRegistry.methodCache.get(1813657188)
                    if (methodInc == null) {
                        methodInc = (DecodeRegistry.resolveClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeRegistry.methodCache.put(1813657188, methodInc)
                    }
                    (methodInc as Method).invoke(null, obtain, mixed, picked.code)

                    val mixed2 = large[r2].code * 32718
                    val picked2 = copy[r1]
                    methodInc = DecodeRegistry.methodCache.get(-1139470247)
                    if (methodInc == null) {
                        val nameKey: Byte = 0
                        val namePos = (nameKey - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // The length argument here is -namePos, which is 1 rather than 0, so the
                        // name starts from a different seed value.
                        decodeKeyString(nameKey, namePos.toInt(), (-namePos).toByte().toInt(), nameOut)
                        methodInc = (DecodeRegistry.resolveClass('\uf425', 1336, 16) as Class<*>).getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeRegistry.methodCache.put(-1139470247, methodInc)
                    }
                    var r4 = (methodInc as Method).invoke(null, mixed2, picked2.code) as Char

                    copy[r2] = r4
                    // The value written comes from the DecodeState after the calls above, which
                    // received obtain.
                    large[r2] = obtain.lastChar

                    // keyLong's masked value stays at 64 bits, keyInt's is cut to 32 bits and
                    // keyChar's to 16 bits, and the final toChar keeps only the low 16 bits of the
                    // whole XOR.
                    mutableRes[obtain.index] = ((decodeStringValue1[obtain.index].code xor large[r2].code).toLong()
                            xor (keyLong xor 0x7e2d2a1262c5630aL)
                            xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    // index advances only after a character decodes successfully, so the loop runs
                    // exactly largeLen times.
                    obtain.index++
                } catch (e: Throwable) {
                    // reflective failures surface their underlying cause
                    val cause = e.cause
                    // Any failure ends the loop, and decodeStringValue5 keeps no partial result.
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val result = String(mutableRes)
            // Example: stepIndex 22 gives endStep 73, so stepOffset becomes 73 for the next call.
            val endStep = stepIndex + 51
            stepOffset = endStep % 128
            decodeStringValue5[0] = result
        }

        /** Rebuilds a method name from [encodedBytes] and stores it in [outBuffer]. */
        private fun decodeKeyString(offset: Byte, pos: Int, length: Int, outBuffer: Array<Any?>) {
            // posIdx starts at pos + 4 and is incremented before each read, so the first byte read
            // is source[pos + 5].
            var posIdx = pos + 4
            var current = length * 7 + 114
            // offset 0 gives a size of 1 and offset -1 gives 5; negative offsets grow the buffer.
            val bufferSize = 1 - offset * 4
            val source = encodedBytes
            val decodedBuffer = ByteArray(bufferSize)
            val keyIndex = bufferSize - 1
            var bufferIndex = 0
            while (true) {
                // current is stored before the end check, so bufferSize bytes are written while
                // source is read bufferSize - 1 times.
                decodedBuffer[bufferIndex] = current.toByte()
                if (bufferIndex == keyIndex) {
                    // each byte becomes one char with a zero high byte
                    outBuffer[0] = String(CharArray(decodedBuffer.size) { (decodedBuffer[it].toInt() and 0xff).toChar() })
                    return
                }
                posIdx++
                current += -source[posIdx]
                bufferIndex++
            }
        }

        init {
            // encodedBytes is assigned once, when the companion is initialised.
            encodedBytes = byteArrayOf()
        }
    }
}
