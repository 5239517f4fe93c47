package o;

/**
 * The remote object that InstallStatusService.create returns; no caller reads a member of it.
 */
public interface setEndIconActivated {
}
