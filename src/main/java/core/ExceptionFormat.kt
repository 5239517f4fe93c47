package core

import java.io.PrintWriter
import java.io.StringWriter

/** Text of a failure for the signature check results: the exception with its stack trace. */
object ExceptionFormat {
    @JvmStatic
    fun describe(error: Throwable): String {
        val writer = StringWriter()
        PrintWriter(writer).use { error.printStackTrace(it) }
        return writer.toString()
    }
}

/** [ExceptionFormat.describe] of this failure. */
fun Throwable.describe(): String = ExceptionFormat.describe(this)
