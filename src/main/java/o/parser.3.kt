package o

import androidx.compose.runtime.Composer

class parser : BiometricTokenEncryptionResponse() {

    companion object {
        private val encodedTable: ByteArray? = byteArrayOf()

        // Packs every argument into one array and hands it to the shared write dispatcher.
        @JvmStatic
        fun RemoteActionCompatParcelizer(parserVar: parser?, getimagecompressionqualityannotations: getImageCompressionQualityannotations?, isonlyonedocavailable: isOnlyOneDocAvailable?, function0: Function0<*>?, function02: Function0<*>?, getvideoqualityannotations: getVideoQualityannotations?, isonlyonedocavailable2: isOnlyOneDocAvailable?, poaHostViewModelCompanion: PoaHostViewModelCompanion?, z: Boolean, function1: Function1<*, *>?, function03: Function0<*>?, composer: Composer?, i: Int, i2: Int, i3: Int) {
            val args = arrayOfNulls<Any>(15)
            args[0] = parserVar
            args[1] = getimagecompressionqualityannotations
            args[2] = isonlyonedocavailable
            args[3] = function0
            args[4] = function02
            args[5] = getvideoqualityannotations
            args[6] = isonlyonedocavailable2
            args[7] = poaHostViewModelCompanion
            args[8] = java.lang.Boolean.valueOf(z)
            args[9] = function1
            args[10] = function03
            args[11] = composer
            args[12] = Integer.valueOf(i)
            args[13] = Integer.valueOf(i2)
            args[14] = Integer.valueOf(i3)
            write(args, -1319861046, 1319861052, i)
        }

        // Builds a string from the byte table: each output byte is the running sum of the table
        // entries read so far, starting from a value derived from the first argument.
        @JvmStatic
        private fun decode(s: Short, s2: Short, s3: Short, result: Array<Any?>) {
            val i2 = s * 4
            var i3 = i2 + 112
            var i4 = s3 + 4
            val table = encodedTable
            val i5 = (s2 * 4) + 1
            val out = ByteArray(i5)
            val i6 = i5 - 1
            if (table == null) {
                i3 += i4
            }
            var i7 = 0
            while (true) {
                out[i7] = i3.toByte()
                if (i7 != i6) {
                    i4++
                    val b = table!![i4]
                    i7++
                    i3 += b
                } else {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
            }
        }

        // Throws the given throwable without wrapping it.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }

    class ComponentActivityReportFullyDrawnExecutor private constructor() {
        constructor(b: Byte) : this()
    }
}
