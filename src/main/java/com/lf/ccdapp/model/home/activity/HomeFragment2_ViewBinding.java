// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds HomeFragment2's home-screen views under the given root: 31 fragment fields, 16 of which
 * also get a DebouncingOnClickListener that calls the fragment's onViewClicked(View) with the
 * clicked view. Each clickable view is also held in a field of this binding, because unbind needs
 * it to detach the listener after the fragment's fields are nulled. There is no one-argument
 * constructor, so the fragment must pass its inflated root. unbind clears target first, so any
 * second call throws.
 */
public class HomeFragment2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects that it already
   * ran.
   */
  private HomeFragment2 target;

  /**
   * This field and the fifteen after it each hold one view that gets a click listener below. They
   * are kept only so unbind can call setOnClickListener(null) on them.
   */
  private View view2131230974;

  private View view2131230990;

  private View view2131230975;

  private View view2131230991;

  private View view2131230976;

  private View view2131230992;

  private View view2131230977;

  private View view2131230993;

  private View view2131230994;

  private View view2131230980;

  private View view2131230881;

  private View view2131230985;

  private View view2131230982;

  private View view2131230978;

  private View view2131230997;

  private View view2131231000;

  /**
   * Lookups throw IllegalStateException, naming the field and method, when an id is missing under
   * source or has the wrong view class. A layout that drops any of these ids therefore fails here
   * rather than later.
   */
  @UiThread
  public HomeFragment2_ViewBinding(final HomeFragment2 target, View source) {
    this.target = target;

    // One temporary is reused for each clickable view: the plain view is found, cast into the
    // fragment field, stored in its binding field, then given a listener.
    View view;
    // Views without listeners, such as this banner, go straight into the fragment field with their
    // class already checked.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.jingcaihuodong = Utils.findRequiredViewAsType(source, R.id.jingcaihuodong, "field 'jingcaihuodong'", LinearLayout.class);
    target.xingyanbaogao = Utils.findRequiredViewAsType(source, R.id.xingyanbaogao, "field 'xingyanbaogao'", LinearLayout.class);
    // The two horizontal RecyclerViews get no listener here, so unbind only nulls their fields.
    target.recycleviewHorizontal = Utils.findRequiredViewAsType(source, R.id.recycleview_horizontal, "field 'recycleviewHorizontal'", RecyclerView.class);
    target.recycleviewHorizontalBaogao = Utils.findRequiredViewAsType(source, R.id.recycleview_horizontal_baogao, "field 'recycleviewHorizontalBaogao'", RecyclerView.class);
    // The description string is used only in the error message raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.img_simu, "field 'imgSimu' and method 'onViewClicked'");
    target.imgSimu = Utils.castView(view, R.id.img_simu, "field 'imgSimu'", ImageView.class);
    view2131230974 = view;
    // The listener captures the final target parameter. Debouncing ignores clicks that arrive
    // before its posted re-enable step runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the clicked view, lets the same onViewClicked(View) receive all sixteen
        // views.
        target.onViewClicked(p0);
      }
    });
    // Each image and its caption (simu, yinhang, xintuo, baoxian) get separate fields and
    // listeners, so tapping either reaches onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.tv_simu, "field 'tvSimu' and method 'onViewClicked'");
    target.tvSimu = Utils.castView(view, R.id.tv_simu, "field 'tvSimu'", TextView.class);
    view2131230990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yinhang, "field 'imgYinhang' and method 'onViewClicked'");
    target.imgYinhang = Utils.castView(view, R.id.img_yinhang, "field 'imgYinhang'", ImageView.class);
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinhang, "field 'tvYinhang' and method 'onViewClicked'");
    target.tvYinhang = Utils.castView(view, R.id.tv_yinhang, "field 'tvYinhang'", TextView.class);
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xintuo, "field 'imgXintuo' and method 'onViewClicked'");
    target.imgXintuo = Utils.castView(view, R.id.img_xintuo, "field 'imgXintuo'", ImageView.class);
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xintuo, "field 'tvXintuo' and method 'onViewClicked'");
    target.tvXintuo = Utils.castView(view, R.id.tv_xintuo, "field 'tvXintuo'", TextView.class);
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_baoxian, "field 'imgBaoxian' and method 'onViewClicked'");
    target.imgBaoxian = Utils.castView(view, R.id.img_baoxian, "field 'imgBaoxian'", ImageView.class);
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baoxian, "field 'tvBaoxian' and method 'onViewClicked'");
    target.tvBaoxian = Utils.castView(view, R.id.tv_baoxian, "field 'tvBaoxian'", TextView.class);
    view2131230993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_zhengquan is bound as text only, with no matching image looked up, unlike the four pairs
    // above.
    view = Utils.findRequiredView(source, R.id.tv_zhengquan, "field 'tvZhengquan' and method 'onViewClicked'");
    target.tvZhengquan = Utils.castView(view, R.id.tv_zhengquan, "field 'tvZhengquan'", TextView.class);
    view2131230994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_huidingbu, "field 'imgHuidingbu' and method 'onViewClicked'");
    target.imgHuidingbu = Utils.castView(view, R.id.img_huidingbu, "field 'imgHuidingbu'", ImageView.class);
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // 'img' and 'imgXiaoxi' follow the same steps of find, cast, store and listen as the icons
    // above.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xiaoxi, "field 'imgXiaoxi' and method 'onViewClicked'");
    target.imgXiaoxi = Utils.castView(view, R.id.img_xiaoxi, "field 'imgXiaoxi'", ImageView.class);
    view2131230985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_home is bound as a plain View with no class check, since findRequiredView returns View.
    target.view_home = Utils.findRequiredView(source, R.id.view_home, "field 'view_home'");
    // The AppBarLayout, the two RelativeLayouts and, below, the LinearLayout get no listener, so
    // they need no binding field and unbind only nulls them.
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.relativelayout1 = Utils.findRequiredViewAsType(source, R.id.relativelayout1, "field 'relativelayout1'", RelativeLayout.class);
    target.relativelayout2 = Utils.findRequiredViewAsType(source, R.id.relativelayout2, "field 'relativelayout2'", RelativeLayout.class);
    // Both search views share onViewClicked with the icons above; the handler receives whichever
    // TextView was tapped.
    view = Utils.findRequiredView(source, R.id.searchview, "field 'searchview' and method 'onViewClicked'");
    target.searchview = Utils.castView(view, R.id.searchview, "field 'searchview'", TextView.class);
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchview2, "field 'searchview2' and method 'onViewClicked'");
    target.searchview2 = Utils.castView(view, R.id.searchview2, "field 'searchview2'", TextView.class);
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", TextView.class);
    // The tab bar and pager are only bound here; nothing in this binding links them.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    // The two see-all links are the last clickable views and again route to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.chakanquanbu_huodong, "field 'chakanquanbuHuodong' and method 'onViewClicked'");
    target.chakanquanbuHuodong = Utils.castView(view, R.id.chakanquanbu_huodong, "field 'chakanquanbuHuodong'", TextView.class);
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chakanquanbu_xingyanbaogao, "field 'chakanquanbuXingyanbaogao' and method 'onViewClicked'");
    target.chakanquanbuXingyanbaogao = Utils.castView(view, R.id.chakanquanbu_xingyanbaogao, "field 'chakanquanbuXingyanbaogao'", TextView.class);
    view2131231000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qipao = Utils.findRequiredViewAsType(source, R.id.qipao, "field 'qipao'", ImageView.class);
  }

  /**
   * Nulls all 31 fragment fields, then detaches each of the 16 listeners and drops its view.
   * Without the detach, those views would keep listeners that still reference the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls follow the constructor's binding order, so each of the 31 fields can be checked
    // against its lookup line by line.
    target.banner = null;
    target.jingcaihuodong = null;
    target.xingyanbaogao = null;
    target.recycleviewHorizontal = null;
    target.recycleviewHorizontalBaogao = null;
    target.imgSimu = null;
    target.tvSimu = null;
    target.imgYinhang = null;
    target.tvYinhang = null;
    target.imgXintuo = null;
    target.tvXintuo = null;
    target.imgBaoxian = null;
    target.tvBaoxian = null;
    target.tvZhengquan = null;
    target.imgHuidingbu = null;
    target.img = null;
    target.imgXiaoxi = null;
    target.view_home = null;
    target.appbarlayout = null;
    target.relativelayout1 = null;
    target.relativelayout2 = null;
    target.searchview = null;
    target.searchview2 = null;
    target.linearlayout = null;
    target.marqueeView = null;
    target.tablayout = null;
    target.viewpager = null;
    target.data = null;
    target.chakanquanbuHuodong = null;
    target.chakanquanbuXingyanbaogao = null;
    target.qipao = null;

    // Each view is detached before its field is nulled, because afterwards no handle to it remains
    // here.
    view2131230974.setOnClickListener(null);
    view2131230974 = null;
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131230993.setOnClickListener(null);
    view2131230993 = null;
    view2131230994.setOnClickListener(null);
    view2131230994 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131230985.setOnClickListener(null);
    view2131230985 = null;
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
    view2131231000.setOnClickListener(null);
    view2131231000 = null;
  }
}
