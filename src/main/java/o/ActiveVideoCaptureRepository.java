package o;

public final class ActiveVideoCaptureRepository
{
}
