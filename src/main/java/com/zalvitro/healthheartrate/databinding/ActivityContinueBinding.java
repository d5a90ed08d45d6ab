/*
 * Holds the root RelativeLayout of activity_continue plus five typed child views, among them a
 * ViewPager2 and a CircleIndicator3. inflate builds the view tree and passes its root to bind.
 * bind finds each child by id in a fixed order and throws naming the first one that is missing, so
 * a returned instance has no null fields.
 */
package com.zalvitro.healthheartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvitro.healthheartrate.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Generated view binding for activity_continue.xml layout.
 */
public final class ActivityContinueBinding implements ViewBinding {

    /**
     * bind casts the incoming view to RelativeLayout, so the layout root must be one, or binding
     * fails after all lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a RelativeLayout rather than a button widget.
     */
    @NonNull
    public final RelativeLayout btnContinue;
    @NonNull
    public final CircleIndicator3 circleIndicator3;
    @NonNull
    public final FrameLayout nativeIntro;
    @NonNull
    public final RelativeLayout rcvTop;
    @NonNull
    public final ViewPager2 viewPager2Continue;

    private ActivityContinueBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout btnContinue, @NonNull CircleIndicator3 circleIndicator3,
            @NonNull FrameLayout nativeIntro, @NonNull RelativeLayout rcvTop,
            @NonNull ViewPager2 viewPager2Continue) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.circleIndicator3 = circleIndicator3;
        this.nativeIntro = nativeIntro;
        this.rcvTop = rcvTop;
        this.viewPager2Continue = viewPager2Continue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContinueBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContinueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params here. Attaching happens below so that bind gets the
        // layout's own root, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_continue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContinueBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Any failed lookup breaks out with id still set to that view's id. Falling out of the
        // block therefore always means a view was missing.
        missingId: {
            id = R.id.btn_continue;
            RelativeLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.circle_indicator3;
            CircleIndicator3 circleIndicator3 = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicator3 == null) {
                break missingId;
            }

            id = R.id.nativeIntro;
            FrameLayout nativeIntro = ViewBindings.findChildViewById(rootView, id);
            if (nativeIntro == null) {
                break missingId;
            }

            id = R.id.rcvTop;
            RelativeLayout rcvTop = ViewBindings.findChildViewById(rootView, id);
            if (rcvTop == null) {
                break missingId;
            }

            id = R.id.view_pager2_continue;
            ViewPager2 viewPager2Continue = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2Continue == null) {
                break missingId;
            }

            // Reached only when all five children were found.
            return new ActivityContinueBinding((RelativeLayout) rootView, btnContinue,
                    circleIndicator3, nativeIntro, rcvTop, viewPager2Continue);
        }
        // The resource name makes the error identify the missing view. For example, if
        // view_pager2_continue is absent, it is named even though the four views before it were
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
