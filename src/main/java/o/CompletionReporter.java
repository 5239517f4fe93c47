/*
 * Records a timing and outcome trace for one Google Play services Task. The static create method
 * checks the recorder, the remote config and the Channel tagged on the request. It returns null to
 * skip tracing, or a listener that holds the start times. When the task finishes, onComplete runs
 * the same checks again against the config current at that moment. It turns the task's outcome
 * into a status code and an error code, works out the duration, and passes a TraceRecord with a
 * threshold, an interval and a limit to the recorder.
 */
package o;

import domain.RemoteConfig;
import app.Rule;

import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

final class CompletionReporter implements TaskCompleteListener {
    private final int category;
    private final RequestAddress address;
    private final long startWallTime;
    private final long startElapsedTime;
    private final Recorder recorder;

    /**
     * Returns null when the recorder is disabled, the config is present but disabled, the
     * request's tag is not a Channel, or the channel is recording and unpaused with no matching
     * rule; a null request is not rejected here.
     */
    static CompletionReporter create(final Recorder recorder, final int category, final RequestAddress requestAddress) {
        // With no config the call is sampled by default, so start times are captured.
        boolean sampled = true;
        if (recorder.isEnabled()) {
            final RemoteConfig config = ConfigProvider.getInstance().getConfig();
            if (config != null) {
                if (!config.isEnabled()) {
                    return null;
                }
                sampled = config.isSampled();
                final Request request = recorder.createRequest(requestAddress);
                if (request != null) {
                    if (!(request.getTag() instanceof Channel)) {
                        return null;
                    }
                    final Channel channel = (Channel)request.getTag();
                    if (channel.isRecording() && !channel.isPaused()) {
                        final Rule matchRule = matchRule(request, channel, category);
                        if (matchRule == null) {
                            return null;
                        }
                        // Runs only after a rule has matched, and before that rule's sampling
                        // choice replaces the config's.
                        Request.dispatch(new Object[] { request }, 726619813, -726619809, System.identityHashCode(request));
                        sampled = matchRule.shouldSample();
                    }
                }
            }
            // A zero start time marks an unsampled call; onComplete reads startWallTime > 0 to
            // decide whether any timing is possible.
            final long currentTimeMillis = sampled ? System.currentTimeMillis() : 0L;
            long elapsedRealtime;
            if (sampled) {
                elapsedRealtime = SystemClock.elapsedRealtime();
            }
            else {
                elapsedRealtime = 0L;
            }
            return new CompletionReporter(recorder, category, requestAddress, currentTimeMillis, elapsedRealtime, null, null);
        }
        return null;
    }

    /**
     * Each gate is checked again because create may have run under a different config, or with no
     * config at all.
     */
    @Override
    public final void onComplete(final Task task) {
        if (!this.recorder.isEnabled()) {
            return;
        }
        final RemoteConfig config = ConfigProvider.getInstance().getConfig();
        if (config != null && !config.isEnabled()) {
            return;
        }
        final Request request = this.recorder.createRequest(this.address);
        if (request == null || !(request.getTag() instanceof Channel)) {
            return;
        }
        final Channel channel = (Channel)request.getTag();
        final boolean started = this.startWallTime > 0L;
        final int sessionId = channel.getSessionId();
        boolean sampled = started;
        // defaults used when no remote config is available
        int limit = 100;
        int intervalMillis = 5000;
        int threshold = 0;
        if (config != null) {
            // Non-short-circuit &: both operands are evaluated, and the result is true only if
            // timing started and the config allows sampling.
            sampled = (started & config.isSampled());
            intervalMillis = config.getIntervalMillis();
            limit = config.getPercent();
            threshold = config.getThreshold();
            // A matched rule overrides the config's sampling flag and limit, but still needs a
            // captured start. For example, if config sampling is false, the rule says sample and
            // startWallTime is 1500, then sampled becomes true.
            if (channel.isRecording() && !channel.isPaused()) {
                final Rule matchRule = matchRule(request, channel, this.category);
                if (matchRule == null) {
                    return;
                }
                sampled = matchRule.shouldSample();
                sampled = (sampled && this.startWallTime > 0L);
                limit = matchRule.getLimit();
            }
        }
        int errorCode;
        int statusCode;
        // Outcome mapping: success gives status 0 and error 0, cancellation gives status 100 and
        // error -1, an ApiException gives the Status code plus the resolution value (or -1), and
        // any other failure gives status 101 and error -1.
        if (task.isSuccessful()) {
            statusCode = 0;
            errorCode = 0;
        }
        else if (task.isCanceled()) {
            errorCode = -1;
            statusCode = 100;
        }
        else {
            final Exception exception = task.getException();
            if (exception instanceof ApiException) {
                final Status status = ((ApiException)exception).getStatus();
                statusCode = status.getStatusCode();
                final Resolution resolution = status.IconCompatParcelizer();
                if (resolution != null) {
                    errorCode = resolution.getValue();
                }
                else {
                    errorCode = -1;
                }
            }
            else {
                errorCode = -1;
                statusCode = 101;
            }
        }
        long endWallTime = 0L;
        long recordedStartTime = 0L;
        int durationMillis;
        // The duration uses the elapsedRealtime difference, so changes to the wall clock do not
        // affect it; the cast to int truncates spans beyond about 24 days.
        if (sampled) {
            final long startWallTime = this.startWallTime;
            final long startElapsedTime = this.startElapsedTime;
            endWallTime = System.currentTimeMillis();
            durationMillis = (int)(SystemClock.elapsedRealtime() - startElapsedTime);
            recordedStartTime = startWallTime;
        }
        else {
            // Unsampled records carry zero start and end times and a duration of -1.
            durationMillis = -1;
        }
        this.recorder.record(new TraceRecord(this.category, statusCode, errorCode, recordedStartTime, endWallTime, null, null, sessionId, durationMillis), threshold, intervalMillis, limit);
    }

    /**
     * Returns the channel's rule only if it is active, the category passes the code filters, and
     * the dispatch result for the request is below the rule's limit.
     */
    private static Rule matchRule(final Request request, final Channel channel, final int category) {
        final Rule rule = channel.getRule();
        if (rule == null || !rule.isActive()) {
            return null;
        }
        final int[] allowedCodes = rule.getAllowedCodes();
        // A list of allowed codes acts as an allow-list. Only when it is absent are the ranges
        // consulted, and then a category found in them is rejected.
        if (allowedCodes != null) {
            if (!IntArrays.contains(allowedCodes, category)) {
                return null;
            }
        }
        else {
            final int[] allowedRanges = rule.getAllowedRanges();
            if (allowedRanges != null && IntArrays.contains(allowedRanges, category)) {
                return null;
            }
        }
        if (((Integer) Request.dispatch(new Object[] { request }, -354371900, 354371906, System.identityHashCode(request))).intValue() >= rule.getLimit()) {
            return null;
        }
        return rule;
    }

    /**
     * The two trailing String parameters are accepted but not stored.
     */
    CompletionReporter(final Recorder recorder, final int category, final RequestAddress address, final long startWallTime, final long startElapsedTime, final String s, final String s2) {
        this.recorder = recorder;
        this.category = category;
        this.address = address;
        this.startWallTime = startWallTime;
        this.startElapsedTime = startElapsedTime;
    }
}
