/*
 * Holds a snapshot of an AppUpdateOptionsBuilder: the constructor reads each value through the
 * builder's static accessors into a final field, so setting the builder again afterwards does not
 * change this object.
 */
package o;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The options that {@link AppUpdateOptionsBuilder#build()} produces: the builder's values at the time of the call.
 */
public final class AppUpdateOptionsImpl {
    private final String appId;
    /**
     * The Boolean and Integer fields are boxed, so a null from the builder is kept as null.
     */
    private final Boolean cached;
    private final String region;
    private final String locale;
    private final Integer timeout;
    private final Integer priority;
    /**
     * The icon is the view object itself, so later changes to that view show through this field.
     */
    private final ShapeableImageView icon;
    private final Boolean enabled;
    private final Boolean verbose;
    private final String tag;
    private final String name;

    AppUpdateOptionsImpl(AppUpdateOptionsBuilder builder, Object unused) {
        this.appId = AppUpdateOptionsBuilder.getAppId(builder);
        this.cached = AppUpdateOptionsBuilder.isCached(builder);
        this.region = AppUpdateOptionsBuilder.getRegion(builder);
        this.locale = AppUpdateOptionsBuilder.getLocale(builder);
        this.timeout = AppUpdateOptionsBuilder.getTimeout(builder);
        this.priority = AppUpdateOptionsBuilder.getPriority(builder);
        this.icon = AppUpdateOptionsBuilder.getIcon(builder);
        this.enabled = AppUpdateOptionsBuilder.isEnabled(builder);
        this.verbose = AppUpdateOptionsBuilder.isVerbose(builder);
        this.tag = AppUpdateOptionsBuilder.getTag(builder);
        this.name = AppUpdateOptionsBuilder.getName(builder);
    }
}
