package o;

/**
 * Data model of ro.fenbeto.sca.viewmodel.ScaOnfidoInfoViewModel. Nothing reads a field of it yet, so it holds none;
 * com.telreno.mvvm.viewmodel.DataModelViewModel builds it through this no-argument constructor.
 */
public final class ScaOnfidoInfoDataModel {
    public ScaOnfidoInfoDataModel() {
    }
}
