/*
 * Touch handling works in two phases. onInterceptTouchEvent picks the row under ACTION_DOWN and
 * takes the gesture once it sees a horizontal drag or fling; onTouchEvent then scrolls that row by
 * the finger's movement. On release, velocity or position decides open or closed, and the Scroller
 * animates the rest through computeScroll. flingView, menuWidth and the velocity tracker are
 * shared by these phases, and data changes, detached rows and touches on another row reset rows to
 * closed.
 */
package com.example.totomohiro.hnstudy.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * RecyclerView whose rows slide left to reveal a menu (the message list's delete button).
 * A row is a horizontal ViewGroup: its content first (full width), then the menu with a fixed width.
 * One row is open at a time; a data change closes it.
 */
public class SlideRecyclerView extends RecyclerView {

    /** px/s above which a fling opens or closes the row whatever its position. */
    private static final int SNAP_VELOCITY = 600;

    /**
     * Minimum horizontal travel in px before a drag counts as a slide.
     */
    private final int touchSlop;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    /** The row being slid, or the one left open. */
    private ViewGroup flingView;
    /**
     * Width of flingView's last child, read at ACTION_DOWN; the row's scrollX is kept within
     * 0..menuWidth.
     */
    private int menuWidth;
    /**
     * firstX and firstY hold the down position for the slop test; lastX holds the previous x for
     * per-move deltas.
     */
    private float firstX, firstY, lastX;
    /**
     * Set when interception starts; onTouchEvent slides the row only while it is true.
     */
    private boolean isSlide;

    /**
     * Registered on the adapter by setAdapter; each listed notification closes the open row,
     * because its position may now hold other data.
     */
    private final AdapterDataObserver closeOnChange = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            closeMenu();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            closeMenu();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            closeMenu();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            closeMenu();
        }
    };

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Moves the observer from the old adapter to the new one, so a replaced adapter no longer
        // closes rows here.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(closeOnChange);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(closeOnChange);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        obtainVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running open or close animation where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                firstX = lastX = x;
                firstY = y;
                View touched = findChildViewUnder(x, y);
                // Touching anywhere but the open row snaps that row shut without animation.
                if (flingView != null && flingView != touched) {
                    flingView.scrollTo(0, 0);
                }
                // Only rows with two or more children can slide, and the last child is taken as
                // the menu.
                if (touched instanceof ViewGroup && ((ViewGroup) touched).getChildCount() >= 2) {
                    flingView = (ViewGroup) touched;
                    menuWidth = flingView.getChildAt(flingView.getChildCount() - 1).getWidth();
                } else {
                    flingView = null;
                    menuWidth = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Units of 1000 give px per second, the same scale as SNAP_VELOCITY.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                float dx = Math.abs(x - firstX);
                float dy = Math.abs(y - firstY);
                // Takes the gesture on a mostly horizontal fling of at least 600 px/s, or on
                // horizontal travel of at least touchSlop that exceeds vertical travel; returning
                // true sends the rest of the gesture to onTouchEvent.
                if (flingView != null && menuWidth > 0
                        && ((Math.abs(xVelocity) >= SNAP_VELOCITY && Math.abs(xVelocity) > Math.abs(yVelocity))
                        || (dx >= touchSlop && dx > dy))) {
                    isSlide = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isSlide || flingView == null) {
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        obtainVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX and reveals the menu; the result is
                // clamped to 0..menuWidth. Example: menuWidth 200, scrollX 150, finger moves 80 px
                // left, giving 230 and then 200.
                int scrollX = flingView.getScrollX() + (int) (lastX - x);
                flingView.scrollTo(Math.max(0, Math.min(menuWidth, scrollX)), 0);
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                int current = flingView.getScrollX();
                boolean open;
                // A leftward fling, with negative velocity, opens and a rightward one closes;
                // otherwise the halfway mark decides. With menuWidth 200, a release at 120 opens
                // and at 90 closes.
                if (xVelocity <= -SNAP_VELOCITY) {
                    open = true;
                } else if (xVelocity >= SNAP_VELOCITY) {
                    open = false;
                } else {
                    open = current >= menuWidth / 2;
                }
                // Animates from the current offset to menuWidth or 0 over the Scroller's default
                // duration; invalidate starts the computeScroll frames.
                scroller.startScroll(current, 0, (open ? menuWidth : 0) - current, 0);
                invalidate();
                isSlide = false;
                releaseVelocity();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves the row to the scroller's position and requests another frame until the
        // scroll finishes.
        if (scroller.computeScrollOffset() && flingView != null) {
            flingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /** A row that leaves the screen comes back closed. */
    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        // Row views are recycled, so without this reset a reused view would show up open on other
        // data.
        child.scrollTo(0, 0);
    }

    private void closeMenu() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        if (flingView != null) {
            flingView.scrollTo(0, 0);
            flingView = null;
        }
    }

    private void obtainVelocity(MotionEvent e) {
        // Obtained lazily on a gesture's first event and recycled on up, cancel or release.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
    }

    private void releaseVelocity() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
