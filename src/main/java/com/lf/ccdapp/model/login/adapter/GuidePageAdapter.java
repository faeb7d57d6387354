/*
 * Supplies a ViewPager with the given guide pages and turns the last page into a frame with an
 * entry button on top. instantiateItem adds each page to the container and returns the page itself
 * as its key, and destroyItem removes that same view again. Tapping the last page or its button
 * sets isFirst to false in the welcome preferences, starts MainActivity and closes the hosting
 * activity when the context is an Activity.
 */
package com.lf.ccdapp.model.login.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lf.ccdapp.model.home.activity.MainActivity;

import java.util.List;

/**
 * 引导页的适配器:每一页是一张引导图,最后一页带"立即体验",点击后记下已看过引导(welcome.isFirst),
 * 进入首页并关闭引导页。
 */
public class GuidePageAdapter extends PagerAdapter {
    private List<View> viewList;
    private Context context;

    public GuidePageAdapter(List<View> viewList, Context context) {
        this.viewList = viewList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = viewList.get(position);
        // Only the last position gets the button wrapper. For example, with three pages only
        // position 2 is wrapped.
        if (position == viewList.size() - 1) {
            page = lastPage(page);
        }
        // For the last position, page is the FrameLayout wrapper, so the wrapper is what gets
        // added here and later removed by destroyItem.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    //最后一页:引导图上加"立即体验"按钮,点图或按钮都进入首页
    private View lastPage(View image) {
        // When the last page is built again after being destroyed, the image still sits inside the
        // wrapper from the first time, so that wrapper is reused. Without this check, the image
        // would be added to a new frame while it still has a parent, and addView would throw.
        if (image.getParent() instanceof FrameLayout) {
            return (View) image.getParent();
        }
        FrameLayout page = new FrameLayout(context);
        page.addView(image, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView enter = new TextView(context);
        enter.setText("立即体验");
        enter.setTextColor(0xFFFFFFFF);
        enter.setTextSize(16);
        enter.setGravity(Gravity.CENTER);
        enter.setBackgroundColor(0xFF3F7CF6);
        // Converts dp sizes to pixels. On a screen with density 2.0, the button is 300 by 88 px
        // with a 120 px bottom margin.
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (150 * density), (int) (44 * density), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (60 * density);
        page.addView(enter, params);
        View.OnClickListener go = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterApp();
            }
        };
        image.setOnClickListener(go);
        enter.setOnClickListener(go);
        return page;
    }

    private void enterApp() {
        SharedPreferences sp = context.getSharedPreferences("welcome", Context.MODE_PRIVATE);
        // apply writes to disk in the background, but the in-memory value is already false before
        // MainActivity starts.
        sp.edit().putBoolean("isFirst", false).apply();
        context.startActivity(new Intent(context, MainActivity.class));
        // Only an Activity context can be finished. Any other context just starts MainActivity.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
