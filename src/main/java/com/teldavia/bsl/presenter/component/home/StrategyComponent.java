/*
 * Supplies the guide library with the view inflated from component_home_zqgl, which HomeComponent
 * attaches to its fourth and last step, plus fixed placement values. A tap anywhere on that view
 * runs the listener passed to the constructor.
 */
package com.teldavia.bsl.presenter.component.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.teldavia.adsdk.R;

public class StrategyComponent implements Component {

    private View.OnClickListener clickListener;
    public StrategyComponent(View.OnClickListener listener){
        clickListener = listener;
    }
    @Override
    public View getView(LayoutInflater inflater) {
        // The layout's root must be a LinearLayout or this cast throws.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.component_home_zqgl, null);
        ll.setOnClickListener(clickListener);
        return ll;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
