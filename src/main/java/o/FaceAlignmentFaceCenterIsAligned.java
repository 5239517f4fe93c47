package o;

/** Empty base of the int helper {@link ToFaceAlignmentMapper_Factory}; it adds no members. */
public abstract class FaceAlignmentFaceCenterIsAligned {
}
