/*
 * Camera information for a physical camera, read from its CameraCharacteristics. Lens facing and
 * sensor orientation come from the characteristics. Flash, torch, zoom, camera state and
 * implementation type are rejected with UnsupportedOperationException. Rotation results combine
 * the sensor orientation with a display rotation through OrientationUtil.
 */
package o;

import shared.Checks;

import android.hardware.camera2.CameraCharacteristics;

import androidx.lifecycle.LiveData;

public final class PhysicalCameraSelector implements CameraInfoSource 
{
    private PhysicalCameraData quirk;
    private CharacteristicsCompat characteristics;

    @Override
    public final boolean hasFlashUnit() 
    {
        throw new UnsupportedOperationException("Physical camera doesn't support this function");
    }

    @Override
    public final LiveData<Integer> torchState() 
    {
        throw new UnsupportedOperationException("Physical camera doesn't support this function");
    }

    @Override
    public final LiveData<ZoomInfo> zoomState() 
    {
        throw new UnsupportedOperationException("Physical camera doesn't support this function");
    }

    @Override
    public final LiveData<androidx.camera.core.CameraState> cameraState() 
    {
        throw new UnsupportedOperationException("Physical camera doesn't support this function");
    }

    @Override
    public final String implementationType() 
    {
        throw new UnsupportedOperationException("Physical camera doesn't support this function");
    }

    @Override
    public final int sensorRotationDegrees(int i) 
    {
        // The surface rotation i is first converted to degrees, then combined with the sensor
        // orientation.
        int j = sensorOrientation();
        // A lens facing value of 1 means the camera faces away from the display
        i = OrientationUtil.relativeRotation(OrientationUtil.surfaceRotationToDegrees(i), j, 1 == lensFacing());
        return i;
    }

    @Override
    public final int lensFacing() 
    {
        Integer integer = (Integer)characteristics.get(CameraCharacteristics.LENS_FACING);
        // A missing LENS_FACING entry fails here instead of being unboxed as null.
        Checks.checkArgument(integer != null, "Unable to get the lens facing of the camera.");
        // LensFacingMapper converts the Camera2 constant into the value this interface returns.
        int i = LensFacingMapper.fromCamera2(integer.intValue());
        return i;
    }

    @Override
    public final int sensorRotationDegrees() 
    {
        // Uses surface rotation 0 as the display rotation.
        int i = sensorRotationDegrees(0);
        return i;
    }

    int sensorOrientation() 
    {
        // There is no null check here, so a missing SENSOR_ORIENTATION entry makes the unboxing
        // throw NullPointerException.
        return ((Integer)characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)).intValue();
    }

    public final PhysicalCameraData details() 
    {
        return quirk;
    }
}
