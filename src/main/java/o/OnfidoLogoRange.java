/*
 * A TransactionRange over Onfido.zzb. The package-private constructor ignores its argument.
 */
package o;

public final class OnfidoLogoRange extends TransactionRange {
	OnfidoLogoRange(final EnterpriseFeaturesCompanion marker) {
		this();
	}
	
	private OnfidoLogoRange() {
		super(Onfido.zzb);
	}
}
