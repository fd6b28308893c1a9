package com.telrafen.checkeate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import com.telrafen.checkeate.daos.BaseDAO;
import com.telrafen.checkeate.models.data.DataUsuario;
import com.telrafen.checkeate.models.request.RequestSignUp;
import com.telrafen.checkeate.ui.HomeActivity;
import com.telrafen.checkeate.ui.MainActivity;
import com.telrafen.checkeate.ui.user.LoginFragment;
import com.telrafen.checkeate.ui.user.SignActivity;
import com.telrafen.checkeate.ui.user.SignUpFragment;

import io.realm.Realm;

import java.net.InetAddress;
import java.time.Duration;
import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AccountTest extends AppTestBase {

    /**
     * The sign-up fields in the order the form checks them; the error and value arrays below pair
     * with them by index.
     */
    private static final int[] SIGN_UP = {R.id.sign_up_first_name, R.id.sign_up_last_name, R.id.sign_up_email,
            R.id.sign_up_password, R.id.sign_up_cellphone};

    @Test
    public void userMenuRecoversLogsInSignsUpAndUpdatesTheProfile() {
        MainActivity main = main();
        SignActivity sign = sign(main);
        type(page(sign, LoginFragment.class), R.id.login_username, "ana@example.com");
        click(page(sign, LoginFragment.class), R.id.btn_forgotPass);
        // Recovery uses the address typed into the username field.
        waitFor(() -> shows(sign, string(R.string.recover_password_success)));
        login(sign, "ana@example.com", "clave123");
        waitFor(() -> sign.findViewById(R.id.content_user_data).isShown());
        assertEquals("Quispe", text(sign, R.id.sign_up_last_name));
        assertEquals("05/03/1990", text(sign, R.id.bornDate));
        Menu menu = back(sign, main);
        assertTrue(menu.findItem(R.id.menu_user_citas).isVisible());
        assertEquals(string(R.string.menu_user_account), menu.findItem(R.id.menu_user_sign).getTitle().toString());
        shadowOf(main).clickMenuItem(R.id.menu_user_sign_out);
        idle();
        assertFalse(menu.findItem(R.id.menu_user_patients).isVisible());

        SignActivity signUp = sign(main);
        // The time in nanoseconds makes the address new on every run, so sign-up never meets the
        // taken-email refusal tested below.
        String email = "rosa" + System.nanoTime() + "@example.com";
        signUp(signUp, email);
        waitFor(() -> signUp.findViewById(R.id.content_user_data).isShown());
        assertEquals("Rosa", text(signUp, R.id.sign_up_first_name));
        assertEquals(email, text(signUp, R.id.sign_up_email));
        click(signUp, R.id.sign_up_gender);
        choose(1);
        press(DialogInterface.BUTTON_POSITIVE);
        click(signUp, R.id.bornDate);
        // This date reads back as 02/11/1988, so the month argument counts from zero.
        pickDate(1988, 10, 2);
        type(signUp.getWindow().getDecorView(), R.id.sign_up_cellphone, "944444444");
        // The sign-up's snackbar times out first, then the update's shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        click(signUp, R.id.btn_user_update);
        waitFor(() -> shows(signUp, "Datos actualizados"));
        back(signUp, main);

        SignActivity account = sign(main);
        assertTrue(account.findViewById(R.id.content_user_data).isShown());
        click(account, R.id.sign_up_gender);
        // The dialog is confirmed without a choice, so its preselected item must be the one saved
        // by choose(1), shown as Masculino.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Masculino", text(account, R.id.sign_up_gender));
        assertEquals("02/11/1988", text(account, R.id.bornDate));
        assertEquals("944444444", text(account, R.id.sign_up_cellphone));
    }

    @Test
    public void signUpFormChecksNamesEmailPasswordAndPhoneInOrder() {
        SignActivity sign = sign(main());
        View form = signUpPage(sign);
        String[] errors = {"Ingrese nombre", "Ingrese apellidos", "Ingrese correo electrónico", "Ingrese password",
                "Ingrese celular"};
        for (int i = 0; i < SIGN_UP.length; i++) {
            type(form, SIGN_UP[i], "  ");
            click(form, R.id.btn_sign_up);
            assertEquals(errors[i], error(form, SIGN_UP[i]));
            for (int later = i + 1; later < SIGN_UP.length; later++) {
                assertNull(error(form, SIGN_UP[later]));
            }
            type(form, SIGN_UP[i], "x");
        }
        // No submit passed the checks, so the account view never appears.
        assertFalse(sign.findViewById(R.id.content_user_data).isShown());
    }

    @Test
    public void accountErrorsShowWrongPasswordUnknownAndTakenEmailAndServerDown() throws Exception {
        MainActivity main = main();
        SignActivity sign = sign(main);
        login(sign, "ana@example.com", "otra");
        waitFor(() -> shows(sign, string(R.string.lbl_login_failure)));
        type(page(sign, LoginFragment.class), R.id.login_username, "nadie@example.com");
        click(page(sign, LoginFragment.class), R.id.btn_forgotPass);
        waitFor(() -> shows(sign, string(R.string.recover_password_failure)));

        SignActivity signUp = sign(main);
        signUp(signUp, "ana@example.com");
        waitFor(() -> shows(signUp, string(R.string.lbl_login_failure)));
        assertFalse(signUp.findViewById(R.id.content_user_data).isShown());
        // Reads the default Realm directly to prove the refused sign-up saved nothing.
        assertNull(new BaseDAO(Realm.getDefaultInstance()).fetchUser());

        // Port 0 gets a free local port; closing the socket at the end of the block leaves that
        // port with no listener, so connections to it are refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // The property is not cleared afterwards.
            System.setProperty("checkeate.service.url", "http://127.0.0.1:" + closed.getLocalPort());
        }
        SignActivity offline = sign(main);
        login(offline, "ana@example.com", "clave123");
        waitFor(() -> shows(offline, string(R.string.lbl_request_failure)));
        assertFalse(offline.findViewById(R.id.content_user_data).isShown());
    }

    @Test
    public void answersThatArriveAfterTheFormsLeftTheSignScreenCrashNothing() {
        SignActivity sign = sign(main());
        signUpPage(sign);
        LoginFragment login = null;
        SignUpFragment signUp = null;
        for (Fragment fragment : sign.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginFragment) login = (LoginFragment) fragment;
            if (fragment instanceof SignUpFragment) signUp = (SignUpFragment) fragment;
        }
        type(login.getView(), R.id.login_username, "nadie@example.com");
        login.getView().findViewById(R.id.btn_forgotPass).performClick();
        // commitNow removes the fragments at once, before the pending answer is handled.
        sign.getSupportFragmentManager().beginTransaction().remove(login).remove(signUp).commitNow();
        // The failure message still reaches the activity after its forms are gone.
        waitFor(() -> shows(sign, string(R.string.recover_password_failure)));
        login.success(new DataUsuario(), null);
        login.failure(null);
        signUp.success(new RequestSignUp.ResponseSignUp(), null);
        signUp.failure(null);
        // Runs the main-thread work the callbacks posted, so a crash there fails the test.
        idle();
    }

    /** The user menu's first item: sign in or my account. */
    private static SignActivity sign(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.menu_user_sign);
        return next(main);
    }

    private static void login(SignActivity sign, String email, String clave) {
        View page = page(sign, LoginFragment.class);
        type(page, R.id.login_username, email);
        type(page, R.id.login_password, clave);
        click(page, R.id.btn_action);
    }

    private static void signUp(SignActivity sign, String email) {
        View form = signUpPage(sign);
        String[] values = {" Rosa ", "Huamán", email, "secreto1", "955555555"};
        for (int i = 0; i < SIGN_UP.length; i++) {
            type(form, SIGN_UP[i], values[i]);
        }
        click(form, R.id.btn_sign_up);
    }

    /** Up from the sign screen, its result back to the main screen: the refreshed user menu. */
    private static Menu back(SignActivity sign, MainActivity main) {
        // android.R.id.home is the toolbar's Up button.
        shadowOf(sign).clickMenuItem(android.R.id.home);
        assertTrue(sign.isFinishing());
        // The main screen receives the sign screen's result before its menu is read.
        returnResult(sign, main);
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
    }

    private static View signUpPage(SignActivity sign) {
        ((ViewPager) sign.findViewById(R.id.viewpager)).setCurrentItem(1);
        return page(sign, SignUpFragment.class);
    }

    private static View page(SignActivity sign, Class<? extends Fragment> type) {
        // Lets pending fragment transactions and view creation finish before the search.
        idle();
        for (Fragment fragment : sign.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String string(int id) {
        // Expected texts come from the app's own resources, the same ones the screens show.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
