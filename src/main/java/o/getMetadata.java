package o;

public final class getMetadata extends TransactionRange {
    getMetadata(AssetPackStates accessMarker) {
        super(SupportedAbis1.zzb);
    }

    private getMetadata() {
        super(null);
        throw null;
    }
}
