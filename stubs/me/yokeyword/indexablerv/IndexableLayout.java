// Stand-in for the IndexableRecyclerView library's IndexableLayout (not served for a
// support-library app): an A–Z indexed list for the city picker. setItems takes the names and,
// for each, its index text (its pinyin, or just the initial); the names are grouped under the
// index's first letter (anything but A–Z goes under "#"), the groups run A–Z then "#", and a
// letter bar at the right jumps to a group. A tap on a name reports the name and its position in
// the list given to setItems.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class IndexableLayout extends FrameLayout {

    public interface OnItemClickListener {

        void onItemClick(String name, int position);
    }

    private final ListView list;
    private final LinearLayout letterBar;
    private final float density;
    /** Rows in order: a String is a group's letter, an Integer the position of a name. */
    private final List<Object> rows = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private OnItemClickListener listener;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        list = new ListView(context);
        list.setAdapter(new Rows());
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int row, long id) {
                Object item = rows.get(row);
                if (item instanceof Integer && listener != null) {
                    int position = (Integer) item;
                    listener.onItemClick(names.get(position), position);
                }
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        letterBar = new LinearLayout(context);
        letterBar.setOrientation(LinearLayout.VERTICAL);
        letterBar.setGravity(Gravity.CENTER_HORIZONTAL);
        letterBar.setPadding((int) (6 * density), 0, (int) (6 * density), 0);
        letterBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                jumpTo(event.getY());
                return true;
            }
        });
        addView(letterBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** names and indexes are parallel: indexes.get(i) is the index text of names.get(i). */
    public void setItems(List<String> names, final List<String> indexes) {
        // This stub takes each name's index text from the caller and renders plain text rows; the
        // library instead takes an IndexableAdapter of IndexableEntity items through setAdapter
        // and works out the pinyin index from each entity's field itself.
        this.names.clear();
        this.names.addAll(names);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                int byLetter = letterOf(indexes.get(a)).compareTo(letterOf(indexes.get(b)));
                return byLetter != 0 ? byLetter
                        : indexes.get(a).toLowerCase(Locale.ROOT).compareTo(indexes.get(b).toLowerCase(Locale.ROOT));
            }
        });
        rows.clear();
        letterBar.removeAllViews();
        String current = null;
        for (int position : order) {
            String letter = letterOf(indexes.get(position));
            if (!letter.equals(current)) {
                current = letter;
                rows.add(letter);
                TextView tv = new TextView(getContext());
                tv.setText(letter.equals("{") ? "#" : letter);
                tv.setTextColor(Color.DKGRAY);
                tv.setTextSize(11);
                tv.setGravity(Gravity.CENTER);
                letterBar.addView(tv);
            }
            rows.add(position);
        }
        ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
    }

    /** "A".."Z", or "{" (shown as "#", sorted after Z) for anything else. */
    private static String letterOf(String index) {
        if (index != null && !index.isEmpty()) {
            char c = Character.toUpperCase(index.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "{";
    }

    private void jumpTo(float y) {
        int count = letterBar.getChildCount();
        if (count == 0) {
            return;
        }
        int index = 0;
        for (int i = 0; i < count; i++) {
            if (y >= letterBar.getChildAt(i).getTop()) {
                index = i;
            }
        }
        int group = -1;
        for (int row = 0; row < rows.size(); row++) {
            if (rows.get(row) instanceof String && ++group == index) {
                list.setSelection(row);
                return;
            }
        }
    }

    private class Rows extends BaseAdapter {

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int row) {
            Object item = rows.get(row);
            return item instanceof Integer ? names.get((Integer) item) : item;
        }

        @Override
        public long getItemId(int row) {
            return row;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int row) {
            return rows.get(row) instanceof String ? 0 : 1;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int row) {
            return rows.get(row) instanceof Integer;
        }

        @Override
        public View getView(int row, View convertView, ViewGroup parent) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            boolean header = rows.get(row) instanceof String;
            int padH = (int) (16 * density);
            int padV = (int) ((header ? 4 : 12) * density);
            tv.setPadding(padH, padV, padH, padV);
            tv.setBackgroundColor(header ? Color.rgb(0xF0, 0xF0, 0xF0) : Color.WHITE);
            tv.setTextColor(header ? Color.GRAY : Color.BLACK);
            String text = String.valueOf(getItem(row));
            tv.setText(header && text.equals("{") ? "#" : text);
            return tv;
        }
    }
}
