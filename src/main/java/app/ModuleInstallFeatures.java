/*
 * Defines the Google Play services Feature named moduleinstall at version 7, plus an array holding
 * it.
 */
package app;

import com.google.android.gms.common.Feature;

public final class ModuleInstallFeatures {
    public static final Feature MODULE_INSTALL = new Feature("moduleinstall", 7L);
    public static final Feature[] VALUES = {MODULE_INSTALL};
}
