/*
 * Shows a screen with a navigation drawer, a banner ad and a tappable list of the titles in
 * maddeBaslıkları, rendered through SongAdapter. Tapping a row stores its position in
 * selectedIndex. If the preloaded interstitial is ready it is shown, and Main3Activity starts once
 * the ad is closed; otherwise Main3Activity starts at once. The drawer items share a store link,
 * open the app's store page, or ask for confirmation before opening a URL from string resources.
 * Back closes an open drawer before leaving the screen.
 */
package com.draderen.jenniferlopez;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    private AdView mAdView;

    /**
     * One interstitial serves every row tap: it is loaded in onCreate and reloaded each time it is
     * closed, so a later tap can find a ready ad once loading finishes.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Zero-based position of the last tapped row. It is public and static, so it can be read
     * without a MainActivity instance, and it keeps its value only while the process lives.
     */
    public static int selectedIndex;
    /**
     * Row i of the list shows element i, so tapping "1 - Booty ♫" stores selectedIndex 0 and
     * tapping the 45th title stores 44.
     */
    static  String[] maddeBaslıkları = new String[] {
            "1 - Booty ♫",
            "2 - On The Floor ft. Pitbull ♫",
            "3 - Medicine ft. French Montana ♫",
            "4 - Ain't Your Mama ♫",
            "5 - Adrenalina ft. Jennifer Lopez ♫",
            "6 - Papi ♫",
            "7 - Get Right ♫",
            "8 - Dance Again ♫",
            "9 - El Anillo ♫",
            "10 - Amor, Amor, Amor ♫",
            "11 - Dinero ♫",
            "12 - Goin' In ♫",
            "13 - Live It Up ♫",
            "14 - Ain't It Funny ♫",
            "15 - Jenny from the Block ♫",
            "16 - I'm Into You  ♫",
            "17 - Ni Tú Ni Yo ♫",
            "18 - I Luh Ya Papi ♫",
            "19 - All I Have ♫",
            "20 - Love Don't Cost a Thing ♫",
            "21 - I'm Gonna Be Alright ♫",
            "22 - Se Acabó el Amor ♫",
            "23 - Waiting for Tonight ♫",
            "24 - I'm Glad ♫",
            "25 - Back It Up  ♫",
            "26 - Te Guste ♫",
            "27 - Still ♫",
            "28 - Limitless from the Movie ♫",
            "29 - Cariño ♫",
            "30 - First Love ♫",
            "31 - Loving You ♫",
            "32 - Olvídame y Pega la Vuelta ♫",
            "33 - If You Had My Love ♫",
            "34 - Sexy Body ♫",
            "35 - Feel The Light ♫",
            "36 - Roberto Carlos -  Chegaste ♫",
            "37 - Qué Hiciste ♫",
            "38 - Quizàs, Quizàs, Quizàs ♫",
            "39 - Escapémonos (Salsa Version) ♫",
            "40 - Play ♫",
            "41 - I'm Real ♫",
            "42 - Do It Well ♫",
            "43 - Let's Get Loud ♫",
            "44 - Us ♫",
            "45 - He'll Be Back ♫",
    };
    ListView liste;

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
       setSupportActionBar(toolbar);

       DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's home icon to the drawer, and syncState makes the icon
        // match whether the drawer is currently open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,drawer,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
       mAdView.loadAd(adRequest);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        SongAdapter aAdapter = new SongAdapter(this, maddeBaslıkları);


        liste = (ListView) findViewById(R.id.list);

        liste.setAdapter(aAdapter);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());



        // Set an AdListener.
        mInterstitialAd.setAdListener(new AdListener() {

            // A shown interstitial cannot be shown again, so a new load is requested here to keep
            // isLoaded able to turn true for the next tap.
            @Override

            public void onAdClosed() {

                // Code to be executed when the user has done with the ad.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                // When an ad is shown, the move to Main3Activity happens here rather than in the
                // click handler, so the user reaches it only after dismissing the ad.
                Intent main = new Intent(getApplicationContext(), Main3Activity.class);
                startActivity(main);


            }

        });
        liste.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

               // This is set before branching, so both paths reach Main3Activity with the same
               // stored position.
               selectedIndex=position;


                // If the ad is still loading or failed to load, isLoaded is false and the tap goes
                // straight to Main3Activity, so the list never waits on an ad.
                if (mInterstitialAd.isLoaded()) {

                    mInterstitialAd.show();

                } else {

                    Intent main = new Intent(getApplicationContext(), Main3Activity.class);
                    startActivity(main);


                }
            }
        });



    }
    /**
     * Matches the tapped drawer item by id. Share returns early; every other item, including ids
     * no branch matches, falls through to closing the drawer and returning true.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {


            if (item.getItemId()== R.id.kim){



            }

            else if (item.getItemId()== R.id.share) {


                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The text is a fixed phrase plus a store link built from the running app's
                // package name, so the link follows the installed applicationId.
                String shareBody =  ("Very Nice"+
                        "\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()) ;
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "App Share...."));
                return true;
            }

            else if (item.getItemId()== R.id.oyver){
               // The same store link is opened with ACTION_VIEW, so any app that handles the URL,
               // such as the store app or a browser, can show it.
               Intent oyver=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));

                startActivity(oyver);
            }



            else if (item.getItemId()== R.id.diger){
                AlertDialog.Builder dg=new AlertDialog.Builder(MainActivity.this);
                // The dialog text and its two buttons are set on the builder's params.
                dg.setMessage("More Singers?");
                // With a null listener, Cancel only dismisses the dialog.
                dg.setNegativeButton("Cancel", null);

                dg.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The target URL is read from the url string resource, so it can change
                        // without a code edit.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url)));
                        startActivity(browserIntent);
                       }
                });
            dg.show();  }





                // The drawer is looked up again here because onCreate kept no reference to it.
                DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        drawerLayout.closeDrawer(GravityCompat.START);
        return true;

    }

    @Override
    public void onBackPressed() {
        // Back first closes the start-side drawer if it is open. Only when the drawer is already
        // closed does the default behaviour run and leave the screen.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();

        }

    }
}
