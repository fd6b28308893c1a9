/*
 * Static, stateless helpers for the app's screens: network checks, themed alert dialogs, and
 * single-choice pickers whose taps call back into the hosting activity or update AppPreferences.
 * It also handles date-string conversions, screenshots, file and folder creation, and small
 * intents and UI actions. The date helpers share one convention: stored strings put the year first
 * and join parts with '-', while UI strings put the day first and join parts with '/'.
 */
package com.telrafen.checkeate.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telrafen.checkeate.R;
import com.telrafen.checkeate.ui.UserActivity;
import com.telrafen.checkeate.ui.resultados.IngreseResultadosActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class AppUtils {

    /**
     * Name of the subfolder that createReservaImagesFolder creates under the app's internal files
     * directory.
     */
    private static final String APP_RESERVAS_FOLDER = "reservas";

    /**
     * Loads the drawable through ContextCompat and hands it, with the context, to a new
     * DividerDecoration.
     */
    public static DividerDecoration getDividerDecoration(@NonNull Context context, @DrawableRes int drawableRes) {
        return new DividerDecoration(context, ContextCompat.getDrawable(context, drawableRes));
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The result is true only when an active network exists and reports connected or
        // connecting; a missing ConnectivityManager or no active network leaves the false default.
        if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null) {
            result = connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
        }
        return result;
    }

    public static boolean isWifiConnected(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // Only the type of the active network is checked; any other type, or no active
            // network, gives false.
            return activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
        } else {
            return false;
        }
    }

    public static void showOrderSuccesDialog(Context context, DialogInterface.OnClickListener listener) {
        // Wrapping the context in the alert_dialog_custom style themes the dialog; the listener
        // handles OK, and back or an outside tap just cancels.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.alert_dialog_custom));
        builder
                .setTitle(R.string.dlg_order_success_title)
                .setMessage(R.string.dlg_order_success_message)
                .setPositiveButton(R.string.lbl_ok, listener)
                .setCancelable(true)
                .show();
    }

    /**
     * The built-in Cancel button only cancels the dialog, so the listener runs only for the
     * positive choice.
     */
    public static void showDialog(Context context,
                                  @StringRes int titleId,
                                  String message,
                                  @StringRes int positiveLabel,
                                  DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.alert_dialog_custom));
        builder
                .setTitle(titleId)
                .setMessage(message)
                .setPositiveButton(positiveLabel, listener)
                .setCancelable(true)
                .setNegativeButton(R.string.lbl_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    /**
     * Here the caller also handles the Cancel button, but a cancel by back press or outside tap
     * does not reach btnCancelListener.
     */
    public static void showDialog(Context context,
                                  @StringRes int titleId,
                                  String message,
                                  @StringRes int positiveLabel,
                                  DialogInterface.OnClickListener btnOkListener,
                                  DialogInterface.OnClickListener btnCancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.alert_dialog_custom));
        builder
                .setTitle(titleId)
                .setMessage(message)
                .setPositiveButton(positiveLabel, btnOkListener)
                .setCancelable(true)
                .setNegativeButton(R.string.lbl_cancel, btnCancelListener)
                .show();
    }

    /**
     * In this variant the caller chooses both button labels and both handlers.
     */
    public static void showDialog(Context context,
                                  @StringRes int titleId,
                                  String message,
                                  @StringRes int positiveLabel,
                                  @StringRes int negativeLabel,
                                  DialogInterface.OnClickListener listener, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.alert_dialog_custom));
        builder
                .setTitle(titleId)
                .setMessage(message)
                .setPositiveButton(positiveLabel, listener)
                .setCancelable(true)
                .setNegativeButton(negativeLabel, negativeListener)
                .show();
    }

    public static void showExitAlertDialog(Context activity,
                                           final @StringRes int messageRes,
                                           final @StringRes int positiveLabelMessageRes,
                                           final DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.alert_dialog_custom));
        builder
                .setTitle(messageRes)
                .setMessage(positiveLabelMessageRes)
                .setPositiveButton(messageRes, listener)
                .setCancelable(true)
                .setNegativeButton(R.string.lbl_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .create().show();
    }

    /**
     * setCancelable(false) blocks back press and outside taps, so positiveCallback's button is the
     * only way to close this dialog.
     */
    public static void showNoNetworkDialog(Context context, DialogInterface.OnClickListener positiveCallback) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.no_internet_connection_title)
                .setMessage(R.string.no_internet_connection_message)
                .setCancelable(false)
                .setPositiveButton(R.string.button_ok, positiveCallback)
                .show();
    }

    public static void showGenderDialog(final Context ctx) {
        final CharSequence[] gender = {"Masculino", "Femenino"};

        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setTitle(R.string.dlg_gender_title);
        // No item is preselected (-1), and the tapped index is passed on as is: 0 for "Masculino",
        // 1 for "Femenino".
        alert.setSingleChoiceItems(gender, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The index goes to whichever of the two activities hosts the dialog; with any
                // other context the tap only dismisses it.
                if (ctx instanceof IngreseResultadosActivity) {
                    ((IngreseResultadosActivity) ctx).showResults(which);
                } else if (ctx instanceof UserActivity) {
                    ((UserActivity) ctx).setGenderText(which);
                }
                dialog.dismiss();
            }
        });

        AlertDialog dialog = alert.create();
        dialog.show();
    }

    public static void showCountryDialog(final Context ctx) {
        final CharSequence[] country = {"Perú", "Otro país"};

        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setTitle(R.string.dlg_title_country);
        alert.setSingleChoiceItems(country, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 ("Perú") equals Enum.Country.PERU, so only the first item saves true.
                // The flag is saved for any hosting context, before the activity updates its text.
                final boolean isPeru = (which == Enum.Country.PERU.get());

                AppPreferences.setPeruvian(ctx, isPeru);
                if (ctx instanceof UserActivity) {
                    ((UserActivity) ctx).setCountryText(which);
                }
                dialog.dismiss();
            }
        });

        AlertDialog dialog = alert.create();
        dialog.show();
    }

    public static void showPayTypeDialog(final Context ctx, final DialogInterface.OnClickListener listener) {
        final CharSequence[] country = {"Efectivo", "Tarjeta"};

        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setTitle(R.string.dlg_title_pay_type);
        // The caller's listener gets each tap with the item index (0 "Efectivo", 1 "Tarjeta");
        // nothing here dismisses the dialog, so the listener must do so.
        alert.setSingleChoiceItems(country, -1, listener);

        AlertDialog dialog = alert.create();
        dialog.show();
    }

    public static Intent getEmailIntent() {
        final String url = "mailto:contact@app.example";
        Uri uri = Uri.parse(url).buildUpon().build();

        // ACTION_SENDTO with a mailto URI limits the chooser to email apps and fills in the
        // recipient.
        return new Intent(Intent.ACTION_SENDTO, uri);
    }

    /**
     * Turns a UI date "a/b/c" into "c-b-a" by reversing its three parts.
     */
    public static String getBornDateForDB(String bornDate) {
        return getBornDate("%s-%s-%s", "/", bornDate);
    }

    /**
     * The inverse of getBornDateForDB: "c-b-a" becomes "a/b/c", so a value stored year first is
     * shown day first.
     */
    public static String getBornDateForUI(String bornDate) {
        return getBornDate("%s/%s/%s", "-", bornDate);
    }

    private static String getBornDate(String outputFormat, String separator, String bornDate) {
        String s = "";
        try {
            // split takes a regular expression, and both separators passed here are plain
            // characters. Fewer than three parts or a null input fall into the catch and give the
            // empty string; parts past the third are dropped, so "a/b/c/d" gives "c-b-a".
            String[] splits = bornDate.split(separator);
            s = String.format(outputFormat, splits[2], splits[1], splits[0]);
        } catch (ArrayIndexOutOfBoundsException | NullPointerException ignored) {
        }

        return s;
    }

    /**
     * Counts whole years from a "year-month-day" string to today; the result is never negative,
     * and any parse failure returns 0.
     */
    public static int getAge(String date) {
        try {
            String[] splits = date.split("-");
            GregorianCalendar cal = new GregorianCalendar();
            int y, m, d, a;

            // Today's fields are read before cal.set overwrites the same calendar with the birth
            // date; in the reverse order the birth date would be compared with itself.
            y = cal.get(Calendar.YEAR);
            m = cal.get(Calendar.MONTH);
            d = cal.get(Calendar.DAY_OF_MONTH);
            // The input month is 1-based and Calendar months are 0-based, hence the -1.
            cal.set(Integer.valueOf(splits[0]), Integer.valueOf(splits[1]) - 1, Integer.valueOf(splits[2]));
            a = y - cal.get(Calendar.YEAR);
            // The year difference drops by one when this year's birthday has not come yet: for a
            // birth in month 6 on day 10, with today month 6 day 9, it drops by one; on day 10 it
            // stays.
            if ((m < cal.get(Calendar.MONTH))
                    || ((m == cal.get(Calendar.MONTH))
                    && (d < cal.get(Calendar.DAY_OF_MONTH)))) {
                a--;
            }

            // A birth date in the future gives a negative difference, which is clamped to 0.
            return a >= 0 ? a : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getToday() {
        // The default pattern gives the day, the Spanish month name and the year, joined by "de".
        return getToday("dd 'de' MMMM 'de' yyyy");
    }

    public static String getToday(String formatPattern) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared; the
        // Spanish locale fixes the month names whatever the device language.
        final SimpleDateFormat dateFormatter = new SimpleDateFormat(formatPattern, new Locale("ES"));
        return dateFormatter.format(new Date());
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into the long Spanish date that getToday uses,
     * dropping the time. Unparsable or null input is logged through Logger and gives the empty
     * string.
     */
    public static String getFecha(String stringDate) {
        String finalDate = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date someDate = format.parse(stringDate);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd 'de' MMMM 'de' yyyy", new Locale("ES"));
            finalDate = dateFormatter.format(someDate);
        } catch (Exception e) {
            Logger.e(e);
        }
        return finalDate;
    }

    /**
     * Same as getFecha, but keeps hours and minutes in 24-hour form.
     */
    public static String getFechaYHora(String stringDate) {
        String finalDate = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date someDate = format.parse(stringDate);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd 'de' MMMM 'de' yyyy HH:mm", new Locale("ES"));
            finalDate = dateFormatter.format(someDate);
        } catch (Exception e) {
            Logger.e(e);
        }
        return finalDate;
    }

    /**
     * Draws the view into a new bitmap of its current size. The view must already be laid out,
     * because Bitmap.createBitmap throws when the width or height is 0.
     */
    public static Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Returns the "reservas" directory in internal storage and creates it when it is absent.
     */
    public static File createReservaImagesFolder(Context context) {
        return createNewFile(context.getFilesDir(), APP_RESERVAS_FOLDER, true);
    }

    public static File createNewFile(File directory, String name, boolean forceToCreate) {
        File newFile = new File(directory, name);
        // Directories, including missing parents, are created only when forceToCreate is true and
        // the path does not exist; otherwise only the File object is built.
        if (forceToCreate && !newFile.exists()) {
            newFile.mkdirs();
        }
        return newFile;
    }

    /**
     * Saves a JPEG of the view to the public Pictures directory, named by the current timestamp,
     * and returns that file; an IOException gives null.
     */
    public static File takeScreenshot(Context context, View view) {
        Date now = new Date();
        String name = DateFormat.format("yyyy_MM_dd_hh_mm_ss", now).toString();
        Bitmap bitmap = null;
        String rutaPictures, mPath;
        File file = null;
        try {
            rutaPictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
            Log.i("RRRRRRR", rutaPictures);
            mPath = rutaPictures + "//" + name + ".jpg";
            Log.i("RRRRRRR", mPath);
            // The drawing cache is on only long enough to copy it; createBitmap makes its own
            // copy, so turning the cache off afterwards leaves the bitmap intact.
            view.setDrawingCacheEnabled(true);
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);

            file = new File(mPath);
            FileOutputStream outputStream = null;

            outputStream = new FileOutputStream(file);
            try {
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } catch (IOException e) {
            Log.e("logger", "screen", e);
            file = null;
        }

        return file;
    }

    public static void openUrlLink(Context context, String urlLink) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(urlLink));
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context,
        // start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is done.
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSnackBar(Activity activity, String message) {
        // The snackbar is anchored to the activity's root content view, from which Snackbar finds
        // a parent to attach to.
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
