/*
 * Runs a three-step guided tour over the gold-detail, deposit and feedback views, showing one
 * Guide at a time. Each step builds a GuideBuilder around its target view and callout, and that
 * step's onDismiss starts the next step, so the views for later steps are passed down through the
 * calls. Tapping a callout calls b() on that step's Guide field. After the third step's onDismiss,
 * the registered listener is notified, then the listener and all three Guide fields are cleared,
 * so setComponentLinstener must be called again before each tour.
 */
package com.teldavia.bsl.presenter.component.service;

import android.app.Activity;
import android.view.View;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;

public class ServiceComponent {

    /**
     * Created lazily by getStepComponent; the guide and listener fields below are shared by every
     * caller.
     */
    private static ServiceComponent stepComponent;
    private Guide guide1;
    private Guide guide2;
    private Guide guide3;

    private ServiceComponentLinstener componentLinstener;

    public static ServiceComponent getStepComponent() {
        // Checked again inside the class lock so that two threads racing here create only one
        // instance.
        if (stepComponent == null) {
            synchronized (ServiceComponent.class) {
                if (stepComponent == null) {
                    stepComponent = new ServiceComponent();
                }
            }
        }
        return stepComponent;
    }


    public void showGuideView(final Activity context, View goldDetailView, final View depositView, final View feedbackView) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(goldDetailView).a(190).c(20).h(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

                showGuideView2(context,depositView,feedbackView);
            }

        });

        // The lambda reads guide1 when tapped, not when it is built, so it sees the Guide assigned
        // just below.
        builder.addComponent(new GoldDetailComponent(v -> {
            if (guide1 != null) {
                guide1.b();
            }
        }));

        guide1 = builder.createGuide();
        guide1.show(context);
    }

    public void showGuideView2(final Activity context, View depositView, final View feedbackView) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(depositView).a(190).c(20).h(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

                showGuideView3(context,feedbackView);

            }

        });

        builder.addComponent(new DepositComponent(v -> {
            if (guide2 != null) {
                guide2.b();
            }
        }));

        guide2 = builder.createGuide();
        guide2.show(context);
    }

    public void showGuideView3(final Activity activity, View feedbackView) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(feedbackView).a(190).c(20).h(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

                if (componentLinstener != null) {
                    componentLinstener.ComponentSc();
                }
                // Cleared after notifying so a later tour does not reuse this listener unless it
                // is set again.
                componentLinstener = null;
                guide1 = guide2 = guide3 = null;
            }


        });

        builder.addComponent(new FeedbackComponent(v -> {
            if (guide3 != null) {
                guide3.b();
            // On a tap with no guide to dismiss, the listener is notified here instead of in onDismiss above.
            } else if (componentLinstener != null) {
                componentLinstener.ComponentSc();
            }
        }));

        guide3 = builder.createGuide();
        // Only this last step gets a(false), applied after creation and before show.
        guide3.a(false);
        guide3.show(activity);
    }


    public void setComponentLinstener(ServiceComponentLinstener componentLinstener) {
        this.componentLinstener = componentLinstener;
    }

    public interface ServiceComponentLinstener {
        void ComponentSc();
    }
}
