package o;

/**
 * What the ScaOnfidoInfo screen asks of its view model. The screen calls nothing on it yet, so it declares no method;
 * ro.fenbeto.sca.viewmodel.ScaOnfidoInfoViewModel implements it.
 */
public interface ScaOnfidoInfoContract {
}
