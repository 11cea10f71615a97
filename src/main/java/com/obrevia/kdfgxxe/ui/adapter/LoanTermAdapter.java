/*
 * Shows each term label as one row of item_loan_term, whose root the cast in convert takes to be a
 * TextView; clicks come through the base adapter's item-click listener.
 */
package com.obrevia.kdfgxxe.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrevia.kdfgxxe.R;

import java.util.List;

/**
 * The term sheet's list: one row per term text.
 */
public class LoanTermAdapter extends BaseQuickAdapter<String> {

    public LoanTermAdapter(List<String> data) {
        super(R.layout.item_loan_term, data);
    }

    @Override
    protected void convert(View row, String item) {
        ((TextView) row).setText(item);
    }
}
