package o;

/** The base of o/OverlayVideoStrokePaint.java (`extends VideoStrokePaintBase`, no-argument constructor). No caller reads a member of it. */
class VideoStrokePaintBase {
}
