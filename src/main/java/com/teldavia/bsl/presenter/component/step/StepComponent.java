/*
 * Chains three guides over the gather, double and convert views, showing each one when the
 * previous one's onDismiss fires. The caller's listener is stored at the start of showGuideView
 * and notified when the third guide is dismissed, after which the listener and all Guide fields
 * are cleared. Tapping each callout calls b() on the Guide of its step, read from the shared
 * fields at tap time.
 */
package com.teldavia.bsl.presenter.component.step;

import android.app.Activity;
import android.view.View;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;

/**
 * 计步引导
 */

public class StepComponent {

    /**
     * Lazily created shared instance; starting a new tour before the last one ends overwrites its
     * guide and listener fields.
     */
    private static StepComponent stepComponent;
    private Guide guide1;
    private Guide guide2;
    private Guide guide3;

    private StepComponentLinstener stepComponentLinstener;

    public static StepComponent getStepComponent() {
        if (stepComponent == null) {
            synchronized (StepComponent.class) {
                if (stepComponent == null) {
                    stepComponent = new StepComponent();
                }
            }
        }
        return stepComponent;
    }


    public void showGuideView(final Activity context,
                              View gatherView,
                              final View doubleView,
                              final View convertView, final StepComponentLinstener stepComponentLinstener) {
        // Stored before any guide is shown so that showGuideView3's onDismiss and click handler
        // can reach it after the two earlier steps.
        this.stepComponentLinstener = stepComponentLinstener;
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(gatherView).a(190).c(20).h(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {

                showGuideView2(context, doubleView, convertView);
            }

        });

        builder.addComponent(new GatherComponent(v -> {
            if (guide1 != null) {
                guide1.b();
            }
        }));

        guide1 = builder.createGuide();
        guide1.show(context);
    }

    public void showGuideView2(final Activity context, View doubleView, final View convertView) {
        GuideBuilder builder = new GuideBuilder();
        // This step builds with d(1) in place of the c(20).h(10) used by the first and third
        // steps.
        builder.setTargetView(doubleView).a(190).d(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

                showGuideView3(context, convertView);

            }

        });

        builder.addComponent(new DoubleComponent(v -> {
            if (guide2 != null) {
                guide2.b();
            }
        }));

        guide2 = builder.createGuide();
        guide2.show(context);
    }

    public void showGuideView3(final Activity activity, View convertView) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(convertView).a(190).c(20).h(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                if (stepComponentLinstener != null) {
                    stepComponentLinstener.dismiss();
                }
                stepComponentLinstener = null;
                guide1 = guide2 = guide3 = null;
            }


        });

        builder.addComponent(new ConvertComponent(v -> {
            if (guide3 != null) {
                guide3.b();
            }

            // On a tap, the listener is notified here only when no guide was dismissed; otherwise
            // onDismiss above does it.
            if (guide3 == null && stepComponentLinstener != null) {
                // If onDismiss runs within the b() call, it has already nulled guide3 and
                // stepComponentLinstener, so this branch is skipped and the listener is told only
                // once.
                stepComponentLinstener.dismiss();
            }
        }));

        guide3 = builder.createGuide();
        // Only the last guide gets a(false), set after creation and before show.
        guide3.a(false);
        guide3.show(activity);
    }


    public interface StepComponentLinstener {
        void dismiss();
    }
}
