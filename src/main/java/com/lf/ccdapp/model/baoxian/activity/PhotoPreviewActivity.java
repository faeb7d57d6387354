/*
 * Shows a list of paths as swipeable full-screen pages, with a title that follows the selected
 * page. onCreate fills paths once from getPaths(), then sets the adapter and the start page.
 * Subclasses change the pages by overriding getPaths() and the title text by overriding
 * getPageTitle(). PagesAdapter builds an ImageView for each page: a path ending in "pdf" shows a
 * fixed icon, http and android.resource paths load through Glide as a Uri, and any other path
 * loads as a local File. The activity is registered with MyApplication in onCreate and removed in
 * onDestroy.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.baoxian.bean.PhotoModel;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.ViewPagerFixed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.zackratos.ultimatebar.UltimateBar;

/**
 * Full-screen pages of the files of the form grid: extras "photos" (the grid's PhotoModel list)
 * and "position" (the page to open). A page shows a local picture, a picture URL, or the PDF mark
 * for a file ending in "pdf". The title shows the page number and the count.
 */
public class PhotoPreviewActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.big_img_vp)
    ViewPagerFixed bigImgVp;

    private TextView title;
    /**
     * Both the adapter's page count and the title read this list. It is filled only in onCreate,
     * before the adapter is attached.
     */
    private List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        // The light-status-bar flag gives dark status icons, which stay visible over the white bar
        // set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_photo_preview);
        // bind looks views up in the content, so it has to follow setContentView.
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        title = (TextView) findViewById(R.id.title);

        // Filled before setAdapter so the adapter's first count already includes every page.
        paths.addAll(getPaths());
        bigImgVp.setAdapter(new PagesAdapter());
        bigImgVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        // A position outside the list is ignored and the pager stays on page 0. For example, 7
        // with five paths, or -1, both start at 0.
        int position = getIntent().getIntExtra("position", 0);
        if (position >= 0 && position < paths.size()) {
            bigImgVp.setCurrentItem(position);
        }
        // The listener does not fire for a start page that was never changed, so the first title
        // is set here. With no paths the title is empty.
        showTitle(bigImgVp.getCurrentItem());
    }

    /**
     * The pages to show, in order: local paths, http URLs or resource URIs.
     */
    @SuppressWarnings("unchecked")
    protected List<String> getPaths() {
        List<String> list = new ArrayList<>();
        // A missing extra leaves the list empty, which gives zero pages and a blank title. Each
        // entry's getOriginalPath() becomes one page in list order.
        List<? extends PhotoModel> photos = (List<? extends PhotoModel>) getIntent().getSerializableExtra("photos");
        if (photos != null) {
            for (PhotoModel photo : photos) {
                list.add(photo.getOriginalPath());
            }
        }
        return list;
    }

    /**
     * Title of the page at position: "2/5" for the second of five.
     */
    protected String getPageTitle(int position, int count) {
        // A count of 0 returns an empty string rather than "1/0".
        return count == 0 ? "" : (position + 1) + "/" + count;
    }

    private void showTitle(int position) {
        title.setText(getPageTitle(position, paths.size()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page's view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(PhotoPreviewActivity.this);
            String path = paths.get(position);
            // A null path becomes "", which fails both checks below and is loaded as new File("").
            if (path == null) {
                path = "";
            }
            // The check is case-sensitive and needs no dot. "a.pdf" and "xpdf" show the icon,
            // while "a.PDF" goes to the picture branch.
            if (path.endsWith("pdf")) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setImageResource(R.mipmap.pdf);
            } else {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (path.startsWith("http") || path.startsWith("android.resource")) {
                    Glide.with(PhotoPreviewActivity.this).load(Uri.parse(path)).into(imageView);
                } else {
                    Glide.with(PhotoPreviewActivity.this).load(new File(path)).into(imageView);
                }
            }
            // The page must be added to the container before returning, because ViewPager only
            // shows views its container holds.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added for this position.
            container.removeView((View) object);
        }
    }
}
