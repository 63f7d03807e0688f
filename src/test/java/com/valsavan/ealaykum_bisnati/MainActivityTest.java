/*
 * Robolectric tests drive MainActivity through its real views: row counts, row text, the dialog a
 * row click opens, its share and copy buttons, search filtering and the menu. Small helpers lay
 * out rows, click them and set the search text, which reaches the adapter through the activity's
 * TextWatcher. JUnit makes a new instance per test, so each test gets a freshly built activity
 * holding the full list.
 */
package com.valsavan.ealaykum_bisnati;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Field initialisers run for each test instance, so filtering in one test never leaks into
     * another.
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ListView list = activity.findViewById(R.id.list);

    View row(int i) {
        // Runs pending layout on the main looper; before that the ListView may have no child rows
        // and getChildAt would return null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(i);
    }

    /**
     * Static so hawllTest can reuse it to read row text.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    Dialog open(int i) {
        row(i).performClick();
        // Takes the most recent dialog, so a second open in the same test returns the new dialog,
        // not the first.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Setting the text fires the activity's TextWatcher, so the adapter is filtered before this
     * returns.
     */
    void search(String text) {
        ((EditText) activity.findViewById(R.id.search)).setText(text);
    }

    @Test
    public void launcherShowsEntriesAndMenuOpensAbout() {
        assertEquals(5, list.getAdapter().getCount());
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals("حول التطبيق", menu.getItem(0).getTitle().toString());
        activity.onOptionsItemSelected(menu.getItem(0));
        assertEquals(hawll.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowShowsTitleDescriptionAndFramedNumber() {
        View row = row(1);
        assertEquals("التسمية", text(row, R.id.text1));
        assertEquals("ذكر اسم الله قبل الطعام والأكل باليمين", text(row, R.id.text2));
        // The row number is framed with four dashes on each side, e.g. "2" becomes "---- 2 ----".
        assertEquals("---- 2 ----", text(row, R.id.textVi));
    }

    @Test
    public void dialogShowsTappedEntryAlsoAfterSearch() {
        Dialog dialog = open(2);
        // Takes the dialog's root view so all its fields can be looked up from one known view.
        View content = dialog.findViewById(R.id.nameee).getRootView();
        assertEquals("إفشاء السلام", text(content, R.id.nameee));
        assertEquals("إلقاء السلام على من تعرف ومن لا تعرف", text(content, R.id.upp));
        assertEquals("ينشر المودة بين الناس", text(content, R.id.upp2));
        assertEquals("آداب اللقاء", text(content, R.id.textno));
        // The dialog frames the same number more tightly than the row, e.g. "3" becomes "- 3 -".
        assertEquals("- 3 -", text(content, R.id.num));

        // After filtering, the only match is the fourth entry at row 0, so the dialog must show
        // that entry rather than entry 0 of the full list.
        search("الابتسامة");
        dialog = open(0);
        assertEquals("التبسم", text(dialog.findViewById(R.id.nameee).getRootView(), R.id.nameee));
    }

    @Test
    public void shareSendsTitleDescriptionAndName() {
        open(0).findViewById(R.id.shar).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Expected share text: title, description and category joined with newlines; the third
        // field is left out.
        assertEquals("السواك\nاستعمال السواك قبل الصلاة وعند الاستيقاظ\nآداب الطهارة", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTitleDescriptionAboutOnClipboard() {
        open(1).findViewById(R.id.cope).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Expected clipboard text: title, description and third field joined with no separator.
        assertEquals("التسميةذكر اسم الله قبل الطعام والأكل باليمينمن آداب المائدة التي يتعلمها الصغار", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم النسخ الى الحافظة", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchMatchesDescriptionOnlyAndRestoresAll() {
        search("الصلاة");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("السواك", text(row(0), R.id.text1));
        // This is the fourth entry's title, yet nothing matches, so titles are expected not to be
        // searched.
        search("التبسم");
        assertEquals(0, list.getAdapter().getCount());
        // This word occurs in every category and in the second entry's third field, yet nothing
        // matches, so neither field is expected to be searched.
        search("آداب");
        assertEquals(0, list.getAdapter().getCount());
        search("");
        assertEquals(5, list.getAdapter().getCount());

        // A separate adapter over a resizable list checks that "WALK" matches "Morning Walk", so
        // matching is expected to ignore case.
        List<ModelSnap> items = new ArrayList<ModelSnap>(Arrays.asList(new ModelSnap("t", "Morning Walk", "a", "n", "1")));
        ListViewAdapter adapter = new ListViewAdapter(activity, items);
        adapter.filter("WALK");
        assertEquals(1, adapter.getCount());
    }
}
