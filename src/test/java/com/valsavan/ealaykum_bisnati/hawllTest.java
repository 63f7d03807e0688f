/*
 * Robolectric tests for the hawll screen: its seven-row list, the first row's text and icon, and
 * the intent each row click starts. The click helper lays out the rows, clicks one by position and
 * returns the next started activity, or null if none was started. The tests check each intent's
 * action, data URI, categories and, for shares, the SEND intent wrapped in the chooser.
 */
package com.valsavan.ealaykum_bisnati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class hawllTest {
    /**
     * A new instance is made per test, so the package manager changes in the Facebook test do not
     * carry over.
     */
    hawll activity = Robolectric.buildActivity(hawll.class).setup().get();
    ListView list = activity.findViewById(R.id.list1);

    Intent click(int i) {
        // Lays out the rows first; otherwise getChildAt could return null and the click would
        // carry no view.
        shadowOf(Looper.getMainLooper()).idle();
        // Passes i as both the position and the id, so the click handler sees matching values.
        list.performItemClick(list.getChildAt(i), i, i);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsSevenRowsWithVersionFirst() {
        assertEquals(7, list.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertEquals("الإصدار", MainActivityTest.text(row, R.id.text1));
        assertEquals("1.3", MainActivityTest.text(row, R.id.text2));
        // getCreatedFromResId confirms the icon was loaded from R.drawable.vergn, not just that
        // some drawable was set.
        assertEquals(R.drawable.vergn, shadowOf(((ImageView) row.findViewById(R.id.logo)).getDrawable()).getCreatedFromResId());
        // The version row is expected to start nothing, so the helper returns null.
        assertNull(click(0));
    }

    @Test
    public void mailRowViewsMailtoWithSubjectAndBody() {
        Intent intent = click(1);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The subject is URI-encoded and the body left empty.
        assertEquals("mailto:developer@mail.example?subject=" + Uri.encode("الموضوع") + "&body=", intent.getDataString());
    }

    @Test
    public void rateRowOpensStorePage() {
        Intent intent = click(2);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The browsable category lets the link open in a browser or store app.
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.ealaykum_bisnati", intent.getDataString());
    }

    @Test
    public void shareRowSendsSubjectAndText() {
        Intent chooser = click(3);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("تطبيق عليكم بسُنتي", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("انصحك بتحميل التطبيق https://play.google.com/store/apps/details?id=com.example.ealaykum_bisnati", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void otherAppsRowOpensPublisherSearch() {
        Intent intent = click(4);
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://play.google.com/store/search?q=pub:Example Developer", intent.getDataString());
    }

    @Test
    public void facebookRowFallsBackToWebProfile() {
        // Without activity checking, the first intent started is the app-scheme profile link.
        assertEquals("fb://profile/100000000000000", click(5).getDataString());

        ShadowApplication app = shadowOf(activity.getApplication());
        // With checking on, starting an intent that no activity resolves throws, and only the web
        // intent below is registered, so the test expects the row to end up starting the web
        // profile instead.
        app.checkActivities(true);
        // This must equal the intent hawll builds for the registered resolve info to match it.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/example.developer"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getDataString(), click(5).getDataString());
    }

    @Test
    public void whatsappRowViewsLink() {
        Intent intent = click(6);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // A plain VIEW on the link, with no chooser.
        assertEquals("https://api.whatsapp.com/send?phone=+15550100000", intent.getDataString());
    }
}
