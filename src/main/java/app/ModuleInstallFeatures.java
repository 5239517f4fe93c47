package app;

public final class ModuleInstallFeatures {
    public static final ApiFeature MODULE_INSTALL = new ApiFeature("moduleinstall", 7L);
    public static final ApiFeature[] VALUES = {MODULE_INSTALL};
}
