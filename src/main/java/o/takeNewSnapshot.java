package o;

public interface takeNewSnapshot {
    java.util.List<Integer> collectIndices(getQueryExecutor executor, int start, int end);
}
