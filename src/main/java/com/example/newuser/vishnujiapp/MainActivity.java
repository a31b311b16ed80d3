/*
 * Shows a list of 55 titles with icons and routes each tap. Rows 0 to 51 open twoActivity with the
 * row index in the int extra "key", and the last three rows share a text, open GiftsAndOffers, or
 * compose an email. Beside the list runs an ad-removal scheme: the boolean "check" in the
 * "payment" SharedPreferences (true when never written) decides whether an interstitial is loaded,
 * and a Play Billing purchase of the in-app product "stop.ads" turns it false. The static exitno,
 * reset in onStart from check and network state, steers onBackPressed between showing the
 * interstitial and asking with an exit dialog. The stop-ads icon works only after billing connects
 * and the product query succeeds.
 */
package com.example.newuser.vishnujiapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.thesurix.gesturerecycler.DefaultItemClickListener;
import com.thesurix.gesturerecycler.RecyclerItemTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PurchasesUpdatedListener because setupBillingClient registers this activity with
 * setListener(this), so every purchase result reaches onPurchasesUpdated.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    RecyclerView.Adapter mAdapter;
    ImageView image_aboutus, image_stopads;
    /**
     * Static mirror of the stored "check" preference: true means ads are active, false means the
     * ad removal was bought. It is static, so it outlives a single instance, but onCreate and
     * onStart both re-read it from storage.
     */
    static boolean check;
    /**
     * Back-press state shared by all instances: 0 means the next back press takes the interstitial
     * path, and 2 means it opens ExitDialog.
     */
    public static int exitno = 0;
    static int rate = 0;
    private static final String TAG="tag";
    /**
     * Row titles. The array index is the adapter position, and for rows 0 to 51 it is also the
     * value sent as "key". The last three entries are the share, gifts and contact rows that the
     * click switch handles on its own. The 55 entries must stay in step with img and with the
     * switch cases.
     */
    String[] name = {"\u092d\u0917\u0935\u093e\u0928 \u0936\u094d\u0930\u0940 \u0939\u0930\u093f \u0935\u093f\u0937\u094d\u0923\u0941 \u091c\u0940 \u0915\u0940 \u0906\u0930\u0924\u0940",
            "\u0936\u094d\u0930\u0940 \u0938\u0924\u094d\u092f\u093e\u0928\u093e\u0930\u092f\u0923 \u091c\u0940 \u0915\u0940 \u0906\u0930\u0924\u0940",
            "\u0936\u094d\u0930\u0940 \u092a\u0941\u0930\u0941\u0937\u094b\u0924\u094d\u0924\u092e \u0926\u0947\u0935 \u0915\u0940 \u0906\u0930\u0924\u0940",
            "\u0936\u094d\u0930\u0940 \u0928\u0930\u0938\u093f\u0902\u0939 \u092d\u0917\u0935\u093e\u0928 \u0915\u0940 \u0906\u0930\u0924\u0940 - 1",
            "\u0936\u094d\u0930\u0940 \u0928\u0930\u0938\u093f\u0902\u0939 \u092d\u0917\u0935\u093e\u0928 \u0915\u0940 \u0906\u0930\u0924\u0940 - 2",
            "\u0936\u094d\u0930\u0940 \u092c\u0926\u094d\u0930\u0940\u0928\u093e\u0925 \u091c\u0940 \u0915\u0940 \u0906\u0930\u0924\u0940",
            "\u0936\u094d\u0930\u0940 \u0938\u0924\u094d\u092f\u0928\u093e\u0930\u093e\u092f\u0923 \u0935\u094d\u0930\u0924 \u0915\u0925\u093e",
            "\u0936\u094d\u0930\u0940 \u0935\u093f\u0937\u094d\u0923\u0941 \u0938\u094d\u0924\u0941\u0924\u093f",
            "\u0936\u094d\u0930\u0940 \u0935\u093f\u0937\u094d\u0923\u0941 \u091c\u0940 \u0915\u0940 \u091a\u093e\u0932\u0940\u0938\u093e",
            "\u0936\u094d\u0930\u0940 \u0928\u093e\u0930\u093e\u092f\u0923 \u0915\u0935\u091a",
            "\u0936\u094d\u0930\u0940 \u0935\u093f\u0937\u094d\u0923\u0941 \u091c\u0940 \u0915\u0947 \u092e\u0902\u0924\u094d\u0930",
            "\u0936\u094d\u0930\u0940 \u0935\u093f\u0937\u094d\u0923\u0941\u091c\u0940 \u0915\u0947 108 \u0928\u093e\u092e",
            "\u0936\u094d\u0930\u0940 \u0935\u093f\u0937\u094d\u0923\u0941 \u091c\u0940 \u0915\u0947 108 \u0928\u093e\u092e \u0915\u0947 \u092e\u0902\u0924\u094d\u0930",
            "\u092d\u0917\u0935\u093e\u0928 \u0936\u094d\u0930\u0940 \u0935\u093f\u0937\u094d\u0923\u0941 \u0915\u0947 \u0905\u0935\u0924\u093e\u0930",
            "\u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0930\u092e\u093e \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0905\u091c\u093e \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0906\u092e\u0932\u0915\u0940 \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u092a\u0941\u0924\u094d\u0930\u0926\u093e \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0928\u093f\u0930\u094d\u091c\u0932\u093e \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0926\u0942\u0938\u0930\u0940 \u0915\u0925\u093e",
            "\u0905\u092a\u0930\u093e (\u0905\u091a\u0932\u093e) \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0935\u0930\u0941\u0925\u093f\u0928\u0940 \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u092e\u094b\u0939\u093f\u0928\u0940 \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0915\u093e\u092e\u0926\u093e \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u092a\u093e\u092a\u092e\u094b\u091a\u0928\u0940 \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0937\u091f\u0924\u093f\u0932\u093e \u090f\u0915\u093e\u0926\u0936\u0940\u0935\u094d\u0930\u0924",
            "\u0915\u092e\u0932\u093e (\u092a\u0926\u094d\u092e\u093f\u0928\u0940) \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0935\u093f\u091c\u092f\u093e \u090f\u0915\u093e\u0926\u0936\u0940",
            "\u0926\u0947\u0935\u0936\u092f\u0928\u0940 \u090f\u0915\u093e\u0926\u0936\u0940 \u2013 \u0935\u094d\u0930\u0924",
            "\u092a\u093e\u092a\u093e\u0915\u0941\u0902\u0936\u093e \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0935\u093e\u092e\u0928 \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0907\u0902\u0926\u093f\u0930\u093e \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u092f\u094b\u0917\u093f\u0928\u0940 \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0915\u093e\u092e\u093f\u0915\u093e \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0909\u0924\u094d\u092a\u0928\u094d\u0928\u093e \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0938\u092b\u0932\u093e \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u092a\u0930\u092e\u093e \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u091c\u092f\u093e \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u092e\u094b\u0915\u094d\u0937\u0926\u093e \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0926\u0947\u0935 \u092a\u094d\u0930\u092c\u094b\u0927\u093f\u0928\u0940 \u090f\u0915\u093e\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u090f\u0915\u093e\u0926\u0936\u0940 \u092e\u093e\u0924\u093e \u0915\u0940 \u0906\u0930\u0924\u0940",
            "\u0938\u0924\u094d\u092f\u0928\u093e\u0930\u093e\u092f\u0923 \u0935\u094d\u0930\u0924",
            "\u0905\u0928\u0902\u0924 \u091a\u0924\u0941\u0930\u094d\u0926\u0936\u0940 \u0935\u094d\u0930\u0924",
            "\u0938\u094b\u092e\u0935\u0924\u0940 \u0905\u092e\u093e\u0935\u0938\u094d\u092f\u093e \u0935\u094d\u0930\u0924",
            "\u0938\u094b\u092e\u0935\u0924\u0940 \u0905\u092e\u093e\u0935\u0938\u094d\u092f\u093e \u0935\u094d\u0930\u0924 \u0935\u093f\u0927\u093f",
            "\u0928\u0943\u0938\u093f\u0902\u0939 \u091c\u092f\u0902\u0924\u0940 \u0935\u094d\u0930\u0924",
            "\u0936\u094d\u0930\u0940 \u0928\u0943\u0938\u093f\u0902\u0939 \u0938\u094d\u0924\u094b\u0924\u094d\u0930",
            "\u0927\u0928 \u0935\u094d\u0930\u0924",
            "\u0936\u0947\u0937\u0928\u093e\u0917 \u092a\u0930 \u0932\u0947\u091f\u0947 \u0939\u0941\u090f \u092d\u0917\u0935\u093e\u0928 \u0935\u093f\u0937\u094d\u0923\u0941 \u0915\u093e \u0930\u093e\u091c \u0915\u094d\u092f\u093e \u0939\u0948?",
            "\u0906\u0916\u093f\u0930 \u0915\u094d\u092f\u094b\u0902 \u092d\u0917\u0935\u093e\u0928 \u0935\u093f\u0937\u094d\u0923\u0941 \u0915\u093e \u0928\u093e\u092e \u201c\u0928\u093e\u0930\u093e\u092f\u0923\u201d \u0914\u0930 \u201c\u0939\u0930\u093f \u201d \u0939\u0948 ?",
            "\u0915\u094d\u092f\u094b\u0902 \u0939\u0948 \u092d\u0917\u0935\u093e\u0928 \u0935\u093f\u0937\u094d\u0923\u0941 \u0915\u0947 \u091a\u093e\u0930 \u0939\u093e\u0925 ?", "\u0910\u092a \u0936\u0947\u092f\u0930 \u0915\u0930\u0947\u0902", "Gifts and Offers", "Contact Us"};

    /**
     * Icon for each row, read by position in onBindViewHolder. The first 52 entries cycle a
     * ten-icon set, so positions 0, 10, 20, 30, 40 and 50 all show ic_one, and the last three are
     * specific icons. The array needs at least as many entries as name, or binding a later row
     * throws ArrayIndexOutOfBoundsException.
     */
    Integer[] img = {R.drawable.ic_one, R.drawable.ic_two, R.drawable.ic_three, R.drawable.ic_four, R.drawable.ic_five, R.drawable.pic6, R.drawable.pic7, R.drawable.pic8, R.drawable.pic9, R.drawable.pic10, R.drawable.ic_one, R.drawable.ic_two, R.drawable.ic_three, R.drawable.ic_four, R.drawable.ic_five, R.drawable.pic6, R.drawable.pic7, R.drawable.pic8, R.drawable.pic9, R.drawable.pic10, R.drawable.ic_one, R.drawable.ic_two, R.drawable.ic_three, R.drawable.ic_four, R.drawable.ic_five, R.drawable.pic6, R.drawable.pic7, R.drawable.pic8, R.drawable.pic9, R.drawable.pic10, R.drawable.ic_one, R.drawable.ic_two, R.drawable.ic_three, R.drawable.ic_four, R.drawable.ic_five, R.drawable.pic6, R.drawable.pic7, R.drawable.pic8, R.drawable.pic9, R.drawable.pic10, R.drawable.ic_one, R.drawable.ic_two, R.drawable.ic_three, R.drawable.ic_four, R.drawable.ic_five, R.drawable.pic6, R.drawable.pic7, R.drawable.pic8, R.drawable.pic9, R.drawable.pic10, R.drawable.ic_one, R.drawable.ic_two, R.drawable.shareapp, R.drawable.off, R.drawable.cont};

    SharedPreferences sp;
    /**
     * Stays null until a load succeeds and is cleared again after the ad is dismissed or fails to
     * show. showInterstitial reads null as "no ad ready".
     */
    InterstitialAd mInterstitialAd;
    /**
     * Handle to the "payment" preferences file. All three purchase paths write check=false here.
     */
    SharedPreferences sharedPreferencesStopAd;
    private BillingClient mBillingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        image_aboutus = findViewById(R.id.imgabout);
        image_stopads = findViewById(R.id.stop_ads);

        // Mode 0 is Context.MODE_PRIVATE. With the default of true, a fresh install with nothing
        // stored shows ads.
        sharedPreferencesStopAd = getSharedPreferences("payment", 0);
        check = sharedPreferencesStopAd.getBoolean("check", true);


        // exitno leaves onCreate as 0 when a network is active and 2 when none is. onStart always
        // runs after onCreate and sets it again with check taken into account, before any back
        // press can read it.
        if (check == false) {
            MainActivity.exitno = 2;
        } else {
            MainActivity.exitno = 0;
        }

        if (isNetworkConnected())

        {
            MainActivity.exitno = 0;

        } else {
            MainActivity.exitno = 2;

        }


        // Initializes the ads SDK. The completion callback is empty, and loadAd below does not
        // wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Requests at most one interstitial per activity creation, and only while ads are active.
        // After a purchase, the restart in onPurchasesUpdated builds a new instance that reads
        // check as false and skips this.
        if (check==true){
            loadAd();
        }

        // Billing connects asynchronously, so the real stop-ads click handler is attached later,
        // from loadAllSKUs.
        setupBillingClient();


        // This listener does nothing. loadAllSKUs replaces it with one that launches the purchase;
        // if billing setup or the product query fails, the icon stays inert.
        image_stopads.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {


            }
        });


        image_aboutus.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(MainActivity.this, Aboutus.class);
                startActivity(i);


            }
        });


        // The adapter takes the title array and its length sets the item count, giving 55 fixed
        // rows.
        mRecyclerView = findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new MyAdapter(name);
        mRecyclerView.setAdapter(mAdapter);

        // Taps come through the gesture library's RecyclerItemTouchListener rather than listeners
        // set on each row. The position it reports indexes name, img and the switch below.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this, new DefaultItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position) {
                // Cases 0 to 51 differ only in the extra: each opens twoActivity with "key" equal
                // to the position. For example, tapping the fourth row sends key 3. A new content
                // row therefore needs a case here plus an entry in both name and img at the same
                // index.
                switch (position) {
                    case 0:
                        Intent i = new Intent(getApplicationContext(), twoActivity.class);
                        i.putExtra("key", 0);
                        startActivity(i);

                        break;

                    case 1:
                        Intent i1 = new Intent(getApplicationContext(), twoActivity.class);
                        i1.putExtra("key", 1);
                        startActivity(i1);
                        break;
                    case 2:
                        Intent i2 = new Intent(getApplicationContext(), twoActivity.class);
                        i2.putExtra("key", 2);
                        startActivity(i2);
                        break;
                    case 3:
                        Intent i3 = new Intent(getApplicationContext(), twoActivity.class);
                        i3.putExtra("key", 3);
                        startActivity(i3);
                        break;
                    case 4:
                        Intent i4 = new Intent(getApplicationContext(), twoActivity.class);
                        i4.putExtra("key", 4);
                        startActivity(i4);
                        break;
                    case 5:
                        Intent i5 = new Intent(getApplicationContext(), twoActivity.class);
                        i5.putExtra("key", 5);
                        startActivity(i5);
                        break;
                    case 6:
                        Intent i6 = new Intent(getApplicationContext(), twoActivity.class);
                        i6.putExtra("key", 6);
                        startActivity(i6);
                        break;
                    case 7:
                        Intent i7 = new Intent(getApplicationContext(), twoActivity.class);
                        i7.putExtra("key", 7);
                        startActivity(i7);
                        break;

                    case 8:
                        Intent i8 = new Intent(getApplicationContext(), twoActivity.class);
                        i8.putExtra("key", 8);
                        startActivity(i8);
                        break;

                    case 9:
                        Intent i9 = new Intent(getApplicationContext(), twoActivity.class);
                        i9.putExtra("key", 9);
                        startActivity(i9);
                        break;

                    case 10:
                        Intent i10 = new Intent(getApplicationContext(), twoActivity.class);
                        i10.putExtra("key", 10);
                        startActivity(i10);
                        break;

                    case 11:
                        Intent i11 = new Intent(getApplicationContext(), twoActivity.class);
                        i11.putExtra("key", 11);
                        startActivity(i11);
                        break;


                    case 12:
                        Intent i12 = new Intent(getApplicationContext(), twoActivity.class);
                        i12.putExtra("key", 12);
                        startActivity(i12);
                        break;

                    case 13:
                        Intent i13 = new Intent(getApplicationContext(), twoActivity.class);
                        i13.putExtra("key", 13);
                        startActivity(i13);
                        break;

                    case 14:
                        Intent i14 = new Intent(getApplicationContext(), twoActivity.class);
                        i14.putExtra("key", 14);
                        startActivity(i14);
                        break;

                    case 15:
                        Intent i15 = new Intent(getApplicationContext(), twoActivity.class);
                        i15.putExtra("key", 15);
                        startActivity(i15);
                        break;


                    case 16:
                        Intent i16 = new Intent(getApplicationContext(), twoActivity.class);
                        i16.putExtra("key", 16);
                        startActivity(i16);
                        break;
                    case 17:
                        Intent i17 = new Intent(getApplicationContext(), twoActivity.class);
                        i17.putExtra("key", 17);
                        startActivity(i17);
                        break;

                    case 18:
                        Intent i18 = new Intent(getApplicationContext(), twoActivity.class);
                        i18.putExtra("key", 18);
                        startActivity(i18);
                        break;

                    case 19:
                        Intent i19 = new Intent(getApplicationContext(), twoActivity.class);
                        i19.putExtra("key", 19);
                        startActivity(i19);
                        break;

                    case 20:
                        Intent i20 = new Intent(getApplicationContext(), twoActivity.class);
                        i20.putExtra("key", 20);
                        startActivity(i20);
                        break;

                    case 21:
                        Intent i21 = new Intent(getApplicationContext(), twoActivity.class);
                        i21.putExtra("key", 21);
                        startActivity(i21);
                        break;


                    case 22:
                        Intent i22 = new Intent(getApplicationContext(), twoActivity.class);
                        i22.putExtra("key", 22);
                        startActivity(i22);
                        break;

                    case 23:
                        Intent i23 = new Intent(getApplicationContext(), twoActivity.class);
                        i23.putExtra("key", 23);
                        startActivity(i23);
                        break;

                    case 24:
                        Intent i24 = new Intent(getApplicationContext(), twoActivity.class);
                        i24.putExtra("key", 24);
                        startActivity(i24);
                        break;

                    case 25:
                        Intent i25 = new Intent(getApplicationContext(), twoActivity.class);
                        i25.putExtra("key", 25);
                        startActivity(i25);
                        break;

                    case 26:
                        Intent i26 = new Intent(getApplicationContext(), twoActivity.class);
                        i26.putExtra("key", 26);
                        startActivity(i26);
                        break;

                    case 27:
                        Intent i27 = new Intent(getApplicationContext(), twoActivity.class);
                        i27.putExtra("key", 27);
                        startActivity(i27);
                        break;

                    case 28:
                        Intent i28 = new Intent(getApplicationContext(), twoActivity.class);
                        i28.putExtra("key", 28);
                        startActivity(i28);
                        break;

                    case 29:
                        Intent i29 = new Intent(getApplicationContext(), twoActivity.class);
                        i29.putExtra("key", 29);
                        startActivity(i29);
                        break;


                    case 30:
                        Intent i30 = new Intent(getApplicationContext(), twoActivity.class);
                        i30.putExtra("key", 30);
                        startActivity(i30);
                        break;

                    case 31:
                        Intent i31 = new Intent(getApplicationContext(), twoActivity.class);
                        i31.putExtra("key", 31);
                        startActivity(i31);
                        break;

                    case 32:
                        Intent i32 = new Intent(getApplicationContext(), twoActivity.class);
                        i32.putExtra("key", 32);
                        startActivity(i32);
                        break;

                    case 33:
                        Intent i33 = new Intent(getApplicationContext(), twoActivity.class);
                        i33.putExtra("key", 33);
                        startActivity(i33);
                        break;

                    case 34:
                        Intent i34 = new Intent(getApplicationContext(), twoActivity.class);
                        i34.putExtra("key", 34);
                        startActivity(i34);
                        break;

                    case 35:
                        Intent i35 = new Intent(getApplicationContext(), twoActivity.class);
                        i35.putExtra("key", 35);
                        startActivity(i35);
                        break;

                    case 36:
                        Intent i36 = new Intent(getApplicationContext(), twoActivity.class);
                        i36.putExtra("key", 36);
                        startActivity(i36);
                        break;


                    case 37:
                        Intent i37 = new Intent(getApplicationContext(), twoActivity.class);
                        i37.putExtra("key", 37);
                        startActivity(i37);
                        break;

                    case 38:
                        Intent i38 = new Intent(getApplicationContext(), twoActivity.class);
                        i38.putExtra("key", 38);
                        startActivity(i38);
                        break;

                    case 39:
                        Intent i39 = new Intent(getApplicationContext(), twoActivity.class);
                        i39.putExtra("key", 39);
                        startActivity(i39);
                        break;

                    case 40:
                        Intent i40 = new Intent(getApplicationContext(), twoActivity.class);
                        i40.putExtra("key", 40);
                        startActivity(i40);
                        break;

                    case 41:
                        Intent i41 = new Intent(getApplicationContext(), twoActivity.class);
                        i41.putExtra("key", 41);
                        startActivity(i41);
                        break;

                    case 42:
                        Intent i42 = new Intent(getApplicationContext(), twoActivity.class);
                        i42.putExtra("key", 42);
                        startActivity(i42);
                        break;

                    case 43:
                        Intent i43 = new Intent(getApplicationContext(), twoActivity.class);
                        i43.putExtra("key", 43);
                        startActivity(i43);
                        break;


                    case 44:
                        Intent i44 = new Intent(getApplicationContext(), twoActivity.class);
                        i44.putExtra("key", 44);
                        startActivity(i44);
                        break;

                    case 45:
                        Intent i45 = new Intent(getApplicationContext(), twoActivity.class);
                        i45.putExtra("key", 45);
                        startActivity(i45);
                        break;

                    case 46:
                        Intent i46 = new Intent(getApplicationContext(), twoActivity.class);
                        i46.putExtra("key", 46);
                        startActivity(i46);
                        break;

                    case 47:
                        Intent i47 = new Intent(getApplicationContext(), twoActivity.class);
                        i47.putExtra("key", 47);
                        startActivity(i47);
                        break;

                    case 48:
                        Intent i48 = new Intent(getApplicationContext(), twoActivity.class);
                        i48.putExtra("key", 48);
                        startActivity(i48);
                        break;

                    case 49:
                        Intent i49 = new Intent(getApplicationContext(), twoActivity.class);
                        i49.putExtra("key", 49);
                        startActivity(i49);
                        break;

                    case 50:
                        Intent i50 = new Intent(getApplicationContext(), twoActivity.class);
                        i50.putExtra("key", 50);
                        startActivity(i50);
                        break;


                    case 51:
                        Intent i51 = new Intent(getApplicationContext(), twoActivity.class);
                        i51.putExtra("key", 51);
                        startActivity(i51);
                        break;

                    // Opens a chooser for any app that accepts plain text, passing a fixed subject
                    // and body. The flag removes the chosen app's activity from this task when the
                    // task is reset from the launcher.
                    case 52:
                        Intent i52 = new Intent(Intent.ACTION_SEND);
                        i52.setType("text/plain");
                        i52.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        i52.putExtra(Intent.EXTRA_SUBJECT, "\u0936\u094d\u0930\u0940 \u0935\u093f\u0937\u094d\u0923\u0941 \u0909\u092a\u093e\u0938\u0928\u093e \u0938\u0902\u0917\u094d\u0930\u0939");
                        i52.putExtra(Intent.EXTRA_TEXT, "\u0939\u092e\u093e\u0930\u0947 \u092a\u093e\u0938 \u0935\u093f\u0937\u094d\u0923\u0941 \u092d\u0917\u0935\u093e\u0928 \u0915\u093e \u0909\u092a\u093e\u0938\u0928\u093e \u0938\u0902\u0917\u094d\u0930\u0939 \u0939\u0948. \u0905\u092d\u0940 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0932\u093f\u0902\u0915 \u092a\u0930 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930\u0947\u0902!\n https://play.google.com/store/apps/details?id=com.example.VishnuPoojaBook");
                        startActivity(Intent.createChooser(i52, "Share link!"));
                        break;


                    case 53:
                        Intent i53 = new Intent(getApplicationContext(), GiftsAndOffers.class);
                        startActivity(i53);
                        break;

                    case 54:

                        // ACTION_SENDTO with a bare "mailto:" restricts the choice to email apps.
                        // Subject and body are built around R.string.app_name.
                        Intent i54 = new Intent(Intent.ACTION_SENDTO);
                        i54.setData(Uri.parse("mailto:")); // only email apps should handle this

                        i54.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@appmaker.example"});
                        i54.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry From App: " + getResources().getString(R.string.app_name));
                        i54.putExtra(Intent.EXTRA_TEXT, "Dear appmaker.example Technical Support\nI downloaded your App " + getResources().getString(R.string.app_name) + " and I have following Query:\n\n");

                        // If no activity can take the intent, the ActivityNotFoundException is
                        // caught and the tap does nothing.
                        try {
                            startActivity(Intent.createChooser(i54, "Send mail..."));
                        } catch (ActivityNotFoundException ex) {
                        }
                        break;


                }
                return false;
            }

            @Override
            public boolean onDoubleTap(View view, int position) {
                return false;
            }

            @Override
            public void onItemLongPress(View view, int position) {

            }
        }));

    }


    /**
     * Requests one interstitial for the ad unit id in R.string.interstitial_full_screen. The load
     * is asynchronous, so the result arrives in the callback below and is kept in mInterstitialAd
     * for showInterstitial. It is called only from onCreate, so an instance never requests a
     * second ad.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;

                // Registers the full-screen callback at load time, so it is in place before
                // onBackPressed can show the ad.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // Closing the ad ends this activity, so on the interstitial path the back
                        // press exits without the dialog.
                        MainActivity.this.finish();
                        // Called when fullscreen content is dismissed.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        mInterstitialAd = null;
                        // The reference was cleared above. onBackPressed has already set exitno to
                        // 2, so the next back press opens ExitDialog.
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // After a failed load the reference stays null, so a back press on the ad path
                // falls through showInterstitial to ExitDialog.
                Log.i("MainActivity", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }


    /**
     * Re-reads check whenever the activity becomes visible and recomputes exitno: it is 0 only
     * when ads are active and a network is active, otherwise 2. For example, with ads active but
     * offline it is 2, so the first back press goes straight to the exit dialog.
     */
    @Override
    protected void onStart() {
        super.onStart();
        sharedPreferencesStopAd = getSharedPreferences("payment", 0);
        check = sharedPreferencesStopAd.getBoolean("check", true);
        if (check == true) {
            if (isNetworkConnected())

            {
                MainActivity.exitno = 0;

            } else {
                MainActivity.exitno = 2;

            }

        } else {
            MainActivity.exitno = 2;

        }

    }

// Function to check Network Connectivity

    private boolean isNetworkConnected() {
        // getActiveNetworkInfo returns null when no network is active. A non-null result only
        // means some network is up, not that it reaches the internet.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    /**
     * Trace with exitno 0 and check true: showInterstitial shows the ad, whose dismissal finishes
     * the activity, or opens ExitDialog when no ad is ready. Either way exitno becomes 2, so later
     * presses open the dialog. If check turned false after onStart, through the ITEM_ALREADY_OWNED
     * path, a press with exitno 0 only sets exitno to 2 and shows nothing, and the next press
     * opens the dialog.
     */
    @Override
    public void onBackPressed() {
        if (MainActivity.exitno == 0) {



            if (check) {
                showInterstitial();
                MainActivity.exitno = 2;

            }
            MainActivity.exitno = 2;

        } else {
            ExitDialog();
        }
    }


    /**
     * "Yes" sets exitno back to 0 and calls finishAffinity, which finishes this activity and the
     * activities below it in the task that share its affinity. "No" only closes the dialog, and
     * exitno stays 2, so the next back press asks again.
     */
    public void ExitDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
        dialog.setMessage("You really want to Exit?");
        dialog.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                MainActivity.exitno =0;
                finishAffinity();


            }
        });
        dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {


            }
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * When no ad is ready, the exit dialog is the fallback, so a back press still gives the user a
     * way out.
     */
    private void showInterstitial() {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(MainActivity.this);
        } else {
            ExitDialog();

        }
    }


    /**
     * Inner, non-static class so it can read the outer img array by position. The titles come from
     * the array passed to the constructor.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private String[] mDataset;


        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView mTextView;
            public ImageView img, pro;


            /**
             * Looks up the text and image views once per inflated R.layout.custom row, so binding
             * does not search the view tree again.
             */
            public ViewHolder(View v) {
                super(v);

                mTextView = v.findViewById(R.id.tv);
                img = v.findViewById(R.id.img);

            }
        }

        public MyAdapter(String[] myDataset) {
            mDataset = myDataset;
        }

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom, parent, false);
            return new ViewHolder(v);
        }

        /**
         * Title and icon are taken from the same position, which is why name and img must stay
         * aligned.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.mTextView.setText(mDataset[position]);
            holder.img.setImageResource(img[position]);
        }

        @Override
        public int getItemCount() {
            return mDataset.length;
        }
    }

    /**
     * enablePendingPurchases is required by the library before build. Passing this as listener
     * routes purchase results to onPurchasesUpdated. startConnection returns at once, and the
     * product query is sent only when setup reports OK. Any other result leaves the stop-ads icon
     * inert.
     */
    private void setupBillingClient() {

        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    loadAllSKUs();

                }


            }


            @Override
            public void onBillingServiceDisconnected() {

            }
        });

    }

    /**
     * Only OK, USER_CANCELED and ITEM_ALREADY_OWNED are acted on, and USER_CANCELED does nothing.
     * On OK, any purchase in the PURCHASED state counts; pending ones do not. A counted purchase
     * stores check=false and updates the static flag.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            boolean purchased = false;
            if (list != null) {
                for (Purchase purchase : list) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        purchased = true;
                    }
                }
            }
            if (purchased && check == true){
            SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
            editor.putBoolean("check", false);
            editor.apply();
            check = false;
            }
            // Runs on every OK result, bought or not. It finishes this instance and relaunches it
            // with the same intent, so the new onCreate reads the stored flag and loads no ad once
            // check is false.
            finish();
            startActivity(getIntent());

            // Each purchase then goes to handlePurchase for consumption. handlePurchase skips any
            // purchase that is not in the PURCHASED state.
            for (Purchase purchase : list) {

                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The product is still owned on the store side, so ads are switched off here without a
            // restart. The next onStart then sets exitno to 2.
            if (check == true){
            SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
            editor.putBoolean("check", false);
            editor.apply();
            check = false;
            }


        }

    }

    /**
     * Queries details for the single in-app product id "stop.ads". When the result is OK and the
     * list is not null, the stop-ads icon gets a listener that opens the purchase sheet for the
     * first returned product. The outcome of that purchase arrives in onPurchasesUpdated.
     */
    public void loadAllSKUs() {

        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(), new
                SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {

                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            image_stopads.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        // An empty product list makes get(0) throw
                                        // IndexOutOfBoundsException. The catch below absorbs it,
                                        // so the tap does nothing.
                                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                        BillingResult billingResult1 = mBillingClient.launchBillingFlow(MainActivity.this, purchaseParams
                                        );
                                        int responseCode = billingResult1.getResponseCode();

                                    } catch (Exception e) {

                                    }
                                }
                            });

                        }
                    }
                });


    }

    /**
     * Consumes a purchase in the PURCHASED state by its token. Consuming removes the item from the
     * store's owned items, so the ad-free state lives only in the local "payment" preference.
     */
    void handlePurchase(Purchase purchase) {


        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                    // Logs the debug message of every consume response under "tag", whatever its
                    // code.
                    Log.i(TAG, billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Usually onPurchasesUpdated has already cleared check, so the guard makes
                        // this a no-op. It writes the preference only when the flag is still true.
                        if (check == true){
                        SharedPreferences.Editor ed = sharedPreferencesStopAd.edit();
                        ed.putBoolean("check", false);
                        ed.apply();
                        check = false;
                        }



                    }
                }
            };

            // consumeAsync returns at once, and the listener above runs when the store answers.
            mBillingClient.consumeAsync(consumeParams, listener);
        }

    }


}
