package o;

/**
 * The log value that {@link FaceDetectorAvcMLKit} writes (fields totalGroups, addedGroups, removedGroups).
 */
public final class GroupChangeStats {
}
