/*
 * Builder whose TransactionRange base starts from the shared ProcessorHandler.INSTANCE.
 */
package o;

/** The builder of ProcessorHandler. */
public final class ProcessorHandlerBuilder extends TransactionRange {

    ProcessorHandlerBuilder(ConstructorMarker marker) {
        super(ProcessorHandler.INSTANCE);
    }
}
