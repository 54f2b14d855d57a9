/*
 * Feeds a wheel-style picker. The given strings are padded with two blank entries at each end, and
 * the selected index is shifted by two to match. Each row is styled by its distance from the
 * selected row. Unless the configuration asks for static font sizes, text that is too wide is
 * shrunk by a binary search on its size. Rows report as disabled, so the list does not treat them
 * as clickable.
 */
package co.lorbemex.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PickerAdapter extends ArrayAdapter<String> {

    public Typeface typeface;

    public ArrayList<String> items;

    public Context context;

    public int selectedColor = Color.WHITE;

    public int defaultColor = Color.WHITE;

    public SparseIntArray sizes;

    public int selectedIndex;

    public static final class ViewTagCache {
        @SuppressWarnings("unchecked")
        public static <T extends View> T findView(View parent, int id) {
            // The view's tag must be unset or already hold this cache, which keeps found child
            // views by id so later lookups skip findViewById.
            SparseArray<View> cache = (SparseArray<View>) parent.getTag();
            if (cache == null) {
                cache = new SparseArray<>();
                parent.setTag(cache);
            }

            T view = (T) cache.get(id);

            if (view == null) {
                view = parent.findViewById(id);
                cache.put(id, view);
            }

            return view;
        }
    }

    public final void initSpacers() {
        // Example: three items give a padded size of 7, so positions 0, 1, 5 and 6 are recorded.
        sizes.put(0, 0);
        sizes.put(1, 1);
        sizes.put(items.size() - 2, items.size() - 2);
        sizes.put(items.size() - 1, items.size() - 1);
    }

    // Pads the list with two empty entries on each side so the first and last items can be centered
    public final void setItems(List<String> list, int selectedIndex) {
        List<String> spacers = Arrays.asList("", "");
        ArrayList<String> result = new ArrayList<>();
        result.addAll(spacers);
        result.addAll(list);
        result.addAll(spacers);
        this.items = result;
        // Example: -1 selects the first real item at padded index 2, and an index of 1 becomes 3.
        if (selectedIndex == -1) {
            this.selectedIndex = 2;
        } else {
            this.selectedIndex = selectedIndex + 2;
        }
    }

    public PickerAdapter(Context context, int resource, List<String> objects, int selectedIndex) {
        super(context, resource, objects);
        this.context = context;
        // The list passed to super is unpadded, but getCount and getView read the padded items.
        sizes = new SparseIntArray(objects.size());

        setItems(objects, selectedIndex);
        initSpacers();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final boolean isEnabled(int position) {
        return false;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A new row gets the center style once; styleItem then applies the real style on every
            // bind, which also restyles reused rows.
            view = inflater.inflate(R.layout.ujet_picker_item, parent, false);
            TextView textView = ViewTagCache.findView(view, R.id.tv_item);
            TextViewCompat.setTextAppearance(textView, R.style.Ujet_PickerUI_Center_Item);
        }

        TextView textView = ViewTagCache.findView(view, R.id.tv_item);
        textView.setText(items.get(position));
        int viewWidth;
        // Before layout the text view has zero width, so the row is measured at the parent's exact
        // size and the row's horizontal padding is subtracted.
        if (textView.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY));
            viewWidth = view.getMeasuredWidth() - view.getPaddingRight() - view.getPaddingLeft();
        } else {
            viewWidth = textView.getWidth();
        }
        styleItem(textView, position, viewWidth);
        return view;
    }

    public final void styleItem(TextView textView, int position, int viewWidth) {
        int textStyle;
        int color = defaultColor;
        // Example: with selectedIndex 4, position 4 is centered, 3 and 5 are near, 2 and 6 are
        // far, and all others are small.
        if (position == selectedIndex) {
            textStyle = R.style.Ujet_PickerUI_Center_Item;
            color = selectedColor;
        } else {
            if ((position - 1) == selectedIndex) {
                textStyle = R.style.Ujet_PickerUI_Near_Center_Item;
            } else if ((position + 1) == selectedIndex) {
                textStyle = R.style.Ujet_PickerUI_Near_Center_Item;
            } else if ((position - 2) == selectedIndex || ((position + 2) == selectedIndex)) {
                textStyle = R.style.Ujet_PickerUI_Far_Center_Item;
            } else {
                textStyle = R.style.Ujet_PickerUI_Small_Item;
            }
        }
        TextViewCompat.setTextAppearance(textView, textStyle);
        // A color of 0 leaves the style's color in place; both colors default to white.
        if (color != 0) {
            textView.setTextColor(color);
        }
        if (typeface != null) {
            textView.setTypeface(typeface);
        }

        if (ServiceProvider.provideConfiguration().getStaticFontSizeInPickerView()) {
            return;
        }

        final String text = textView.getText().toString();
        float size = textView.getPaint().measureText(text);
        // Text narrower than the available width keeps the size its style set.
        if (size < viewWidth) {
            return;
        }

        // Binary search for the largest text size that fits the available width
        int textPaddings = viewWidth - textView.getPaddingLeft() - textView.getPaddingRight();
        // The current size is the upper bound and 2 px the lower. The paint is copied so the
        // view's own paint stays untouched. low moves only to sizes that measured narrower than
        // the target, so the result fits, or stays 2 if nothing larger does. Starting from 40 px,
        // the gap of 38 halves seven times to about 0.3 before the loop stops.
        float heigh = textView.getTextSize();
        float low = 2;
        float precision = 0.5f;
        Paint textPaint = new Paint();
        textPaint.set(textView.getPaint());
        while (heigh - low > precision) {
            final float avg = (heigh + low) / 2f;
            textPaint.setTextSize(avg);
            if (textPaint.measureText(text) < textPaddings) {
                low = avg;
            } else {
                heigh = avg;
            }
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, low);
    }
}
