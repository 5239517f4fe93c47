/*
 * Serializes a log body by wrapping it in an event metadata object and handing it to the request
 * source given at construction. It also keeps a list of response entries added through record.
 * Each dispatch releases the source whether parsing succeeds, throws an Exception, or throws
 * another Throwable.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class LoggerResponseRecorder implements LoggerResponse {
    private List<LoggerResponseCompanion> entries = new ArrayList();
    private LoggerRequestCompanion source;

    /**
     * Protected so subclasses can change how a body is wrapped before dispatch.
     */
    protected EventMetadataCompanion wrap(LogBodyCompanion logBodyCompanion) {
        return new EventMetadataCompanion(new DocumentProcessingResultsAnalyzer(logBodyCompanion));
    }

    public LoggerResponseRecorder(LoggerRequestCompanion loggerRequestCompanion) {
        this.source = loggerRequestCompanion;
    }

    public LogBodyserializer serialize(LogBodyCompanion logBodyCompanion) {
        return dispatch(wrap(logBodyCompanion));
    }

    protected LogBodyserializer dispatch(EventMetadataCompanion eventMetadataCompanion) {
        LogBodyserializer logBodyserializer;
        // Entries from an earlier call are dropped before this one starts.
        this.entries.clear();
        try {
            // A source that is a LoggerRequestserializer uses serializeEvent, and any other source
            // falls back to parse.
            if (this.source instanceof LoggerRequestserializer) {
                logBodyserializer = ((LoggerRequestserializer) this.source).serializeEvent(eventMetadataCompanion);
            } else {
                logBodyserializer = this.source.parse(eventMetadataCompanion);
            }
        } catch (Exception e) {
            this.source.release();
            return null;
        } catch (Throwable th) {
            this.source.release();
            throw th;
        }
        this.source.release();
        return logBodyserializer;
    }

    public List<LoggerResponseCompanion> snapshot() {
        // Returns a copy, so changes made by the caller do not touch the recorded entries.
        return new ArrayList(this.entries);
    }

    @Override
    public void record(LoggerResponseCompanion loggerResponseCompanion) {
        this.entries.add(loggerResponseCompanion);
    }
}
