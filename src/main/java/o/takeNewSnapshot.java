package o;

/**
 * Collects integer indices between start and end, given a density.
 */
public interface takeNewSnapshot {
    java.util.List<Integer> collectIndices(androidx.compose.ui.unit.Density executor, int start, int end);
}
