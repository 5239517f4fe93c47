/*
 * A DaggerMotionHostComponent bound to one motionHostModule, whose write hands each index to that
 * module for lookup.
 */
package o;

final class isRecordingStartedState extends DaggerMotionHostComponent {
    final motionHostModule module;

    isRecordingStartedState(motionHostModule module) {
        super(module, null);
        this.module = module;
    }

    @Override
    final Object write(int i) {
        return motionHostModule.access$3700(this.module, i);
    }
}
