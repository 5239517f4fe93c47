package o;

/** The builder of {@link MatrixHCENetworkData}: starts from its default instance. */
public final class NetworkDataBuilder extends TransactionRange {
    NetworkDataBuilder(BuilderAccess access) {
        super(MatrixHCENetworkData.instance);
    }
}
