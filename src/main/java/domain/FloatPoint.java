/*
 * Mutable float x,y point backed by a shared object pool of 32: obtain and copy take an instance
 * from the pool and set its coordinates, and recycle hands it back. The static block builds a
 * Parcelable creator that reads a point from a parcel as two floats, x then y.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatPoint extends ObjectPool.Poolable {
    private static ObjectPool<FloatPoint> POOL = ObjectPool.create(32, new FloatPoint((byte) 0));
    public float x;
    public float y;

    static {
        POOL.configure();
        new Parcelable.Creator() {

            @Override
            public Object createFromParcel(Parcel in) {
                return readPoint(in);
            }

            @Override
            public Object[] newArray(int size) {
                return newPointArray(size);
            }

            public FloatPoint readPoint(Parcel in) {
                FloatPoint p = new FloatPoint((byte) 0);
                p.readFromParcel(in);
                return p;
            }

            public FloatPoint[] newPointArray(int size) {
                return new FloatPoint[size];
            }
        };
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new FloatPoint((byte) 0);
    }

    public static FloatPoint obtain(float x, float y) {
        FloatPoint pt = POOL.get();
        pt.x = x;
        pt.y = y;
        return pt;
    }

    /**
     * The coordinates are not reset here, so the point keeps whatever values the pooled instance
     * already holds.
     */
    public static FloatPoint obtain() {
        return POOL.get();
    }

    public static FloatPoint copy(FloatPoint pt) {
        FloatPoint pnt = POOL.get();
        pnt.x = pt.x;
        pnt.y = pt.y;
        return pnt;
    }

    public static void recycle(FloatPoint pt) {
        POOL.recycle(pt);
    }

    /**
     * Reads x before y, so the parcel must hold the two floats in that order.
     */
    public void readFromParcel(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
    }

    public FloatPoint() {
    }

    /**
     * Zeroes both coordinates; used for the pool's template and for instantiate.
     */
    public FloatPoint(byte ignored) {
        x = 0;
        y = 0;
    }

}
