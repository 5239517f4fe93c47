/*
 * Damped mass-spring simulation for motion. The eight-argument ActivityViewModelLazyKt sets
 * position, target, mass, stiffness, damping, stop threshold and boundary mode, and resets the
 * clock. Each later ActivityViewModelLazyKt(time) call integrates from the previous time to the
 * new one and returns the position. write() reports the spring as stopped once its amplitude falls
 * to the threshold, and from then on the position snaps to the target.
 */
package o;

public final class SidecarCompatTranslatingCallback implements StopLogic {
    // damping
    double write = 0.5;
    private boolean read = false;
    // boundary mode flags: 1 bounces at 0, 2 bounces at 1
    private int IconCompatParcelizer = 0;
    // last time value
    private float ActivityViewModelLazyKt;
    // mass
    private float viewModelsdefault;
    // current position
    private float ActivityViewModelLazyKtviewModels2;
    // stop threshold
    private float viewModels;
    private double RemoteActionCompatParcelizer;
    // target position
    private double ActivityViewModelLazyKtviewModels1;
    // current velocity
    private float ActivityViewModelLazyKtviewModels4;
    // stiffness
    private double invoke;

    @Override
    public float RemoteActionCompatParcelizer() {
        return 0.0f;
    }

    @Override
    public float ActivityViewModelLazyKt(float time) {
        // Elapsed time is measured from the previous call, or from 0 right after setup; a time
        // that does not move forward advances nothing.
        IconCompatParcelizer(time - this.ActivityViewModelLazyKt);
        this.ActivityViewModelLazyKt = time;
        if (write()) {
            // Once stopped, the position is pinned to the target.
            this.ActivityViewModelLazyKtviewModels2 = (float) this.ActivityViewModelLazyKtviewModels1;
        }
        return this.ActivityViewModelLazyKtviewModels2;
    }

    // Advances the spring simulation by the elapsed time in equal sub-steps.
    private void IconCompatParcelizer(double elapsed) {
        // Zero or negative elapsed time leaves position and velocity unchanged.
        if (elapsed <= 0.0d) {
            return;
        }
        
        
        // Step count is int(9 / scale + 1) with scale = 4 * sqrt(stiffness / mass) * elapsed. For
        // stiffness 100, mass 1 and elapsed 0.1, scale is 4, giving 3 steps of about 0.033.
        double scale = Math.sqrt(this.invoke / this.viewModelsdefault) * elapsed * 4.0d;
        int steps = (int) ((9.0d / scale) + 1.0d);
        double step = elapsed / steps;
        for (int n = 0; n < steps; n++) {
            float position = this.ActivityViewModelLazyKtviewModels2;
            double target = this.ActivityViewModelLazyKtviewModels1;
            float velocity = this.ActivityViewModelLazyKtviewModels4;
            double stiffness = this.invoke;
            // Spring force pulls toward the target and damping opposes the velocity: -k(x -
            // target) - c v.
            double force = ((position - target) * (-stiffness)) - (velocity * this.write);
            float mass = this.viewModelsdefault;
            // Midpoint step: the velocity half a step ahead is used to re-evaluate the force at
            // the midpoint position, and that force sets the velocity change for the whole step.
            double midVelocity = velocity + ((force / mass) * (step / 2.0d));
            double deltaVelocity = ((-(((midVelocity * (step / 2.0d)) + position) - target) * stiffness) - (midVelocity * this.write)) / mass * step;
            float newVelocity = velocity + (float) deltaVelocity;
            this.ActivityViewModelLazyKtviewModels4 = newVelocity;
            // Position moves by the mean of the old and new velocity times the step.
            this.ActivityViewModelLazyKtviewModels2 = position + (float) ((velocity + (deltaVelocity / 2.0d)) * step);
            int mode = this.IconCompatParcelizer;
            if (mode > 0) {
                // A boundary bounce mirrors the position and reverses the velocity. With bit 2
                // set, 1.2 becomes 0.8; with bit 1 set, -0.3 becomes 0.3.
                if (this.ActivityViewModelLazyKtviewModels2 < 0.0f && (mode & 1) == 1) {
                    float mirrored = -this.ActivityViewModelLazyKtviewModels2;
                    this.ActivityViewModelLazyKtviewModels2 = mirrored;
                    this.ActivityViewModelLazyKtviewModels4 = -this.ActivityViewModelLazyKtviewModels4;
                }
                float current = this.ActivityViewModelLazyKtviewModels2;
                if (current > 1.0f && (this.IconCompatParcelizer & 2) == 2) {
                    this.ActivityViewModelLazyKtviewModels2 = 2.0f - current;
                    this.ActivityViewModelLazyKtviewModels4 = -this.ActivityViewModelLazyKtviewModels4;
                }
            }
        }
    }

    public void ActivityViewModelLazyKt(float position, float target, float start, float mass, float stiffness,
            float damping, float threshold, int boundaryMode) {
        this.ActivityViewModelLazyKtviewModels1 = target;
        this.write = damping;
        this.read = false;
        this.ActivityViewModelLazyKtviewModels2 = position;
        this.RemoteActionCompatParcelizer = start;
        this.invoke = stiffness;
        this.viewModelsdefault = mass;
        this.viewModels = threshold;
        this.IconCompatParcelizer = boundaryMode;
        // Resetting the last time to 0 means the first update integrates over its whole time
        // argument.
        this.ActivityViewModelLazyKt = 0.0f;
    }

    @Override
    public boolean write() {
        
        
        double offset = this.ActivityViewModelLazyKtviewModels2 - this.ActivityViewModelLazyKtviewModels1;
        double stiffness = this.invoke;
        double velocity = this.ActivityViewModelLazyKtviewModels4;
        // k * offset² + m * v² is twice the spring's energy, so sqrt(energy / k) is the amplitude
        // it could still reach. For offset 0.01 and zero velocity this is 0.01, compared against
        // the threshold.
        double energy = (offset * (stiffness * offset)) + ((velocity * velocity) * this.viewModelsdefault);
        double divisor = stiffness;
        
        return Math.sqrt(energy / divisor) <= ((double) this.viewModels);
    }
}
