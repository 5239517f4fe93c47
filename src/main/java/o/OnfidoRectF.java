package o;

import java.util.concurrent.Executor;

public class OnfidoRectF {
    private final ValueProvider supplier;

    /**
     * Falls back to the supplier only for null, and the supplier is queried on each such call.
     */
    public Executor orDefault(Executor executor) {
        return executor == null ? (Executor) this.supplier.get() : executor;
    }

    public OnfidoRectF(ValueProvider supplier) {
        this.supplier = supplier;
    }
}
