/*
 * Declares a single call that hands back a MovementType.
 */
package app;

import o.MovementType;

public interface MovementTypeProvider {
   MovementType getMovementType();
}
