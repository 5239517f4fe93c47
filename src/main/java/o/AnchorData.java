package o;

/**
 * The log value that {@link AnchorWriter} writes (fields stageId, device).
 */
public final class AnchorData {
}
