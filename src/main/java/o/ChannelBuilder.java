/*
 * Fluent builder that edits a setChannelId value kept in the inherited read field, starting from
 * setChannelId.zza. Each setter and clear method follows the same steps. If the inherited
 * ActivityViewModelLazyKt flag is set, it first calls getActivityResultRegistry once and clears
 * the flag. It then hands its argument to the matching static setChannelId accessor and returns
 * this, so calls can be chained.
 */
package o;

public final class ChannelBuilder extends StateRetired {
    private ChannelBuilder() {
        // Passes setChannelId.zza to the base constructor as the starting value.
        super(setChannelId.zza);
    }

    /**
     * The argument is never read; this constructor only gives package code a way to reach the
     * private one.
     */
    ChannelBuilder(setPerformanceTrackingEnabled marker) {
        this();
    }

    public final ChannelBuilder setSecondaryString(String str) {
        // Clearing the flag right after the call means getActivityResultRegistry runs at most once
        // until something sets the flag again, so a chain of setters pays for it only on the first
        // call.
        if (ActivityViewModelLazyKt) {
            getActivityResultRegistry();
            ActivityViewModelLazyKt = false;
        }
        // The cast throws ClassCastException if read holds anything other than a setChannelId.
        setChannelId.access$3800((setChannelId) this.read, str);
        return this;
    }

    public final ChannelBuilder setPrimaryString(String str) {
        if (ActivityViewModelLazyKt) {
            getActivityResultRegistry();
            ActivityViewModelLazyKt = false;
        }
        setChannelId.access$3700((setChannelId) this.read, str);
        return this;
    }

    public final ChannelBuilder setDoubleValue(double d) {
        if (ActivityViewModelLazyKt) {
            getActivityResultRegistry();
            ActivityViewModelLazyKt = false;
        }
        setChannelId.access$4000((setChannelId) this.read, d);
        return this;
    }

    public final ChannelBuilder setLongValue(long j) {
        if (ActivityViewModelLazyKt) {
            getActivityResultRegistry();
            ActivityViewModelLazyKt = false;
        }
        setChannelId.access$4200((setChannelId) this.read, j);
        return this;
    }

    /**
     * The clear methods take no value and otherwise follow the same steps as the setters.
     */
    public final ChannelBuilder clearLongValue() {
        if (ActivityViewModelLazyKt) {
            getActivityResultRegistry();
            ActivityViewModelLazyKt = false;
        }
        setChannelId.access$4300((setChannelId) this.read);
        return this;
    }

    public final ChannelBuilder clearSecondaryString() {
        if (ActivityViewModelLazyKt) {
            getActivityResultRegistry();
            ActivityViewModelLazyKt = false;
        }
        setChannelId.access$3900((setChannelId) this.read);
        return this;
    }

    public final ChannelBuilder clearDoubleValue() {
        if (ActivityViewModelLazyKt) {
            getActivityResultRegistry();
            ActivityViewModelLazyKt = false;
        }
        setChannelId.access$4100((setChannelId) this.read);
        return this;
    }

    public final ChannelBuilder setSecondLongValue(long j) {
        if (ActivityViewModelLazyKt) {
            getActivityResultRegistry();
            ActivityViewModelLazyKt = false;
        }
        setChannelId.access$4400((setChannelId) this.read, j);
        return this;
    }
}
