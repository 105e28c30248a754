// Stand-in for the SVProgressHUD progress overlay (com.bigkoo.svprogresshud; no registry serves
// it), written from the app's callers: a plain modal ProgressDialog with the status text.
package com.bigkoo.svprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class SVProgressHUD {
    private final ProgressDialog dialog;

    public SVProgressHUD(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
    }

    public void showWithStatus(String status) {
        dialog.setMessage(status);
        dialog.show();
    }

    public void dismissImmediately() {
        dialog.dismiss();
    }
}
