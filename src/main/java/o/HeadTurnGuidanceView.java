/*
 * Builder that collects four modules through chainable setters, each of which returns this same
 * builder, and then hands itself to a new GuidanceComponent in build. Package-level static
 * accessors let other code in package o read the collected modules back, and any module that was
 * never set reads as null.
 */
package o;

public final class HeadTurnGuidanceView {
    private GuidanceModule guidanceModule;
    private ServiceModule serviceModule;
    private MapperModule mapperModule;
    private SharedModule sharedModule;

    /**
     * Passes this builder itself, not a snapshot of its fields, with null as the second argument.
     */
    public final GuidanceComponent build() {
        return new GuidanceComponent(this, null);
    }

    public final HeadTurnGuidanceView mapperModule(MapperModule mapperModule) {
        this.mapperModule = mapperModule;
        return this;
    }

    public final HeadTurnGuidanceView serviceModule(ServiceModule serviceModule) {
        this.serviceModule = serviceModule;
        return this;
    }

    public final HeadTurnGuidanceView guidanceModule(GuidanceModule guidanceModule) {
        this.guidanceModule = guidanceModule;
        return this;
    }

    public final HeadTurnGuidanceView sharedModule(SharedModule sharedModule) {
        this.sharedModule = sharedModule;
        return this;
    }

    /**
     * Static so that callers can read the private field from any builder instance they hold.
     */
    static SharedModule sharedModuleOf(HeadTurnGuidanceView headTurnGuidanceView) {
        return headTurnGuidanceView.sharedModule;
    }

    static ServiceModule serviceModuleOf(HeadTurnGuidanceView headTurnGuidanceView) {
        return headTurnGuidanceView.serviceModule;
    }

    static GuidanceModule guidanceModuleOf(HeadTurnGuidanceView headTurnGuidanceView) {
        return headTurnGuidanceView.guidanceModule;
    }

    static MapperModule mapperModuleOf(HeadTurnGuidanceView headTurnGuidanceView) {
        return headTurnGuidanceView.mapperModule;
    }
}
