/*
 * Draws a random jagged line on every draw and stores no samples, so each redraw shows a new
 * shape. onLayout sets row from the measured width. drawPath then lays out 50 vertices 30 px
 * apart, keeps the first vertex and the one at index row on the vertical centre, and places the
 * rest at random heights.
 */
package com.fenbevia.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.ThreadLocalRandom;

public class ReporthView extends View {
    public int mHeight;//当前View的高度
    public int mWidth;//当前View的宽度
    protected Paint mPaint;//画笔
    protected Path mPath;//路径
    protected int mLineColor = Color.parseColor("#76f112");//折线颜色
    private final int GRID_WIDTH = 30;//网格的步长(方格的单位)
    private int row;//View所拥有的网格数(行数)

    public ReporthView(Context context) {
        this(context, null);
    }

    public ReporthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReporthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化画笔
        mPaint = new Paint();
        //初始化路径
        mPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mWidth = w;
        mHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //获取当前View的宽高
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();

        //获取行数
        row = mWidth / GRID_WIDTH;


    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {

        //画心电图路径
        drawPath(canvas);
    }


    /**
     * 画心电图路径
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void drawPath(Canvas canvas) {
        //移动到起始的默认位置(Y点移动为中心位置)

        //重置路径
        mPath.reset();
        mPath.moveTo(0, mHeight / 2);
        // The count is fixed at 50, so the line spans x = 0 to 1470 whatever the view's width.
        for (int i = 0; i < 50; i++) {
            if (i==0){
                mPath.lineTo(0, mHeight / 2);
                continue;
            }
            // With a width of 600, row is 20 and the vertex at x = 600 returns to the centre. When
            // row is 0, the first branch handles that index instead. When row is 50 or more, no
            // later vertex is pinned.
            if (i==row){
                mPath.lineTo(i * GRID_WIDTH, mHeight / 2);
                continue;
            }
            // nextInt excludes its upper bound, so y lies between 0 and 99 px from the top
            // whatever the height. ThreadLocalRandom is available from API 21, which the
            // annotations on this method and onDraw declare.
            mPath.lineTo(i * GRID_WIDTH, ThreadLocalRandom.current().nextInt(0, 100));//移动到随机高度的点
        }

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(5);
        //折线拐角圆滑处理
        CornerPathEffect effect = new CornerPathEffect(10);
        mPaint.setPathEffect(effect);
        canvas.drawPath(mPath, mPaint);
    }

}
