package app;

/** The steps of {@link FlowContract} stand on this type. */
public interface StepBase {
}
