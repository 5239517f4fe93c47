/*
 * Returns the Play services ModuleInstallClient for a given Context by delegating to
 * ModuleInstall.getClient.
 */
package o;

import android.content.Context;

public final class ModuleInstallClientProvider {
	public static com.google.android.gms.common.moduleinstall.ModuleInstallClient createClient(Context context) {
		return com.google.android.gms.common.moduleinstall.ModuleInstall.getClient(context);
	}
}
