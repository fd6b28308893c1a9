/*
 * Abstract base for a themed multi-choice dialog that joins the checked items into one text and
 * hands it to the subclass through onDialogSelected. selectedIndexes is both the dialog's initial
 * check state and the array updated on every tap. The checks therefore persist across showDialog
 * calls on the same instance, including toggles made before Cancel.
 */
package com.telrafen.checkeate.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.telrafen.checkeate.R;

public abstract class CustomAlertDialogMulti {
    /**
     * Holds five flags, and the list reads it as its initial checks, so displayValues should hold
     * at most five items.
     */
    public boolean[] selectedIndexes = new boolean[5];

    private final int mPositiveText;
    private AlertDialog.Builder mBuilder;

    public CustomAlertDialogMulti(final Context context, final int title) {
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

    public void showDialog(final String[] displayValues) {
        mBuilder.setPositiveButton(mPositiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String text = "";
                    // Only checked positions are read from displayValues, each adding its text
                    // plus ", ". Checking items 0 and 2 of {"A","B","C"} gives "A, C, ", and no
                    // checks give the empty string.
                    for (int i = 0; i < selectedIndexes.length; i++) {
                        if (selectedIndexes[i]) {
                            text += displayValues[i] + ", ";
                        }
                    }
                    onDialogSelected(text);
                    dialog.dismiss();
                } else {
                    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                }
            }
        });

        mBuilder.setMultiChoiceItems(displayValues, selectedIndexes, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                selectedIndexes[which] = isChecked;
            }
        });

        final AlertDialog dialog = mBuilder.create();
        dialog.show();
    }

    protected abstract void onDialogSelected(String which);
}
