package o

import androidx.compose.runtime.Composer
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.OnboardingForeignCountryProvincesModel

class ISO9797Alg3Mac : BiometricTokenEncryptionResponse() {
    // Forwards the screen's state, events and flags to the shared dispatcher.
    fun write(
        available: isOnlyOneDocAvailable<Boolean>?,
        i: Int,
        injector: NfcCanMaxAttemptsFragment_MembersInjector?,
        s: String?,
        s1: String?,
        model: OnboardingForeignCountryProvincesModel?,
        event: handleOneOffUIEvent?,
        event1: handleOneOffUIEvent?,
        event2: handleOneOffUIEvent?,
        event3: handleOneOffUIEvent?,
        z: Boolean,
        z1: Boolean,
        z2: Boolean,
        function: ((generateBuf.read) -> Unit)?,
        z3: Boolean,
        z4: Boolean,
        composer: Composer?,
        i1: Int,
        i2: Int
    ) {
        write(
            arrayOf<Any?>(
                this, available, i, injector, s, s1, model, event, event1, event2, event3,
                z, z1, z2, function, z3, z4, composer, i1, i2
            ),
            1944885378,
            -1944885378, i
        )
    }

    companion object {
        private val encodedBytes: ByteArray?

        @JvmStatic
        fun read(
            mac: ISO9797Alg3Mac?,
            lambda: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
            flag: Boolean,
            function: Function1<*, *>?,
            composer: Composer?,
            i: Int,
            i1: Int
        ) {
            write(
                arrayOf<Any?>(mac, lambda, flag, function, composer, i, i1),
                2099335601,
                -2099335600, i
            )
        }

        // Builds a string from encodedBytes and stores it in objArr[0].
        private fun decodeText(s: Short, s1: Short, b: Byte, objArr: Array<Any?>) {
            val bArr = encodedBytes
            var i = s + 4
            var i1 = 116 - (s1 * 4)
            // The output length is b * 3 + 1, so b = 2 gives 7 bytes and b = 0 still gives one.
            val i2 = (b * 3) + 1
            val bArr2 = ByteArray(i2)
            var i3: Int
            if (bArr == null) {
                i3 = 0
                i1 = i + i1
            } else {
                i3 = 0
            }
            while (true) {
                // Each later byte is the previous value plus the next encodedBytes entry, a
                // running sum cut to its low 8 bits; reading starts at index s + 5.
                bArr2[i3] = i1.toByte()
                i3++
                if (i3 == i2) {
                    // ISO-8859-1 maps each byte to one char, so the string length equals i2.
                    objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                i++
                i1 += bArr!![i]
            }
        }

        /**
         * A non-Boolean dispatcher result makes this cast throw ClassCastException.
         */
        @JvmStatic
        private fun ActivityViewModelLazyKt(event: handleOneOffUIEvent?): Boolean = write(
            arrayOf<Any?>(event),
            89155767,
            -89155765,
            System.currentTimeMillis().toInt()
        ) as Boolean

        /**
         * This never returns normally; the RuntimeException return type only lets callers write
         * "throw rethrow(t)".
         */
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }

    class viewModels private constructor() {
        constructor(b: Byte) : this()
    }
}
