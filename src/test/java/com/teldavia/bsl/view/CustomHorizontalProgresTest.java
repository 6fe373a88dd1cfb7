/*
 * Inflates layout_custom_progress and measures the bar at exactly 400 px wide with an unspecified
 * height, so the height comes from the view's own measuring. That height must equal the tallest
 * bar height the layout sets, converted with the class's dp2px.
 */
package com.teldavia.bsl.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.teldavia.adsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomHorizontalProgresTest {

    @Test
    public void measuresToTheBarHeightsTheLayoutGave() {
        Application app = RuntimeEnvironment.getApplication();
        CustomHorizontalProgres bar = (CustomHorizontalProgres) LayoutInflater.from(app)
                .inflate(R.layout.layout_custom_progress, null);
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // the taller bar (30dp) wins over the 24dp track, the 6sp text and the 14dp defaults
        assertEquals(CustomHorizontalProgres.dp2px(app, 30), bar.getMeasuredHeight());
    }
}
