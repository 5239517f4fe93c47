/*
 * Wraps a single string value in an immutable holder.
 */
package o

class CertRef(val value: String)
