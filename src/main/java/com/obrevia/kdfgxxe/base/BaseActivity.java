package com.obrevia.kdfgxxe.base;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Base of the app's screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Shows the text as a short toast. */
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
