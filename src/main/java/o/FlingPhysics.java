/*
 * Fling curve math held in a single INSTANCE. A 101-entry position table is handed to
 * SplineTables.write at class load and is then sampled at 100 steps per unit of time. getFlingInfo
 * turns a normalised time into a distance fraction and the local slope, and computeLog gives a log
 * term from velocity and friction.
 */
package o;

public final class FlingPhysics {
    public static final FlingPhysics INSTANCE;
    private static final float[] SPLINE_POSITION;
    
    static {
        INSTANCE = new FlingPhysics();
        SPLINE_POSITION = new float[1 + 100];
        // The second array of the same size goes only to this call and is not kept.
        SplineTables.write(FlingPhysics.SPLINE_POSITION, new float[1 + 100]);
    }
    
    private FlingPhysics() {
    }
    
    /**
     * Returns ln(|velocity| × 0.35 / friction), so the sign of velocity is ignored. Velocity 1000
     * with friction 350 gives ln(1) = 0, and zero velocity gives negative infinity.
     */
    public final double computeLog(final float velocity, final float friction) {
        return Math.log((double)(Math.abs(velocity) * 0.35f) / friction);
    }
    
    /**
     * Linearly interpolates between table samples. Time 0.255 gives index 25, so velocity is
     * (table[26] − table[25]) / 0.01 and distance is table[25] + 0.005 × velocity. From time 1.0
     * on, the result is distance 1 and velocity 0.
     */
    public final FlingResult getFlingInfo(final float time) {
        final int index = (int)(time * 100.0f);
        float distance = 1.0f;
        float velocity = 0.0f;
        if (index < 100) {
            final float timeLow = index / 100.0f;
            // Holds the next sample time until the interpolated distance replaces it.
            distance = (index + 1) / 100.0f;
            final float[] splinePosition = FlingPhysics.SPLINE_POSITION;
            final float positionLow = splinePosition[index];
            velocity = (splinePosition[index + 1] - positionLow) / (distance - timeLow);
            distance = positionLow + (time - timeLow) * velocity;
        }
        return new FlingResult(distance, velocity);
    }
    
    public static final class FlingResult
    {
        private final float distanceCoefficient;
        private final float velocityCoefficient;
        
        public FlingResult(final float distanceCoefficient, final float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }
        
        public final float getDistanceCoefficient() {
            return this.distanceCoefficient;
        }
        
        public final float getVelocityCoefficient() {
            return this.velocityCoefficient;
        }
        
        @Override
        public int hashCode() {
            return Float.hashCode(this.distanceCoefficient) * 31 + Float.hashCode(this.velocityCoefficient);
        }
        
        @Override
        public String toString() {
            return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ')';
        }
        
        @Override
        public boolean equals(final Object o) {
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode.
            if (this != o) {
                if (!(o instanceof FlingResult)) {
                    return false;
                }
                final FlingResult flingResult = (FlingResult)o;
                if (Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) != 0) {
                    return false;
                }
                if (Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) != 0) {
                    return false;
                }
            }
            return true;
        }
    }
}
