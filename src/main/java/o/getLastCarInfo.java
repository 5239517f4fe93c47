package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class getLastCarInfo extends DocumentProcessingUseCaseexecute3 implements handleError {
  private handleErrorlambda0 handler;
  
  private Gson gson;
  
  private identifyError identifier;
  
  public getLastCarInfo(Gson gson, handleErrorlambda0 handler, identifyError identifier) {
    this.gson = gson;
    this.handler = handler;
    this.identifier = identifier;
  }
  
  @Override
  public void IconCompatParcelizer(isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, Object value) throws IOException {
    if (value == null) {
      writer.ActivityViewModelLazyKtviewModels1();
    } else {
      app.pago.ui.config.models.PagoBillsLocationListItemConfig pagoBillsLocationListItemConfig = (app.pago.ui.config.models.PagoBillsLocationListItemConfig)value;
      Gson gson = this.gson;
      pagoBillsLocationListItemConfig.read(writer, this.identifier);
    } 
  }
  
  @Override
  public Object RemoteActionCompatParcelizer(accessnfcPropertiesToBinaryResult reader) throws IOException {
    app.pago.ui.config.models.PagoBillsLocationListItemConfig config;
    if (reader.access001() == getMediaNfcClassified.NULL) {
      reader.ComponentActivity();
      config = null;
    } else {
      config = new app.pago.ui.config.models.PagoBillsLocationListItemConfig();
      config.ActivityViewModelLazyKt(this.gson, reader, this.handler);
    } 
    return config;
  }
}
