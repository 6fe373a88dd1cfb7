/*
 * Runs a four-step highlight sequence with the guide library, one step per target view, each with
 * its own attached component: KZComponent, JBQComponent, InteractComponent, then
 * StrategyComponent. Each step's onDismiss starts the next step with the views still to come, so
 * control passes from showGuideView through showGuideView2 and showGuideView3 to showGuideView4.
 * The caller's listener hears only about the end. The guide fields and the listener are shared
 * state on the single instance; only showGuideView stores the listener, so starting from a later
 * step uses whichever listener is left over, or none.
 */
package com.teldavia.bsl.presenter.component.home;

import android.app.Activity;
import android.view.View;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;

public class HomeComponent {

    private static HomeComponent homeComponent;
    private Guide guide1,guide2,guide3,guide4;
    private HomeComponentLinstener homeComponentLinstener;

    public static HomeComponent getHomeComponent() {
        if (homeComponent == null) {
            synchronized (HomeComponent.class) {
                if (homeComponent == null) {
                    homeComponent = new HomeComponent();
                }
            }
        }
        return homeComponent;
    }

    public void showGuideView(Activity context, View view1, View view2, View view3,View view4
            ,HomeComponentLinstener homeComponentLinstener){
        // Kept until the last step so it can be told when the whole sequence ends.
        this.homeComponentLinstener = homeComponentLinstener;

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view1)
                .a(190)
                .c(20)
                .h(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // The remaining views are passed along step by step, so each step receives only
                // the targets that come after it.
                showGuideView2(context,view2,view3,view4);
            }
        });
        // A tap on the attached view calls b() on this step's guide; the next step starts from
        // onDismiss, not from the tap.
        builder.addComponent(new KZComponent(v -> {
            if (null != guide1)
                guide1.b();
        }));
        guide1 = builder.createGuide();
        guide1.show(context);
    }

    public void showGuideView2(Activity context, View view2, View view3,View view4){
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view2)
                .a(190)
                .d(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showGuideView3(context,view3,view4);
            }
        });
        builder.addComponent(new JBQComponent(v -> {
            if (null != guide2)
                guide2.b();
        }));
        guide2 = builder.createGuide();
        guide2.show(context);
    }

    public void showGuideView3(Activity context, View view3,View view4){
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view3)
                .a(190)
                .c(20)
                .h(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showGuideView4(context,view4);
            }
        });
        builder.addComponent(new InteractComponent(v -> {
            if (null != guide3)
                guide3.b();
        }));
        guide3 = builder.createGuide();
        guide3.a(false);
        guide3.show(context);
    }

    public void showGuideView4(Activity context,View view4){
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view4)
                .a(190)
                .c(20)
                .h(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // End of the sequence: the listener is told, then cleared along with all four
                // guide references, so the instance holds no guides or listener until
                // showGuideView runs again.
                if (null != homeComponentLinstener){
                    homeComponentLinstener.dismiss();
                }
                homeComponentLinstener = null;
                guide1 = guide2 = guide3 = guide4 = null;
            }
        });
        builder.addComponent(new StrategyComponent(v -> {
            // The click calls the listener itself after b() only if the onDismiss path has not
            // already done so.
            if (null != guide4){
                guide4.b();
                if (null != homeComponentLinstener){
                    homeComponentLinstener.dismiss();
                }
            }
        }));
        guide4 = builder.createGuide();
        guide4.a(false);
        guide4.show(context);
    }

    /**
     * Told once the fourth step ends, either from its onDismiss or from a tap on its attached
     * view.
     */
    public interface HomeComponentLinstener{
        void dismiss();
    }

}
