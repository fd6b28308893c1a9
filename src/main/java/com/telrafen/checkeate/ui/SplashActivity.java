/*
 * Decides at launch whether the local catalogs need reloading, then moves on. Without network it
 * shows a dialog that finishes the activity. Otherwise updateCatalogs runs on a new thread: it
 * compares the server's version with the stored one and, when they differ, clears and refills the
 * store and saves the new version. The result flag is ignored; completion opens the next screen,
 * and any error falls back to the no-network dialog.
 */
package com.telrafen.checkeate.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.daos.BaseDAO;
import com.telrafen.checkeate.models.Version;
import com.telrafen.checkeate.services.RestAdapterBuilder;
import com.telrafen.checkeate.services.RestService;
import com.telrafen.checkeate.utils.AppPreferences;
import com.telrafen.checkeate.utils.AppUtils;
import com.telrafen.checkeate.utils.Logger;

import java.util.concurrent.Callable;

import io.realm.Realm;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Launcher. Reloads the catalogs when the server's version differs from the stored one, then opens
 * InfoActivity on the first run or HomeActivity afterwards.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Checked first, so no request is made while offline.
        if (!AppUtils.isNetworkAvailable(this)) {
            showNoNetwork();
            return;
        }

        // The version request and the catalog downloads block, so they run on a new thread.
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return updateCatalogs();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted runs on the main thread after onNext, whether or not the
                        // catalogs were reloaded.
                        openNextScreen();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception from the request or the store, not only a lost connection,
                        // ends in the no-network dialog.
                        Logger.t(e);
                        showNoNetwork();
                    }

                    @Override
                    public void onNext(Boolean updated) {

                    }
                });
    }

    /**
     * Runs off the main thread, with Realm instances of its own. Returns true when the catalogs
     * were reloaded.
     */
    private static boolean updateCatalogs() {
        RestService restService = RestAdapterBuilder.createRestService();
        // This blocking call runs before the store is opened, so a failure here leaves the local
        // data untouched.
        Version serverVersion = restService.getVersion();

        Realm realm = Realm.getDefaultInstance();
        String currentVersion = BaseDAO.getCurrentVersion(realm);
        // Equal versions skip the reload; TextUtils.equals also counts two nulls as equal.
        if (TextUtils.equals(currentVersion, serverVersion.getVersion())) {
            realm.close();
            return false;
        }

        BaseDAO.clearData(realm);
        // initDatabase closes the realm it gets.
        BaseDAO.initDatabase(restService, realm);

        // A fresh instance is needed because initDatabase closed the previous one.
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The new version is stored only after the refill returns, so a failed refill does not
        // mark the catalogs as current.
        realm.where(Version.class).findFirst().setVersion(serverVersion.getVersion());
        realm.commitTransaction();
        realm.close();
        return true;
    }

    private void openNextScreen() {
        Intent intent;
        // The flag is cleared before leaving, so InfoActivity is shown on one launch only.
        if (AppPreferences.isFirstTime(this)) {
            AppPreferences.setFirstTime(this, false);
            intent = new Intent(this, InfoActivity.class);
        } else {
            intent = new Intent(this, HomeActivity.class);
        }
        startActivity(intent);
        // Finishing keeps the splash screen out of the back stack.
        finish();
    }

    private void showNoNetwork() {
        AppUtils.showNoNetworkDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any button of the dialog finishes the activity.
                finish();
            }
        });
    }
}
