/*
 * Runs the app's activities under Robolectric and walks its navigation: each test starts an
 * activity, taps a list row, takes the Intent that tap started and starts the next activity from
 * that same Intent. The checks cover titles, row counts, row text and icons, the extras passed on,
 * rendered PDF pages, toasts, and the exit animation of the up arrow. The start, tap and text
 * helpers carry this pattern, so each test reads as a chain of screens from the start menu down to
 * a PDF.
 */
package com.ixvanor.kun.mathematicsformulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity through creation to a resumed, visible state, so onCreate
        // has filled its list before the test reads it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T startWithId(Class<T> type, String mainid) {
        return start(type, new Intent().putExtra("mainid", mainid));
    }

    /** Taps row i of the activity's list, scrolled into view or not, and returns what it started. */
    private static Intent tap(Activity activity, int listId, int i) {
        ListView list = activity.findViewById(listId);
        // The row view is built fresh by the adapter rather than taken from the screen, so rows
        // outside the visible area can be tapped too; MainActivity's listener reads the id from
        // this view's tvid.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        // Gives the next Intent the activity started, or null if the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(ListView list, int i, int viewId) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(viewId)).getText().toString();
    }

    @Test
    public void launch() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher activity is resolved through the package manager's launch Intent, so this
        // checks the manifest entry instead of naming MainActivity directly.
        Activity main = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        assertTrue(main instanceof MainActivity);
        assertEquals("Mathematics Formulas", main.getTitle().toString());
        // Ten rows, one for each entry added in MainActivity.onCreate.
        assertEquals(10, ((ListView) main.findViewById(R.id.lvmain)).getCount());
    }

    @Test
    public void gradeTwelveFormulasOpenTheirPdf() {
        // Row 0 is the first entry added, the one with id 12.
        Intent toFormulas = tap(start(MainActivity.class, null), R.id.lvmain, 0);
        assertEquals(FormulasActivity.class.getName(), toFormulas.getComponent().getClassName());
        assertEquals("12", toFormulas.getStringExtra("mainid"));

        FormulasActivity formulas = start(FormulasActivity.class, toFormulas);
        ListView list = formulas.findViewById(R.id.lvformula);
        assertEquals("រូបមន្តថ្នាក់ទី ១២", formulas.getTitle().toString());
        assertEquals(11, list.getCount());
        assertEquals("ចំនួនកុំផ្លិច", text(list, 0, R.id.tvformula));
        ImageView icon = list.getAdapter().getView(0, null, list).findViewById(R.id.ivicon);
        assertEquals(R.drawable.num1, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The icon's background must be a GradientDrawable for this cast; its colour is compared
        // as a full ARGB value.
        assertEquals(0xFF0D47A1, ((GradientDrawable) icon.getBackground()).getColor().getDefaultColor());

        Intent toPdf = tap(formulas, R.id.lvformula, 3);
        assertEquals(PdfActivity.class.getName(), toPdf.getComponent().getClassName());
        assertEquals("math12.pdf", toPdf.getStringExtra("pathpdf"));
        assertEquals("អាំងតេក្រាល", toPdf.getStringExtra("title"));
    }

    @Test
    public void unknownFormulaIdGivesDefaultTitleAndEmptyList() {
        // "7" is not among the ids MainActivity hands out (12, 11, 10, 9, 1 to 5 and 0), so no
        // list matches it.
        FormulasActivity formulas = startWithId(FormulasActivity.class, "7");
        assertEquals("Mathematics Formulas", formulas.getTitle().toString());
        assertEquals(0, ((ListView) formulas.findViewById(R.id.lvformula)).getCount());
    }

    @Test
    public void examMenuOpensGradeTwelvePapers() {
        MainActivity main = start(MainActivity.class, null);
        // Row 9 is the tenth entry, the one with id 0, so the tap starts Examination rather than
        // FormulasActivity.
        Intent toExamination = tap(main, R.id.lvmain, 9);
        assertEquals(Examination.class.getName(), toExamination.getComponent().getClassName());

        Examination examination = start(Examination.class, toExamination);
        ListView grades = examination.findViewById(R.id.lvexam);
        assertEquals(2, grades.getCount());
        assertEquals("ថ្នាក់ទី ៩", text(grades, 0, R.id.tvexam));
        Intent toExam = tap(examination, R.id.lvexam, 1);
        assertEquals(ExamActivity.class.getName(), toExam.getComponent().getClassName());
        assertEquals("112", toExam.getStringExtra("mainid"));

        ExamActivity exam = start(ExamActivity.class, toExam);
        assertEquals(9, ((ListView) exam.findViewById(R.id.lvexam)).getCount());
        Intent toPdf = tap(exam, R.id.lvexam, 1);
        assertEquals(PdfActivity.class.getName(), toPdf.getComponent().getClassName());
        assertEquals("2011.pdf", toPdf.getStringExtra("pathpdf"));
        // The PDF's title must equal the text row 1 shows, read back from the same list.
        assertEquals(text((ListView) exam.findViewById(R.id.lvexam), 1, R.id.tvformula), toPdf.getStringExtra("title"));
    }

    @Test
    public void pdfShowsEveryPageOfAShippedFile() throws Exception {
        PdfActivity pdf = start(PdfActivity.class,
                new Intent().putExtra("pathpdf", "exam9.pdf").putExtra("title", "ថ្នាក់ទី ៩"));
        int pages;
        // The activity is started first, so its PDFBoxResourceLoader.init call has already run
        // when the test opens the same asset itself to count the pages.
        try (PDDocument document = PDDocument.load(context.getAssets().open("exam9.pdf"))) {
            pages = document.getNumberOfPages();
        }
        assertEquals("ថ្នាក់ទី ៩", pdf.getTitle().toString());
        LinearLayout shown = pdf.findViewById(R.id.pages);
        assertEquals(pages, shown.getChildCount());
        assertNotNull(((ImageView) shown.getChildAt(0)).getDrawable());
        // No toast means the load did not fail.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void pdfThatIsNotShippedShowsAMessageAndNoPage() {
        PdfActivity pdf = start(PdfActivity.class,
                new Intent().putExtra("pathpdf", "none.pdf").putExtra("title", "none"));
        assertEquals(0, ((LinearLayout) pdf.findViewById(R.id.pages)).getChildCount());
        // The missing asset raises the IOException caught in PdfActivity, which shows a toast and
        // adds no page.
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upArrowLeavesWithTheBackSlide() {
        for (Activity activity : new Activity[] {startWithId(FormulasActivity.class, "12"),
                start(Examination.class, null), startWithId(ExamActivity.class, "112")}) {
            // Each of the three activities gets the same home-button check: it must finish and set
            // the slide-in-left enter and slide-out-right exit transition.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
            assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        }
    }
}
