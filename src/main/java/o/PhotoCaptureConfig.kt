package o

import java.nio.charset.Charset

/**
 * The charsets that text is encoded and decoded with. Every caller turns text into bytes for
 * hashing, request bodies, signed payloads or files, which is UTF-8 throughout.
 */
object PhotoCaptureConfig {
    @JvmField
    val charset: Charset = Charsets.UTF_8

    @JvmField
    val read: Charset = Charsets.UTF_8

    @JvmField
    val write: Charset = Charsets.UTF_8

    @JvmField
    val defaultCharset: Charset = Charsets.UTF_8
}
