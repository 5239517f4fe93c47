package o;

/**
 * What the ScaIxsafenInfo screen asks of its view model. The screen calls nothing on it yet, so it declares no method;
 * ro.fenbeto.sca.viewmodel.ScaIxsafenInfoViewModel implements it.
 */
public interface ScaIxsafenInfoContract {
}
