/*
 * Immutable record of a message template's key, type and cost in RON.
 */
package app

data class MessageCost(
        val key: String,
        val type: String,
        val costInRon: Double,
        val messageTemplate: String
)
