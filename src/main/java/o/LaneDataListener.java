/*
 * Callback interface that receives LaneData objects from the component that reports them.
 */
package o;

public interface LaneDataListener {
    void onLaneData(LaneData data);
}
