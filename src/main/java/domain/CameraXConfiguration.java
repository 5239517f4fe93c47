package domain;

public interface CameraXConfiguration extends ScreenContract
{
}
