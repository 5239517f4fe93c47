/*
 * Single-method callback contract that receives an AutoPlayVideoViewmediaPlayer2.
 */
package o;

public interface CameraSource {
    void RemoteActionCompatParcelizer(AutoPlayVideoViewmediaPlayer2 mediaPlayer2);

}
