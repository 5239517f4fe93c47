package o;

import app.pago.ui.config.models.PagoShadow;

import com.google.gson.Gson;

import java.io.IOException;

public final class PagoShadowAdapter extends JsonAdapterBase implements GeneratedAdapter {
    private Gson gson;
    private TypeReadContext typeContext;
    private TypeWriteContext errorMapper;

    public PagoShadowAdapter(Gson gson, TypeReadContext typeContext, TypeWriteContext errorMapper) {
        this.gson = gson;
        this.typeContext = typeContext;
        this.errorMapper = errorMapper;
    }

    @Override
    public void writeValue(JsonOutput out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            PagoShadow shadow = (PagoShadow) value;
            Gson gson = this.gson;
            shadow.write(out, this.errorMapper);
        }
    }

    @Override
    public Object readValue(JsonInput in) throws IOException {
        PagoShadow shadow;
        if (in.peek() == JsonTokenType.NULL) {
            in.nextNull();
            shadow = null;
        } else {
            shadow = new PagoShadow();
            Gson gson = this.gson;
            shadow.read(in, this.typeContext);
        }

        return shadow;
    }
}
