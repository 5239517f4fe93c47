/*
 * Marker interface that extends CameraStateContract and adds no members.
 */
package o;

public interface CameraStateValidations extends CameraStateContract {
}
