/*
 * Binds a list of CompletedBean to item_repayment rows. onCreateViewHolder inflates a row and
 * ViewHolder finds its five text views once, then onBindViewHolder copies the bean's period,
 * payment, interest, principal and due date into them. The adapter keeps the caller's list
 * reference, so a change to that list shows only after the adapter is notified.
 */
package com.obrevia.kdfgxxe.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrevia.kdfgxxe.R;
import com.obrevia.kdfgxxe.bean.CompletedBean;

import java.util.List;

/**
 * The repayment schedule: one row per instalment.
 */
public class RepaymentAdapter extends RecyclerView.Adapter<RepaymentAdapter.ViewHolder> {
    private final Context context;
    private final List<CompletedBean> list;

    public RepaymentAdapter(Context context, List<CompletedBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attach set to false, parent only supplies layout params, and the RecyclerView adds
        // the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_repayment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position runs from 0 to getItemCount() − 1, so it always indexes the list.
        CompletedBean bean = list.get(position);
        holder.tvPeriod.setText(bean.getPeriod());
        holder.tvPayment.setText(bean.getPayment());
        holder.tvInterest.setText(bean.getInterest());
        holder.tvPrincipal.setText(bean.getPrincipal());
        holder.tvDueDate.setText(bean.getDueDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views so that binding a recycled row does no findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvPeriod;
        final TextView tvPayment;
        final TextView tvInterest;
        final TextView tvPrincipal;
        final TextView tvDueDate;

        ViewHolder(View itemView) {
            super(itemView);
            tvPeriod = itemView.findViewById(R.id.tv_period);
            tvPayment = itemView.findViewById(R.id.tv_payment);
            tvInterest = itemView.findViewById(R.id.tv_interest);
            tvPrincipal = itemView.findViewById(R.id.tv_principal);
            tvDueDate = itemView.findViewById(R.id.tv_due_date);
        }
    }
}
