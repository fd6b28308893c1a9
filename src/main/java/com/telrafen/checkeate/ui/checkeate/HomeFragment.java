/*
 * Collects age, sex and a multi-choice list of antecedentes, then opens RecomendadosActivity with
 * the age and sex. Both selector dialogs and their option arrays are set up in onCreateView, and
 * the sex dialog is given the last chosen index so it reopens with that choice marked. Tapping the
 * label, the value or the row of either field opens its dialog, and the Checkeate button goes on
 * only when both age and sex text are non-empty. Search is turned off here, so the search hooks
 * return zero or do nothing.
 */
package com.telrafen.checkeate.ui.checkeate;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.ui.fragments.BaseFragment;
import com.telrafen.checkeate.utils.AppUtils;
import com.telrafen.checkeate.utils.CustomAlertDialog;
import com.telrafen.checkeate.utils.CustomAlertDialogMulti;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.tv_age) TextView tvAgeValue;
    @BindView(R.id.tv_sex) TextView tvSexValue;
    @BindView(R.id.tv_antecedentes) TextView tvAntecedentesValue;


    private CustomAlertDialog mSexDialog;
    private AntecedentesDialog mAntecedentesDialog;
    /**
     * -1 means no sex chosen yet; it is passed to the dialog as the preselected index.
     */
    private int currentSexIndex= -1;
    private String[] sexOptions;
    private String[] antecedentesOptions;

    public static Fragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment inflates the layout named by getLayoutId; the views are bound to that root
        // before the dialogs are built.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,root);
        mSexDialog = new CustomAlertDialog(getActivity(), R.string.lbl_sex);
        sexOptions =getResources().getStringArray(R.array.sex);
        mAntecedentesDialog = new AntecedentesDialog(getActivity(), R.string.lbl_antecedentes);
        antecedentesOptions =getResources().getStringArray(R.array.antecedentes);
        return root;
    }

    @Override
    protected int getSearchHint() {
        return 0;
    }

    @Override
    protected int getSearchDescription() {
        return 0;
    }

    @Override
    protected boolean hasSearchView() {
        return false;
    }

    @Override
    protected void filterList(String currentQuery) {

    }

    @OnClick({R.id.tv_lbl_sex,R.id.tv_sex,R.id.tr_sex})
    public void showSexSelector() {
        AppUtils.hideKeyboard(getActivity());
        if (mSexDialog != null)
            mSexDialog.showDialog(sexOptions, currentSexIndex, getSexDialogListener());
    }

    /**
     * A new listener is made for each opening; it stores the chosen index and shows the matching
     * entry of sexOptions, so the index must lie within that array.
     */
    private CustomAlertDialog.BaseDialogListener getSexDialogListener() {
        return new CustomAlertDialog.BaseDialogListener() {
            @Override
            protected void onItemDialogSelected(int index) {
                currentSexIndex = index;
                tvSexValue.setText(sexOptions[index]);
            }
        };
    }

    @OnClick({R.id.tv_lbl_antecedentes,R.id.tv_antecedentes,R.id.tr_antecedentes})
    public void showAntecedentesSelector() {
        AppUtils.hideKeyboard(getActivity());
        if (mAntecedentesDialog != null)
            mAntecedentesDialog.showDialog(antecedentesOptions);
    }

    @OnClick(R.id.btn_checkeate)
    public void clickCheckeate() {
        AppUtils.hideKeyboard(getActivity());
        String age = tvAgeValue.getText().toString();
        // Antecedentes are not required and are not passed on; with an empty age or sex the click
        // does nothing and shows no message.
        if(!TextUtils.isEmpty(age)) {
            String sex = tvSexValue.getText().toString();
            if (!TextUtils.isEmpty(sex)) {
                startActivity(RecomendadosActivity.launchIntent(getActivity(), age, sex));
            }
        }

    }


    /**
     * An inner class rather than a static one, so it can write to the enclosing fragment's
     * tvAntecedentesValue.
     */
    public class AntecedentesDialog extends CustomAlertDialogMulti
    {
        public AntecedentesDialog(Context context, int title) {
            super(context, title);
        }

        @Override
        protected void onDialogSelected(String selectedItemsStr) {
            // Non-empty text loses its last two characters, e.g. "A, B, " of length 6 becomes
            // substring(0, 4), which is "A, B"; empty text is shown as it is.
            int len= selectedItemsStr.length();
            if(len>0) {
                tvAntecedentesValue.setText(selectedItemsStr.substring(0,len-2));
            } else {
                tvAntecedentesValue.setText(selectedItemsStr);
            }
        }

    }
}
