/*
 * An immutable value of four longs, compared and hashed field by field through helpers on
 * getJSON_KEY_TRANSPORTScredentials_play_services_auth_release. Constructor arguments land, in
 * order, in read, IconCompatParcelizer, write and ActivityViewModelLazyKt; read(boolean) picks
 * between the first and third, write(boolean) between the second and fourth.
 */
package o;

public final class isTypeVisible {
    private final long IconCompatParcelizer;
    private final long ActivityViewModelLazyKt;
    private final long write;
    private final long read;

    private isTypeVisible(long j, long j2, long j3, long j4) {
        this.read = j;
        this.IconCompatParcelizer = j2;
        this.write = j3;
        this.ActivityViewModelLazyKt = j4;
    }

    // Returns a copy; arguments equal to the "unspecified" value keep the current value.
    public final isTypeVisible RemoteActionCompatParcelizer(long j, long j2, long j3, long j4) {
        // Example: with u the value of IconCompatParcelizer.viewModels(), calling with (u, 5, u,
        // 7) keeps read and write and sets the second and fourth fields to 5 and 7.
        return new isTypeVisible(j == getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.viewModels() ? this.read : j, j2 == getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.viewModels() ? this.IconCompatParcelizer : j2, j3 == getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.viewModels() ? this.write : j3, j4 == getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.viewModels() ? this.ActivityViewModelLazyKt : j4, (byte) 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof isTypeVisible)) {
            return false;
        }
        isTypeVisible istypevisible = (isTypeVisible) obj;
        // Fields are compared with the helper read rather than ==, so equality follows that
        // helper's rule.
        if (!getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(this.read, istypevisible.read)) {
            return false;
        }
        if (!getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(this.IconCompatParcelizer, istypevisible.IconCompatParcelizer)) {
            return false;
        }
        if (!getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(this.write, istypevisible.write)) {
            return false;
        }
        return getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(this.ActivityViewModelLazyKt, istypevisible.ActivityViewModelLazyKt);
    }

    @Override
    public int hashCode() {
        // Combines the helper's per-field hashes with multiplier 31, in the order equals checks
        // them.
        return (((((getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.ActivityViewModelLazyKtviewModels4(this.read) * 31) + getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.ActivityViewModelLazyKtviewModels4(this.IconCompatParcelizer)) * 31) + getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.ActivityViewModelLazyKtviewModels4(this.write)) * 31) + getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.ActivityViewModelLazyKtviewModels4(this.ActivityViewModelLazyKt);
    }

    /**
     * true returns the second constructor argument, false the fourth.
     */
    public final long write(boolean z) {
        return z ? this.IconCompatParcelizer : this.ActivityViewModelLazyKt;
    }

    /**
     * true returns the first constructor argument, false the third.
     */
    public final long read(boolean z) {
        return z ? this.read : this.write;
    }

    /**
     * The trailing byte is ignored; it only gives this constructor a signature distinct from the
     * private one.
     */
    public isTypeVisible(long j, long j2, long j3, long j4, byte b) {
        this(j, j2, j3, j4);
    }
}
