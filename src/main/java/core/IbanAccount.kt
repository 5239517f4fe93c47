/*
 * Wraps one IBAN string in a private field and has no other members.
 */
package core

class IbanAccount(private val iban: String)
