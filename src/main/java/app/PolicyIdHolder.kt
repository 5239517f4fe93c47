/*
 * Wraps a single read-only policy identifier string with no other behaviour.
 */
package app

class PolicyIdHolder(val policyId: String)
