/*
 * Hosts the app's main screen: a three-page pager (home list, read-more, settings), a row of
 * category tabs, a search field, banner and interstitial ads, and the dialog for buying ad
 * removal. Most navigation goes through the EventBus. Tab buttons and fragments post events, and
 * this activity, registered as a subscriber, turns them into page changes and title changes.
 * Shared fields (page, lastPage, title, isSearchActive) record where the back button should return
 * and whether the search field is shown again on the home page. The view fields must all be bound
 * before afterViews runs, because it and every handler use them without null checks.
 */
package com.alrolin.halalfood.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.admanager.config.RemoteConfigHelper;
import com.admanager.core.AdManager;
import com.admanager.core.AdManagerBuilder;
import com.admanager.core.DummyAdapter;
import com.admanager.facebook.FacebookAdapter;
import com.admanager.facebook.FacebookBannerLoader;
import com.android.billingclient.api.SkuDetails;
import com.alrolin.halalfood.GetString;
import com.alrolin.halalfood.GoogleBilling;
import com.alrolin.halalfood.Prefs;
import com.alrolin.halalfood.R;
import com.alrolin.halalfood.UIApplication;
import com.alrolin.halalfood.aadmanager.AdmobAdapter;
import com.alrolin.halalfood.aadmanager.AdmobBannerLoader;
import com.alrolin.halalfood.alert.AlertExit;
import com.alrolin.halalfood.alert.AlertGameInterface;
import com.alrolin.halalfood.alert.AlertInterface;
import com.alrolin.halalfood.alert.AlertSlayt;
import com.alrolin.halalfood.event.HideDrawerEvent;
import com.alrolin.halalfood.event.LogoutMainActivityEvent;
import com.alrolin.halalfood.event.RefreshAdsEvent;
import com.alrolin.halalfood.event.RefreshExtraListEvent;
import com.alrolin.halalfood.event.SearchCloseEvent;
import com.alrolin.halalfood.event.SearchEcodeEvent;
import com.alrolin.halalfood.event.ShowAdResultEvent;
import com.alrolin.halalfood.event.ShowAdsEvent;
import com.alrolin.halalfood.event.ShowFragmentEvent;
import com.alrolin.halalfood.event.ShowPolicyEvent;
import com.alrolin.halalfood.event.ShowRateEvent;
import com.alrolin.halalfood.event.ShowShareEvent;
import com.alrolin.halalfood.fragment.FragmentHome_;
import com.alrolin.halalfood.fragment.FragmentReadMore_;
import com.alrolin.halalfood.fragment.FragmentSetting_;
import com.alrolin.halalfood.view.CustomViewPager;
import com.alrolin.halalfood.view.SwipeDirection;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The class implements both alert interfaces so that the exit dialog, the intro dialog and the
 * billing dialog can call its alertEvent methods.
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends AppCompatActivity implements AlertGameInterface, AlertInterface {

    AdManager adManager;
    FrameLayout btn_back;
    ImageView btn_tab_back_1;
    ImageView btn_tab_back_2;
    ImageView btn_tab_back_3;
    ImageView btn_tab_back_4;
    ImageView btn_tab_back_6;
    TextView txt_title;
    TextView txt_no_ads;
    CustomViewPager viewPager;
    Toolbar toolbar;
    SearchView search;
    RelativeLayout btnMarket;
    TabLayout tabLayout;
    DrawerLayout drawer_layout;
    ImageView btn_search;
    RelativeLayout btn_tab_1_line;
    RelativeLayout btn_tab_2_line;
    RelativeLayout btn_tab_3_line;
    RelativeLayout btn_tab_4_line;
    RelativeLayout btn_tab_6_line;

    /**
     * True while the search field is open. The page listener reads it to show the search field
     * again when the pager comes back to page 0.
     */
    Boolean isSearchActive = false;


    /**
     * Read from remote config in afterViews. It chooses which interstitial network initSecondAds
     * adds first.
     */
    private Boolean isAdmob = true;
    /**
     * Index of the page on screen, updated only by onPageSelected. backEvent uses it to pick the
     * back action.
     */
    private int page = 0;
    /**
     * Page to return to when leaving page 1. on_ShowFragmentEvent never sets it to 1, so page 1
     * can always go back to where it was opened from.
     */
    private int lastPage = 0;
    /**
     * Title that goes with lastPage, shown again by the back button and when page 0 is selected.
     */
    private String title = "";


    /**
     * Back handling in order: an open drawer is only closed. From settings (page 2) the app resets
     * to home with the first tab. From read-more (page 1) it restores the saved title and page.
     * From home it asks whether to exit.
     */
    private void backEvent(){
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isOpen()) {
            drawer.close();
        } else {

            if (page == 2) {
                lastPage = 0;
                title = getString(R.string.app_name);
                txt_title.setText(getString(R.string.app_name));
                viewPager.setCurrentItem(0);
                // Resets the tab highlight and posts a home query with no filter, so settings
                // always returns to the unfiltered list.
                btn_tab_1();

            } else if(page == 1){
                txt_title.setText(title);
                viewPager.setCurrentItem(lastPage);

            } else {
                showAlertExit();
            }
        }
    }
    public void btn_back() {
        backEvent();
    }

    /**
     * Each category tab uses the same three steps: clear all highlights, highlight its own tab,
     * then post a page-0 event with its title and a filter event. Here the filter is empty with
     * mode "home", which gives the full list.
     */
    public void btn_tab_1() {
        tabLineClear();
        btn_tab_1_line.setVisibility(View.VISIBLE);
        btn_tab_back_1.setVisibility(View.INVISIBLE);
        EventBus.getDefault().post(new ShowFragmentEvent(0,
                GetString.read(getApplicationContext(), "app_name")));

        // Posted after the page event. The home fragment gets the page switch first and then the
        // query.
        EventBus.getDefault().post(new SearchEcodeEvent("","home"));
    }

    public void btn_tab_2() {
        tabLineClear();
        btn_tab_2_line.setVisibility(View.VISIBLE);
        btn_tab_back_2.setVisibility(View.INVISIBLE);
        EventBus.getDefault().post(new ShowFragmentEvent(0,
                GetString.read(getApplicationContext(), "tab4")));

        // Filter value "HALAL" applied to the field "isHelal". Tabs 3 and 4 differ only in the
        // value and the title key.
        EventBus.getDefault().post(new SearchEcodeEvent("HALAL","isHelal"));
    }

    public void btn_tab_3() {
        tabLineClear();
        btn_tab_3_line.setVisibility(View.VISIBLE);
        btn_tab_back_3.setVisibility(View.INVISIBLE);
        EventBus.getDefault().post(new ShowFragmentEvent(0,
                GetString.read(getApplicationContext(), "tab5")));
        EventBus.getDefault().post(new SearchEcodeEvent("MUSHBOOH","isHelal"));
    }

    public void btn_tab_4() {
        tabLineClear();
        btn_tab_4_line.setVisibility(View.VISIBLE);
        btn_tab_back_4.setVisibility(View.INVISIBLE);
        EventBus.getDefault().post(new ShowFragmentEvent(0,
                GetString.read(getApplicationContext(), "tab6")));
        EventBus.getDefault().post(new SearchEcodeEvent("HARAM","isHelal"));
    }

    /**
     * Unlike the other tabs, this one posts the unfiltered query and a "lastTime" list refresh
     * before the page event, and it asks for page 3, not 0.
     */
    public void btn_tab_6() {

        tabLineClear();
        btn_tab_6_line.setVisibility(View.VISIBLE);
        btn_tab_back_6.setVisibility(View.INVISIBLE);


        EventBus.getDefault().post(new SearchEcodeEvent("","home"));
        EventBus.getDefault().post(new RefreshExtraListEvent("lastTime"));


        EventBus.getDefault().post(new ShowFragmentEvent(3,
                GetString.read(getApplicationContext(), "tab7")));
    }

    /**
     * Sets up the screen once. It wires the toolbar and drawer, creates the pager, starts billing,
     * loads ads unless ads are off, connects the search field, shows the intro dialog on early
     * launches, and finally selects page 0.
     */
    public void afterViews() {


        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // This must be read before initSecondAds runs below, because it decides the adapter order
        // there.
        isAdmob = RemoteConfigHelper.getConfigs().getBoolean("isAdmobMenuClick");
        title = GetString.read(getApplicationContext(), "app_name");
        setTitle("");
        btn_back.setVisibility(View.INVISIBLE);
        Typeface tf = Typeface.createFromAsset(getAssets(), getString(R.string.font3));
        txt_title.setTypeface(tf);
        txt_no_ads.setTypeface(tf);
        txt_title.setText(GetString.read(getApplicationContext(), "app_name"));
        txt_no_ads.setText(GetString.read(getApplicationContext(), "close_ads"));


        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer_layout, toolbar, 0, 0);
        // register the toggle as a drawer listener
        drawer_layout.addDrawerListener(toggle);
        // sync the toggle indicator with the current drawer state
        toggle.syncState();

        viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 with three pages keeps every fragment alive, so each keeps its state and
        // event subscriptions when it leaves the screen.
        viewPager.setOffscreenPageLimit(3);
        // With swiping off, the user can change pages only through code such as the events and the
        // back button.
        viewPager.setAllowedSwipeDirection(SwipeDirection.none);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {

                // Only this listener updates page. Page 0 shows the full toolbar; every other page
                // swaps it for the back button.
                page = i;
                if(page == 0){
                    btn_back.setVisibility(View.INVISIBLE);
                    toolbar.setVisibility(View.VISIBLE);
                    txt_title.setText(title);
                    txt_no_ads.setText(GetString.read(getApplicationContext(), "close_ads"));

                    // The market button is only offered while ad removal has not been bought.
                    if(GoogleBilling.getAdCancel()){
                        btnMarket.setVisibility(View.INVISIBLE);
                    }else{
                        btnMarket.setVisibility(View.VISIBLE);
                    }

                    btn_search.setVisibility(View.VISIBLE);

                    // This runs after the line above that shows btn_search, so an open search
                    // field takes the place of the title and the search button.
                    if (isSearchActive){
                        txt_title.setVisibility(View.INVISIBLE);
                        btn_search.setVisibility(View.INVISIBLE);
                        search.setVisibility(View.VISIBLE);
                    }


                }else{
                    btn_back.setVisibility(View.VISIBLE);
                    btn_search.setVisibility(View.INVISIBLE);
                    toolbar.setVisibility(View.INVISIBLE);
                    btnMarket.setVisibility(View.INVISIBLE);

                    // Leaving home always shows the title and hides the search field, but
                    // isSearchActive is kept so the search can be restored later.
                    txt_title.setVisibility(View.VISIBLE);
                    search.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        GoogleBilling.loadGogglePlayBilling(getApplicationContext());

        // Both ad setups are skipped when ads are switched off for the whole app or ad removal was
        // bought. adManager then stays null.
        if(!(UIApplication.adsDisable) && !GoogleBilling.getAdCancel()) {
            initFirstAds(false);
            initSecondAds();

        }

        searchViewInstall();
        // Prefs is initialised here, just before it is first read below.
        Prefs.initPref(this);


        // The counter is raised after each display, so the intro shows on the first two launches
        // only: 0 becomes 1 and shows, 1 becomes 2 and shows, and at 2 it is skipped.
        if (Prefs.getIntroShowRef() < 2) {
                Dialog dialog = new AlertSlayt(this,200, GetString.read(this, "title_exit"),
                        (GetString.read(this, "exit_message")
                        ));
                dialog.setCancelable(false);
                dialog.show();

            Prefs.setIntroShowRef(Prefs.getIntroShowRef()+1);
        }



        viewPager.setCurrentItem(0);
        // Sets lastPage directly, because setCurrentItem(0) does not go through
        // on_ShowFragmentEvent.
        lastPage = 0;
        txt_title.setText(GetString.read(getApplicationContext(), "app_name"));

    }



    /**
     * Loads the bottom AdMob banner and the top Facebook banner. enableRefresh is true only when
     * refreshAds calls this method. In that case a user who has not bought ad removal gets no new
     * load, and only the ad-removal branch runs.
     */
    private void initFirstAds(Boolean enableRefresh) {

        LinearLayout layoutAdBottom2 = findViewById(R.id.layoutAdBottom_2);
        LinearLayout layoutAdFBTop = findViewById(R.id.layoutAdTop_1);

        // After a purchase both loaders run under the "bannerEnableNoAds" key with a plain top
        // border. Both containers then get 0, 0 through GoogleBilling.setLinerLayoutParams.
        if(GoogleBilling.getAdCancel()) {

            new AdmobBannerLoader(this, layoutAdBottom2,
                    "bannerEnableNoAds")
                    .size(AdSize.BANNER)
                    .withBorderTop()
                    .loadWithId("ADMOB_BANNER_UNIT_ID_PLACEHOLDER");

            new FacebookBannerLoader(this, layoutAdFBTop,
                    "bannerEnableNoAds")
                    .withBorderTop()
                    .loadWithId("FB_BANNER_PLACEMENT_ID_PLACEHOLDER");



            GoogleBilling.setLinerLayoutParams(layoutAdBottom2,0,0);
            GoogleBilling.setLinerLayoutParams(layoutAdFBTop,0,0);

        }
else{

        // The first call (false) loads banners under their own enable keys with 5-unit black
        // borders: top for AdMob, bottom for Facebook.
        if(!enableRefresh) {
            new AdmobBannerLoader(this, layoutAdBottom2,
                    "admobBannerEnable")
                    .size(AdSize.BANNER)
                    .withBorderTop(5, R.color.colorBlack)
                    .loadWithId("ADMOB_BANNER_UNIT_ID_PLACEHOLDER");

            new FacebookBannerLoader(this, layoutAdFBTop,
                    "faceBanner_Enable")
                    .withBorderBottom(5, R.color.colorBlack)
                    .loadWithId("FB_BANNER_PLACEMENT_ID_PLACEHOLDER");
        }

    }
    }



    /**
     * The two branches add the same adapters, each with a 3000 ms timeout. They differ only in
     * order: isAdmob puts AdmobAdapter before FacebookAdapter.
     */
    private void initSecondAds() {





        if(isAdmob){

            // In both orders a DummyAdapter comes before each real adapter in the chain that
            // builder.build() returns.
            AdManagerBuilder builder = new AdManagerBuilder(this);
            builder.add( new DummyAdapter());
            builder.add(new AdmobAdapter("admobMenuClickEnable")
                            .withId( "ADMOB_INTERSTITIAL_UNIT_ID_PLACEHOLDER")
                            .withTimeout(3_000));


            builder.add( new DummyAdapter());
            builder.add(new FacebookAdapter()
                            .withId("FB_INTERSTITIAL_PLACEMENT_ID_PLACEHOLDER")
                            .withTimeout(3_000));

            // adManager is assigned only here. on_ShowAdsEvent checks it for null.
            adManager = builder.build();

        }else{

            AdManagerBuilder builder = new AdManagerBuilder(this);

            builder.add( new DummyAdapter());
            builder.add(new FacebookAdapter()
                            .withId("FB_INTERSTITIAL_PLACEMENT_ID_PLACEHOLDER")
                            .withTimeout(3_000));

            builder.add( new DummyAdapter());
            builder.add(new AdmobAdapter("admobMenuClickEnable")
                            .withId( "ADMOB_INTERSTITIAL_UNIT_ID_PLACEHOLDER")
                            .withTimeout(3_000));

            adManager = builder.build();
        }

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the Google Mobile Ads SDK. The completion callback does nothing, so no code here
        // waits for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume so billing can check its state again after the user comes back,
        // for example from the Play purchase screen.
        GoogleBilling.onResumeForGogglePlayBilling(getApplicationContext());
    }


    /**
     * Called through runOnUiThread from on_RefreshAdsEvent. It reloads banners and hides the
     * market button once ad removal is owned.
     */
    private void refreshAds(){
        initFirstAds(true);
        if(GoogleBilling.getAdCancel()) {
            btnMarket.setVisibility(View.INVISIBLE);
        }

    }



    /**
     * The cancel flag is stored only when the event asks for it, but the market dialog opens in
     * both cases.
     */
    private void showAdResult(ShowAdResultEvent showAdResultEvent){
        if(showAdResultEvent.isSetAdCancel()){
            GoogleBilling.setAdCancel(true);
        }
        btnMarket();
    }

    private void searchViewInstall() {


        search.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                txt_title.setVisibility(View.VISIBLE);
                btn_search.setVisibility(View.VISIBLE);
                search.setVisibility(View.INVISIBLE);
                isSearchActive = false;

                // Returning false lets SearchView carry out its own clear-and-collapse after this
                // listener resets the header.
                return false;
            }
        });

        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submission does nothing extra, because the list is filtered on every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                isSearchActive = true;
                // Each change posts an upper-cased pattern with % on both sides and mode "ecode".
                // Typing "e10" posts "%E10%". An empty field posts "%%".
                EventBus.getDefault().post(new SearchEcodeEvent("%"+newText.toUpperCase()+"%","ecode"));


                return false;
            }
        });


    }


    @Override
    public void onBackPressed() {
        backEvent();
    }

    private void showAlertExit(){
        Dialog dialog = new AlertExit(this, this,100, GetString.read(this, "title_exit"),
                (GetString.read(this, "exit_message")), GetString.read(this, "yes"),
                GetString.read(this, "no"));
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void alertEvent(int requstCode, boolean withInput) {
        if(withInput){

            try{
                SkuDetails skuDetails = null;
                // Scans the whole list, so if the ID appears more than once the last match wins.
                // With no match, skuDetails stays null when passed to buyProduct.
                for (SkuDetails details : GoogleBilling.skuList) {
                    if (details.getSku().equals("ads_canceling")) {
                        skuDetails = details;
                    }
                }
                GoogleBilling.buyProduct(this, skuDetails);
            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }

    // No action
    @Override
    public void alertEvent(Activity activity, int requstCode, boolean withInput) {
    }

    public void btnMarket() {


            // GoogleBilling builds the dialog, and this activity is passed for both arguments. It
            // cannot be cancelled, so it must be closed with one of its own buttons.
            Dialog dialog = GoogleBilling.btnMarket(
                    this,  this);
            dialog.setCancelable(false);
            dialog.show();

    }


    /**
     * Opens the search field and highlights tab 1 through tabLineClearLay, not tabLineClear, so no
     * close or drawer events are posted that would shut the field again at once.
     */
    public void btn_search() {
        search.setIconified(false);
        txt_title.setVisibility(View.INVISIBLE);
        btn_search.setVisibility(View.INVISIBLE);
        search.setVisibility(View.VISIBLE);
        isSearchActive = true;

        tabLineClearLay();
        btn_tab_1_line.setVisibility(View.VISIBLE);
        btn_tab_back_1.setVisibility(View.INVISIBLE);
    }

    /**
     * Central page switch. Any page other than 1 becomes the new return point. For example, after
     * tab 2 sets title to its label and lastPage to 0, opening read-more (page 1) leaves both
     * alone, so back shows that label again.
     */
    @Subscribe
    public void on_ShowFragmentEvent(ShowFragmentEvent showFragmentEvent) {

        if (showFragmentEvent.getPage() != 1) {
            title = showFragmentEvent.getTitle();
            lastPage = showFragmentEvent.getPage();
        }
        txt_title.setText(showFragmentEvent.getTitle());
        viewPager.setCurrentItem(showFragmentEvent.getPage());

        // Lets a sender open a page with the search field already open.
        if(showFragmentEvent.isSearchActive()){
            btn_search();
        }

    }

    /**
     * EventBus delivers to this activity's subscribers on the posting thread by default. The
     * search field and drawer are therefore closed before the highlight is reset.
     */
    public void tabLineClear() {
        EventBus.getDefault().post(new SearchCloseEvent());
        EventBus.getDefault().post(new HideDrawerEvent());
        tabLineClearLay();
    }

    /**
     * Resets all five tabs: the underline is hidden and the plain background is shown. The callers
     * then show the underline of one tab again.
     */
    public void tabLineClearLay() {
        btn_tab_1_line.setVisibility(View.INVISIBLE);
        btn_tab_2_line.setVisibility(View.INVISIBLE);
        btn_tab_3_line.setVisibility(View.INVISIBLE);
        btn_tab_4_line.setVisibility(View.INVISIBLE);
        btn_tab_6_line.setVisibility(View.INVISIBLE);

        btn_tab_back_1.setVisibility(View.VISIBLE);
        btn_tab_back_2.setVisibility(View.VISIBLE);
        btn_tab_back_3.setVisibility(View.VISIBLE);
        btn_tab_back_4.setVisibility(View.VISIBLE);
        btn_tab_back_6.setVisibility(View.VISIBLE);

    }

    /**
     * Page positions follow the PagerTab order: 0 is home, 1 is read-more, 2 is settings. getCount
     * and the titles come from the same enum, so adding a constant adds a page.
     */
    public static class TabFragmentPagerAdapter extends FragmentPagerAdapter {

        public TabFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public Fragment getFragment(PagerTab tab) {
            switch (tab) {
                case tab1:
                    return new FragmentHome_();
                case tab2:
                    return new FragmentReadMore_();
                case tab3:
                    return new FragmentSetting_();
                default:
                    // Every current constant has its own case, so this default is not reached
                    // unless a constant is added without a case.
                    return new Fragment();
            }
        }

        @Override
        public Fragment getItem(int position) {
            // The position must be below PagerTab.values().length, or the array lookup throws. The
            // pager keeps it in range through getCount.
            return getFragment(PagerTab.values()[position]);
        }

        @Override
        public int getCount() {
            return PagerTab.values().length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return PagerTab.values()[position].getName();
        }
    }

    public enum PagerTab {
        tab1("Home"),
        tab2("ReadMore"),
        tab3("Setting");

        private final String name;

        PagerTab(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }



    // EVENT LISTENER

    @Subscribe
    public void on_LogoutMainActivityEvent(LogoutMainActivityEvent logoutMainActivityEvent){
        finish();
    }

    @Subscribe
    public void on_ShowAdsEvent(ShowAdsEvent showAdsEvent) {
        // adManager is null when afterViews set no ads up.
        if (this.adManager != null && !GoogleBilling.getAdCancel()) {
            adManager.showOne();
        }



    }

    @Subscribe
    public void on_RefreshAdsEvent(RefreshAdsEvent refreshAdsEvent) {
        // Events may be posted from a background thread, so the view changes are sent to the UI
        // thread.
        runOnUiThread(() -> refreshAds());
    }

    @Subscribe
    public void on_ShowAdsResultEvent(ShowAdResultEvent showAdResultEvent) {
        // The billing result can come from a callback thread, and the dialog must be shown on the
        // UI thread.
        runOnUiThread(() -> showAdResult(showAdResultEvent));

    }


    @Subscribe
    public void on_ShowRateEvent(ShowRateEvent showRateEvent) {
        // The market: scheme opens the Play Store app. If no app handles it, startActivity throws
        // and the web store page is tried instead.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id="+ UIApplication.packageName));
            startActivity(intent);
        } catch (Exception e) {
            try {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://play.google.com/store/apps/details?id="+ UIApplication.packageName));
                startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Subscribe
    public void on_ShowShareEvent(ShowShareEvent showShareEvent) {
        String share_msg = GetString.read(getApplicationContext(), "share_info");
        try {

            String shareBody = share_msg+" http://play.google.com/store/apps/details?id="+getPackageName();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_app_chooser)));
        } catch (Exception e) {
        }
    }

    @Subscribe
    public void on_ShowPolicyEvent(ShowPolicyEvent showPolicyEvent) {
        Intent intent = new Intent(getApplicationContext(), ActivityWebView_.class);
        intent.putExtra("titles", "Privacy Policy");
        intent.putExtra("url", "http://policy-host.example/privacy_policy.html");
        startActivity(intent);
    }

    @Subscribe
    public void on_HideDrawerEvent(HideDrawerEvent hideDrawerEvent) {
        // Closes the drawer only if it is open. tabLineClear posts this event so a tab pressed in
        // the drawer also closes the drawer.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isOpen()) {
            drawer.close();
        }
    }

    @Subscribe
    public void on_SearchCloseEvent(SearchCloseEvent searchCloseEvent) {

        // Collapses the field and shows the title and search button again. It clears
        // isSearchActive so the page listener does not reopen search.
        search.setIconified(true);
        txt_title.setVisibility(View.VISIBLE);
        btn_search.setVisibility(View.VISIBLE);
        search.setVisibility(View.INVISIBLE);
        isSearchActive = false;

    }




    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches this activity once its views are
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
