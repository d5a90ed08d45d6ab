/*
 * Wraps the inflated activity_bpmresult layout and exposes thirty-six of its child views as typed
 * final fields. Callers get an instance in one of two ways: through inflate, which inflates the
 * layout and hands the root to bind, or by calling bind directly on a view that was already
 * inflated. bind looks up the children one by one in a fixed order, stops at the first one not
 * found and throws with that view's resource name. An instance therefore only exists when every
 * field is non-null. The root view is held privately and handed out through getRoot.
 */
package com.zalvitro.healthheartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvitro.healthheartrate.R;

/**
 * Generated view binding for activity_bpmresult.xml layout.
 */
public final class ActivityBpmresultBinding implements ViewBinding {

    /**
     * The root must be a RelativeLayout. bind casts the view it receives to this type, so a root
     * of any other class fails with a ClassCastException, but only after every child has been
     * found.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adsmultyViews;
    @NonNull
    public final FrameLayout adsstatus;
    @NonNull
    public final AppCompatImageView blue;
    @NonNull
    public final AppCompatButton btnDone;
    @NonNull
    public final LinearLayout btnStatus;
    @NonNull
    public final CardView cvCurrentState;
    @NonNull
    public final CardView cvStatus;
    @NonNull
    public final AppCompatImageView green;

    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final AppCompatImageView imgDelete;
    @NonNull
    public final AppCompatImageView imgExpand;
    @NonNull
    public final AppCompatImageView imgIcon;
    @NonNull
    public final AppCompatImageView imgStatus;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final LinearLayout layout4;
    @NonNull
    public final RelativeLayout layoutDetail;
    @NonNull
    public final NestedScrollView nestedScroll;
    /**
     * Despite its name, this holds a RelativeLayout. The two RecyclerView lists are rcvStatus1 and
     * rcvStatus2, and each of the three is looked up under its own id.
     */
    @NonNull
    public final RelativeLayout rcvStatus;
    @NonNull
    public final RecyclerView rcvStatus1;
    @NonNull
    public final RecyclerView rcvStatus2;
    @NonNull
    public final AppCompatImageView red;
    @NonNull
    public final SeekBar sbBpm;
    @NonNull
    public final TextInputEditText textInputEdittextNote;
    @NonNull
    public final TextInputLayout textInputLayout;
    /**
     * Holds a CardView found under text_input_layout_note. The TextInputLayout is the separate
     * textInputLayout field.
     */
    @NonNull
    public final CardView textInputLayoutNote;
    @NonNull
    public final AppCompatTextView tvBlue;

    @NonNull
    public final AppCompatTextView tvDay;
    @NonNull
    public final AppCompatTextView tvHeartNumber;
    @NonNull
    public final AppCompatTextView tvHour;
    @NonNull
    public final AppCompatTextView tvLevel;

    @NonNull
    public final AppCompatTextView tvNote;
    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final AppCompatTextView tvTitleState;
    @NonNull
    public final AppCompatTextView tvTitleState2;

    /**
     * Private, and called only from the end of bind, which passes views it has already checked for
     * null. The arguments map one to one onto the fields in declaration order.
     */
    private ActivityBpmresultBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adsmultyViews, @NonNull FrameLayout adsstatus,
            @NonNull AppCompatImageView blue, @NonNull AppCompatButton btnDone,
            @NonNull LinearLayout btnStatus, @NonNull CardView cvCurrentState,
            @NonNull CardView cvStatus, @NonNull AppCompatImageView green,
            @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgDelete,
            @NonNull AppCompatImageView imgExpand, @NonNull AppCompatImageView imgIcon,
            @NonNull AppCompatImageView imgStatus, @NonNull RelativeLayout layout1,
            @NonNull LinearLayout layout2, @NonNull RelativeLayout layout3,
            @NonNull LinearLayout layout4, @NonNull RelativeLayout layoutDetail,
            @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout rcvStatus,
            @NonNull RecyclerView rcvStatus1, @NonNull RecyclerView rcvStatus2,
            @NonNull AppCompatImageView red, @NonNull SeekBar sbBpm,
            @NonNull TextInputEditText textInputEdittextNote,
            @NonNull TextInputLayout textInputLayout, @NonNull CardView textInputLayoutNote,
            @NonNull AppCompatTextView tvBlue, @NonNull AppCompatTextView tvDay,
            @NonNull AppCompatTextView tvHeartNumber, @NonNull AppCompatTextView tvHour,
            @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvNote,
            @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTitleState,
            @NonNull AppCompatTextView tvTitleState2) {
        this.rootView = rootView;
        this.adsmultyViews = adsmultyViews;
        this.adsstatus = adsstatus;
        this.blue = blue;
        this.btnDone = btnDone;
        this.btnStatus = btnStatus;
        this.cvCurrentState = cvCurrentState;
        this.cvStatus = cvStatus;
        this.green = green;
        this.imgBack = imgBack;
        this.imgDelete = imgDelete;
        this.imgExpand = imgExpand;
        this.imgIcon = imgIcon;
        this.imgStatus = imgStatus;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layoutDetail = layoutDetail;
        this.nestedScroll = nestedScroll;
        this.rcvStatus = rcvStatus;
        this.rcvStatus1 = rcvStatus1;
        this.rcvStatus2 = rcvStatus2;
        this.red = red;
        this.sbBpm = sbBpm;
        this.textInputEdittextNote = textInputEdittextNote;
        this.textInputLayout = textInputLayout;
        this.textInputLayoutNote = textInputLayoutNote;
        this.tvBlue = tvBlue;
        this.tvDay = tvDay;
        this.tvHeartNumber = tvHeartNumber;
        this.tvHour = tvHour;
        this.tvLevel = tvLevel;
        this.tvNote = tvNote;
        this.tvStatus = tvStatus;
        this.tvTitleState = tvTitleState;
        this.tvTitleState2 = tvTitleState2;
    }

    /**
     * Returns the same view that was passed to bind, typed as RelativeLayout rather than plain
     * View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere. The caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityBpmresultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because it is
     * dereferenced to add the root.
     */
    @NonNull
    public static ActivityBpmresultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent without attaching. Attaching is done separately below because inflate returns the
        // parent when it attaches itself, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_bpmresult, parent, false);
        // Only the caller's flag decides attachment. With attachToParent false, the root keeps the
        // parent's layout params but stays detached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere from the same layout.
     * ViewBindings.findChildViewById searches the children of rootView, so each id must belong to
     * a descendant rather than to rootView itself.
     */
    @NonNull
    public static ActivityBpmresultBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Labeled block: a failed lookup breaks out to the error path below it. The only other
        // exit is the return at its end, so reaching the code after the block means a view was
        // missing.
        missingId: {
            // id is assigned before each lookup so that, on a break, it still holds the id of the
            // view that was not found. For example, if btn_done is absent, id equals R.id.btn_done
            // and the exception message carries that view's resource name.
            id = R.id.adsmultyViews;
            LinearLayout adsmultyViews = ViewBindings.findChildViewById(rootView, id);
            if (adsmultyViews == null) {
                break missingId;
            }

            id = R.id.adsstatus;
            FrameLayout adsstatus = ViewBindings.findChildViewById(rootView, id);
            if (adsstatus == null) {
                break missingId;
            }

            id = R.id.blue;
            AppCompatImageView blue = ViewBindings.findChildViewById(rootView, id);
            if (blue == null) {
                break missingId;
            }

            id = R.id.btn_done;
            AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btn_status;
            LinearLayout btnStatus = ViewBindings.findChildViewById(rootView, id);
            if (btnStatus == null) {
                break missingId;
            }

            id = R.id.cv_current_state;
            CardView cvCurrentState = ViewBindings.findChildViewById(rootView, id);
            if (cvCurrentState == null) {
                break missingId;
            }

            id = R.id.cv_status;
            CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
            if (cvStatus == null) {
                break missingId;
            }

            id = R.id.green;
            AppCompatImageView green = ViewBindings.findChildViewById(rootView, id);
            if (green == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_delete;
            AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.img_expand;
            AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
            if (imgExpand == null) {
                break missingId;
            }

            id = R.id.img_icon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.img_status;
            AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.layout_1;
            RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout_2;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout_3;
            RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout_4;
            LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
            if (layout4 == null) {
                break missingId;
            }

            id = R.id.layout_detail;
            RelativeLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetail == null) {
                break missingId;
            }

            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.rcvStatus;
            RelativeLayout rcvStatus = ViewBindings.findChildViewById(rootView, id);
            if (rcvStatus == null) {
                break missingId;
            }

            id = R.id.rcv_status_1;
            RecyclerView rcvStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (rcvStatus1 == null) {
                break missingId;
            }

            id = R.id.rcv_status_2;
            RecyclerView rcvStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (rcvStatus2 == null) {
                break missingId;
            }

            id = R.id.red;
            AppCompatImageView red = ViewBindings.findChildViewById(rootView, id);
            if (red == null) {
                break missingId;
            }

            // The order of checks matters only for reporting. If several views are missing, the
            // exception names whichever comes first in this sequence; sbBpm, for instance, is
            // reported ahead of any missing note or text view below it.
            id = R.id.sbBpm;
            SeekBar sbBpm = ViewBindings.findChildViewById(rootView, id);
            if (sbBpm == null) {
                break missingId;
            }

            id = R.id.text_input_edittext_note;
            TextInputEditText textInputEdittextNote = ViewBindings.findChildViewById(rootView, id);
            if (textInputEdittextNote == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.text_input_layout_note;
            CardView textInputLayoutNote = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutNote == null) {
                break missingId;
            }

            id = R.id.tvBlue;
            AppCompatTextView tvBlue = ViewBindings.findChildViewById(rootView, id);
            if (tvBlue == null) {
                break missingId;
            }

            id = R.id.tv_day;
            AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_heart_number;
            AppCompatTextView tvHeartNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartNumber == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_level;
            AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_note;
            AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title_state;
            AppCompatTextView tvTitleState = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleState == null) {
                break missingId;
            }

            id = R.id.tv_title_state_2;
            AppCompatTextView tvTitleState2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleState2 == null) {
                break missingId;
            }

            // Reached only when all thirty-six lookups succeeded. The cast assumes the layout root
            // is a RelativeLayout, matching the declared type of getRoot.
            return new ActivityBpmresultBinding((RelativeLayout) rootView, adsmultyViews,
                    adsstatus, blue, btnDone, btnStatus, cvCurrentState, cvStatus, green, imgBack,
                    imgDelete, imgExpand, imgIcon, imgStatus, layout1, layout2, layout3, layout4,
                    layoutDetail, nestedScroll, rcvStatus, rcvStatus1, rcvStatus2, red, sbBpm,
                    textInputEdittextNote, textInputLayout, textInputLayoutNote, tvBlue, tvDay,
                    tvHeartNumber, tvHour, tvLevel, tvNote, tvStatus, tvTitleState, tvTitleState2);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
