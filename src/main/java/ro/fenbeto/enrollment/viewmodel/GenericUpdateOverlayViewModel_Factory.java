/*
 * Supplies GenericUpdateOverlayViewModel through breakIfDocTypeMissing: get and newInstance build
 * a new no-argument view model on each call, while create returns one shared factory that
 * InstanceHolder builds on first use.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.breakIfDocTypeMissing;

public final class GenericUpdateOverlayViewModel_Factory implements breakIfDocTypeMissing<GenericUpdateOverlayViewModel> {
    @Override
    public GenericUpdateOverlayViewModel get() {
        return newInstance();
    }

    public static GenericUpdateOverlayViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GenericUpdateOverlayViewModel newInstance() {
        return new GenericUpdateOverlayViewModel();
    }

    static final class InstanceHolder {
        private static final GenericUpdateOverlayViewModel_Factory INSTANCE = new GenericUpdateOverlayViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
