/*
 * Supplies the callout for the third step of the step guide. It inflates component_step_dh and
 * sends any tap on it to the caller's listener; its placement values are the same fixed ones the
 * sign and deposit callouts use.
 */
package com.teldavia.bsl.presenter.component.step;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.teldavia.adsdk.R;

public class ConvertComponent implements Component {

    private View.OnClickListener clickListener;

    public ConvertComponent(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public View getView(LayoutInflater inflater) {

        // The layout root must be a LinearLayout for this cast.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.component_step_dh, null);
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
