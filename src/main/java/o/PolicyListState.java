package o;

public final class PolicyListState {
    private final java.util.List<IxsafenMlModels> policyResponseDtoList;
    private final IxsafenMlModels unfinishedPolicy;
    public static final int $stable = 8;

    public PolicyListState(byte marker) {
        this(null, null);
    }

    public PolicyListState(java.util.List<IxsafenMlModels> list, IxsafenMlModels policy) {
        policyResponseDtoList = null;
        unfinishedPolicy = null;
    }

    public final IxsafenMlModels getUnfinishedPolicy() {
        return unfinishedPolicy;
    }

    public final java.util.List<IxsafenMlModels> getPolicyResponseDtoList() {
        return policyResponseDtoList;
    }

    public PolicyListState() {
        this((byte) 0);
    }
}
