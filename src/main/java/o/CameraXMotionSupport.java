package o;

public interface CameraXMotionSupport extends IxsafenNavigationExternalSyntheticLambda0 {
}
