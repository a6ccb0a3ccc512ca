/*
 * Builds one equal-width tab per title, each an image above a text, and ties the row to a
 * ViewPager. A tap on another tab moves the pager, and the pager's page change then marks that tab
 * selected, swaps the icons and sends onPrimaryAction. A tap on the tab already shown sends
 * onSecondaryAction instead, because setCurrentItem to the current page changes nothing. setupTabs
 * must run before any tap, and calling it again replaces all tabs.
 */
package app.crypto.bitslice;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per pager page: a tap selects that page, and the page shown gets its
 * selected icon.
 */
public class TabBar extends LinearLayout {
    private ViewPager viewPager;
    private Integer[] iconsUnselected;
    private Integer[] iconsSelected;
    private ActionListener listener;

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Both icon arrays need at least titles.length entries, indexed by tab position.
     */
    public void setupTabs(ViewPager viewPager, String[] titles, Integer[] iconsUnselected, Integer[] iconsSelected) {
        this.viewPager = viewPager;
        this.iconsUnselected = iconsUnselected;
        this.iconsSelected = iconsSelected;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            // The image must stay the tab's first child, because showSelected reads child 0 as its
            // ImageView.
            tab.addView(new ImageView(getContext()));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            tab.addView(title);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTabClicked(position);
                }
            });
            // A zero width with weight 1 splits the bar's width evenly between the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
                if (listener != null)
                    listener.onPrimaryAction(position);
            }
        });
        // Marks the starting page without calling the listener, which hears only later page
        // changes.
        showSelected(viewPager.getCurrentItem());
    }

    public void setOnTabSelectListener(ActionListener listener) {
        this.listener = listener;
    }

    private void onTabClicked(int position) {
        if (viewPager.getCurrentItem() != position)
            viewPager.setCurrentItem(position);
        else if (listener != null)
            listener.onSecondaryAction(position);
    }

    private void showSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            tab.setSelected(i == position);
            ((ImageView) tab.getChildAt(0)).setImageResource(i == position ? iconsSelected[i] : iconsUnselected[i]);
        }
    }
}
