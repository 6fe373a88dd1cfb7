/*
 * The constructor widens the right padding, and onDraw paints a clear button in that strip
 * whenever there is text. onTouchEvent treats a lift inside the strip as a clear. The TextWatcher
 * forwards every change, including the clear's setText(""), so a clear calls query("") before
 * MyEditText(). The listener may be null; each call to it is guarded.
 */
package com.xy.xylibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.xy.xylibrary.Interface.MyEdit;

/**
 * An input box with a round clear button (×) at its end while it holds text. Its listener
 * ({@link #Clear(MyEdit)}) hears each change of text (query), touches (OnTouch) and the clear
 * button emptying the box (MyEditText).
 */
public class MyEditText extends AppCompatEditText {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float clearRadius;
    private MyEdit myEdit;

    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        // The radius is 9dp, so 18px at density 2.
        clearRadius = 9 * context.getResources().getDisplayMetrics().density;
        // Adds three radii to the right padding, room for the circle plus margin; at density 2
        // that is 54px more.
        setPadding(getPaddingLeft(), getPaddingTop(), (int) (getPaddingRight() + clearRadius * 3), getPaddingBottom());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (myEdit != null) {
                    myEdit.query(s.toString());
                }
            }
        });
    }

    /** Sets the listener of this box. */
    public void Clear(MyEdit myEdit) {
        this.myEdit = myEdit;
    }

    private float clearCenterX() {
        // Places the centre 1.5 radii inside the right padding, mid-strip when there was no
        // padding before. getScrollX is added because the canvas scrolls with the text.
        return getWidth() + getScrollX() - getCompoundPaddingRight() + clearRadius * 1.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the full height of the whole right padding, and only the lift counts.
        // Returning true keeps super from seeing that lift.
        if (event.getAction() == MotionEvent.ACTION_UP && !TextUtils.isEmpty(getText())
                && event.getX() >= getWidth() - getCompoundPaddingRight()) {
            setText("");
            if (myEdit != null) {
                myEdit.MyEditText();
            }
            return true;
        }
        // Fires on each press anywhere in the box, including the press that starts a clear.
        if (event.getAction() == MotionEvent.ACTION_DOWN && myEdit != null) {
            myEdit.OnTouch();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(getText())) {
            return;
        }
        float cx = clearCenterX();
        // getScrollY keeps the circle vertically centred on the visible area while the text
        // scrolls.
        float cy = getHeight() / 2f + getScrollY();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFCCCCCC);
        canvas.drawCircle(cx, cy, clearRadius, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(clearRadius / 4f);
        // Each arm of the × reaches 0.4 radius from the centre. At an 18px radius, d is 7.2px and
        // the stroke is 4.5px.
        float d = clearRadius / 2.5f;
        canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
        canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
    }
}
