package o;

import shared.CallDispatcher;

import kotlin.jvm.functions.Function1;

public final class OnfidoWorkflowWorkflowExceptionWorkflowBiometricTokenRetrievalException implements ValueConsumer {
    public OnfidoWorkflowWorkflowExceptionWorkflowBiometricTokenRetrievalException(Function1 function) {
        this.function = function;
    }

    public final Function1 function;

    // Forwards the function and the value to the shared dispatcher, keyed by the two constants.
    @Override
    public final void accept(Object obj) {
        // The function comes first and the value second. The last argument is the current
        // millisecond time cast to int, which keeps its low 32 bits.
        CallDispatcher.read(new Object[]{this.function, obj}, 1564498483, -1564498482, (int) System.currentTimeMillis());
    }
}
