/*
 * Factory that turns a Context from its injected provider into the other-period-length string.
 * getValue fetches the context again on each call and hands it to the static provide. That method
 * asks PeriodModule for the string and passes it through Provision.provide, and create is a static
 * shortcut for the constructor.
 */
package app;

import android.content.Context;

public final class OtherPeriodLengthProvider implements InstanceFactory {
    private final InstanceProvider<Context> contextProvider;

    @Override
    public Object get() {
        return getValue();
    }

    public OtherPeriodLengthProvider(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public String getValue() {
        return provide(this.contextProvider.get());
    }

    public static OtherPeriodLengthProvider create(InstanceProvider<Context> contextProvider) {
        return new OtherPeriodLengthProvider(contextProvider);
    }

    public static String provide(Context context) {
        return Provision.provide(PeriodModule.provideOtherPeriodLength(context));
    }
}
