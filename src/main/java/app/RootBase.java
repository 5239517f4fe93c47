package app;

/** The roots of {@link FlowContract} stand on this type. */
public interface RootBase {
}
