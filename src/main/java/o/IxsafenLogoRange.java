package o;

public final class IxsafenLogoRange extends TransactionRange {
	IxsafenLogoRange(final EnterpriseFeaturesCompanion marker) {
		this();
	}
	
	private IxsafenLogoRange() {
		super(Ixsafen.zzb);
	}
}
