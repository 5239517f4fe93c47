package o

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import java.nio.ByteBuffer

class encodePublicKey : BiometricTokenEncryptionResponse() {
    private var launcher: ActivityResultLauncher<Intent>? = null

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        // 1260 UTF-16 chars unpacked from the ISO-8859-1 bytes of the packed string
        private val charTable: CharArray = CharArray(1260).also {
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(it, 0, 1260)
        }
        private var longSeed: Long = -5122342423721210983L
        private var cursorA = 0
        private var cursorB = 1
        private var stepSize = 1
        private var startOffset = 0
        private const val KEY_SEED = 0xB4
        const val writeLimit = 8
    }
}
