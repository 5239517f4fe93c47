package o;

/**
 * The log value that {@link BlazeFaceModelCompanion} writes (fields width, height, startX, startY).
 */
public final class ValueDetectedCondition {
}
