/*
 * Binds a TransactionRange to DexterInstance.instance; the package constructor ignores its marker
 * argument.
 */
package o;


public final class PermissionRange extends TransactionRange {
	PermissionRange(final isTargetSdkUnderAndroidM marker) {
		this();
	}
	
	private PermissionRange() {
		super(DexterInstance.instance);
	}
}
