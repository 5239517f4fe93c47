/*
 * Accepts a built request together with the callback that was given to the sender's schedule.
 */
package o;

interface RequestHandler {
    void handle(RequestBase requestBase, ScheduleCallback callback);
}
