/*
 * Wraps an android.view.ViewStructure and forwards text, class name, text style, content
 * description and dimension setters to it through the static helpers in Impl. The structure is
 * stored as Object and cast back on every call. wrap is the only way to create a wrapper.
 */
package o;

import android.view.ViewStructure;

public class ViewStructureWrapper {
    private final Object structure;

    /**
     * Builds a new wrapper on each call and stores the structure as given; if it is null, every
     * setter fails when Impl dereferences it.
     */
    public static ViewStructureWrapper wrap(ViewStructure structure) {
        return new ViewStructureWrapper(structure);
    }

    /**
     * The cast always succeeds for a non-null value, because the field is only ever set from a
     * ViewStructure.
     */
    public ViewStructure getStructure() {
        return (ViewStructure) this.structure;
    }

    private ViewStructureWrapper(ViewStructure structure) {
        this.structure = structure;
    }

    public void setText(CharSequence text) {
        Impl.setText((ViewStructure) this.structure, text);
    }

    public void setClassName(String className) {
        Impl.setClassName((ViewStructure) this.structure, className);
    }

    /**
     * size is the text size, fgColor and bgColor are colors, and style is a set of style flags;
     * all are forwarded unchanged to ViewStructure.setTextStyle.
     */
    public void setTextStyle(float size, int fgColor, int bgColor, int style) {
        Impl.setTextStyle((ViewStructure) this.structure, size, fgColor, bgColor, style);
    }

    public void setContentDescription(CharSequence contentDescription) {
        Impl.setContentDescription((ViewStructure) this.structure, contentDescription);
    }

    /**
     * left and top give the position, scrollX and scrollY the scroll offset, and width and height
     * the size, all passed unchanged to ViewStructure.setDimens.
     */
    public void setDimens(int left, int top, int scrollX, int scrollY, int width, int height) {
        Impl.setDimens((ViewStructure) this.structure, left, top, scrollX, scrollY, width, height);
    }

    /**
     * Holds one static method per forwarded setter, each calling the same-named ViewStructure
     * method directly, so every platform call goes through this one class.
     */
    static class Impl {
        static void setDimens(ViewStructure structure, int left, int top, int scrollX, int scrollY, int width, int height) {
            structure.setDimens(left, top, scrollX, scrollY, width, height);
        }

        static void setText(ViewStructure structure, CharSequence text) {
            structure.setText(text);
        }

        static void setClassName(ViewStructure structure, String className) {
            structure.setClassName(className);
        }

        static void setContentDescription(ViewStructure structure, CharSequence contentDescription) {
            structure.setContentDescription(contentDescription);
        }

        static void setTextStyle(ViewStructure structure, float size, int fgColor, int bgColor, int style) {
            structure.setTextStyle(size, fgColor, bgColor, style);
        }
    }
}
