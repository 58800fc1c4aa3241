/*
 * Robolectric tests that drive the app through its screens: splash start-up, listing and filtering
 * additives, search, detail, back and exit, and recent views. They also cover the language change,
 * the intro slideshow, share, rate, the privacy policy, the remove-ads purchase, ads, and the
 * drawer. Each test starts from the MainActivity_ that AppTest builds and checks what a user would
 * see, by view ids, texts, colours and drawable ids. Several tests detach a fragment before
 * acting, so AppTest's EventBus error check also covers handlers whose fragment is not attached.
 */
package com.alrolin.halalfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.admanager.core.AdManager;
import com.alrolin.halalfood.activity.ActivityWebView_;
import com.alrolin.halalfood.activity.MainActivity_;
import com.alrolin.halalfood.activity.SplashFirst;
import com.alrolin.halalfood.fragment.FragmentHome_;
import com.alrolin.halalfood.fragment.FragmentReadMore_;
import com.alrolin.halalfood.fragment.FragmentSetting_;
import com.alrolin.halalfood.fragment.Fragment_nav_;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import im.delight.android.webview.AdvancedWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** One test for each job J1-J15, through the app's own classes as the app joins them. */
public class JobsTest extends AppTest {

    /**
     * All six codes in the test database, in the order the home list shows them.
     */
    private static final List<String> ALL = Arrays.asList("E100", "E120", "E123", "E330", "E441", "E471");

    /**
     * The backgrounds checked here must be plain ColorDrawables, or the cast throws.
     */
    private int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void j01_splashPicksDeviceLanguageAndOpensMainAfter300ms() {
        // Set before the splash is built, so the language it picks comes from the device locale.
        Locale.setDefault(new Locale("tr"));
        Activity splash = Robolectric.buildActivity(SplashFirst.class).setup().get();
        assertEquals("tr", Language.getLanguageID(splash));
        // At 250 ms nothing has started; 50 ms later, at 300 ms, MainActivity_ has started and the
        // splash is finishing, so the delay lies in (250, 300] ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(MainActivity_.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void j02_homeListsTheMergedRows() {
        // Six rows in the database show as six rows on screen, in ALL's order.
        assertEquals(6, UIApplication.ecodeDatabase.ecodeDao().getEcodeCount());
        assertEquals(ALL, codes(homeList()));
        View row = row(homeList(), "E441");
        assertEquals("Gelatine", text(row, R.id.txt_title));
        assertEquals("HARAM", text(row, R.id.txt_result));
        assertEquals(main.getColor(R.color.colorHaram), colour(row.findViewById(R.id.lay_result)));
        // Drawables are compared by the resource id they were created from.
        assertEquals(R.drawable.icon_ok_null, shadowOf(((ImageView) row.findViewById(R.id.img_eu)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.pic_origin_animal, shadowOf(((ImageView) row.findViewById(R.id.img_origin)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void j03_verdictTabsFilterTheRows() {
        // Tab 3 keeps only E120 and E471 and renames the title; tab 1 brings back all six rows.
        click(R.id.btn_tab_3);
        assertEquals(Arrays.asList("E120", "E471"), codes(homeList()));
        assertEquals("Mushbooh", text(main.getWindow().getDecorView(), R.id.txt_title));
        click(R.id.btn_tab_1);
        assertEquals(ALL, codes(homeList()));
    }

    @Test
    public void j04_searchFindsRowsAndClosingRestoresTheTitle() {
        click(R.id.btn_search);
        SearchView search = view(R.id.search);
        assertEquals(View.VISIBLE, search.getVisibility());
        // Filtering follows each text change without a submit. A word from an entry's text finds
        // E330, and lower-case e12 finds E120 and E123.
        search.setQuery("fermenting", false);
        assertEquals(Arrays.asList("E330"), codes(homeList()));
        search.setQuery("e12", false);
        assertEquals(Arrays.asList("E120", "E123"), codes(homeList()));
        FragmentHome_ home = fragment(FragmentHome_.class);
        // A query typed while the home fragment is detached must not stay applied: after
        // reattaching, all six rows show.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        search.setQuery("e4", false);
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        assertEquals(ALL, codes(homeList()));
        // Clearing and iconifying hides the search as INVISIBLE, not GONE, and shows the title
        // again.
        search.setQuery("", false);
        search.setIconified(true);
        assertEquals(View.VISIBLE, view(R.id.txt_title).getVisibility());
        assertEquals(View.INVISIBLE, search.getVisibility());
    }

    @Test
    public void j05_tappingARowOpensItsDetail() {
        // Tapping a card moves the pager to page 1, fills the title and detail views, and puts
        // E120 first in the recently viewed list.
        row(homeList(), "E120").findViewById(R.id.cardLayout_main).performClick();
        idle();
        assertEquals(1, ((ViewPager) view(R.id.viewPager)).getCurrentItem());
        assertEquals("E120 - Carmine", text(main.getWindow().getDecorView(), R.id.txt_title));
        View detail = fragment(FragmentReadMore_.class).requireView();
        assertEquals("E120\nMUSHBOOH", text(detail, R.id.txt_e_code));
        assertEquals("• Red colour made from cochineal insects\n• Used in sweets, yogurts and drinks", text(detail, R.id.txt_info));
        assertEquals("Toxicity: minimal", text(detail, R.id.txt_toxic_level));
        assertEquals(main.getColor(R.color.colorMekruh), colour(detail.findViewById(R.id.lay_result)));
        assertEquals("E120", UIApplication.ecodeDatabase.ecodeDao().getLastTimeList().get(0).getE_code());
        // Tapping another row while the detail fragment is detached must not make a bus handler
        // throw; AppTest checks the log afterwards.
        main.getSupportFragmentManager().beginTransaction().detach(fragment(FragmentReadMore_.class)).commitNow();
        row(homeList(), "E100").findViewById(R.id.cardLayout_main).performClick();
        idle();
    }

    @Test
    public void j06_backReturnsToTheOpenerAndHomeAsksBeforeExit() {
        // For a detail opened from tab 4, back returns to page 0 with that tab's title.
        click(R.id.btn_tab_4);
        row(homeList(), "E441").findViewById(R.id.cardLayout_main).performClick();
        idle();
        click(R.id.btn_back);
        assertEquals(0, ((ViewPager) view(R.id.viewPager)).getCurrentItem());
        assertEquals("Haram", text(main.getWindow().getDecorView(), R.id.txt_title));
        // On page 0, back asks first: no only closes the dialog, while yes finishes the activity.
        main.onBackPressed();
        Dialog exit = dialog();
        assertEquals("Do you want to exit?", text(exit.getWindow().getDecorView(), R.id.txtMessage));
        click(exit.getWindow().getDecorView(), R.id.noBtn);
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        click(dialog().getWindow().getDecorView(), R.id.yesBtn);
        assertTrue(main.isFinishing());
    }

    @Test
    public void j07_recentViewsListOpenedRowsAndDeleteDropsOne() {
        // Tab 6 is page 2, whose recent list holds only the opened E330, with a visible delete
        // button that removes it.
        row(homeList(), "E330").findViewById(R.id.cardLayout_main).performClick();
        idle();
        click(R.id.btn_tab_6);
        assertEquals(2, ((ViewPager) view(R.id.viewPager)).getCurrentItem());
        assertEquals(Arrays.asList("E330"), codes(recentList()));
        View row = row(recentList(), "E330");
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_delete).getVisibility());
        click(row, R.id.btn_delete);
        assertEquals(Arrays.asList(), codes(recentList()));
        click(R.id.btn_tab_1);
        FragmentSetting_ settings = fragment(FragmentSetting_.class);
        // A row opened while settings is detached appears once settings is reattached, and the
        // deleted E330 stays gone.
        main.getSupportFragmentManager().beginTransaction().detach(settings).commitNow();
        row(homeList(), "E100").findViewById(R.id.cardLayout_main).performClick();
        idle();
        main.getSupportFragmentManager().beginTransaction().attach(settings).commitNow();
        click(R.id.btn_tab_6);
        assertEquals(Arrays.asList("E100"), codes(recentList()));
    }

    @Test
    public void j08_confirmedLanguageReloadsListDrawerAndSettings() {
        Spinner spinner = view(R.id.spinner);
        // Selecting index 1 asks for confirmation first. Yes stores the index and reloads the home
        // rows, the drawer and the settings texts in that language.
        spinner.setSelection(1);
        idle();
        click(dialog().getWindow().getDecorView(), R.id.yesBtn);
        assertEquals(1, Language.getLanguageIndex(main));
        View home = row(homeList(), "E100");
        assertEquals("الكركمين", text(home, R.id.txt_title));
        assertEquals("حلال", text(home, R.id.txt_result));
        assertEquals("كل المضافات", text(fragment(Fragment_nav_.class).requireView(), R.id.txt_1));
        assertEquals("اللغة", text(main.getWindow().getDecorView(), R.id.txt_1_1));
        // A new splash while home and settings are detached must not make their handlers throw.
        main.getSupportFragmentManager().beginTransaction()
                .detach(fragment(FragmentHome_.class)).detach(fragment(FragmentSetting_.class)).commitNow();
        Robolectric.buildActivity(SplashFirst.class).setup();
        idle();
    }

    @Test
    public void j09_introSlideshowStepsThroughNinePagesAndStoresFive() {
        // The intro dialog is already showing once main has idled.
        Dialog dialog = dialog();
        View intro = dialog.getWindow().getDecorView();
        assertEquals(GetString.read(main, "s_txt_1"), text(intro, R.id.txtMessage));
        // Eight clicks go from page 1 to page 9, whose image is s9. Back then reaches page 8 and
        // next returns to 9. Next on page 9 closes the dialog and stores 5.
        for (int page = 2; page <= 9; page++) {
            click(intro, R.id.btnNext);
        }
        assertEquals(GetString.read(main, "s_txt_9"), text(intro, R.id.txtMessage));
        assertEquals(R.drawable.s9, shadowOf(((ImageView) intro.findViewById(R.id.animation_view)).getDrawable()).getCreatedFromResId());
        click(intro, R.id.btnBefore);
        assertEquals(GetString.read(main, "s_txt_8"), text(intro, R.id.txtMessage));
        click(intro, R.id.btnNext);
        click(intro, R.id.btnNext);
        assertFalse(dialog.isShowing());
        assertEquals(5, Prefs.getIntroShowRef());
    }

    @Test
    public void j10_shareSendsTheTextWithTheStoreLink() {
        // The share item starts a chooser that wraps ACTION_SEND, with text ending in the app's
        // store page.
        click(R.id.lay_7);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Check the halal status of food additives: http://play.google.com/store/apps/details?id=com.alrolin.halalfood",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void j11_rateOpensTheStore() {
        // The rate item opens the app's page through a market URI.
        click(R.id.lay_6);
        assertEquals("market://details?id=com.alrolin.halalfood", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void j12_privacyPolicyLoadsRefreshesAndCloses() {
        click(R.id.lay_8);
        // Robolectric only records the started intent, so the web activity is built from it here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity web = Robolectric.buildActivity(ActivityWebView_.class, intent).setup().get();
        assertEquals("Privacy Policy", text(web.getWindow().getDecorView(), R.id.txt_title));
        AdvancedWebView webView = web.findViewById(R.id.webView);
        SwipeRefreshLayout refresh = web.findViewById(R.id.swipeRefreshLayout);
        assertEquals("http://policy-host.example/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        // Loading shows the refresh spinner until onPageFinished, which also records the URL. A
        // pull to refresh reloads that last finished URL, here the terms page, not the first one.
        assertTrue(refresh.isRefreshing());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://policy-host.example/terms.html");
        assertFalse(refresh.isRefreshing());
        ((SwipeRefreshLayout.OnRefreshListener) web).onRefresh();
        assertEquals("http://policy-host.example/terms.html", shadowOf(webView).getLastLoadedUrl());
        click(web.getWindow().getDecorView(), R.id.btn_back);
        assertTrue(web.isFinishing());
    }

    @Test
    public void j13_removeAdsIsAnsweredUnpaidByThePlayStore() throws Exception {
        // Buying is tried only after the fake service has been asked for owned in-app items.
        waitFor(() -> playStore.asked.contains("getPurchases inapp"));
        click(R.id.btnMarket);
        View shop = dialog().getWindow().getDecorView();
        assertEquals("Remove all ads with a one-time purchase?", text(shop, R.id.txtMessage));
        // Yes requests a buy intent for ads_canceling. Nothing completes the purchase, so the ad
        // cancel flag stays false and the button stays visible.
        click(shop, R.id.yesBtn);
        assertTrue(playStore.asked.contains("getBuyIntent ads_canceling"));
        assertFalse(GoogleBilling.getAdCancel());
        assertEquals(View.VISIBLE, view(R.id.btnMarket).getVisibility());
    }

    @Test
    public void j14_adsAreSetUpAndARowTapAsksForAnInterstitial() {
        // The private field is read by reflection; four ad adapters are registered.
        AdManager adManager = ReflectionHelpers.getField(main, "adManager");
        assertEquals(4, adManager.adapters.size());
        // With ads on, a row tap marks an interstitial as showable, and the bottom ad area has a
        // non-zero height.
        row(homeList(), "E100").findViewById(R.id.cardLayout_main).performClick();
        idle();
        assertTrue(adManager.showable);
        assertTrue(view(R.id.layoutAdBottom_2).getLayoutParams().height != 0);
        // Restarted with ads disabled, and controller and main are replaced so @After closes the
        // new activity. A row tap then opens the detail page directly.
        controller.pause().stop().destroy();
        UIApplication.adsDisable = true;
        controller = Robolectric.buildActivity(MainActivity_.class).setup();
        main = controller.get();
        idle();
        row(homeList(), "E100").findViewById(R.id.cardLayout_main).performClick();
        idle();
        assertEquals(1, ((ViewPager) view(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void j15_drawerItemsHideTheDrawerAndDoTheirJob() {
        DrawerLayout drawer = view(R.id.drawer_layout);
        // Opened without animation; the nav fragment's sixth item reads Haram.
        drawer.openDrawer(GravityCompat.START, false);
        View nav = fragment(Fragment_nav_.class).requireView();
        assertEquals("Haram", text(nav, R.id.txt_6));
        // settle runs the closing animation to its end. The drawer is then closed, the list holds
        // only E441, and the title reads Haram.
        click(nav, R.id.btn_6);
        settle(drawer);
        assertFalse(drawer.isOpen());
        assertEquals(Arrays.asList("E441"), codes(homeList()));
        assertEquals("Haram", text(main.getWindow().getDecorView(), R.id.txt_title));
    }
}
