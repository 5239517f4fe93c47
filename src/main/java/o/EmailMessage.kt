/*
 * Carries an email's type, destination, subject and content, all four kept private.
 */
package o

class EmailMessage(
    private val type: String,
    private val destination: String,
    private val subject: String,
    private val content: String
)
