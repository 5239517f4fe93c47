package app;

public interface MovementTypeProvider {
   MovementType getMovementType();
}
