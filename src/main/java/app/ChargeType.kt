/*
 * Gives the domain layer's charge type a name in this package.
 */
package app

typealias ChargeType = domain.ChargeType
