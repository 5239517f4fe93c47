/*
 * Routes dispatch requests to one of two lazily built event handlers, chosen by the mode in the
 * shared settings. Both handlers come from a factory that the runtime creates after the
 * constructor initializes it with the context. In mode 0 the JSON handler is used, and the request
 * is silently dropped if that handler was never created; any other mode goes to the default
 * handler.
 */
package o;

import common.EventDispatcher;

import common.EventHandler;

import android.content.Context;

public final class FormatAwareDispatcher implements EventDispatcher {
    private final DispatchSettings settings;
    private HandlerProvider jsonHandler;
    private final HandlerProvider defaultHandler;

    public FormatAwareDispatcher(Context context, DispatchSettings settings) {
        this.settings = settings;
        FormatDestination formats = FormatDestination.INSTANCE;
        // The runtime must be initialized before getInstance is called on the next line.
        DispatchRuntime.initialize(context);
        HandlerFactory source = DispatchRuntime.getInstance().newFactory(formats);
        // The JSON handler only exists when the destination supports that format
        if (formats.invoke().contains(EncodingFormat.of("json"))) {
             this.jsonHandler = new LazyHandlerProvider<>(new JsonHandlerSupplier(source));
        }
        this.defaultHandler = new LazyHandlerProvider<>(new DefaultHandlerSupplier(source));
    }

    static DispatchEvent resolveRequest(DispatchSettings settings, DispatchRequest request) {
        int mode = settings.getMode();

        DispatchEvent result;
        // Any nonzero priority, positive or negative, yields a priority event; only zero yields a
        // standard one.
        if (request.getPriority() != 0) {
            result = DispatchEvent.ofPriority(request.toPayload(mode, false));
        } else {
            result = DispatchEvent.ofStandard(request.toPayload(mode, false));
        }
        return result;
    }

    @Override
    public final void dispatch(DispatchRequest request) {
        if (settings.getMode() == 0) {
            HandlerProvider handler = jsonHandler;
            if (handler != null) {
                ((EventHandler) handler.get()).handle(FormatAwareDispatcher.resolveRequest(settings, request));
            }
        } else {
            ((EventHandler) defaultHandler.get()).handle(FormatAwareDispatcher.resolveRequest(settings, request));
        }
    }
}
