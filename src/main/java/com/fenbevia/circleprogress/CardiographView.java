/*
 * Draws a live trace as a polyline built from integer samples. showLine appends a sample and
 * requests a redraw through postInvalidate. onDraw hands off to drawPath, which rebuilds the path
 * from the whole list on each draw. onLayout must run before drawing, because it sets row, the
 * number of points that fit across the width, and drawPath uses row to trim old samples after
 * painting.
 */
package com.fenbevia.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class CardiographView extends View {
    private ArrayList<Integer> mlist = new ArrayList<Integer>();//数组用来存储数据
    protected Paint mPaint;//画笔
    protected Path mPath;//路径
    protected int mLineColor = Color.parseColor("#76f112");//折线颜色
    public int mHeight;//当前View的高度
    public int mWidth;//当前View的宽度
    private final int GRID_WIDTH = 30;//网格的步长(方格的单位)
    private int row;//View所拥有的网格数(行数)
    private int mPointX;//x坐标的s点
    private int mPointY;//y坐标的s点

    public CardiographView(Context context) {
        this(context, null);
    }

    public CardiographView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CardiographView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    @Override
    protected void onDraw(Canvas canvas) {

        //画心电图路径
        drawPath(canvas);
    }
    /**
     * 画心电图路径
     */
    private void drawPath(Canvas canvas) {
        if (mlist != null && mlist.size() > 0) {
            //移动到起始的默认位置(Y点移动为中心位置)
            //重置路径
            mPath.reset();
            // The path starts at the left edge on the centre line, so the first sample (at x = 0)
            // is joined to it by a vertical step.
            mPath.moveTo(0, mHeight / 2);
            for (int i = 0; i < mlist.size(); i++) {
                // Samples sit 30 px apart by list index. With a height of 200 and a sample of 20,
                // the point lands at y = 120, below the centre, because canvas y grows downward.
                mPointX = i * GRID_WIDTH;
                //受其值影响,以中心线为基准偏移
                mPointY = mHeight / 2 + mlist.get(i);
                //之后的移动到计算的点上
                mPath.lineTo(mPointX, mPointY);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mLineColor);
            mPaint.setStrokeWidth(5);
            //折线拐角圆滑处理
            CornerPathEffect effect = new CornerPathEffect(10);
            mPaint.setPathEffect(effect);
            canvas.drawPath(mPath, mPaint);
            // The oldest samples are dropped, and only during a draw. Once the list holds more
            // than row points, the trace shifts left so that at most row points remain.
            while (mlist.size() > row) {
                mlist.remove(0);
            }
        }
    }

    /*
    * 动态画线 --- 测试
    * */
    public void showLine(int y){
        mlist.add(y);
        postInvalidate();
    }
    /*
    * 本view重置
    * */
    public void resetCanavas(){
        // This only empties the data. The old trace stays visible until something else triggers a
        // redraw, and that draw then paints nothing because the list is empty.
        mlist.clear();
    }

}
