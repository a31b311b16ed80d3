/*
 * Drives MainActivity under Robolectric as a user would and checks what it shows and starts: the
 * 55-row list, entry taps opening twoActivity with the position as "key", the share, gifts and
 * contact rows, the two icons, billing results kept under "check" in "payment", and back with or
 * without an ad or network. Helpers drain the main looper so posted work has run, tap through real
 * touch events, and read each started intent from the activity's shadow.
 */
package com.example.newuser.vishnujiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Posted main-thread work, such as the ad load's answer, waits on the looper until idled.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity start() {
        // setup runs create through resume; the idle then delivers callbacks posted at startup,
        // such as the loaded interstitial.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static View row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // Scrolling, then idling, lets layout attach the row; findViewByPosition gives null for a
        // position with no view, such as row 51 while earlier rows fill the screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A user's single tap on list row N, through the RecyclerView's touch path; returns what it started. */
    private static Intent tapRow(MainActivity activity, int position) {
        View row = row(activity, position);
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // Row centre in list coordinates, as getLeft and getTop are relative to the RecyclerView
        // receiving the events.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A single tap is confirmed only after the double-tap timeout passes without a second tap,
        // so this waits that timeout plus 100 ms, 400 ms with the default 300; without it no click
        // would run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The intent inside a chooser with this title. */
    private static Intent chosen(Intent chooser, String title) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        // Intent.createChooser puts the offered intent in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void pressBack(MainActivity activity) {
        // Activity handles back on key up after tracking the key down, so both are sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static AlertDialog exitDialog() {
        // Fails if the latest dialog is another one or already dismissed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("You really want to Exit?", message.getText().toString());
        return dialog;
    }

    private static boolean adsOn(MainActivity activity) {
        // An absent key counts as true, so a fresh install shows ads.
        return activity.getSharedPreferences("payment", 0).getBoolean("check", true);
    }

    @Test
    public void listShowsTitleIconsAndAllEntriesWithTheirPictures() {
        MainActivity activity = start();
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle().toString());
        ImageView about = activity.findViewById(R.id.imgabout);
        ImageView stopAds = activity.findViewById(R.id.stop_ads);
        assertEquals(R.drawable.about, shadowOf(about.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.stop_ads, shadowOf(stopAds.getDrawable()).getCreatedFromResId());
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        assertEquals(55, list.getAdapter().getItemCount());
        // Only rows near the screen have views, so each is scrolled to before its text and picture
        // are matched to name and img at that index.
        for (int position = 0; position < 55; position++) {
            View row = row(activity, position);
            assertEquals(activity.name[position], ((TextView) row.findViewById(R.id.tv)).getText().toString());
            ImageView picture = row.findViewById(R.id.img);
            assertEquals((int) activity.img[position], shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingAnEntryRowOpensThatEntry() {
        MainActivity activity = start();
        // 0 and 51 are the first and last entry rows; 52 to 54 are share, gifts and contact.
        for (int position : new int[]{0, 51}) {
            Intent intent = tapRow(activity, position);
            assertEquals(twoActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(position, intent.getIntExtra("key", -1));
            twoActivity entry = Robolectric.buildActivity(twoActivity.class, intent).setup().get();
            String text = ((TextView) entry.findViewById(R.id.text)).getText().toString();
            assertTrue(text.startsWith(activity.name[position] + "\n"));
            // Requires a body after the title: a 5-letter name needs text longer than 7, the name,
            // a newline and two more characters.
            assertTrue(text.length() > activity.name[position].length() + 2);
        }
    }

    @Test
    public void shareRowOffersTheAppLink() {
        MainActivity activity = start();
        Intent share = chosen(tapRow(activity, 52), "Share link!");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void giftsRowOpensGiftsAndOffers() {
        Intent intent = tapRow(start(), 53);
        assertEquals(GiftsAndOffers.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void contactRowWritesMailAndSurvivesNoMailApp() {
        MainActivity activity = start();
        Intent mail = chosen(tapRow(activity, 54), "Send mail...");
        String appName = activity.getString(R.string.app_name);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // A bare mailto: URI keeps the send to apps handling mailto, with the address in
        // EXTRA_EMAIL.
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@appmaker.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains(appName));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(appName));

        // From here an unresolved intent makes startActivity throw ActivityNotFoundException, as
        // with no mail app installed; the second tap must not crash or finish.
        shadowOf(activity.getApplication()).checkActivities(true);
        tapRow(activity, 54);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aboutIconOpensAboutus() {
        MainActivity activity = start();
        activity.findViewById(R.id.imgabout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Aboutus.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void stopAdsStaysUnpaidWithoutPlayStoreUntilAPurchaseTurnsAdsOff() throws Exception {
        MainActivity activity = start();
        // No billing service answers under Robolectric, so nothing starts and ads stay on.
        activity.findViewById(R.id.stop_ads).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(adsOn(activity));

        // The constructor parses this JSON and can throw JSONException, hence throws Exception.
        Purchase purchase = new Purchase("{\"productId\":\"stop.ads\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token\",\"purchaseTime\":1}", "signature");
        // OK with a purchase must clear the flag, finish and restart MainActivity, which comes
        // back without ads.
        activity.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchase));
        idle();
        assertFalse(adsOn(activity));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void ownedItemTurnsAdsOffAndCancelChangesNothing() {
        MainActivity activity = start();
        // A cancel changes nothing, while ITEM_ALREADY_OWNED turns ads off even with no purchase
        // list.
        activity.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        assertTrue(adsOn(activity));
        assertFalse(activity.isFinishing());
        activity.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null);
        assertFalse(adsOn(activity));
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    @Test
    public void interstitialLoadsWithAdsOnAndItsDismissalFinishes() {
        MainActivity activity = start();
        // start() idled past the posted load, so the ad exists; showing it reports a dismissal at
        // once, which must finish the activity.
        assertNotNull(activity.mInterstitialAd);
        activity.mInterstitialAd.show(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noInterstitialWithAdsOff() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is off before the activity reads it at startup.
        context.getSharedPreferences("payment", 0).edit().putBoolean("check", false).commit();
        MainActivity activity = start();
        assertNull(activity.mInterstitialAd);
        pressBack(activity);
        exitDialog();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void firstBackWithAdsAndNetworkShowsTheInterstitial() {
        MainActivity activity = start();
        pressBack(activity);
        // No dialog was shown this test, so null means back went straight to the ad, whose
        // dismissal finished the activity.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstBackWithNoAdLoadedShowsTheExitDialog() {
        MainActivity activity = start();
        // Acts like a load that never arrived.
        activity.mInterstitialAd = null;
        pressBack(activity);
        exitDialog();
    }

    @Test
    public void backWithoutNetworkAsksBeforeExit() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network reads as offline; it is set before start.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = start();
        pressBack(activity);
        // Negative must only close the dialog; positive, after the next back, must finish.
        exitDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        pressBack(activity);
        exitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
