/*
 * Keeps string-keyed entries in a SessionMap and bases equality and hashing entirely on that map.
 * Two stores holding equal maps are therefore equal and share a hash code. Entries are added with
 * putSession and read with getValue, and keys comes from SessionMap.dispatch.
 */
package o;

import java.util.Set;

public final class SessionStore extends ActiveVideoCaptureRepository
{

    public SessionStore()
    {
        map = new SessionMap(false);
    }

    public final SessionStore getSession(String s)
    {
        return (SessionStore)map.get("authToken");
    }

    public final void putSession(String s, ActiveVideoCaptureRepository activevideocapturerepository)
    {
        map.put(s, activevideocapturerepository);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj != this)
            if(obj instanceof SessionStore)
            {
                if(!((SessionStore)obj).map.equals(map))
                    return false;
            } else
            {
                return false;
            }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return map.hashCode();
    }

    public final Set keys()
    {
        SessionMap sessionmap = map;
        // Passes the map and its identity hash to SessionMap.dispatch and casts the returned
        // object to Set.
        return (Set)SessionMap.dispatch(new Object[] {
            sessionmap
        }, 1608089199, -1608089199, System.identityHashCode(sessionmap));
    }

    public final SessionEntry getValue(String s)
    {
        return (SessionEntry)map.get(s);
    }

    private final SessionMap map;
}
