package app;

/** The view data that ViewDataSource makes by default; it holds no fields of its own (the byte only marks the constructor). */
public class CameraState {

    public CameraState(byte marker) {
    }
}
