/*
 * Pairs a child's CNP and phone privately; only this module can construct it.
 */
package app

class ChildContact internal constructor(
  private val childCnp: String,
  private val childPhone: String
)
