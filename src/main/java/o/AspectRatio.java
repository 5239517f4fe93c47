/*
 * Represents a width and height pair that can be swapped, scaled to fit inside or to cover another
 * ratio, and ordered by area. Ordering uses area alone, while equality and hashing use both
 * dimensions, so 4x3 and 2x6 compare as 0 yet are not equal.
 */
package o;

public class AspectRatio implements Comparable
{

    public AspectRatio(int i, int j)
    {
        width = i;
        height = j;
    }

    @Override
    public int compareTo(Object obj)
    {
        return compareArea((AspectRatio)obj);
    }

    public AspectRatio flip()
    {
        return new AspectRatio(height, width);
    }

    /**
     * Compares cross products so the result keeps this shape and touches the other's bounds. For
     * 4x3 within 1920x1080, 4*1080=4320 < 1920*3=5760, so the result is 1440x1080, with integer
     * division truncating.
     */
    public AspectRatio fitWithin(AspectRatio aspectratio)
    {
        int i = width;
        int j = aspectratio.height;
        int k = aspectratio.width;
        int l = height;
        return i * j < k * l ? new AspectRatio((i * j) / l, j) : new AspectRatio(k, (l * k) / i);
    }

    /**
     * Uses the opposite test so the result covers the other. For 4x3 against 1920x1080, 4320 >
     * 5760 fails, giving 1920x1440.
     */
    public AspectRatio expandTo(AspectRatio aspectratio)
    {
        int i = width;
        int j = aspectratio.height;
        int k = aspectratio.width;
        int l = height;
        return i * j > k * l ? new AspectRatio((i * j) / l, j) : new AspectRatio(k, (l * k) / i);
    }

    public int compareArea(AspectRatio aspectratio)
    {
        int i = height * width;
        int j = aspectratio.height * aspectratio.width;
        if(j < i)
            return 1;
        return j <= i ? 0 : -1;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append(width).append("").append(height).toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if(this == obj)
            flag = true;
        else
        if(obj != null && getClass() == obj.getClass())
        {
            AspectRatio aspectratio = (AspectRatio)obj;
            if(width != aspectratio.width || height != aspectratio.height)
                return false;
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public int hashCode()
    {
        return width * 31 + height;
    }

    public final int width;
    public final int height;
}
