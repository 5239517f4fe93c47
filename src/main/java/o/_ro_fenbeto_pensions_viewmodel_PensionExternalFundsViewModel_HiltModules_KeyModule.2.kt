package o

import java.nio.ByteBuffer

class _ro_fenbeto_pensions_viewmodel_PensionExternalFundsViewModel_HiltModules_KeyModule {
    companion object {
        private const val serviceVersionId: Int = 171  // 0xAB
        private var channelTierId: Int = 0
        private var partnerServiceId = 1
        private var sessionId = 0
        private var sessionIncrement = 1
        private var clusterRegion: CharArray

        init {
            // Char table unpacked from the string's ISO-8859-1 bytes, two bytes per char
            val chars = CharArray(1504)
            ByteBuffer.wrap(""
                    .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 1504)
            clusterRegion = chars
        }

        private var serviceZoneId: Long = -6581498237468955324L
    }
}
