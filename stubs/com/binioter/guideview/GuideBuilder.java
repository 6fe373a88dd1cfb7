// Stand-in for the guide overlay's GuideBuilder (com.binioter.guideview, not served by any
// registry), with the minified names its callers use: a = setAlpha, c = setHighTargetCorner,
// d = setHighTargetGraphStyle, h = setHighTargetPadding.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    View target;
    int alpha = 150;
    int corner;
    int padding;
    int graphStyle = Component.ROUNDRECT;
    final List<Component> components = new ArrayList<>();
    OnVisibilityChangedListener listener;

    public GuideBuilder setTargetView(View view) {
        target = view;
        return this;
    }

    /** setAlpha: 0..255 of the dim. */
    public GuideBuilder a(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** setHighTargetCorner (dp) */
    public GuideBuilder c(int corner) {
        this.corner = corner;
        return this;
    }

    /** setHighTargetGraphStyle: Component.ROUNDRECT or Component.CIRCLE */
    public GuideBuilder d(int style) {
        graphStyle = style;
        return this;
    }

    /** setHighTargetPadding (dp) */
    public GuideBuilder h(int padding) {
        this.padding = padding;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
