/*
 * Shows a TDialog from a bare AppCompatActivity and checks the builder's wiring. The bind listener
 * gets the view holder after the layout is inflated, and a view registered with addOnClickListener
 * sends its click to the view-click listener with the dialog's holder, the clicked view and the
 * dialog itself.
 */
package com.timmy.tdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TDialogTest {

    @Test
    public void bindsThroughViewBinderAndRoutesClicksThroughViewClickListener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View[] bound = new View[1];
        // Slots for the holder, the view and the dialog, in that order.
        Object[] clicked = new Object[3];
        // the given R's numbers must name the layout and id that aapt made
        TDialog dialog = new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_recycler)
                .setOnBindViewListener(holder -> bound[0] = holder.getView(R.id.recycler_view))
                .addOnClickListener(R.id.recycler_view)
                .setOnViewClickListener((holder, view, d) -> {
                    clicked[0] = holder;
                    clicked[1] = view;
                    clicked[2] = d;
                })
                .create()
                .show();
        // The dialog is shown through the fragment manager, so nothing is inflated or bound until
        // the main looper runs; until then, bound[0] stays null.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.recycler_view, bound[0].getId());
        bound[0].performClick();
        // The same holder object, not a copy, must reach the click listener.
        assertSame(dialog.getViewHolder(), clicked[0]);
        assertSame(bound[0], clicked[1]);
        assertSame(dialog, clicked[2]);
    }
}
