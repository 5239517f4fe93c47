package o;

/**
 * Maps a progress fraction to the value that {@link ProgressMapFunction} hands on.
 */
public interface ProgressMapper {
    Object map(float progress);
}
