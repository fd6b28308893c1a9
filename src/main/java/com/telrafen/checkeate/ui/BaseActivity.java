/*
 * Base for screens that share one DAO over the default Realm, with toolbar and list setup and a
 * runtime permission flow for phone calls, maps and location. onCreate opens the DAO and onDestroy
 * closes it, so a subclass must call through to both. Each permission check passes its own request
 * code, and onRequestPermissionsResult uses that code to resume the matching action once the user
 * grants access. orderEventSubscriber supplies an observer that closes the screen when an order
 * event arrives.
 */
package com.telrafen.checkeate.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.daos.BaseDAO;
import com.telrafen.checkeate.utils.AppUtils;
import com.telrafen.checkeate.utils.Permissions;

import io.realm.Realm;

import rx.Subscriber;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Valid from onCreate until onDestroy closes its Realm, so it must not be used after the
     * screen is destroyed.
     */
    public BaseDAO mDao;
    /**
     * Each permission check uses its own code so the result callback can tell which action to
     * resume. The map and location checks ask for the same permission and differ only in this
     * code.
     */
    protected static final int REQUEST_PERMISSION_CALL = 90;
    protected static final int REQUEST_PERMISSION_MAP = 91;
    protected static final int REQUEST_PERMISSION_LOCATION = 92;

    protected TextView tvBadge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDao = new BaseDAO(Realm.getDefaultInstance());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so subclasses that handle other menu items must override
        // this method.
        if (item.getItemId() == android.R.id.home)
            finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mDao.closeInstance();
    }

    /**
     * The layout must contain both a toolbar and a toolbar_title view. The built-in title is
     * cleared so that only the custom TextView shows the text from getToolbarTitle.
     */
    protected void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ((TextView) findViewById(R.id.toolbar_title)).setText(getToolbarTitle());
    }

    /**
     * Subclasses override this to set their own toolbar text.
     */
    protected @StringRes int getToolbarTitle() {
        return R.string.exam_solicitar;
    }

    public static void setupRecycler(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(AppUtils.getDividerDecoration(context, R.drawable.line_divider_one));
    }

    /**
     * Behaves like the two-argument version, except that the divider is added only when
     * showDivider is true.
     */
    public static void setupRecycler(Context context, RecyclerView recyclerView, boolean showDivider) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if(showDivider)
            recyclerView.addItemDecoration(AppUtils.getDividerDecoration(context,
                    R.drawable.line_divider_one));
    }

    protected void showToast(@StringRes int res) {
        Toast.makeText(this, res, Toast.LENGTH_LONG).show();
    }

    /**
     * Called from onRequestPermissionsResult after the call permission is granted. It does nothing
     * here, so subclasses override it to repeat the call.
     */
    protected void showCallDialog() {

    }

    /**
     * When the permission check returns false, no dialog is shown. When the permission is held,
     * the user must confirm before ACTION_CALL dials "tel:" followed by the number, and any
     * failure to start the call is only logged.
     */
    public void showCallDialog(final String phoneText) {
        if(checkCallPhonePermission()) {
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        callIntent.setData(Uri.parse("tel:" + phoneText));
                        startActivity(callIntent);
                    } catch (Exception ex) {
                        Log.e("user", "calling phone number", ex);
                    }
                }
            };
            AppUtils.showDialog(this, R.string.llamar, phoneText,
                    R.string.lbl_continue, listener);
        }

    }

    private boolean checkCallPhonePermission() {
        return Permissions.checkSinglePermission(this,
                "LLamar al teléfono de Checkeate",
                "Permitir",
                Manifest.permission.CALL_PHONE,
                REQUEST_PERMISSION_CALL);
    }

    private boolean checkMapPermission() {
        return Permissions.checkSinglePermission(this,
                "Ver el mapa de Checkeate",
                "Permitir",
                Manifest.permission.ACCESS_FINE_LOCATION,
                REQUEST_PERMISSION_MAP);
    }

    protected boolean checkLocationPermission() {
        return Permissions.checkSinglePermission(this,
                "Usar localización",
                "Permitir",
                Manifest.permission.ACCESS_FINE_LOCATION,
                REQUEST_PERMISSION_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The result arrays are empty when the request was cancelled
        if(grantResults.length > 0 && grantResults[0] == PERMISSION_GRANTED) {
            switch (requestCode) {
                case REQUEST_PERMISSION_CALL:
                    showCallDialog();
                    break;
                case REQUEST_PERMISSION_MAP:
                    // startMapActivity checks the permission again, and this time the check
                    // passes, so the map opens.
                    startMapActivity();
                    break;
                case REQUEST_PERMISSION_LOCATION:
                    break;
                default:
                    // Codes this class does not handle are passed to the superclass only when
                    // access was granted.
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } else {
            AppUtils.showSnackBar(this, "Permiso denegado");
        }
    }

    public void startMapActivity() {
        if(checkMapPermission()) {
            startActivity(MapaActivity.launchIntent(this, ""));
        }
    }

    protected void startActivityByClass(Class<?> c) {
        Intent intent = new Intent(this, c);
        startActivity(intent);
    }

    /**
     * Ends this screen on each emitted value, whatever its content, so any screen subscribed to
     * OrderEventBus closes when an order event is posted. Errors and completion are ignored.
     */
    protected Subscriber<? super Boolean> orderEventSubscriber() {
        return new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean post) {
                finish();
            }
        };
    }

}
