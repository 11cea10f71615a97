/*
 * Connects LoanActivity to its inflated layout. The constructor finds six views in source, stores
 * them in the activity's fields, and routes clicks on tv_submit, iv_back and ll_time to
 * onViewClicked. unbind reverses this by clearing those fields and detaching the listeners. It
 * works once per binding, and a second call throws IllegalStateException.
 */
package com.obrevia.kdfgxxe.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevia.kdfgxxe.R;

public class LoanActivity_ViewBinding implements Unbinder {
    private LoanActivity target;
    /**
     * Kept so unbind can detach the click listeners. iv_back and ll_time have no activity field,
     * so these references are the only handle on them.
     */
    private View viewSubmit;
    private View viewBack;
    private View viewTime;

    public LoanActivity_ViewBinding(LoanActivity target, View source) {
        this.target = target;
        // Each lookup fails with the quoted description if the id is absent from source or has
        // another type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLoanTime = Utils.findRequiredViewAsType(source, R.id.tv_loan_time, "field 'tvLoanTime'", TextView.class);
        // tv_submit is both a field and a click target, so one lookup serves both and the cast
        // happens separately.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.viewSubmit = view;
        // Clicks pass through ButterKnife's debouncing listener, which hands on the View so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.rvCompleted = Utils.findRequiredViewAsType(source, R.id.rv_completed, "field 'rvCompleted'", RecyclerView.class);
        View clickView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        this.viewBack = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local is reused for the third click target after viewBack has stored the second.
        clickView = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
        this.viewTime = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoanActivity target = this.target;
        if (target != null) {
            // Clearing target first means a repeated unbind takes the else branch and throws.
            this.target = null;
            target.tvName = null;
            target.tvLoanTime = null;
            target.tvSubmit = null;
            target.tvRefundTime = null;
            target.etMoney = null;
            target.rvCompleted = null;
            this.viewSubmit.setOnClickListener(null);
            this.viewSubmit = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewTime.setOnClickListener(null);
            this.viewTime = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
