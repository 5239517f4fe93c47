package o;

/** The builder of PermissionsManagementFragment messages: GeneratedMessageLite.Builder (TransactionRange) over PermissionsManagementFragment's default instance. */
public final class PermissionsManagementFragmentBuilder extends TransactionRange {
    PermissionsManagementFragmentBuilder(Object unused) {
        super(PermissionsManagementFragment.defaultInstance);
    }
}
