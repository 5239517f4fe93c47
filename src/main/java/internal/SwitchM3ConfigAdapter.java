package internal;

import app.pago.ui.config.models.PagoSwitchM3Config;

import com.google.gson.Gson;

import java.io.IOException;

public final class SwitchM3ConfigAdapter extends JsonTypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private ReadHandler handler;
    private WriteHandler errorHandler;

    public SwitchM3ConfigAdapter(Gson gson, ReadHandler handler, WriteHandler errorHandler) {
        this.gson = gson;
        this.handler = handler;
        this.errorHandler = errorHandler;
    }

    @Override
    public void write(JsonOutput out, Object obj) throws IOException {
        if (obj == null) {
            out.writeNull();
            return;
        }

        PagoSwitchM3Config config = (PagoSwitchM3Config) obj;
        Gson gson = this.gson;
        config.writeJson(out, errorHandler);
    }

    @Override
    public Object read(JsonInput in) throws IOException {
        PagoSwitchM3Config config;
        if (in.peek() == JsonTokenKind.NULL) {
            in.skipNull();
            config = null;
        } else {
            config = new PagoSwitchM3Config();
            Gson gson = this.gson;
            config.readJson(in, handler);
        }
        return config;
    }
}
