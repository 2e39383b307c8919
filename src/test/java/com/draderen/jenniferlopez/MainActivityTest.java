/*
 * Drives MainActivity under Robolectric through its song list, the ad shown before a song, the
 * toolbar toggle, the drawer menu and the back key, checking which intents it starts. start builds
 * a fresh activity before each test and keeps its drawer and list. The stub InterstitialAd lets a
 * tap pass through the ad's close callback with no network. Drawer slides are driven to their end
 * by settle before drawer state is read. assertSongScreen takes the next started intent and builds
 * Main3Activity from it, and that screen reads the title through MainActivity's static index.
 */
package com.draderen.jenniferlopez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Both the share text and the rate intent must carry exactly this store page.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.draderen.jenniferlopez";

    private MainActivity activity;
    private DrawerLayout drawer;
    private ListView list;

    @Before
    public void start() {
        // setup() runs create, start, resume and visible, so the list adapter and the drawer exist
        // before any test uses them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
        list = activity.findViewById(R.id.list);
    }

    @Test
    public void startShowsEverySongTitle() {
        // The titles carry their own numbers from 1, so row 0 reads "1 - ..." and position 2 later
        // shows "3 - ...".
        assertEquals(45, list.getAdapter().getCount());
        TextView firstRow = list.getAdapter().getView(0, null, list).findViewById(R.id.item);
        assertEquals("1 - Booty ♫", firstRow.getText().toString());
    }

    @Test
    public void tapOpensSongScreenWithOrWithoutAd() {
        // Position 2 must end up in the static selectedIndex. The stub ad closes as soon as it is
        // shown, after which the activity is expected to load a new ad and open the song screen.
        shadowOf(list).performItemClick(2);
        assertEquals(2, MainActivity.selectedIndex);
        assertTrue("the closed ad is loaded again", activity.mInterstitialAd.isLoaded());
        assertSongScreen("3 - Medicine ft. French Montana ♫");

        // This new ad never has loadAd called, so isLoaded is false, and the tap at position 6
        // must still open the song screen.
        activity.mInterstitialAd = new InterstitialAd(activity);
        shadowOf(list).performItemClick(6);
        assertSongScreen("7 - Get Right ♫");
    }

    @Test
    public void toolbarToggleOpensDrawer() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ArrayList<View> button = new ArrayList<>();
        // The toggle is found by its content description, the navigation_drawer_open string,
        // because the toolbar's navigation button is looked up by that text here rather than by an
        // ID.
        toolbar.findViewsWithText(button, activity.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsActAndCloseTheDrawerButShare() {
        // kim must only close the drawer and start no activity.
        selectInOpenDrawer(R.id.kim);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // Share starts a chooser that wraps an ACTION_SEND, and it is the one item expected to
        // leave the drawer open.
        selectInOpenDrawer(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("App Share....", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Very Nice\n" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        selectInOpenDrawer(R.id.oyver);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // diger first asks in a dialog. Negative must start nothing, and the main looper is idled
        // so that any posted click work has run before the check.
        selectInOpenDrawer(R.id.diger);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("More Singers?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Positive must open the url string resource in a VIEW intent.
        selectInOpenDrawer(R.id.diger);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(activity.getString(R.string.url), more.getDataString());
    }

    @Test
    public void backClosesOpenDrawerElseFinishes() {
        // The drawer is opened without animation so the first back press finds it already open.
        // That press must only close it, and the second press must finish the activity.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * performIdentifierAction returns false when no item has this ID or nothing handled it, so a
     * wrong ID fails here.
     */
    private void selectInOpenDrawer(int itemId) {
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().performIdentifierAction(itemId, 0));
        settle();
    }

    /** Robolectric draws no frames: lets the drawer's slide run to its end. */
    private void settle() {
        // Ten idle steps of 100 ms give the slide a full second. computeScroll moves the drawer's
        // settle forward, which would otherwise wait for a draw pass.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
    }

    private void assertSongScreen(String title) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Checks that the intent targets Main3Activity by class name, then starts that screen with
        // it so its onCreate reads the title that the click stored.
        assertEquals(Main3Activity.class.getName(), intent.getComponent().getClassName());
        Main3Activity song = Robolectric.buildActivity(Main3Activity.class, intent).setup().get();
        assertEquals(title, ((TextView) song.findViewById(R.id.song_title)).getText().toString());
    }
}
