/*
 * Ties an RcaOfferDto's lifetime to Android component callbacks while holding the dto only weakly.
 * register hooks up the dto's context once, memory trim signals are forwarded to the dto, and the
 * Listener read callback updates the enabled flag. isEnabled lazily builds a model creator, chosen
 * by the dto's options, whose read result seeds enabled. Every entry point synchronizes on this
 * and calls destroy once the dto is gone, which unregisters, shuts the creator down and clears the
 * reference.
 */
package core;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

public final class DtoComponentCallbacks implements ComponentCallbacks2, RcaStaticModelCreator.Listener {
    private RcaStaticModelCreator creator;
    /**
     * A weak reference, so this object, once registered with the context, does not by itself keep
     * the dto strongly reachable.
     */
    private final WeakReference<RcaOfferDto> dtoRef;
    private Context appContext;
    /**
     * Guards destroy so that unregistering and creator shutdown happen at most once.
     */
    private boolean destroyed;
    private boolean enabled;

    static {
        new Companion((byte) 0);
    }

    public final boolean isEnabled() {
        synchronized (this) {
            ensureCreator();
            return enabled;
        }
    }

    public DtoComponentCallbacks(RcaOfferDto dto) {
        dtoRef = new WeakReference<>(dto);
        enabled = true;
    }

    public final void register() {
        synchronized (this) {
            RcaOfferDto dto = dtoRef.get();
            if (dto != null) {
                // appContext doubles as the registered marker, so repeated register calls register
                // only once.
                if (appContext == null) {
                    // Resolves the owner's context
                    appContext = (Context) RcaOfferDto.write(new Object[]{dto}, -2046392562, 2046392562, System.identityHashCode(dto));
                    appContext.registerComponentCallbacks(this);
                }
            } else {
                destroy();
            }
        }
    }

    private final void ensureCreator() {
        synchronized (this) {
            RcaOfferDto dto = dtoRef.get();
            if (dto != null) {
                if (creator == null) {
                    RcaStaticModelCreator staticModelCreator;
                    // Options decide between a creator made from the dto's context and logger and
                    // a no-op one; either way, its read() result becomes the initial enabled
                    // value.
                    if (dto.getOptions().read()) {
                        Context context = (Context) RcaOfferDto.write(new Object[]{dto}, -2046392562, 2046392562, System.identityHashCode(dto));
                        staticModelCreator = ModelCreatorFactory.write(context, this, dto.getLogger());
                    } else {
                        staticModelCreator = new NoOpModelCreator();
                    }
                    creator = staticModelCreator;
                    enabled = staticModelCreator.read();
                }
            } else {
                destroy();
            }
        }
    }

    public final void destroy() {
        synchronized (this) {
            if (!destroyed) {
                destroyed = true;
                Context context = appContext;
                if (context != null) {
                    context.unregisterComponentCallbacks(this);
                }

                RcaStaticModelCreator staticModelCreator = creator;
                if (staticModelCreator != null) {
                    staticModelCreator.shutdown();
                }

                // With the reference cleared, later callbacks see a null dto and call destroy
                // again, which the destroyed flag turns into a no-op.
                dtoRef.clear();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        synchronized (this) {
            RcaOfferDto dto = dtoRef.get();
            if (dto == null) {
                destroy();
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
        synchronized (this) {
            RcaOfferDto dto = dtoRef.get();
            if (dto != null) {
                dto.getLogger();
                dto.trimMemory(level);
            } else {
                destroy();
            }
        }
    }

    @Override
    public void onLowMemory() {
        synchronized (this) {
            // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
            onTrimMemory(80);
        }
    }

    @Override
    public void read(boolean enabled) {
        synchronized (this) {
            RcaOfferDto dto = dtoRef.get();
            if (dto != null) {
                dto.getLogger();
                this.enabled = enabled;
            } else {
                destroy();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
