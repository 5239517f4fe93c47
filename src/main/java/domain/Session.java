/*
 * Keeps one process-wide Session in a volatile static field. create builds a new session from the
 * SessionSettings policy and replaces the instance, while getInstance creates one only when none
 * exists, checking again under a class lock. getOrRenew stamps the last update time and, unless
 * the episode ended, switches to the static instance once the idle timeout or maximum age has
 * passed. init decides once, from the policy, whether the session is enabled, and requestCount
 * feeds the overload check.
 */
package domain;

import java.util.Random;

public class Session {

    private static final String TAG = Diagnostics.tagPrefix+"Session";
    private static volatile Session instance = null;
    static SessionIdGenerator idGenerator = new SessionIdGenerator();
    public String sessionId;
    public final long createdAt;
    public long expiresAt;
    public long lastAccessTime;
    public int messageCount = 0;
    /**
     * Stays -1 until init copies the policy's limit.
     */
    public int maxPerSession = -1;
    public String name = null;
    private SessionState state = SessionState.CREATED;
    private SessionListener listener;
    private final SessionThrottle throttle;
    private volatile long lastUpdate;
    private Random random;
    private volatile int requestCount;

    public Session(long now, Random random, SessionListener sessionListener, SessionThrottle throttle) {
        this.createdAt = now;
        this.lastUpdate = now;
        this.random = random;
        this.requestCount = 0;
        this.listener = sessionListener;
        this.throttle = throttle;
    }

    public static Session getInstance(SessionListener sessionListener) {
        // Double-checked: the second null test runs under the class lock, so two first callers on
        // this path create only one session.
        if (instance == null) {
            synchronized (Session.class) {
                if (instance == null)
                    return Session.create(sessionListener);
            }
        }
        return instance;
    }

    public static Session create(SessionListener sessionListener) {
        return create(sessionListener, Clock.now());
    }

    public static Session create(SessionListener sessionListener, long now) {
        final SessionPolicy policy = SessionSettings.get().getPolicy();
        // Assigning here means every create call replaces the shared instance, even when one
        // already exists.
        return instance = new Session(now, idGenerator.random(), sessionListener, policy.getThrottle());
    }

    public static Session getInstance () {
        return instance != null ? instance : Session.getInstance(SessionListener.NONE);
    }

    public static Session getOrRenew(boolean endOfEpisode, final long now) {
        Session session = Session.getInstance();
        if (endOfEpisode == false) {
            SessionLimits limits = SessionSettings.get().getLimits();
            // Renews when idle too long or too old; e.g. timeout 30000, lastUpdate 1000 and now
            // 32000 give 31000 < 32000.
            if (session.lastUpdate + limits.getTimeout() < now || session.createdAt + limits.getMaxAge() < now)
            {
                SessionListener listener = session.getListener();
                Tracer.traceSessionCreate(new Object[]{Boolean.valueOf(true), listener, Long.valueOf(now)},
                        -2109949724, 2109949726, (int) System.currentTimeMillis());
                // The expired session's id carries over to the current instance.
                if (session.getSessionId() != null) {
                    instance.setSessionId(session.sessionId);
                    Tracer.traceSessionAppended(instance);
                }
                // After the trace call, the static instance is used in place of the expired
                // session.
                session = instance;
            }
        }
        // Set even when now is earlier than the stored value, whereas updateLastUpdate only moves
        // it forward.
        session.lastUpdate = now;
        return session;
    }

    public static Session getOrRenew(boolean endOfEpisode)
    {
        return getOrRenew(endOfEpisode, Clock.now());
    }

    public long getAge()
    {
        return Clock.now() - createdAt;
    }

    public void updateLastUpdate(long lastUpdate) {
        synchronized (this) {
            // Only moves forward, under the lock, so updates arriving out of order keep the latest
            // time.
            if (lastUpdate > this.lastUpdate) {
                this.lastUpdate = lastUpdate;
            }
        }
    }

    public void init(SessionPolicy policy, SessionCallback sessionListener) {
        // Acts only in CREATED; once state becomes ENABLED or DISABLED, later calls change
        // nothing.
        if (state == SessionState.CREATED) {
            boolean enabled = true;
            maxPerSession = policy.getMaxPerSession();
            // A limit of zero or less disables the session without drawing a traffic-control
            // number.
            if (maxPerSession > 0) {
            } else {
                enabled = false;
                if (Diagnostics.LOG) DebugLog.d(new Object[]{TAG, "Session disabled by overload prevention (mp=0)"},
                        1869790749, -1869790749, (int) System.currentTimeMillis());
            }
            if (enabled) {
                enabled = isAllowedByTraffic(policy.getTrafficControl());
                if (!enabled && Diagnostics.LOG)
                    DebugLog.d(new Object[]{TAG, "Session disabled by traffic control: tc=" + policy.getTrafficControl()},
                            1869790749, -1869790749, (int) System.currentTimeMillis());
            }
            this.state = enabled ? SessionState.ENABLED : SessionState.DISABLED;
            if (sessionListener != null) {
                new SessionNotifier();
            }
        }
    }

    private boolean isAllowedByTraffic(int trafficControl) {
        // nextInt(100) is 0 to 99, so trafficControl acts as a percentage: 30 enables draws 0 to
        // 29, 100 or more always enables, and 0 or less never does.
        int rand = random.nextInt(100);
        return rand < trafficControl;
    }

    public boolean isEnabled() {
        return state.isEnabled();
    }

    public boolean isDisabled() {
        return state.isDisabled();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isOverloaded() {
        // Twenty or more counted requests mark the session overloaded.
        return requestCount >= 20;
    }

    @Deprecated
    public void setListener(SessionListener listener) {
        this.listener = listener;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public SessionThrottle getThrottle() {
        return throttle;
    }

    public SessionListener getListener() {
        return this.listener;
    }

    public void incrementRequestCount() {
        requestCount++;
    }

    public static Session peekInstance() {
        // Returns the shared instance without creating one, so it may be null.
        return instance;
    }
}
