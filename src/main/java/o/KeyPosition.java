/*
 * Holds one position keyframe for a motion layout. Its fields start as NaN or as fixed integers
 * that mean unset. loadFromAttributes fills them from XML through the nested Loader, and copy and
 * clone make a new instance that copyFrom populates. Loader turns each styled attribute index into
 * a small case code through a static SparseIntArray and dispatches on that code to assign the
 * matching field.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import java.util.HashMap;

public class KeyPosition extends KeyPositionBase {
    static final String NAME = "KeyPosition";
    /**
     * The constructor stores this code in the inherited keyType.
     */
    private static final int KEY_TYPE = 2;
    String transitionEasing = null;
    int motionTarget = -1;
    int pathMode = 0;
    /**
     * NaN leaves these floats marked as not set until an attribute or copyFrom assigns them.
     */
    float percentHeight = Float.NaN;
    float percentWidth = Float.NaN;
    float curveX = Float.NaN;
    float curveY = Float.NaN;
    float posX = Float.NaN;
    float posY = Float.NaN;
    int visibility = 0;
    private float relativeX = Float.NaN;
    private float relativeY = Float.NaN;

    public KeyPosition() {
        this.keyType = KEY_TYPE;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Cloning goes through copy, so Object.clone is never called.
        return copy();
    }

    @Override
    public void loadFromAttributes(Context context, AttributeSet attrs) {
        // The TypedArray is recycled after parsing so it goes back to the framework pool, and it
        // must not be used after that.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KeyPosition);
        Loader.parseAttributes(this, a);
        a.recycle();
    }

    @Override
    public MotionKey copyFrom(MotionKey src) {
        // The base fields are copied first; src must be a KeyPosition, or the cast throws
        // ClassCastException.
        super.copyFrom(src);
        KeyPosition k = (KeyPosition) src;
        this.transitionEasing = k.transitionEasing;
        this.motionTarget = k.motionTarget;
        this.pathMode = k.pathMode;
        this.percentHeight = k.percentHeight;
        this.percentWidth = k.percentWidth;
        this.curveX = k.curveX;
        this.curveY = k.curveY;
        this.posX = k.posX;
        this.posY = k.posY;
        this.relativeX = k.relativeX;
        this.relativeY = k.relativeY;

        return this;
    }

    @Override
    public MotionKey copy() {
        // Starts from a fresh instance, whose constructor sets KEY_TYPE, and copies this key's
        // fields into it.
        return new KeyPosition().copyFrom(this);
    }


    static final class Loader {
        /**
         * Maps styleable indices to the local codes 1 to 12. An index that is not in the map reads
         * as 0 from SparseIntArray.get and falls to the default branch.
         */
        private static SparseIntArray attributeMap = new SparseIntArray();

        static {
            attributeMap.append(R.styleable.KeyPosition_target, 1);
            attributeMap.append(R.styleable.KeyPosition_framePosition, 2);
            attributeMap.append(R.styleable.KeyPosition_transitionEasing, 3);
            attributeMap.append(R.styleable.KeyPosition_curveFit, 4);
            attributeMap.append(R.styleable.KeyPosition_pathMode, 5);
            attributeMap.append(R.styleable.KeyPosition_curveX, 6);
            attributeMap.append(R.styleable.KeyPosition_curveY, 7);
            attributeMap.append(R.styleable.KeyPosition_visibility, 9);
            attributeMap.append(R.styleable.KeyPosition_sizePercent, 8);
            attributeMap.append(R.styleable.KeyPosition_percentHeight, 11);
            attributeMap.append(R.styleable.KeyPosition_percentWidth, 12);
            attributeMap.append(R.styleable.KeyPosition_motionTarget, 10);
        }

        private static void parseAttributes(KeyPosition c, TypedArray a) {
            // Only attributes present in the XML are visited, so absent ones keep their current
            // field values, and each getter also gets the current value as its fallback.
            int n = a.getIndexCount();
            for (int i = 0; i < n; i++) {
                int attr = a.getIndex(i);
                switch (attributeMap.get(attr)) {
                    case 1:
                        // When resource ids are preferred, the id is read first, and the raw
                        // string becomes the tag only when no id resolves and targetId stays at
                        // -1.
                        if (ConfigurationProvider.preferResourceIds) {
                            c.targetId = a.getResourceId(attr, c.targetId);
                            if (c.targetId == -1) {
                                c.targetTag = a.getString(attr);
                            }
                        } else {
                            // type 3 is a string value
                            if (a.peekValue(attr).type == 3) {
                                c.targetTag = a.getString(attr);
                            } else {
                                // A value that is not a string is read as a resource id reference.
                                c.targetId = a.getResourceId(attr, c.targetId);
                            }
                        }
                        break;
                    case 2:
                        c.framePosition = a.getInt(attr, c.framePosition);
                        break;
                    case 3:
                        if (a.peekValue(attr).type == 3) {
                            c.transitionEasing = a.getString(attr);
                        } else {
                            // An easing value that is not a string is an enum index into
                            // Easing.NAMES, so 0 picks the first name.
                            c.transitionEasing = Easing.NAMES[ a.getInteger(attr, 0)];
                        }
                        break;
                    case 4:
                        c.curveFit = a.getInteger(attr, c.curveFit);
                        break;
                    case 5:
                        c.pathMode = a.getInt(attr, c.pathMode);
                        break;
                    case 6:
                        c.curveX = a.getFloat(attr, c.curveX);
                        break;
                    case 7:
                        c.curveY = a.getFloat(attr, c.curveY);
                        break;
                    case 8:
                        // sizePercent sets width and height to the same value, and a separate
                        // percentHeight or percentWidth attribute handled later in the loop can
                        // still overwrite one of them.
                        c.percentWidth = a.getFloat(attr, c.percentWidth);
                        c.percentHeight = c.percentWidth;
                        break;
                    case 9:
                        c.visibility = a.getInt(attr, c.visibility);
                        break;
                    case 10:
                        c.motionTarget = a.getInt(attr, c.motionTarget);
                        break;
                    case 11:
                        c.percentHeight = a.getFloat(attr, c.percentHeight);
                        break;
                    case 12:
                        c.percentWidth = a.getFloat(attr, c.percentWidth);
                        break;
                    default:
                        // Reached for code 0, which means the index has no mapping; the index is
                        // logged and parsing goes on.
                        android.util.Log.e(NAME, "unused attribute 0x" + Integer.toHexString(attr) + "   " + attributeMap.get(attr));
                }
            }
            // A missing frame position is only logged, and parsing ends normally.
            if (c.framePosition == -1) {
                android.util.Log.e(NAME, "no frame position");
            }
        }
    }

    /**
     * Puts no entries into the map.
     */
    @Override
    public void addAttributes(HashMap<String, CustomAttribute> constraints) {
    }
}
