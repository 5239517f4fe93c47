package domain;

/**
 * The log value that {@link ScoreEventEncoder} writes (fields scoreType, score).
 */
public final class ScoreEvent {
}
