package o

import android.content.Context
import androidx.compose.runtime.Composer
import java.nio.ByteBuffer

class parser(private val errorHandler: readError, private val callback: (isDocumentCropDisabledannotations, String) -> Unit) : BiometricTokenEncryptionResponse() {

    override fun getActivityResultRegistry(): Boolean {
        val i = flowState + 75
        flowIndex = i % 128
        val i1 = flowIndex + 93
        flowState = i1 % 128
        return false
    }

    override fun addMenuProvider(): Boolean {
        val i = flowIndex + 41
        flowState = i % 128
        return i % 2 == 0
    }

    fun getReadErrorHandler(): readError {
        val i = flowState + 87
        flowIndex = i % 128
        val handler = errorHandler
        if (i % 2 != 0) {
            // Throws a NullPointerException on odd counter values
            (null as Array<Any>?)!!.size
        }
        return handler
    }

    fun write(): (isDocumentCropDisabledannotations, String) -> Unit {
        val i = flowIndex + 123
        flowState = i % 128
        val result = callback
        val i1 = flowIndex + 39
        flowState = i1 % 128
        return result
    }

    fun write(a: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
              available: isOnlyOneDocAvailable<List<isOnDeviceMRZExtractionEnabledannotations>>?,
              qualityannotations: getImageCompressionQualityannotations?, composer: Composer?, i: Int,
              i1: Int) {
        write(arrayOf<Any?>(this, a, available, qualityannotations, composer, i, i1),
                -339443087, 339443091, i)
    }

    fun write(z: Boolean, s: String?, s1: String?, qualityannotations: getImageCompressionQualityannotations?,
              composer: Composer?, i: Int) {
        write(arrayOf<Any?>(this, z, s, s1, qualityannotations, composer, i),
                1172054715, -1172054707, i)
    }

    fun read(qualityannotations: getImageCompressionQualityannotations?, composer: Composer?, i: Int) {
        write(arrayOf<Any?>(this, qualityannotations, composer, i), 1385490179, -1385490179, i)
    }

    private fun write(s: String?, companion: DocumentCompanion?, video: getVideo?) {
        write(arrayOf<Any?>(this, s, companion, video), -1104945644, 1104945646, System.identityHashCode(this))
    }

    private fun checkQuality(qualityannotations: getImageCompressionQualityannotations?): Boolean {
        return write(arrayOf<Any?>(this, qualityannotations), -1816442128, 1816442135,
                System.identityHashCode(this)) as Boolean
    }

    private fun applyQuality(qualityannotations: getImageCompressionQualityannotations?) {
        write(arrayOf<Any?>(this, qualityannotations), -1775035773, 1775035778, System.identityHashCode(this))
    }

    companion object {
        private var decodeKey: Long = 0
        private var encodedChars: CharArray? = null
        @JvmField
        internal var flowIndex: Int = 0
        @JvmField
        internal var flowState: Int = 0

        // Loads the encoded character table and its key
        @JvmStatic
        internal fun read() {
            val cs = CharArray(1093)
            ByteBuffer.wrap(""
                    .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(cs, 0, 1093)
            encodedChars = cs
            decodeKey = 5178242583391421955L
        }

        @JvmStatic
        fun read(parser1: parser?, qualityannotations: getImageCompressionQualityannotations?) {
            write(arrayOf<Any?>(parser1, qualityannotations), 1528621549, -1528621546, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun videoQualityContent(parser1: parser?,
                                qualityannotations: getImageCompressionQualityannotations?, context: Context?,
                                qualityannotations1: getVideoQualityannotations?, composer: Composer?, i: Int) {
            write(arrayOf<Any?>(parser1, qualityannotations, context, qualityannotations1, composer, i),
                    841499963, -841499962, i)
        }
    }
}
