/*
 * Collects an Integer and a getStorageonfido_capture_sdk_core_release through chainable setters
 * that return this. read() then hands the builder itself to a new
 * MotionIntroFragmentspecialinlinedviewModelsdefault1. The two static accessors expose both fields
 * to other classes in the package, and a value never set is still null.
 */
package o;

public final class MotionIntroFragmentExternalSyntheticLambda0 {

    private Integer IconCompatParcelizer;
    private getStorageonfido_capture_sdk_core_release RemoteActionCompatParcelizer;

    public final MotionIntroFragmentExternalSyntheticLambda0 RemoteActionCompatParcelizer(Integer num) {
        // Stores the value as given.
        IconCompatParcelizer = num;
        return this;
    }

    public final MotionIntroFragmentspecialinlinedviewModelsdefault1 read() {
        return new MotionIntroFragmentspecialinlinedviewModelsdefault1(this, null);
    }

    /**
     * Overloads the Integer setter of the same name by parameter type, so a bare null argument is
     * ambiguous and will not compile without a cast.
     */
    public final MotionIntroFragmentExternalSyntheticLambda0 RemoteActionCompatParcelizer(getStorageonfido_capture_sdk_core_release storage) {
        RemoteActionCompatParcelizer = storage;
        return this;
    }
    static Integer ActivityViewModelLazyKt(MotionIntroFragmentExternalSyntheticLambda0 lambda0) {
        return lambda0.IconCompatParcelizer;
    }
    static getStorageonfido_capture_sdk_core_release IconCompatParcelizer(MotionIntroFragmentExternalSyntheticLambda0 lambda0) {
        return lambda0.RemoteActionCompatParcelizer;
    }
}
