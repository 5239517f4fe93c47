/*
 * Builder whose TransactionRange base starts from the shared PipelineResultMessage.INSTANCE.
 */
package app;

public final class PipelineResultMessageBuilder extends o.TransactionRange {
    PipelineResultMessageBuilder(byte b) {
        super(PipelineResultMessage.INSTANCE);
    }

    // Never used; always fails.
    private PipelineResultMessageBuilder() {
        super(null);
        throw null;
    }
}
