/*
 * Binds widgets from a view hierarchy onto fields of a Gongsidetail2Activity and routes clicks on
 * 27 of them to the activity's single onViewClicked method. The constructor finds each view by id
 * in the source hierarchy, casts it to the field's type and assigns it on the target. For each
 * clickable view it also keeps a private reference and attaches a debounced listener that forwards
 * the click. unbind undoes this once: it nulls every bound field on the activity, then uses the
 * kept references to detach the listeners.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.lf.ccdapp.view.DrawableLeftCenterTextView;
import com.lf.ccdapp.view.MyGridView;
import com.lf.ccdapp.view.MyListView;
import com.lf.ccdapp.view.MyScrollViewWithListern;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder so the activity can hold this object and call unbind when its
 * views are torn down. Adding a clickable binding means touching three places: a kept-view field,
 * the find/cast/listener block in the constructor, and the detach pair in unbind.
 */
public class Gongsidetail2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind uses a null value here to detect a second
   * call and then clears it.
   */
  private Gongsidetail2Activity target;

  /**
   * Each view... field keeps one clickable view so unbind can still remove its listener after the
   * activity's own field for that view has been nulled. Fields are filled in the constructor and
   * cleared in unbind, in matching order.
   */
  private View view2131296826;

  private View view2131296565;

  private View view2131296567;

  private View view2131296569;

  private View view2131296571;

  private View view2131296566;

  private View view2131296568;

  private View view2131296570;

  private View view2131296572;

  private View view2131296825;

  private View view2131296574;

  private View view2131296563;

  private View view2131296560;

  private View view2131297032;

  private View view2131296518;

  private View view2131296755;

  private View view2131296478;

  private View view2131296952;

  private View view2131296859;

  private View view2131296404;

  private View view2131296405;

  private View view2131296406;

  private View view2131296917;

  private View view2131296613;

  private View view2131296398;

  private View view2131296579;

  private View view2131296827;

  /**
   * Convenience entry point for an activity: it searches the whole window rather than a given
   * subtree.
   */
  @UiThread
  public Gongsidetail2Activity_ViewBinding(Gongsidetail2Activity target) {
    // The decor view contains the content view only after the activity has set its layout, so this
    // must run after that; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the binding on the UI thread, where views may be touched. The target is final so the
   * anonymous listeners below can capture it.
   */
  @UiThread
  public Gongsidetail2Activity_ViewBinding(final Gongsidetail2Activity target, View source) {
    // Stored before any lookup so unbind has the activity to clear.
    this.target = target;

    // Reused for every clickable binding, holding the untyped view between the lookup and the
    // cast.
    View view;
    // findRequiredViewAsType does lookup and cast in one step; the quoted description only feeds
    // the exception message when the id is absent or the type does not match.
    target.numofguwen = Utils.findRequiredViewAsType(source, R.id.numofguwen, "field 'numofguwen'", TextView.class);
    // Clickable views are looked up untyped first because the raw View is needed twice: for the
    // cast into the activity field and for the kept reference and listener.
    view = Utils.findRequiredView(source, R.id.moreofguwen, "field 'moreofguwen' and method 'onViewClicked'");
    target.moreofguwen = Utils.castView(view, R.id.moreofguwen, "field 'moreofguwen'", TextView.class);
    // Kept here because unbind nulls target.moreofguwen before it detaches listeners.
    view2131296826 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click from any such
    // listener is still pending re-enable on the main thread, so rapid double taps, even across
    // different bound views, yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method with the clicked view, so the
        // activity must tell the views apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // Four header buttons follow, each an ImageView bound and wired exactly like moreofguwen.
    view = Utils.findRequiredView(source, R.id.gongsi_head_btn1, "field 'gongsiHeadBtn1' and method 'onViewClicked'");
    target.gongsiHeadBtn1 = Utils.castView(view, R.id.gongsi_head_btn1, "field 'gongsiHeadBtn1'", ImageView.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongsi_head_btn2, "field 'gongsiHeadBtn2' and method 'onViewClicked'");
    target.gongsiHeadBtn2 = Utils.castView(view, R.id.gongsi_head_btn2, "field 'gongsiHeadBtn2'", ImageView.class);
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongsi_head_btn3, "field 'gongsiHeadBtn3' and method 'onViewClicked'");
    target.gongsiHeadBtn3 = Utils.castView(view, R.id.gongsi_head_btn3, "field 'gongsiHeadBtn3'", ImageView.class);
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongsi_head_btn4, "field 'gongsiHeadBtn4' and method 'onViewClicked'");
    target.gongsiHeadBtn4 = Utils.castView(view, R.id.gongsi_head_btn4, "field 'gongsiHeadBtn4'", ImageView.class);
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second set of four header ImageViews, bound separately from the first; both sets must
    // exist in the layout or the required lookup throws.
    view = Utils.findRequiredView(source, R.id.gongsi_head_btn1_new, "field 'gongsiHeadBtn1New' and method 'onViewClicked'");
    target.gongsiHeadBtn1New = Utils.castView(view, R.id.gongsi_head_btn1_new, "field 'gongsiHeadBtn1New'", ImageView.class);
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongsi_head_btn2_new, "field 'gongsiHeadBtn2New' and method 'onViewClicked'");
    target.gongsiHeadBtn2New = Utils.castView(view, R.id.gongsi_head_btn2_new, "field 'gongsiHeadBtn2New'", ImageView.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongsi_head_btn3_new, "field 'gongsiHeadBtn3New' and method 'onViewClicked'");
    target.gongsiHeadBtn3New = Utils.castView(view, R.id.gongsi_head_btn3_new, "field 'gongsiHeadBtn3New'", ImageView.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongsi_head_btn4_new, "field 'gongsiHeadBtn4New' and method 'onViewClicked'");
    target.gongsiHeadBtn4New = Utils.castView(view, R.id.gongsi_head_btn4_new, "field 'gongsiHeadBtn4New'", ImageView.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here, views with no click handler are only assigned on the activity; they need no kept
    // reference because unbind only nulls their activity field.
    target.recycleviewHorizontal = Utils.findRequiredViewAsType(source, R.id.recycleview_horizontal, "field 'recycleviewHorizontal'", RecyclerView.class);
    // The cast is checked against the app's own scroll view class; if the layout declares a
    // different class at this id, binding fails with an exception naming this field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollViewWithListern.class);
    target.relativelayout5 = Utils.findRequiredViewAsType(source, R.id.relativelayout5, "field 'relativelayout5'", RelativeLayout.class);
    target.relativelayout6 = Utils.findRequiredViewAsType(source, R.id.relativelayout6, "field 'relativelayout6'", RelativeLayout.class);
    // MyGridView and MyListView are checked the same way, so each layout entry must use exactly
    // these classes or a subclass.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.listviewZizhi = Utils.findRequiredViewAsType(source, R.id.listview_zizhi, "field 'listviewZizhi'", MyListView.class);
    target.listviewRongyu = Utils.findRequiredViewAsType(source, R.id.listview_rongyu, "field 'listviewRongyu'", MyListView.class);
    target.numoffenzhi = Utils.findRequiredViewAsType(source, R.id.numoffenzhi, "field 'numoffenzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moreoffenzhi, "field 'moreoffenzhi' and method 'onViewClicked'");
    target.moreoffenzhi = Utils.castView(view, R.id.moreoffenzhi, "field 'moreoffenzhi'", TextView.class);
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listviewFenzhi = Utils.findRequiredViewAsType(source, R.id.listview_fenzhi, "field 'listviewFenzhi'", MyListView.class);
    target.gongsiTouxiang = Utils.findRequiredViewAsType(source, R.id.gongsi_touxiang, "field 'gongsiTouxiang'", ImageView.class);
    target.gongsimingcheng = Utils.findRequiredViewAsType(source, R.id.gongsimingcheng, "field 'gongsimingcheng'", TextView.class);
    target.yuqingtiaoshu = Utils.findRequiredViewAsType(source, R.id.yuqingtiaoshu, "field 'yuqingtiaoshu'", TextView.class);
    // The field name tv_type differs from the id type; the description string carries the field
    // name so a failure points at the right member.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.type, "field 'tv_type'", TextView.class);
    target.gongsidizhi = Utils.findRequiredViewAsType(source, R.id.gongsidizhi, "field 'gongsidizhi'", TextView.class);
    // Clickable ImageView: the same three-step pattern of find, cast and keep, plus a listener,
    // applies.
    view = Utils.findRequiredView(source, R.id.gongsi_wangzhi, "field 'gongsiWangzhi' and method 'onViewClicked'");
    target.gongsiWangzhi = Utils.castView(view, R.id.gongsi_wangzhi, "field 'gongsiWangzhi'", ImageView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongsi_dianhua, "field 'gongsiDianhua' and method 'onViewClicked'");
    target.gongsiDianhua = Utils.castView(view, R.id.gongsi_dianhua, "field 'gongsiDianhua'", ImageView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listviewTouzizheguanzhu = Utils.findRequiredViewAsType(source, R.id.listview_touzizheguanzhu, "field 'listviewTouzizheguanzhu'", MyListView.class);
    target.imgCompanybackground = Utils.findRequiredViewAsType(source, R.id.img_companybackground, "field 'imgCompanybackground'", ImageView.class);
    target.listviewYuqingzixun = Utils.findRequiredViewAsType(source, R.id.listview_yuqingzixun, "field 'listviewYuqingzixun'", MyListView.class);
    // Typed as SmartRefreshLayout from the refresh library, so the layout must use that widget at
    // this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A run of five clickable TextViews follows, each forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.gongshangxinxi, "field 'gongshangxinxi' and method 'onViewClicked'");
    target.gongshangxinxi = Utils.castView(view, R.id.gongshangxinxi, "field 'gongshangxinxi'", TextView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.simiguanliren, "field 'simiguanliren' and method 'onViewClicked'");
    target.simiguanliren = Utils.castView(view, R.id.simiguanliren, "field 'simiguanliren'", TextView.class);
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxianxinxi, "field 'fenxianxinxi' and method 'onViewClicked'");
    target.fenxianxinxi = Utils.castView(view, R.id.fenxianxinxi, "field 'fenxianxinxi'", TextView.class);
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lishibiangeng, "field 'lishibiangeng' and method 'onViewClicked'");
    target.lishibiangeng = Utils.castView(view, R.id.lishibiangeng, "field 'lishibiangeng'", TextView.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duiwaitouzi, "field 'duiwaitouzi' and method 'onViewClicked'");
    target.duiwaitouzi = Utils.castView(view, R.id.duiwaitouzi, "field 'duiwaitouzi'", TextView.class);
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with findRequiredView and no cast, so any View subclass at this id is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.yichangxinxi = Utils.findRequiredViewAsType(source, R.id.yichangxinxi, "field 'yichangxinxi'", TextView.class);
    target.gotoyichang = Utils.findRequiredViewAsType(source, R.id.gotoyichang, "field 'gotoyichang'", ImageView.class);
    // A RelativeLayout can be clicked too; castView checks it is a RelativeLayout before the
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.relativelayout2, "field 'relativelayout2' and method 'onViewClicked'");
    target.relativelayout2 = Utils.castView(view, R.id.relativelayout2, "field 'relativelayout2'", RelativeLayout.class);
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // The count TextView is itself clickable and shares the common handler.
    view = Utils.findRequiredView(source, R.id.num, "field 'num' and method 'onViewClicked'");
    target.num = Utils.castView(view, R.id.num, "field 'num'", TextView.class);
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Paired TextViews are bound for each of the three product rows that follow; each row's
    // container RelativeLayout is the clickable part.
    target.text1000 = Utils.findRequiredViewAsType(source, R.id.text1000, "field 'text1000'", TextView.class);
    target.id1000 = Utils.findRequiredViewAsType(source, R.id.id1000, "field 'id1000'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chanpinxinxi1, "field 'chanpinxinxi1' and method 'onViewClicked'");
    target.chanpinxinxi1 = Utils.castView(view, R.id.chanpinxinxi1, "field 'chanpinxinxi1'", RelativeLayout.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text2000 = Utils.findRequiredViewAsType(source, R.id.text2000, "field 'text2000'", TextView.class);
    target.id2000 = Utils.findRequiredViewAsType(source, R.id.id2000, "field 'id2000'", TextView.class);
    // Field and id keep the spelling chanpinxixnxi2; renaming either side alone breaks the lookup
    // or the assignment.
    view = Utils.findRequiredView(source, R.id.chanpinxixnxi2, "field 'chanpinxixnxi2' and method 'onViewClicked'");
    target.chanpinxixnxi2 = Utils.castView(view, R.id.chanpinxixnxi2, "field 'chanpinxixnxi2'", RelativeLayout.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text3000 = Utils.findRequiredViewAsType(source, R.id.text3000, "field 'text3000'", TextView.class);
    target.id3000 = Utils.findRequiredViewAsType(source, R.id.id3000, "field 'id3000'", TextView.class);
    // Same spelling as the row above; the third product row is wired the same way.
    view = Utils.findRequiredView(source, R.id.chanpinxixnxi3, "field 'chanpinxixnxi3' and method 'onViewClicked'");
    target.chanpinxixnxi3 = Utils.castView(view, R.id.chanpinxixnxi3, "field 'chanpinxixnxi3'", RelativeLayout.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Section containers are bound without listeners; they are only assigned on the activity.
    target.relativelayoutGuwen = Utils.findRequiredViewAsType(source, R.id.relativelayout_guwen, "field 'relativelayoutGuwen'", RelativeLayout.class);
    target.relativelayoutTese = Utils.findRequiredViewAsType(source, R.id.relativelayout_tese, "field 'relativelayoutTese'", RelativeLayout.class);
    target.relativelayoutJigou = Utils.findRequiredViewAsType(source, R.id.relativelayout_jigou, "field 'relativelayoutJigou'", RelativeLayout.class);
    target.relativelayoutRongyu = Utils.findRequiredViewAsType(source, R.id.relativelayout_rongyu, "field 'relativelayoutRongyu'", RelativeLayout.class);
    target.relativelayoutFenzhi = Utils.findRequiredViewAsType(source, R.id.relativelayout_fenzhi, "field 'relativelayoutFenzhi'", RelativeLayout.class);
    target.relativelayoutYuqingzixun = Utils.findRequiredViewAsType(source, R.id.relativelayout_yuqingzixun, "field 'relativelayoutYuqingzixun'", RelativeLayout.class);
    // Three clickable DrawableLeftCenterTextView items follow; the cast requires that custom
    // class, not a plain TextView.
    view = Utils.findRequiredView(source, R.id.qiyetupu, "field 'qiyetupu' and method 'onViewClicked'");
    target.qiyetupu = Utils.castView(view, R.id.qiyetupu, "field 'qiyetupu'", DrawableLeftCenterTextView.class);
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guquanjiegou, "field 'guquanjiegou' and method 'onViewClicked'");
    target.guquanjiegou = Utils.castView(view, R.id.guquanjiegou, "field 'guquanjiegou'", DrawableLeftCenterTextView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chanpinfenxi, "field 'chanpinfenxi' and method 'onViewClicked'");
    target.chanpinfenxi = Utils.castView(view, R.id.chanpinfenxi, "field 'chanpinfenxi'", DrawableLeftCenterTextView.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain TextView is the last click target before the final containers.
    view = Utils.findRequiredView(source, R.id.gotodashiji, "field 'gotodashiji' and method 'onViewClicked'");
    target.gotodashiji = Utils.castView(view, R.id.gotodashiji, "field 'gotodashiji'", TextView.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pinpaijieshao = Utils.findRequiredViewAsType(source, R.id.pinpaijieshao, "field 'pinpaijieshao'", TextView.class);
    target.relativelayoutChanpin = Utils.findRequiredViewAsType(source, R.id.relativelayout_chanpin, "field 'relativelayoutChanpin'", RelativeLayout.class);
    target.relativelayoutPinpai = Utils.findRequiredViewAsType(source, R.id.relativelayout_pinpai, "field 'relativelayoutPinpai'", RelativeLayout.class);
    target.linearlayout3 = Utils.findRequiredViewAsType(source, R.id.linearlayout3, "field 'linearlayout3'", LinearLayout.class);
    // view6 and view5 are bound as untyped View, like view1 and view2, so no cast check applies.
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.relativelayout3 = Utils.findRequiredViewAsType(source, R.id.relativelayout3, "field 'relativelayout3'", RelativeLayout.class);
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    // The 27th and last clickable binding; its kept field is detached last in unbind.
    view = Utils.findRequiredView(source, R.id.moreofhuodong, "field 'moreofhuodong' and method 'onViewClicked'");
    target.moreofhuodong = Utils.castView(view, R.id.moreofhuodong, "field 'moreofhuodong'", TextView.class);
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining bindings are plain assignments; if any required id is missing, the constructor
    // throws here after all earlier fields and listeners were already set.
    target.recycleviewHorizontalJingcaihuodong = Utils.findRequiredViewAsType(source, R.id.recycleview_horizontal_jingcaihuodong, "field 'recycleviewHorizontalJingcaihuodong'", RecyclerView.class);
    target.jingcaihuodong = Utils.findRequiredViewAsType(source, R.id.jingcaihuodong, "field 'jingcaihuodong'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared at once while the activity's fields are still
    // reachable.
    Gongsidetail2Activity target = this.target;
    // A second call finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so this binder no longer refers to the activity, whatever
    // happens below.
    this.target = null;

    // Each activity field set in the constructor is nulled here, in the same order, so the
    // activity holds no view references after unbind.
    target.numofguwen = null;
    target.moreofguwen = null;
    target.gongsiHeadBtn1 = null;
    target.gongsiHeadBtn2 = null;
    target.gongsiHeadBtn3 = null;
    target.gongsiHeadBtn4 = null;
    target.gongsiHeadBtn1New = null;
    target.gongsiHeadBtn2New = null;
    target.gongsiHeadBtn3New = null;
    target.gongsiHeadBtn4New = null;
    target.recycleviewHorizontal = null;
    target.scrollView = null;
    target.relativelayout5 = null;
    target.relativelayout6 = null;
    target.gridview = null;
    target.listviewZizhi = null;
    target.listviewRongyu = null;
    target.numoffenzhi = null;
    target.moreoffenzhi = null;
    target.listviewFenzhi = null;
    target.gongsiTouxiang = null;
    target.gongsimingcheng = null;
    target.yuqingtiaoshu = null;
    target.tv_type = null;
    target.gongsidizhi = null;
    target.gongsiWangzhi = null;
    target.gongsiDianhua = null;
    target.listviewTouzizheguanzhu = null;
    target.imgCompanybackground = null;
    target.listviewYuqingzixun = null;
    target.refreshLayout = null;
    target.gongshangxinxi = null;
    target.simiguanliren = null;
    target.fenxianxinxi = null;
    target.lishibiangeng = null;
    target.duiwaitouzi = null;
    target.view1 = null;
    target.yichangxinxi = null;
    target.gotoyichang = null;
    target.relativelayout2 = null;
    target.view2 = null;
    target.num = null;
    target.text1000 = null;
    target.id1000 = null;
    target.chanpinxinxi1 = null;
    target.text2000 = null;
    target.id2000 = null;
    target.chanpinxixnxi2 = null;
    target.text3000 = null;
    target.id3000 = null;
    target.chanpinxixnxi3 = null;
    target.relativelayoutGuwen = null;
    target.relativelayoutTese = null;
    target.relativelayoutJigou = null;
    target.relativelayoutRongyu = null;
    target.relativelayoutFenzhi = null;
    target.relativelayoutYuqingzixun = null;
    target.qiyetupu = null;
    target.guquanjiegou = null;
    target.chanpinfenxi = null;
    target.gotodashiji = null;
    target.pinpaijieshao = null;
    target.relativelayoutChanpin = null;
    target.relativelayoutPinpai = null;
    target.linearlayout3 = null;
    target.view6 = null;
    target.relativelayout3 = null;
    target.view5 = null;
    target.moreofhuodong = null;
    target.recycleviewHorizontalJingcaihuodong = null;
    target.jingcaihuodong = null;
    target.banner = null;

    // Listener removal must use the kept fields because the activity fields for these views were
    // just set to null. Each anonymous listener captures target, so detaching it drops the
    // view-to-activity link.
    view2131296826.setOnClickListener(null);
    // Each kept reference is nulled right after its listener is removed so this binder holds no
    // views either.
    view2131296826 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    // The same detach-then-null pair repeats for the remaining clickable views, one pair per kept
    // field declared above.
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    // The final pair matches the last kept field; all 27 kept fields are null once unbind returns.
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
  }
}
