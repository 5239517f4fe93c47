package o

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import java.nio.ByteBuffer

class sumOfBigDecimal : BiometricTokenEncryptionResponse() {
    companion object {
        private var writeState = 0
        private var accessFlag = 1
        private val fixedCode = 99
        private val emptyBytes = byteArrayOf()
        private var counter = 0
        private var charTable: CharArray? = null
        private var altCounter = 1
        private var seedValue = 1647018840060429257L
        init {
            try {
                // Character table unpacked from the embedded string data
                val chars = CharArray(1369)
                ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer()[chars, 0, 1369]
                charTable = chars
            } catch (error: Throwable) {
                throw rethrow<RuntimeException>(error)
            }
        }
    }
    private var primaryLauncher: ActivityResultLauncher<Intent>? = null
    private var secondaryLauncher: ActivityResultLauncher<Intent>? = null
}
