/*
 * Wraps the dialog_confirm layout in a Dialog styled Dialog_Msg. The constructor finds the message
 * view and the two buttons once, and callers then set the message and each button's text and
 * action. A button does nothing on click until its setter has run.
 */
package com.obrevia.kdfgxxe.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obrevia.kdfgxxe.R;

/**
 * A message with a confirm and a cancel button, each calling its own listener.
 */
public class ConfirmDialog extends Dialog {
    private final TextView tvMessage;
    private final Button btnConfirm;
    private final Button btnCancel;

    public ConfirmDialog(Context context) {
        super(context, R.style.Dialog_Msg);
        // This must come before the findViewById calls, which search the content just set.
        setContentView(R.layout.dialog_confirm);
        tvMessage = findViewById(R.id.tv_message);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnCancel = findViewById(R.id.btn_cancel);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setConfirmButton(String text, final OnConfirmClickListener listener) {
        btnConfirm.setText(text);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here, so closing it is left to the listener.
                listener.onClick();
            }
        });
    }

    public void setCancelButton(String text, final OnCancelClickListener listener) {
        btnCancel.setText(text);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    public interface OnConfirmClickListener {
        void onClick();
    }

    public interface OnCancelClickListener {
        void onClick();
    }
}
