/*
 * Holds a policy list and a single policy behind read-only getters; the no-argument constructor
 * goes through the byte-marker one, which ignores its byte and delegates with two nulls.
 */
package o;

public final class PolicyListState {
    private final java.util.List<OnfidoMlModels> policyResponseDtoList;
    private final OnfidoMlModels unfinishedPolicy;
    public static final int $stable = 8;

    public PolicyListState(byte marker) {
        this(null, null);
    }

    public PolicyListState(java.util.List<OnfidoMlModels> list, OnfidoMlModels policy) {
        policyResponseDtoList = null;
        unfinishedPolicy = null;
    }

    public final OnfidoMlModels getUnfinishedPolicy() {
        return unfinishedPolicy;
    }

    public final java.util.List<OnfidoMlModels> getPolicyResponseDtoList() {
        return policyResponseDtoList;
    }

    public PolicyListState() {
        this((byte) 0);
    }
}
