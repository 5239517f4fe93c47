package app;

/** What a rotation is specified by; {@link PivotY} is one of its kinds. Declares no members. */
public interface RotationSpec {
}
