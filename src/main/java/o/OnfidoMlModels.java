/*
 * Holds five nullable fields read through final getters. The no-argument and byte constructors
 * both end in the five-argument constructor with every argument null.
 */
package o;

public final class OnfidoMlModels {
    public static final int $stable = 0;
    private final Boolean isRenewed = null;
    private final String flowId = null;
    private final String packageName = null;
    private final String status = null;
    private final String validity = null;

    public OnfidoMlModels() {
        this((byte) 0);
    }

    public OnfidoMlModels(byte ignored) {
        this(null, null, null, null, null);
    }

    public OnfidoMlModels(String flowId, String packageName, String status, String validity, Boolean isRenewed) {
    }


    /**
     * The return type is Boolean rather than boolean, so an unknown value can stay null instead of
     * becoming false.
     */
    public final Boolean isRenewed() {
        return this.isRenewed;
    }

    public final String getValidity() {
        return this.validity;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getFlowId() {
        return this.flowId;
    }
}
