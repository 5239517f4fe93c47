/*
 * Runs a block against a ComponentScope wrapping this component and returns the block's result.
 */
package app

public fun <T> Component.withComponentScope(
  function: ComponentScope.() -> T
): T = function(ComponentScope(this))
