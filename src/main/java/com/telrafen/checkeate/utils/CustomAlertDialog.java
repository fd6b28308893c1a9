/*
 * Shows a themed single-choice AlertDialog whose OK button stays disabled until an item is chosen.
 * The constructor fixes the title and a Cancel button that only dismisses. showDialog attaches one
 * listener to both the list and OK, and BaseDialogListener tells them apart by the "which" value:
 * it keeps the last tapped index in option and reports it only when OK is pressed.
 */
package com.telrafen.checkeate.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.telrafen.checkeate.R;

public class CustomAlertDialog {

    public static final int NO_SELECTED_ITEM = -1;

    private final int mPositiveText;
    private AlertDialog.Builder mBuilder;

    public CustomAlertDialog(final Context context, final int title) {
        mBuilder = new AlertDialog.Builder(context, R.style.DialogTheme_Pink);
        mBuilder.setTitle(title);
        mPositiveText = R.string.lbl_ok;
        mBuilder.setNegativeButton(R.string.lbl_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    public void showDialog(final String[] displayValues, int selectedIndex, DialogInterface.OnClickListener listener) {
        mBuilder.setPositiveButton(mPositiveText, listener);
        mBuilder.setSingleChoiceItems(displayValues, selectedIndex, listener);
        // Seeding option with the preselection lets OK report it even when the user never taps an
        // item.
        if (listener instanceof BaseDialogListener) {
            ((BaseDialogListener) listener).option = selectedIndex;
        }
        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        // getButton only returns the button after show(), so disabling has to follow it; with a
        // preselected index, OK starts enabled.
        if (selectedIndex == NO_SELECTED_ITEM) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        }
    }

    public static abstract class BaseDialogListener implements DialogInterface.OnClickListener {

        int option;

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // OK reports the last tapped (or the preselected) index and dismisses. Any tap stores
            // the index and enables OK.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                onItemDialogSelected(option);
                dialog.dismiss();
            } else {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                option = which;
            }
        }

        protected abstract void onItemDialogSelected(int which);
    }
}
