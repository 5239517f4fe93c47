/*
 * Retrofit converter factory for raw OkHttp bodies. For responses it picks a converter by target
 * type: ResponseBody, Void, or a type a helper check accepts. For requests it passes RequestBody
 * values through unchanged. Returning null declines a type, so Retrofit asks the next registered
 * factory. The nested converters are stateless singletons.
 */
package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public final class RetrofitConverterFactory extends invokelambda4lambda0.read {
    @Override
    public invokelambda4lambda0<ResponseBody, ?> write(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            // A ResponseBody target gets the body as-is when the annotation check against
            // setupCaptureButtonlambda2 passes; otherwise it goes through BufferedBodyConverter.
            return getAutoCaptureWithOverlayDelayObservable.write(annotationArr, setupCaptureButtonlambda2.class) ? ResponseBodyIdentityConverter.INSTANCE : BufferedBodyConverter.INSTANCE;
        } else if (type == Void.class) {
            return VoidConverter.INSTANCE;
        } else {
            // Any other type is offered to a helper that receives the type, two constants and the
            // current time as an int; only a true result selects the discarding converter.
            if (((Boolean) getAutoCaptureWithOverlayDelayObservable.read(new Object[]{type}, 987931706, -987931705, (int) System.currentTimeMillis())).booleanValue()) {
                return DiscardingConverter.INSTANCE;
            }
            return null;
        }
    }

    @Override
    public invokelambda4lambda0<?, RequestBody> RemoteActionCompatParcelizer(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        // Compares against the raw class the helper derives from the type, so subclasses of
        // RequestBody also match.
        if (RequestBody.class.isAssignableFrom(getAutoCaptureWithOverlayDelayObservable.ActivityViewModelLazyKt(type))) {
            return RequestBodyIdentityConverter.INSTANCE;
        }
        return null;
    }

    static final class VoidConverter implements invokelambda4lambda0 {
        static final VoidConverter INSTANCE = new VoidConverter();

        VoidConverter() {
        }

        public Void toVoid(ResponseBody responseBody) {
            // Closing the unread body releases its connection; the caller gets null for a Void
            // result.
            responseBody.close();
            return null;
        }

        @Override
        public Object ActivityViewModelLazyKt(Object obj) throws IOException {
            return toVoid((ResponseBody) obj);
        }
    }

    static final class DiscardingConverter implements invokelambda4lambda0<ResponseBody, Unit> {
        static final DiscardingConverter INSTANCE = new DiscardingConverter();

        DiscardingConverter() {
        }

        @Override
        public Unit ActivityViewModelLazyKt(ResponseBody responseBody) {
            // Same closing rule as VoidConverter, but it yields Unit for Kotlin callers.
            responseBody.close();
            return Unit.INSTANCE;
        }
    }

    static final class RequestBodyIdentityConverter implements invokelambda4lambda0 {
        static final RequestBodyIdentityConverter INSTANCE = new RequestBodyIdentityConverter();

        RequestBodyIdentityConverter() {
        }

        public RequestBody convertRequest(RequestBody requestBody) {
            // Returns its input unchanged, for request bodies that are already in final form.
            return requestBody;
        }

        @Override
        public Object ActivityViewModelLazyKt(Object obj) throws IOException {
            return convertRequest((RequestBody) obj);
        }
    }

    static final class ResponseBodyIdentityConverter implements invokelambda4lambda0 {
        static final ResponseBodyIdentityConverter INSTANCE = new ResponseBodyIdentityConverter();

        ResponseBodyIdentityConverter() {
        }

        public ResponseBody convertResponse(ResponseBody responseBody) {
            // Leaves the body open; the caller must close it after reading.
            return responseBody;
        }

        @Override
        public Object ActivityViewModelLazyKt(Object obj) throws IOException {
            return convertResponse((ResponseBody) obj);
        }
    }

    static final class BufferedBodyConverter implements invokelambda4lambda0<ResponseBody, ResponseBody> {
        static final BufferedBodyConverter INSTANCE = new BufferedBodyConverter();

        BufferedBodyConverter() {
        }

        @Override
        public ResponseBody ActivityViewModelLazyKt(ResponseBody responseBody) throws IOException {
            try {
                // The helper's result is returned only after the finally block closes the original
                // body, even if the helper throws, so the helper must have taken what it needs
                // first.
                return getAutoCaptureWithOverlayDelayObservable.ActivityViewModelLazyKt(responseBody);
            } finally {
                responseBody.close();
            }
        }
    }

    public static final class ToStringConverter implements invokelambda4lambda0 {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        ToStringConverter() {
        }

        public String stringify(Object obj) {
            // Throws NullPointerException on a null value; otherwise uses the object's own
            // toString.
            return obj.toString();
        }

        @Override
        public Object ActivityViewModelLazyKt(Object obj) throws IOException {
            return stringify(obj);
        }
    }
}
