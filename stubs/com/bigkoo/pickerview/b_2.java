// Stand-in for PickerView's OptionsPickerView (com.bigkoo.pickerview, not served by any registry),
// under the minified names its caller uses: b_2 = OptionsPickerView, b_2.a_2 = its Builder,
// b_2.b_3 = OnOptionsSelectListener, a(List) = setPicker, e() = show. It shows the options in a
// bottom sheet; the confirm button hands the chosen position back to the listener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Options appear as a tappable list in a bottom dialog, and the tapped row becomes the choice. The
 * PickerView library's options picker instead scrolls a wheel to choose.
 */
public class b_2 {
    private final a_2 options;
    private final List<String> items = new ArrayList<>();
    private int selected;
    private Dialog dialog;

    b_2(a_2 options) {
        this.options = options;
    }

    /** setPicker: the options shown. */
    public void a(List<String> list) {
        items.clear();
        items.addAll(list);
        selected = 0;
    }

    /** show */
    public void e() {
        Context context = options.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(options.cancelable);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", Gravity.START);
        final TextView submit = button(context, "确定", Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        final ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<String>(context, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                int pad = (int) (options.textSize * (options.lineSpacing - 1) / 2 * getContext().getResources().getDisplayMetrics().density);
                row.setPadding(0, pad, 0, pad);
                row.setGravity(Gravity.CENTER);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSize);
                row.setTextColor(position == selected ? options.centerColor : options.outColor);
                row.setBackgroundColor(position == selected ? 0xFFEEEEEE : Color.TRANSPARENT);
                row.setText(getItem(position));
                return row;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            selected = position;
            ((ArrayAdapter<?>) list.getAdapter()).notifyDataSetChanged();
        });
        int height = (int) (240 * context.getResources().getDisplayMetrics().density);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            if (options.listener != null && !items.isEmpty()) {
                options.listener.onOptionsSelect(selected, 0, 0, submit);
            }
            dialog.dismiss();
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static TextView button(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(gravity);
        view.setTextColor(0xFF057DFF);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(text);
        return view;
    }

    /** OnOptionsSelectListener */
    public interface b_3 {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /** Builder */
    public static class a_2 {
        final Context context;
        final b_3 listener;
        int centerColor = 0xFF2A2A2A;
        int outColor = 0xFFA8A8A8;
        int textSize = 18;
        boolean cancelable = true;
        float lineSpacing = 1.6f;

        public a_2(Context context, b_3 listener) {
            this.context = context;
            this.listener = listener;
        }

        /** setTextColorCenter */
        public a_2 j(int color) {
            centerColor = color;
            return this;
        }

        /** setTextColorOut */
        public a_2 k(int color) {
            outColor = color;
            return this;
        }

        /** setContentTextSize (sp) */
        public a_2 i(int size) {
            textSize = size;
            return this;
        }

        /** setOutSideCancelable */
        public a_2 b(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** setLineSpacingMultiplier */
        public a_2 a(float multiplier) {
            lineSpacing = multiplier;
            return this;
        }

        /** build */
        public b_2 a() {
            return new b_2(this);
        }
    }
}
