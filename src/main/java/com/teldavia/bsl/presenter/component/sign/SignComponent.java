/*
 * Shows a single guide over a sign view with a SignInComponent callout and tells the caller's
 * listener when that guide's onDismiss fires. The listener and Guide live in fields of a lazily
 * created shared instance and are cleared on dismiss, so each call to showGuideView sets up one
 * run.
 */
package com.teldavia.bsl.presenter.component.sign;

import android.app.Activity;
import android.view.View;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;

public class SignComponent {

    private static SignComponent signComponent;
    private Guide guide;

    private SignComponentLinstener signComponentLinstener;

    public static SignComponent getSignComponent() {
        if (signComponent == null) {
            synchronized (SignComponent.class) {
                if (signComponent == null) {
                    signComponent = new SignComponent();
                }
            }
        }
        return signComponent;
    }


    public void showGuideView(final Activity activity, View signView, final SignComponentLinstener signComponentLinstener) {
        this.signComponentLinstener = signComponentLinstener;
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(signView).a(190).c(20).h(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // This check and the click fallback use the listener passed to this call, which
                // shadows the field, not the field cleared below.
                if (signComponentLinstener != null) {
                    signComponentLinstener.dismiss();
                }
                SignComponent.this.signComponentLinstener = null;
                guide = null;
            }

        });

        // Tapping the callout dismisses the guide, which notifies the listener through onDismiss.
        builder.addComponent(new SignInComponent(v -> {
            if (guide != null) {
                guide.b();
            } else if (signComponentLinstener != null) {
                signComponentLinstener.dismiss();
            }
        }));
        guide = builder.createGuide();
        guide.show(activity);
    }

    public interface SignComponentLinstener {
        void dismiss();
    }
}
