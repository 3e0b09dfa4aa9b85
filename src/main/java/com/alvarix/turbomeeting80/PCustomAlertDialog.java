package com.alvarix.turbomeeting80;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The alert dialog builder used by every screen for its confirmation and error dialogs.
 */
public class PCustomAlertDialog extends AlertDialog.Builder {

    public PCustomAlertDialog(Context oContext) {
        super(oContext);
    }
}
