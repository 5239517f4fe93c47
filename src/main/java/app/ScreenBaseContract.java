/*
 * Interface with no members of its own; implementers follow BaseContract alone.
 */
package app;

public interface ScreenBaseContract extends BaseContract {}
