/*
 * Lets the user drag the first child sideways with ViewDragHelper and, on release, animates it
 * back to its laid-out position or one full width to the right. Layout and measure record the
 * start and end points and the child's width, drag callbacks pass each new left edge to a
 * ScrollCallback, and computeScroll runs the settle animation frame by frame.
 */
package app.weight;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import com.jil.cy.common.StringDecoder;

public class MScrollBackLayout extends LinearLayout {
	public interface ScrollCallback{

		void onFinish();

		void onDrag(int left);
	}

	private ViewDragHelper dragHelper;
	/**
	 * Filled in onLayout: startPos is the child's laid-out top-left, endPos the same point moved
	 * right by the child's width.
	 */
	private final Point startPos =new Point();
	private final Point endPos = new Point();
	private int childWidth;
	View contentView;//所要实现效果的软件界面布局
	/**
	 * Set on every horizontal clamp and read on release to choose where the child settles.
	 */
	boolean shouldFinish = false;
	ScrollCallback callback ;
	private final String logTag = StringDecoder.decode("","");

	public MScrollBackLayout(@NonNull Context context) {
		super(context);
		initDragHelper();
	}

	public MScrollBackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initDragHelper();
	}

	public MScrollBackLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initDragHelper();
	}

	private void initDragHelper() {
		dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {

			@Override
			public void onEdgeDragStarted(int edgeFlags, int pointerId) {
				super.onEdgeDragStarted(edgeFlags, pointerId);
			}


			@Override
			public boolean tryCaptureView(@NonNull View child, int pointerId) {
				return child == contentView;
			}


			@Override
			public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
				super.onViewPositionChanged(changedView, left, top, dx, dy);
				Log.e(StringDecoder.decode("","") , StringDecoder.decode("","") + left + StringDecoder.decode("","") + top);
				if (callback != null){
					callback.onDrag(left);
				}
				// Fires onFinish when the left edge reaches childWidth, the largest value the
				// horizontal clamp allows.
				if (left >= childWidth){
					if (callback!=null){
						callback.onFinish();
					}
				}
			}

			@Override
			public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
				super.onViewReleased(releasedChild, xvel, yvel);
				Log.e(StringDecoder.decode("","") ,StringDecoder.decode("","") + xvel);
				Log.e(StringDecoder.decode("","") ,StringDecoder.decode("","") + yvel);
				if (releasedChild == contentView) {
					if (shouldFinish) {
						dragHelper.settleCapturedViewAt(endPos.x, endPos.y);
					} else {
						dragHelper.settleCapturedViewAt(startPos.x, startPos.y);
					}
					// settleCapturedViewAt only starts the animation; invalidate triggers
					// computeScroll, which keeps it running.
					invalidate();
				}
			}

			@Override
			public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
				Log.e(StringDecoder.decode("","") ,StringDecoder.decode("","") + left);
				Log.e(StringDecoder.decode("","") ,StringDecoder.decode("","") + dx);
				// Example: with childWidth 1080, a left of 541 sets shouldFinish and a left of 540
				// clears it; the return caps movement at 1080 but sets no lower bound.
				shouldFinish = left > childWidth / 2;
				return Math.min(left, childWidth);
			}

			@Override
			public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
				// Keeps the captured child's top at 0, so dragging is horizontal only.
				return 0;
			}
		});
		dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return dragHelper.shouldInterceptTouchEvent(ev); //当InterceptTouchEvent正确返回为ture之后，下一步则直接进入onTouchEvent方法
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dragHelper.processTouchEvent(event);
		return true;
	}

	@Override
	public void computeScroll() {
		// continueSettling moves the view one step and returns true while the settle is
		// unfinished, so invalidating here schedules the next step.
		if (dragHelper.continueSettling(true)) {
			invalidate();
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// contentView is only assigned here, so the layout must be inflated with a child for
		// onLayout and dragging to work.
		contentView = getChildAt(0);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		startPos.x = contentView.getLeft();
		startPos.y = contentView.getTop();
		endPos.x = contentView.getLeft() + contentView.getWidth();
		endPos.y = contentView.getTop();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (contentView != null){
			childWidth = contentView.getMeasuredWidth();
		}
		Log.e(logTag ,StringDecoder.decode("","") + childWidth);
	}

	public ScrollCallback getCallback() {
		return callback;
	}

	public void setCallback(ScrollCallback callback) {
		this.callback = callback;
	}
}
