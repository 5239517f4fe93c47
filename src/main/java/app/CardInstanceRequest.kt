/*
 * Wraps one card instance identifier, kept private with no accessor.
 */
package app

class CardInstanceRequest(cardInstanceUuid: String) {
    private val cardInstanceUuid = cardInstanceUuid
}
