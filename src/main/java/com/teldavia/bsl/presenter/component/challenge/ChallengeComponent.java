/*
 * Shows a single highlight over one target view with the guide library, with an ApplyComponent
 * attached whose tap calls b() on the current guide. The guide is kept in a field of the shared
 * instance and onDismiss clears it, so a tap arriving after dismissal does nothing.
 */
package com.teldavia.bsl.presenter.component.challenge;

import android.app.Activity;
import android.view.View;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;

public class ChallengeComponent {

    private static ChallengeComponent challengeComponent;
    private Guide guide;
    public static ChallengeComponent getChallengeComponent() {
        if (challengeComponent == null) {
            synchronized (ChallengeComponent.class) {
                if (challengeComponent == null) {
                    challengeComponent = new ChallengeComponent();
                }
            }
        }
        return challengeComponent;
    }

    public void showGuideView(Activity context,View view1){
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
                guide = null;
            }
        });
        builder.addComponent(new ApplyComponent(v -> {
            if (null!= guide)
                guide.b();
        }));
        // The field is set before show, so it is non-null by the time a tap can reach the handler.
        guide = builder.createGuide();
        guide.show(context);
    }
}
