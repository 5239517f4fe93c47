package o;

/** The builder of {@link withMediaCallback}: starts from its default instance. */
public final class withWorkflowConfig extends TransactionRange {
    withWorkflowConfig(BuilderAccess access) {
        super(withMediaCallback.instance);
    }
}
