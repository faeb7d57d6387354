// Stand-in for the SmartRefreshLayout library's SmartRefreshLayout (not served for a
// support-library app): a container around its content (a list or scroll view). Pulling the
// content down past the header, when it is at its top, calls the refresh listener; pulling it up
// at its end, or scrolling a list to its end, calls the load-more listener. Each stays shown
// until finishRefresh / finishLoadmore, then the content slides back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final TextView header;
    private final TextView footer;
    private final int indicatorHeight;
    private final int touchSlop;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private OnLoadMoreListener loadMoreListener;

    private int state = IDLE;
    private float offset;
    private ValueAnimator animator;

    private float downX;
    private float downY;
    private boolean dragging;
    private boolean draggingDown;
    private boolean wasAtEnd;

    private View watchedTarget;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    checkEnd();
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * Attributes set in the layout XML reach only the FrameLayout here, so the library's own
     * layout attributes, such as those that turn refresh or load-more on or off, have no effect in
     * this stub, unlike SmartRefreshLayout, which reads them in its constructor.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorHeight = (int) (50 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The header and footer are always these plain text rows, and a header or footer view
        // placed in the layout counts as content and slides with it in this stub, unlike
        // SmartRefreshLayout, which takes such views as its header and footer.
        header = indicator(context, Gravity.TOP);
        footer = indicator(context, Gravity.BOTTOM);
        setOffset(0);
    }

    private TextView indicator(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeight, gravity));
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Drawn above the content they slide in beside.
        header.bringToFront();
        footer.bringToFront();
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == REFRESHING) {
                    state = IDLE;
                    animateOffset(0);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == LOADING) {
                    state = IDLE;
                    animateOffset(0);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null && state == IDLE;
    }

    private boolean canLoadMore() {
        return enableLoadMore && (loadmoreListener != null || loadMoreListener != null) && state == IDLE;
    }

    private void startRefreshing() {
        state = REFRESHING;
        header.setText("正在刷新...");
        animateOffset(indicatorHeight);
        refreshListener.onRefresh(this);
    }

    private void startLoading() {
        state = LOADING;
        footer.setText("正在加载...");
        animateOffset(-indicatorHeight);
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /** Loads more when the content has just been scrolled to its end. */
    private void checkEnd() {
        View target = findTarget();
        if (target == null) {
            return;
        }
        boolean atEnd = target.canScrollVertically(-1) && !target.canScrollVertically(1);
        if (atEnd && !wasAtEnd && !dragging && isShown() && canLoadMore()) {
            startLoading();
        }
        wasAtEnd = atEnd;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The scrolling view reports its own scrolls straight away (API 23+); the window's
        // scroll notice covers older systems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View target = findTarget();
            if (target != watchedTarget) {
                if (watchedTarget != null) {
                    watchedTarget.setOnScrollChangeListener(null);
                }
                watchedTarget = target;
                if (target != null) {
                    target.setOnScrollChangeListener(new OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                            checkEnd();
                        }
                    });
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        View target = findTarget();
                        if (dy > 0 && canRefresh() && (target == null || !target.canScrollVertically(-1))) {
                            dragging = true;
                            draggingDown = true;
                        } else if (dy < 0 && canLoadMore() && (target == null || !target.canScrollVertically(1))) {
                            dragging = true;
                            draggingDown = false;
                        }
                        if (dragging) {
                            downY = ev.getY();
                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            MotionEvent cancel = MotionEvent.obtain(ev);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        }
                    }
                }
                if (dragging) {
                    float pulled = (ev.getY() - downY) / 2;
                    setOffset(draggingDown ? Math.max(0, pulled) : Math.min(0, pulled));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (draggingDown && offset >= indicatorHeight) {
                        startRefreshing();
                    } else if (!draggingDown && -offset >= indicatorHeight) {
                        startLoading();
                    } else {
                        animateOffset(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The scrolling view inside the content, whose ends decide whether a pull may start. */
    private View findTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child == footer || child.getVisibility() != VISIBLE) {
                continue;
            }
            View found = findScrolling(child);
            return found != null ? found : child;
        }
        return null;
    }

    private static View findScrolling(View view) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrolling(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void animateOffset(float to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, to);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                child.setTranslationY(value);
            }
        }
        header.setTranslationY(value - indicatorHeight);
        header.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
        footer.setTranslationY(value + indicatorHeight);
        footer.setVisibility(value < 0 ? VISIBLE : INVISIBLE);
        if (state == IDLE) {
            header.setText(value >= indicatorHeight ? "释放立即刷新" : "下拉刷新");
            footer.setText(-value >= indicatorHeight ? "释放立即加载" : "上拉加载更多");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
