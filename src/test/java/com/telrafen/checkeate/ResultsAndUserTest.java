/*
 * Tests the results screen, the local user form, the recommendations screens and the AppUtils date
 * helpers. results() opens the menu entry, narrows the seven-row list to one exam by search and
 * opens it. read() types a value, taps analyze, picks a sex and returns the verdict text. The
 * user-form tests fill fields in validation order, then check the stored user and which
 * recommendations screen follows. The recommendations test checks the dialog text and the exam
 * count for each age band and sex.
 */
package com.telrafen.checkeate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import com.telrafen.checkeate.ui.MainActivity;
import com.telrafen.checkeate.ui.UserActivity;
import com.telrafen.checkeate.ui.adapters.ServicioAdapter;
import com.telrafen.checkeate.ui.checkeate.RecomendadosActivity;
import com.telrafen.checkeate.ui.resultados.IngreseResultadosActivity;
import com.telrafen.checkeate.ui.riesgos.AdultoMayorActivity;
import com.telrafen.checkeate.ui.riesgos.MasculinoActivity;
import com.telrafen.checkeate.utils.AppUtils;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J14 results, J15 local user and recomendados, and the rules they rest on. */
public class ResultsAndUserTest extends AppTestBase {

    private static Menu menu(MainActivity main) {
        // The menu is taken from the toolbar, and performIdentifierAction acts as a tap on one of
        // its items.
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
    }

    /** Menu "enter results", search, the exam's row: IngreseResultadosActivity. */
    private static IngreseResultadosActivity results(String query) {
        MainActivity main = main();
        menu(main).performIdentifierAction(R.id.menu_user_resultados, 0);
        idle();
        AdapterView<?> list = main.findViewById(R.id.recycler_list);
        // Seven rows before searching, two after: one header and the matching exam, so row 1 is
        // the exam.
        assertEquals(7, list.getCount());
        ((SearchView) main.findViewById(R.id.custom_search)).setQuery(query, false);
        assertEquals(2, list.getCount());
        row(list, 1).performClick();
        return next(main);
    }

    /**
     * The gender index picks the range used: 0 gives "Valores para varones", 1 gives "Valores para
     * mujeres".
     */
    private static String read(IngreseResultadosActivity screen, String value, int gender) {
        ((EditText) screen.findViewById(R.id.exam_result_value)).setText(value);
        screen.findViewById(R.id.btn_analizar).performClick();
        choose(gender);
        return text(screen, R.id.app_exam_results);
    }

    @Test
    public void resultsListOpensTheExamAndReadsAValue() {
        IngreseResultadosActivity screen = results("gluco");
        assertEquals("Glucosa en ayunas", text(screen, R.id.exam_title));
        assertEquals("mg/dL", text(screen, R.id.exam_units_value));
        // 126 is above the upper bound of 100. An out-of-range verdict ends in "\r\n" before the
        // range line, while a normal one ends in "\n".
        assertEquals("Valores para varones\nValor por encima de lo normal. Posible prediabetes o diabetes.\r\n"
                + "70.0 < normal < 100.0", read(screen, "126", 0));
    }

    @Test
    public void readingsAreHighLowOrNormalAgainstTheChosenSexRange() {
        IngreseResultadosActivity screen = results("hemo");
        TextView out = screen.findViewById(R.id.app_exam_results);
        // Hemoglobin: men 13.5 to 17.5, women 12.0 to 15.5; both bounds count as normal.
        assertEquals("Valores para varones\nValor dentro de lo normal.\n13.5 < normal < 17.5", read(screen, "17.5", 0));
        assertEquals(Color.BLACK, out.getCurrentTextColor());
        // 16 is above the women's 15.5 and is shown in green; a value below range, such as 13 for
        // men, is shown in red.
        assertEquals("Valores para mujeres\nValor por encima de lo normal. Posible deshidratación o exceso de "
                + "glóbulos rojos.\r\n12.0 < normal < 15.5", read(screen, "16", 1));
        assertEquals(screen.getResources().getColor(R.color.green), out.getCurrentTextColor());
        assertEquals("Valores para varones\nValor por debajo de lo normal. Posible anemia.\r\n13.5 < normal < 17.5",
                read(screen, "13", 0));
        assertEquals(Color.RED, out.getCurrentTextColor());
        // 12.0 is the women's lower bound, so it is normal.
        assertEquals("Valores para mujeres\nValor dentro de lo normal.\n12.0 < normal < 15.5", read(screen, "12", 1));
        // A value that is not a number gives no diagnosis.
        read(screen, ".", 1);
        // The verdict is hidden and the input field carries the result_invalido error instead.
        assertFalse(out.isShown());
        assertEquals(screen.getString(R.string.result_invalido), error(screen.getWindow().getDecorView(), R.id.exam_result_value));

        // A blank value opens no sex dialog.
        android.app.Dialog last = dialog();
        ((EditText) screen.findViewById(R.id.exam_result_value)).setText("  ");
        screen.findViewById(R.id.btn_analizar).performClick();
        // The latest dialog is still the earlier one, so no sex dialog opened.
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    private static void fill(UserActivity form, int id, String value) {
        ((EditText) form.findViewById(id)).setText(value);
    }

    private static void save(UserActivity form) {
        form.findViewById(R.id.btn_save).performClick();
        idle();
    }

    private static void pickDate(UserActivity form, int year) {
        form.findViewById(R.id.bornDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // Calendar months are zero-based, so 2 is March; a pick in 1950 is therefore stored as
        // "1950-03-05".
        picker.updateDate(year, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Menu "my recommendations", then its button: with no stored user, the user form. */
    private static UserActivity userForm(MainActivity main) {
        // With no stored user, the recomendados button leads to the user form.
        menu(main).performIdentifierAction(R.id.menu_user_recomendaciones, 0);
        idle();
        main.findViewById(R.id.recomendados).performClick();
        return next(main);
    }

    @Test
    public void userFormSavesTheUserAndRecomendadosFollowAgeAndSex() {
        MainActivity main = main();
        UserActivity form = userForm(main);
        fill(form, R.id.name, "Rosa Díaz");
        form.findViewById(R.id.gender).performClick();
        // Index 1 picks the female option, and together with a 1950 birth date it leads to
        // AdultoMayorActivity.
        choose(1);
        pickDate(form, 1950);
        form.findViewById(R.id.country).performClick();
        choose(0);
        fill(form, R.id.phone, "987654321");
        fill(form, R.id.email, "rosa@example.com");
        save(form);
        assertEquals("1950-03-05", main.mDao.getUser().getBornDate());
        assertEquals(AdultoMayorActivity.class, next(form).getClass());
        // Reopening the form shows the stored country, which is the first option, "Perú".
        assertEquals("Perú", text(start(new Intent(main, UserActivity.class)), R.id.country));

        // Now stored: the button goes straight to the user's recommendations.
        main.findViewById(R.id.recomendados).performClick();
        assertEquals(AdultoMayorActivity.class, next(main).getClass());
    }

    @Test
    public void userFormChecksNameSexDatePhoneThenEmail() {
        MainActivity main = main();
        UserActivity form = userForm(main);
        int[] fields = {R.id.name, R.id.gender, R.id.bornDate, R.id.phone, R.id.email};
        // Fixes for the first four fields only; the e-mail is corrected after the loop.
        Runnable[] fixes = {
                () -> fill(form, R.id.name, "Luis Rojas"),
                () -> { form.findViewById(R.id.gender).performClick(); choose(0); },
                () -> pickDate(form, 1990),
                () -> fill(form, R.id.phone, "987654321"),
        };
        // Each save marks field i and no later field, and no user is stored. Phone and e-mail get
        // bad values at steps 3 and 4, because the earlier steps leave them empty.
        for (int i = 0; i < fields.length; i++) {
            // A bad phone, then a bad e-mail, are refused as empty ones are.
            if (i == 3) {
                fill(form, R.id.phone, "no es un número");
            } else if (i == 4) {
                fill(form, R.id.email, "luis@");
            }
            save(form);
            assertNotNull(((TextView) form.findViewById(fields[i])).getError());
            for (int j = i + 1; j < fields.length; j++) {
                assertNull(((TextView) form.findViewById(fields[j])).getError());
            }
            assertNull(main.mDao.getUser());
            if (i < fixes.length) {
                fixes[i].run();
            }
        }
        fill(form, R.id.email, "luis@example.com");
        save(form);
        assertEquals("Luis Rojas", main.mDao.getUser().getFullName());
        // A man born in 1990 leads to MasculinoActivity.
        assertEquals(MasculinoActivity.class, next(form).getClass());
    }

    @Test
    public void recomendadosListAndTextFollowAgeAndSex() {
        Activity context = launch();
        // Each case holds an age string, a sex, the expected dialog text and the expected exam
        // count. "edad", which is not a number, is expected to land in the men's 30–54 band.
        Object[][] cases = {
                {"14", "Masculino", R.string.varones0014, 6}, {"29", "Masculino", R.string.varones1529, 6},
                {"edad", "Masculino", R.string.varones3054, 9}, {"55", "Masculino", R.string.varones5500, 9},
                {"14", "Femenino", R.string.mujeres0014, 6}, {"29", "Femenino", R.string.mujeres1529, 8},
                {"54", "Femenino", R.string.mujeres3054, 11}, {"55", "Femenino", R.string.mujeres5500, 11},
        };
        for (Object[] c : cases) {
            RecomendadosActivity screen = start(RecomendadosActivity.launchIntent(context, (String) c[0], (String) c[1]));
            String label = c[0] + " " + c[1];
            assertEquals(label, screen.getString((Integer) c[2]),
                    ((TextView) dialog().findViewById(R.id.textView)).getText().toString());
            ServicioAdapter adapter = (ServicioAdapter) ((AdapterView<?>) screen.findViewById(R.id.recycler_list)).getAdapter();
            int exams = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                // Only rows of view type 0 are counted, so tipo headers do not inflate the exam
                // count.
                exams += adapter.getItemViewType(i) == 0 ? 1 : 0;
            }
            assertEquals(label, c[3], exams);
        }
    }

    @Test
    public void bornDatesAndAgesConvert() {
        // Converts between dd/MM/yyyy and yyyy-MM-dd; a short or null input gives an empty string.
        assertEquals("1990-03-05", AppUtils.getBornDateForDB("05/03/1990"));
        assertEquals("05/03/1990", AppUtils.getBornDateForUI("1990-03-05"));
        assertEquals("", AppUtils.getBornDateForDB("05/03"));
        assertEquals("", AppUtils.getBornDateForUI(null));

        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -30);
        // Exactly 30 years ago today gives 30, one day later gives 29 because the birthday has not
        // come yet, and a future date gives 0.
        assertEquals(30, AppUtils.getAge(date(day)));
        day.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(29, AppUtils.getAge(date(day)));
        day.add(Calendar.YEAR, 40);
        assertEquals(0, AppUtils.getAge(date(day)));
        // getAge expects yyyy-MM-dd, so a dd/MM/yyyy date gives 0.
        assertEquals(0, AppUtils.getAge("05/03/1990"));

        // Spanish month names and zero-padded days; getFechaYHora adds hours and minutes but drops
        // seconds, and a non-database format gives an empty string.
        assertEquals("05 de marzo de 2017", AppUtils.getFecha("2017-03-05 10:20:30"));
        assertEquals("05 de marzo de 2017 10:20", AppUtils.getFechaYHora("2017-03-05 10:20:30"));
        assertEquals("", AppUtils.getFecha("05/03/2017"));
    }

    private static String date(Calendar c) {
        // Builds the yyyy-MM-dd form getAge reads, adding 1 because Calendar months are
        // zero-based.
        return String.format(Locale.US, "%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
    }
}
