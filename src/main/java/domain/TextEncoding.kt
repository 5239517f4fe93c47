package domain

import java.nio.charset.Charset

/** The charset of the content of a printable string. */
object TextEncoding {
    val charset: Charset = Charsets.US_ASCII
}
