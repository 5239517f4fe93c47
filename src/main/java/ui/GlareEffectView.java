package ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The glare laid over a payment card (view_payment_card): a translucent white band drawn diagonally across the
 * view, fading out to both sides.
 */
public class GlareEffectView extends View {
    private static final int GLARE_COLOR = 0x66FFFFFF;
    private static final int CLEAR = 0x00FFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GlareEffectView(Context context) {
        super(context);
    }

    public GlareEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlareEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paint.setShader(new LinearGradient(0, 0, w, h,
                new int[]{CLEAR, GLARE_COLOR, CLEAR}, new float[]{0.3f, 0.5f, 0.7f}, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
