package domain;

public interface CameraXHighQualityModeEnabled extends ScreenContract
{
}
