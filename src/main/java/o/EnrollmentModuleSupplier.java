/*
 * Supplies enrollment results to a Supplier consumer: get() forwards to the instance create(),
 * while the static create builds a result directly from a module, key and options.
 */
package o;

import shared.Supplier;

import ro.fenbeto.enrollment.di.module.EnrollmentModule;

public final class EnrollmentModuleSupplier implements Supplier<EnrollmentData.Result>
{
    private EnrollmentModule module;
    private Provider<EnrollmentData.Key> provider;
    
    @Override
    public Object get() {
        return create();
    }
    
    public EnrollmentData.Result create() {
        final EnrollmentModule module = this.module;
        final Provider<EnrollmentData.Key> provider = this.provider;
        throw new NullPointerException();
    }
    
    /**
     * Asks the module for a result for this key and options and returns it passed through
     * Factory.create; a null module gives a NullPointerException.
     */
    public static EnrollmentData.Result create(final EnrollmentModule enrollmentModule, final EnrollmentData.Key key, final Options options) {
        return Factory.create(enrollmentModule.createResult(key, options));
    }
}
