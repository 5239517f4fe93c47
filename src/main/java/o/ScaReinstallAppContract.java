package o;

/**
 * What the ScaReinstallApp screen asks of its view model. The screen calls nothing on it yet, so it declares no method;
 * ro.fenbeto.sca.viewmodel.ScaReinstallAppViewModel implements it.
 */
public interface ScaReinstallAppContract {
}
