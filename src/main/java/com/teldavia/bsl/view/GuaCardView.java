package com.teldavia.bsl.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.teldavia.adsdk.R;

/**
 * A scratch card: a cover layer over whatever lies beneath the view (and over its own text), which
 * the finger wipes off. Once the wiped share of the cover reaches the complete percentage the rest
 * of the cover falls away and the listener hears complete(), once per card; setmCanvas() lays a
 * fresh cover for the next card.
 * <p>
 * The wiped share is counted on a grid of GRID x GRID cells: a cell is wiped when the finger's
 * stroke passes over its centre.
 */
public class GuaCardView extends View {

    public interface OnGuaCardViewCompleteListener {
        /** Enough of the cover is wiped: the card is scratched. */
        void complete();

        /** The finger went down on the cover. */
        void StartShaving();

        /** The finger left the cover. */
        void UPShaving();
    }

    private static final int GRID = 20;

    private int coverColor;
    private float strokeWidth;
    private int completePercent;
    private String text = "";

    private final Paint wipePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint coverTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final boolean[] wiped = new boolean[GRID * GRID];
    private int wipedCount;
    private Bitmap coverBitmap;
    private Canvas coverCanvas;
    private boolean completed;
    private float lastX, lastY;
    private OnGuaCardViewCompleteListener listener;

    public GuaCardView(Context context) {
        this(context, null);
    }

    public GuaCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuaCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GuaCardView);
        coverColor = a.getColor(R.styleable.GuaCardView_gua_cover_color, 0xFFC9C9C9);
        strokeWidth = a.getDimension(R.styleable.GuaCardView_gua_stroke_width, 30 * density);
        completePercent = a.getInt(R.styleable.GuaCardView_gua_complete_percent, 60);
        a.recycle();

        wipePaint.setStyle(Paint.Style.STROKE);
        wipePaint.setStrokeCap(Paint.Cap.ROUND);
        wipePaint.setStrokeJoin(Paint.Join.ROUND);
        wipePaint.setStrokeWidth(strokeWidth);
        wipePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        coverTextPaint.setColor(Color.WHITE);
        coverTextPaint.setTextAlign(Paint.Align.CENTER);
        coverTextPaint.setTextSize(18 * density);
        textPaint.setColor(0xFFE4370E);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(22 * density);
    }

    public void setOnGuaCardViewCompleteListener(OnGuaCardViewCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * The text that lies under the cover.
     */
    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    /**
     * Lays a whole new cover: the next card can be scratched and reported again.
     */
    public void setmCanvas() {
        completed = false;
        wipedCount = 0;
        java.util.Arrays.fill(wiped, false);
        path.reset();
        paintCover();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        coverBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(coverBitmap);
        paintCover();
        // The cells wiped so far are wiped again on the new cover.
        for (int i = 0; i < wiped.length; i++) {
            if (wiped[i]) {
                clearCell(i % GRID, i / GRID);
            }
        }
        if (completed) {
            coverCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
    }

    private void paintCover() {
        if (coverCanvas == null) {
            return;
        }
        coverCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        coverCanvas.drawColor(coverColor);
        Paint.FontMetrics fm = coverTextPaint.getFontMetrics();
        coverCanvas.drawText("刮开涂层", getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, coverTextPaint);
    }

    private void clearCell(int col, int row) {
        float cw = getWidth() / (float) GRID;
        float ch = getHeight() / (float) GRID;
        Paint p = new Paint();
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        coverCanvas.drawRect(col * cw, row * ch, (col + 1) * cw, (row + 1) * ch, p);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text.length() > 0) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
        }
        if (!completed && coverBitmap != null) {
            canvas.drawBitmap(coverBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (completed || getWidth() <= 0 || getHeight() <= 0) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.StartShaving();
                }
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                wipe(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                wipe(lastX, lastY, x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                wipe(lastX, lastY, x, y);
                if (listener != null) {
                    listener.UPShaving();
                }
                checkComplete();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Wipes the cover along the segment from (x0, y0) to (x1, y1) and marks the cells it covers.
     */
    private void wipe(float x0, float y0, float x1, float y1) {
        if (coverCanvas != null) {
            coverCanvas.drawPath(path, wipePaint);
        }
        float cw = getWidth() / (float) GRID;
        float ch = getHeight() / (float) GRID;
        float r = strokeWidth / 2;
        float dx = x1 - x0;
        float dy = y1 - y0;
        float len2 = dx * dx + dy * dy;
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                int i = row * GRID + col;
                if (wiped[i]) {
                    continue;
                }
                float cx = (col + 0.5f) * cw;
                float cy = (row + 0.5f) * ch;
                float t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((cx - x0) * dx + (cy - y0) * dy) / len2));
                float px = x0 + t * dx - cx;
                float py = y0 + t * dy - cy;
                if (px * px + py * py <= r * r) {
                    wiped[i] = true;
                    wipedCount++;
                }
            }
        }
    }

    private void checkComplete() {
        if (!completed && wipedCount * 100 >= completePercent * GRID * GRID) {
            completed = true;
            invalidate();
            if (listener != null) {
                listener.complete();
            }
        }
    }
}
