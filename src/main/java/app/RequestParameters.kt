/*
 * Base type whose subclasses expose their request parameters as one string.
 */
package app

abstract class RequestParameters(open val parameters: String)
