package app;

import android.content.Context;

public final class ComponentProvider {
    private static final ComponentProvider INSTANCE = new ComponentProvider();
    private AppComponent component = null;

    public static AppComponent get(Context context) {
        return INSTANCE.getOrCreate(context);
    }

    public final AppComponent getOrCreate(Context context) {
        AppComponent result;
        synchronized (this) {
            if (this.component == null) {
                Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                this.component = new AppComponent(applicationContext);
            }
            result = this.component;
        }
        return result;
    }
}
