/*
 * Robolectric tests that drive MainActivity's tabs and its toolbar user menu with clicks. They
 * check row counts, texts and which activity each click starts, against the catalog data the app
 * loads. The checkeate form leads to the recommended exams, and the exams, risks and complaints
 * tabs lead to their detail screens. Signing in and out shows and hides the account items of the
 * menu. Every expected count or title assumes the catalog content the tests run with.
 */
package com.telrafen.checkeate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SearchView;

import com.google.gson.Gson;
import com.telrafen.checkeate.models.Riesgo;
import com.telrafen.checkeate.ui.MainActivity;
import com.telrafen.checkeate.ui.MolestiaDetailActivity;
import com.telrafen.checkeate.ui.checkeate.RecomendadosActivity;
import com.telrafen.checkeate.ui.compras.HistoricoComprasActivity;
import com.telrafen.checkeate.ui.citas.CitasActivity;
import com.telrafen.checkeate.ui.resultados.ExamDetailActivity;
import com.telrafen.checkeate.ui.riesgos.AdultoMayorActivity;
import com.telrafen.checkeate.ui.riesgos.FemeninoActivity;
import com.telrafen.checkeate.ui.riesgos.MasculinoActivity;
import com.telrafen.checkeate.ui.riesgos.MaternidadActivity;
import com.telrafen.checkeate.ui.riesgos.PediatriaActivity;
import com.telrafen.checkeate.ui.riesgos.RiesgoDetailActivity;
import com.telrafen.checkeate.ui.user.PatientsActivity;
import com.telrafen.checkeate.ui.user.SignActivity;

import io.realm.Realm;

import org.junit.Test;

/** J13: the main tabs and the user menu. */
public class TabsTest extends AppTestBase {

    @Test
    public void checkeateFormOpensRecomendadosAndExamsTabOpensAnExam() {
        MainActivity main = main();
        ((EditText) main.findViewById(R.id.tv_age)).setText("35");
        main.findViewById(R.id.tv_sex).performClick();
        // The second option of the sex dialog is expected to read Masculino.
        choose(1);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        main.findViewById(R.id.tv_antecedentes).performClick();
        // Two items of the multi-choice list. The field is expected to show their labels joined by
        // a comma and a space.
        choose(0);
        choose(2);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Masculino", text(main, R.id.tv_sex));
        assertEquals("Diabetes, Colesterol alto", text(main, R.id.tv_antecedentes));

        main.findViewById(R.id.btn_checkeate).performClick();
        RecomendadosActivity recomendados = next(main);
        // Age 35 with the male choice is expected to show the varones3054 text in a dialog on the
        // recommended screen.
        assertEquals(main.getString(R.string.varones3054), text(dialog().findViewById(R.id.textView), R.id.textView));
        // listaM_30: nine exams, a header at each of the six changes of type.
        assertEquals(15, ((AdapterView<?>) recomendados.findViewById(R.id.recycler_list)).getCount());

        main.findViewById(R.id.tab_analisis).performClick();
        idle();
        AdapterView<?> exams = main.findViewById(R.id.recycler_list);
        // Rows of the exams tab, where row 1 is expected to be the urine exam.
        assertEquals(22, exams.getCount());
        row(exams, 1).performClick();
        ExamDetailActivity detail = next(main);
        assertEquals("Examen completo de orina", text(detail, R.id.exam_title));
    }

    @Test
    public void riesgosTabOpensEachCategoryThenARiskAndItsExams() {
        // Risks left by an earlier catalog version: the launcher's reload replaces them.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(Riesgo.class);
        // Gson's fromJson accepts this lenient form, with single quotes and unquoted names.
        realm.insert(new Gson().fromJson("{_id: '5880b0000000000000000009', recomendacion: 'Anterior'}", Riesgo.class));
        realm.commitTransaction();
        MainActivity main = main();
        main.findViewById(R.id.tab_riesgos).performClick();
        idle();
        // The risks pager is expected to hold three pages.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount());
        RecyclerView categories = main.findViewById(R.id.recycler_riesgos);
        Class<?>[] screens = {MaternidadActivity.class, PediatriaActivity.class, FemeninoActivity.class,
                MasculinoActivity.class, AdultoMayorActivity.class};
        Activity category = null;
        // The category rows follow the order of screens. Each row opens its own activity, and each
        // of those lists two risks.
        for (int i = 0; i < screens.length; i++) {
            row(categories, i).performClick();
            category = next(main);
            assertEquals(screens[i], category.getClass());
            assertEquals(2, ((RecyclerView) category.findViewById(R.id.recycler_list)).getAdapter().getItemCount());
        }

        // category holds the last activity the loop opened, AdultoMayorActivity, so the risk
        // opened here is the first one in its list.
        row(category.findViewById(R.id.recycler_list), 0).performClick();
        RiesgoDetailActivity riesgo = next(category);
        assertEquals("Diabetes", text(riesgo, R.id.toolbar_title));
        assertEquals("Glucosa en ayunas cada año.", text(riesgo, R.id.preventivo_recomendacion));
        row(riesgo.findViewById(R.id.recycler_list), 0).performClick();
        assertEquals("Glucosa en ayunas", text(next(riesgo), R.id.exam_title));
    }

    @Test
    public void molestiasTabSearchesAndOpensCausasAndExams() {
        MainActivity main = main();
        main.findViewById(R.id.tab_molestias).performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.recycler_list);
        assertEquals(3, list.getAdapter().getItemCount());
        SearchView search = main.findViewById(R.id.custom_search);
        // With submit set to false, setQuery only changes the text. The list is expected to filter
        // on each change without any submit.
        search.setQuery("fatiga", false);
        assertEquals(1, list.getAdapter().getItemCount());
        // A blank query is expected to bring back all three rows instead of matching nothing.
        search.setQuery(" ", false);
        assertEquals(3, list.getAdapter().getItemCount());

        row(list, 0).performClick();
        MolestiaDetailActivity molestia = next(main);
        assertEquals("Cansancio", text(molestia, R.id.toolbar_title));
        // The causes are expected one per line, joined by newlines.
        assertEquals("Anemia\nDiabetes\nHipotiroidismo", text(molestia, R.id.molestia_causas));
        RecyclerView exams = molestia.findViewById(R.id.recycler_list);
        assertEquals(4, exams.getAdapter().getItemCount());
        // Row 3 is the last of the four exams.
        row(exams, 3).performClick();
        assertEquals("Hormona estimulante de tiroides (TSH)", text(next(molestia), R.id.exam_title));
    }

    @Test
    public void userMenuShowsAccountItemsOnlyWhileSignedIn() {
        MainActivity main = main();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // While signed out, the sign item offers sign-in and the account items are hidden.
        assertEquals(main.getString(R.string.menu_user_sign_in), menu.findItem(R.id.menu_user_sign).getTitle());
        assertFalse(menu.findItem(R.id.menu_user_patients).isVisible());

        menu.performIdentifierAction(R.id.menu_user_sign, 0);
        SignActivity sign = next(main);
        ((EditText) sign.findViewById(R.id.login_username)).setText("ana@example.com");
        ((EditText) sign.findViewById(R.id.login_password)).setText("clave123");
        // Sign-in goes through the back end, so the test waits for the user data panel instead of
        // asserting at once.
        sign.findViewById(R.id.btn_action).performClick();
        waitFor(() -> sign.findViewById(R.id.content_user_data).getVisibility() == View.VISIBLE);
        // Back is pressed on the sign screen, then returnResult hands its result to main, which is
        // expected to rebuild the menu from it.
        sign.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        returnResult(sign, main);
        assertEquals(main.getString(R.string.menu_user_account), menu.findItem(R.id.menu_user_sign).getTitle());
        int[] items = {R.id.menu_user_patients, R.id.menu_user_compras, R.id.menu_user_citas};
        Class<?>[] screens = {PatientsActivity.class, HistoricoComprasActivity.class, CitasActivity.class};
        // items and screens are parallel arrays: each menu item is paired with the activity it
        // should start.
        for (int i = 0; i < items.length; i++) {
            assertTrue(menu.findItem(items[i]).isVisible());
            menu.performIdentifierAction(items[i], 0);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own menu item.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // Sign-out is expected to clear the stored user from the DAO and hide the sign-out item
        // again.
        menu.performIdentifierAction(R.id.menu_user_sign_out, 0);
        idle();
        assertNull(main.mDao.fetchUser());
        assertFalse(menu.findItem(R.id.menu_user_sign_out).isVisible());
    }
}
