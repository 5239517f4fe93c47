/*
 * Receives the MotionFlow once the map requested through getMapAsync is ready.
 */
package o;

public interface MotionFlowResultSuccessCreator {
    void onMapReady(MotionFlow motionFlow);
}
