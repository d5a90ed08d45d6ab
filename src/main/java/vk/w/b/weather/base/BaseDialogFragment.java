/*
 * Base for dialog fragments that build their view from a ViewBinding and size their window from a
 * gravity and screen ratios. When the view is created, the window is made transparent, placed and
 * sized, and only then are the subclass's initViews and initData run.
 */
package vk.w.b.weather.base;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import shared.BindingProvider;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment implements BindingProvider<T> {

	/**
	 * 控制弹窗在屏幕上的位置，默认居中
	 * 取值为 android.view.Gravity 里的常量，包括组合值
	 */
	protected int gravity = Gravity.CENTER;

	/**
	 * 宽高占屏幕的比例
	 * 0 表示弹窗宽高自适应内容（WRAP_CONTENT）
	 */
	private float widthRatio = 0, heightRatio = 0;

	protected T binding;

	public BaseDialogFragment() {
		this( Gravity.CENTER );
	}

	public BaseDialogFragment(int gravity) {
		this(gravity,0,0);
	}

	/**
	 * A ratio above 1 is ignored and leaves 0, which means wrap content; ratios at or below 0 also
	 * end up as wrap content in applyWindowLayout.
	 */
	public BaseDialogFragment(int gravity, final float widthRatio, float heightRatio) {
		this.gravity = gravity;
		if (widthRatio <= 1)
			this.widthRatio = widthRatio;
		if (heightRatio <= 1)
			this.heightRatio = heightRatio;
	}

	public BaseDialogFragment(float widthRatio, float heightRatio) {
		this( Gravity.CENTER,widthRatio,heightRatio );
	}


	private void applyWindowLayout() {
		// 得到 dialog 的窗口
		Dialog dialog = getDialog();
		Window window = dialog.getWindow();
		if (window == null) return;
		Display display = window.getWindowManager().getDefaultDisplay();  // 获取屏幕参数
		// 设置透明背景
		window.setBackgroundDrawableResource(android.R.color.transparent);
		// 获取窗口属性
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = gravity;

		Point point = new Point();
		display.getSize(point);
		// Example: a 1080-pixel-wide screen with widthRatio 0.8 gives lp.width 864; the cast drops
		// any fraction.
		if (widthRatio > 0){
			lp.width = (int)(point.x * widthRatio);
		}else{
			lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度自适应 Dialog 的布局宽度
		}

		if (heightRatio > 0){
			lp.height = (int)(point.y *  heightRatio); // 高度为：屏幕高度 * heightRatio
		}else{
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		}

		window.setAttributes(lp); // 设置 dialog 的参数。
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// createBinding comes from BindingProvider; its root becomes the fragment's view.
		binding = createBinding();
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The window is laid out before initViews and initData, so subclass setup runs with the
		// final size and gravity already applied.
		applyWindowLayout();
		initViews();
		initData();
	}

}
