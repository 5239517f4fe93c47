/*
 * Dagger factory for HealthConnectPermissionRationaleViewModel, which needs no dependencies. The
 * factory therefore holds no state, and one shared instance serves every create() call. get()
 * still returns a new view model each time.
 */
package ro.fenbeto.offers.viewmodel;

import dagger.internal.Factory;

public final class HealthConnectPermissionRationaleViewModel_Factory
implements Factory<HealthConnectPermissionRationaleViewModel>
{
    @Override
    public HealthConnectPermissionRationaleViewModel get()
    {
        return newInstance();
    }
    
    public static HealthConnectPermissionRationaleViewModel_Factory create()
    {
        return InstanceHolder.INSTANCE;
    }
    
    public static HealthConnectPermissionRationaleViewModel newInstance()
    {
        return new HealthConnectPermissionRationaleViewModel();
    }
    
    /**
     * The JVM initializes this holder on first access, so the singleton factory is built lazily.
     */
    static final class InstanceHolder
    {
        private static final HealthConnectPermissionRationaleViewModel_Factory INSTANCE =
            new HealthConnectPermissionRationaleViewModel_Factory();
        
        private InstanceHolder()
        {
            super();
        }
    }
}
