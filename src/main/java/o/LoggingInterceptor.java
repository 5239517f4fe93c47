/*
 * OkHttp interceptor that adds the builder's configured headers to every request and, when logging
 * is enabled, logs the request and the response with the call's duration. The Builder holds all
 * settings and stays attached to the interceptor, so intercept reads its level, tags and headers
 * on each call. Only the loggable switch is copied at construction. Requests and responses with
 * json, xml, plain or html subtypes are printed with their text. For such responses the body is
 * read into a string and the response is rebuilt around a new body, because a response body can be
 * consumed only once.
 */
package o;

import domain.LogLevel;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public final class LoggingInterceptor implements okhttp3.Interceptor {
    private LoggingInterceptor.Builder builder;
    private boolean logRequests = false;

    public static final class Builder {
        private static String tag = "LoggingI";
        private boolean loggable;
        private int priority = 4;
        private LogSink logSink;
        private String primaryTag;
        private String secondaryTag;
        private LogLevel level = LogLevel.BASIC;
        private HeaderSet.Builder headers = new HeaderSet.Builder();

        /**
         * Builds a fresh HeaderSet from the builder each time, so intercept's two calls each get
         * their own copy.
         */
        HeaderSet getHeaders() {
            return this.headers.build();
        }

        /**
         * Falls back to the shared default tag whenever StringChecks.isEmpty reports the chosen
         * primary or secondary tag as empty.
         */
        String getTag(boolean secondary) {
            if (secondary) {
                return StringChecks.isEmpty(this.secondaryTag) ? tag : this.secondaryTag;
            }
            return StringChecks.isEmpty(this.primaryTag) ? tag : this.primaryTag;
        }

        public LoggingInterceptor build() {
            // The byte argument only selects the package-private constructor and is ignored.
            return new LoggingInterceptor(this, (byte) 0);
        }

        public LoggingInterceptor.Builder setLevel(LogLevel level) {
            this.level = level;
            return this;
        }

        public LoggingInterceptor.Builder setPrimaryTag(String str) {
            this.primaryTag = str;
            return this;
        }

        public LoggingInterceptor.Builder setSecondaryTag(String str) {
            this.secondaryTag = str;
            return this;
        }

        public LoggingInterceptor.Builder setLoggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        /**
         * Restores the default priority of 4, the same value a new Builder starts with.
         */
        public LoggingInterceptor.Builder resetPriority() {
            this.priority = 4;
            return this;
        }

        int getPriority() {
            return this.priority;
        }

        LogSink getLogSink() {
            return this.logSink;
        }

        LogLevel getLevel() {
            return this.level;
        }
    }

    LoggingInterceptor(Builder builder2, byte b) {
        this(builder2);
    }

    private LoggingInterceptor(LoggingInterceptor.Builder builder2) {
        this.builder = builder2;
        // Copied once, so calling setLoggable after build() does not affect this interceptor,
        // while changes to level or tags still do.
        this.logRequests = builder2.loggable;
    }

    @Override // okhttp3.Interceptor
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        HttpRequest request = chain.ActivityViewModelLazyKt();
        // The builder's headers become the base set. Each original header name is then added back
        // with the value headers.get returns for it, so a name present in both sets ends up with
        // both values.
        if (this.builder.getHeaders().size() > 0) {
            HeaderSet headers = request.headers();
            Iterator<String> it = headers.names().iterator();
            HttpRequest.Builder requestBuilder = request.newBuilder();
            requestBuilder.headers(this.builder.getHeaders());
            while (it.hasNext()) {
                String next = it.next();
                requestBuilder.addHeader(next, headers.get(next));
            }
            request = requestBuilder.build();
        }
        // Logging is skipped entirely, without timing, when it is disabled or the level is NONE.
        if (!this.logRequests || this.builder.getLevel() == LogLevel.NONE) {
            return chain.RemoteActionCompatParcelizer(request);
        }
        okhttp3.RequestBody requestBody = request.body();
        String requestSubtype = (requestBody == null || requestBody.ActivityViewModelLazyKt() == null) ? null : requestBody.ActivityViewModelLazyKt().subtype();
        // A missing body, a missing media type or a non-textual subtype goes through
        // LogPrinter.dispatch instead of printRequest.
        if (requestSubtype == null || (!requestSubtype.contains("json") && !requestSubtype.contains("xml") && !requestSubtype.contains("plain") && !requestSubtype.contains("html"))) {
            LogPrinter.dispatch(new Object[]{this.builder, request}, 2012929514, -2012929514, (int) System.currentTimeMillis());
        } else {
            LogPrinter.printRequest(this.builder, request);
        }
        long nanoTime = System.nanoTime();
        okhttp3.Response response = chain.RemoteActionCompatParcelizer(request);
        // Truncates to whole milliseconds, so a call of 2,500,000 ns is logged as 2 ms.
        long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime);
        List<String> segments = ((RequestUrl) HttpRequest.dispatch(new Object[]{request}, 1520753446, -1520753445, System.identityHashCode(request))).segments();
        String s = response.ActivityViewModelLazyKtviewModels1().toString();
        int code = response.write();
        boolean successful = response.viewModelsdefault();
        String message = response.viewModels();
        ResponseBody responseBody = response.IconCompatParcelizer();
        MediaKind mediaKind = responseBody.read();
        String responseSubtype = mediaKind != null ? mediaKind.subtype() : null;
        // A non-textual response is logged without its body, and the original response is returned
        // untouched.
        if (responseSubtype == null || (!responseSubtype.contains("json") && !responseSubtype.contains("xml") && !responseSubtype.contains("plain") && !responseSubtype.contains("html"))) {
            LogPrinter.printResponse(this.builder, millis, successful, code, s, segments, message);
        } else {
            String bodyString = LogPrinter.bodyToString(responseBody.viewModels());
            LogPrinter.dispatch(new Object[]{this.builder, Long.valueOf(millis), Boolean.valueOf(successful), Integer.valueOf(code), s, bodyString, segments, message}, -805286794, 805286795, code);
            // The body string was consumed above, so a new body with the same media kind and that
            // text replaces it before the response is returned.
            response = response.ActivityViewModelLazyKtviewModels4().read(ResponseBody.RemoteActionCompatParcelizer(mediaKind, bodyString)).write();
        }
        return response;
    }
}
