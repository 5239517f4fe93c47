/*
 * Supplies HostedWebModuleFlowProcessor_Factory instances through the InstanceProvider interface,
 * where get delegates to the instance create method.
 */
package o;

import shared.InstanceProvider;

public final class FlowProcessorFactoryProvider
    implements InstanceProvider<HostedWebModuleFlowProcessor_Factory>
{

    private DependencyHolder<FlowProcessorInput> provider;

    @Override
    public Object get()
    {
        return create();
    }

    public HostedWebModuleFlowProcessor_Factory create()
    {
        DependencyHolder<FlowProcessorInput> holder = provider;
        throw new NullPointerException();
    }

    /**
     * Builds the factory directly from an explicit input and config, without reading the held
     * dependency holder.
     */
    public static HostedWebModuleFlowProcessor_Factory create(FlowProcessorInput input, FlowProcessorConfig config)
    {
        return new HostedWebModuleFlowProcessor_Factory(input, config);
    }
}
