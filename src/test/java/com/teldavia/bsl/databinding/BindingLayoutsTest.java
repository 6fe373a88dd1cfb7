/*
 * Robolectric test that the generated data-binding classes for two layouts inflate into their Impl
 * classes and bind the right views. Each field of ActivityStartBinding is checked by its view id,
 * and IntegralWithdrawBinding's two included layouts are checked by their Impl types and
 * placement.
 */
package com.teldavia.bsl.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.teldavia.adsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void layoutsInflateToTheirImplsThroughTheMappers() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        ActivityStartBinding start = ActivityStartBinding.inflate(inflater);
        assertTrue(start instanceof ActivityStartBindingImpl);
        // getBinding on the root returns the same object, so the binding was attached to its root
        // view at inflate time.
        assertSame(start, DataBindingUtil.getBinding(start.getRoot()));
        // the Impl hands its id'd views to the fields by slot
        assertEquals(R.id.container, start.containerLayout.getId());
        assertEquals(R.id.actionBarSize, start.skipText.getId());
        assertEquals(R.id.GDT_skip, start.adText.getId());
        assertEquals(R.id.skip_tv, start.titleText.getId());
        assertEquals(R.id.skip_lin, start.contentLayout.getId());

        // includes: one under the root, one under a view tagged binding_1
        IntegralWithdrawBinding settings = IntegralWithdrawBinding.inflate(inflater);
        // An include gets its own binding class, here the Impl, and not a plain view.
        assertTrue(settings.head instanceof HeadBindingImpl);
        assertTrue(settings.compatSwitchNightMode instanceof CompatSwitchNightModeBindingImpl);
        // The included layout's root is a direct child of nightModeSwitchLayout, not of the outer
        // root.
        assertSame(settings.nightModeSwitchLayout, settings.compatSwitchNightMode.getRoot().getParent());
    }
}
