/*
 * Builds the whole notice in code from DialogViews pieces and routes every tap, on the two buttons
 * and the two inline links, to one listener field. Each handler reads that field when tapped, so
 * setClicklistener may be called after construction; until then taps do nothing. None of the
 * handlers dismisses the dialog, so the listener has to.
 */
package com.xy.xylibrary.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talletra.xylibrary.R;

/**
 * The first-run privacy notice: title, the terms text, links to the user agreement and the
 * privacy policy, and two buttons. The accent button (labelled agreeText) accepts the terms and
 * closes the notice: {@link ClickListenerInterface#doCancel()}. The other (labelled laterText)
 * declines, and the caller leaves: {@link ClickListenerInterface#doConfirm()}.
 */
public class PrivacyDialog extends Dialog {

    public interface ClickListenerInterface {
        /** The user declined the terms. */
        void doConfirm();

        /** The user accepted the terms. */
        void doCancel();

        /** Open the user agreement. */
        void contract();

        /** Open the privacy policy. */
        void Policy();
    }

    private ClickListenerInterface clickListenerInterface;

    public PrivacyDialog(Context context, String title, String agreeText, String laterText, String content) {
        super(context, R.style.LoadingDialogTheme);
        LinearLayout box = DialogViews.box(context);
        box.addView(DialogViews.title(context, title));

        TextView text = DialogViews.text(context, content);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(text);
        // The fixed 240 dp height lets long terms scroll inside the box instead of pushing the
        // buttons off screen.
        box.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DialogViews.dp(context, 240)));

        // The link line is built piece by piece so that link() can mark each label's exact span as
        // it is appended.
        SpannableStringBuilder links = new SpannableStringBuilder("查看");
        link(links, "《用户协议》", true);
        links.append("和");
        link(links, "《隐私政策》", false);
        TextView linkText = DialogViews.text(context, links);
        // Without LinkMovementMethod the TextView does not pass taps on to its ClickableSpans.
        linkText.setMovementMethod(LinkMovementMethod.getInstance());
        box.addView(linkText);

        TextView agree = DialogViews.button(context, TextUtils.isEmpty(agreeText) ? "同意" : agreeText);
        TextView later = DialogViews.button(context, TextUtils.isEmpty(laterText) ? "不同意" : laterText);
        // later is passed first, so it gets the grey left style and agree gets the accent right
        // one.
        box.addView(DialogViews.buttons(context, later, agree));
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                }
            }
        });
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doConfirm();
                }
            }
        });
        setContentView(box, DialogViews.wrap());
    }

    private void link(SpannableStringBuilder sb, String label, final boolean contract) {
        // The span runs from the length before the append to the length after: after "查看" (2
        // chars) the first 6-char label covers 2 to 8, and after "和" the second covers 9 to 15.
        // EXCLUSIVE_EXCLUSIVE keeps text appended later out of the span.
        int start = sb.length();
        sb.append(label);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (clickListenerInterface == null) {
                    return;
                }
                if (contract) {
                    clickListenerInterface.contract();
                } else {
                    clickListenerInterface.Policy();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link look: accent colour and no underline.
                ds.setColor(DialogViews.ACCENT);
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Replaces any earlier listener.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
