/*
 * Holds a cluster of points as a running average position and radius together with the number of
 * points merged. Instances are immutable, so add returns a fresh cluster instead of changing this
 * one. matches decides whether a candidate with a given size lies close enough to join the
 * cluster.
 */
package o;

public final class PointCluster extends LoggerResponseCompanion
{

    private final float radius;
    private final int count;

    PointCluster(float x, float y, float radius)
    {
        // A freshly created cluster stands for exactly one point.
        this(x, y, radius, 1);
    }

    private PointCluster(float x, float y, float radius, int count)
    {
        super(x, y);
        this.radius = radius;
        this.count = count;
    }

    boolean matches(float size, float y, float x)
    {
        boolean flag = false;
        // The candidate size is used as the tolerance on both axes around the cluster's centre.
        if(java.lang.Math.abs(y - getY()) <= size && java.lang.Math.abs(x - getX()) <= size)
        {
            float difference = java.lang.Math.abs(size - radius);
            // Example: size 5 and radius 3 give a difference of 2, which is not above the radius,
            // so it matches.
            if(difference <= 1.0F || difference <= radius)
                flag = true;
        }
        return flag;
    }

    // Averages this cluster with a new point, weighting the existing values by the current count.
    PointCluster add(float y, float x, float newRadius)
    {
        // Example: count 1 with y 0 plus a new y of 4 gives (1*0+4)/2 = 2.
        int newCount = count + 1;
        float currentX = getX();
        float divisor = newCount;
        float combinedY = (count * getY() + y) / divisor;
        float combinedRadius = (count * radius + newRadius) / divisor;
        float combinedX = (count * currentX + x) / divisor;
        return new PointCluster(combinedX, combinedY, combinedRadius, newCount);
    }

    public float getRadius()
    {
        return radius;
    }

    public int getCount()
    {
        return count;
    }
}
