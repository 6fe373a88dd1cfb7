/*
 * Describes one clickable item with an id, name, icon bitmap, background color, bounding Rect and
 * callback. click() forwards straight to the stored listener, so setListener must run first or
 * click() throws NullPointerException.
 */
package com.teldavia.bsl.entity.game;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

public class Prize {
    int Id;
    String Name;
    Bitmap Icon;
    int BgColor;


    OnClickListener listener;
    Rect rect;
    public OnClickListener getListener() {
        return listener;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
    public Rect getRect() {
        return rect;
    }
    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Bitmap getIcon() {
        return Icon;
    }

    public void setIcon(Bitmap icon) {
        Icon = icon;
    };

    public int getBgColor() {
        return BgColor;
    }

    public void setBgColor(int bgColor) {
        BgColor = bgColor;
    }

    public void click(){
        listener.click();
    }
    // 点击落在条目中间三分之一的区域内
    public boolean isClick(Point point,int mItemWidth) {
        // Bounds come from integer division and are strict: with mItemWidth 300 the hit zone is
        // 100 to 200 exclusive, so (150,150) hits and (100,150) misses. Rect is not consulted, so
        // point must already be relative to the item's origin.
        return point.x > mItemWidth / 3 && point.y > mItemWidth / 3 && point.x < mItemWidth / 3 * 2 && point.y < mItemWidth / 3 * 2;
    }

    public interface OnClickListener {
        void click();
    }
}
