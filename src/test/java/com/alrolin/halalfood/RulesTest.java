/*
 * Checks the app's rules through its real screens and database: merging the two asset lists, the
 * code search and verdict filter, the recent list, the text split, back handling, swipe blocking,
 * refusing a language change, the splash's language and the paid-ads state. Most tests act on the
 * activity main and then read back views, the shared dao or the billing service playStore. merge
 * swaps the home fragment's asset reader so chosen JSON goes through its real load. The waits
 * idle, settle and waitFor come before any read that depends on posted work.
 */
package com.alrolin.halalfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.alrolin.halalfood.activity.MainActivity_;
import com.alrolin.halalfood.activity.SplashFirst;
import com.alrolin.halalfood.alert.AlertGlobal;
import com.alrolin.halalfood.database.EcodeDao;
import com.alrolin.halalfood.fragment.FragmentHome_;
import com.alrolin.halalfood.fragment.FragmentReadMore;
import com.alrolin.halalfood.model.EcodeModel;
import com.alrolin.halalfood.service.ReadFromAssetFile;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** The rules the jobs rest on: merge, queries, recent list, text split, back, language refusal, purchase. */
public class RulesTest extends AppTest {

    /**
     * The test reads the same database the app writes to, so rows stored by the app's code are
     * visible here.
     */
    private final EcodeDao dao = UIApplication.ecodeDatabase.ecodeDao();

    /**
     * Feeds ref as the text of ecode_ref.json and res for any other file name into
     * loadFromJsonText. It then lists every row as id:code:title:verdict, so a test sees exactly
     * what the load stored.
     */
    private List<String> merge(String ref, String res) {
        FragmentHome_ home = fragment(FragmentHome_.class);
        ReflectionHelpers.setField(home, "readFromAssetFile", new ReadFromAssetFile(main) {
            @Override
            public String readJSONFromAsset(String fileName) {
                return fileName.equals("ecode_ref.json") ? ref : res;
            }
        });
        home.loadFromJsonText();
        List<String> rows = new ArrayList<>();
        for (EcodeModel model : dao.getAllEcodeList()) {
            rows.add(model.getId() + ":" + model.getE_code() + ":" + model.getTitle() + ":" + model.getResult());
        }
        return rows;
    }

    @Test
    public void mergeSkipsCodesThatDifferAndNeedsEqualLengths() {
        String ref = "{\"objAdditive\":[{\"e_code\":\"E1\",\"result\":\"HALAL\"},{\"e_code\":\"E2\",\"result\":\"HARAM\"},"
                + "{\"e_code\":\"E3\",\"result\":\"MUSHBOOH\"}]}";
        String res = "{\"objAdditive\":[{\"e_code\":\"E1\",\"title\":\"One\"},{\"e_code\":\"E9\",\"title\":\"Nine\"},"
                + "{\"e_code\":\"E3\",\"title\":\"Three\"}]}";
        // Entries pair up by index, and the id is that index. Index 1 holds E2 against E9, so it
        // is dropped. Indexes 0 and 2 are kept, taking the title from res and the verdict from
        // ref.
        assertEquals(Arrays.asList("0:E1:One:HALAL", "2:E3:Three:MUSHBOOH"), merge(ref, res));
        // With three ref entries against one res entry nothing is stored, not even the E1 pair
        // that matches.
        assertEquals(Arrays.asList(), merge(ref, "{\"objAdditive\":[{\"e_code\":\"E1\",\"title\":\"One\"}]}"));
        // The home list then shows the same empty table.
        assertEquals(Arrays.asList(), codes(homeList()));
    }

    @Test
    public void searchMatchesAnyTextColumnAndFilterMatchesTheVerdict() {
        // The argument is a SQL LIKE pattern, and PORK matches E441 through a text column other
        // than its code.
        assertEquals("E441", dao.searchEcode("%PORK%").get(0).getE_code());
        // %% matches every row, so the seeded table holds six.
        assertEquals(6, dao.searchEcode("%%").size());
        assertEquals(3, dao.searchIsHaram("HALAL").size());
        // The verdict is compared whole: HAL finds nothing even though three rows are HALAL.
        assertEquals(0, dao.searchIsHaram("HAL").size());
    }

    @Test
    public void recentListKeepsTimesOfTenOrMoreNewestFirstTwentyAtMost() {
        List<EcodeModel> models = new ArrayList<>();
        for (int i = 100; i < 125; i++) {
            EcodeModel model = new EcodeModel();
            model.setId(i);
            model.setE_code("E" + i);
            // Each time equals the id, from 100 to 123, except E124, which gets 9 and falls below
            // the cut-off of ten.
            model.setTime(i == 124 ? 9L : i);
            models.add(model);
        }
        dao.addEcodeList(models);
        List<EcodeModel> recent = dao.getLastTimeList();
        // Of the 24 rows timed 100 to 123, the newest twenty are kept, E123 first down to E104;
        // E124 is left out for its time.
        assertEquals(20, recent.size());
        assertEquals("E123", recent.get(0).getE_code());
        assertEquals("E104", recent.get(19).getE_code());
    }

    @Test
    public void textInfoSplitMakesOneLinePerPoint() {
        FragmentReadMore readMore = new FragmentReadMore();
        // The text splits on #, each part is trimmed and empty parts are dropped. true prefixes
        // each part with a bullet, and parts are joined by newlines.
        assertEquals("• a\n• b", readMore.textInfoSplit(" a# b #", true));
        assertEquals("a\nb", readMore.textInfoSplit("a#b", false));
        // Text without # still gives one point.
        assertEquals("• one", readMore.textInfoSplit("one", true));
    }

    @Test
    public void backClosesTheDrawerFirstAndGoesHomeFromPageTwo() {
        DrawerLayout drawer = view(R.id.drawer_layout);
        click(R.id.btn_tab_6);
        // Opening without animation makes the drawer open at once, so the first back has a drawer
        // to close.
        drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        // settle lets the close finish before isOpen is read.
        settle(drawer);
        assertFalse(drawer.isOpen());
        // The tab 6 button showed page 2, and the first back only closed the drawer.
        assertEquals(2, ((ViewPager) view(R.id.viewPager)).getCurrentItem());
        main.onBackPressed();
        idle();
        // The second back returns to page 0 and restores the home title, the tab 1 underline and
        // all six codes.
        assertEquals(0, ((ViewPager) view(R.id.viewPager)).getCurrentItem());
        assertEquals("Food Additives", text(main.getWindow().getDecorView(), R.id.txt_title));
        assertEquals(View.VISIBLE, view(R.id.btn_tab_1_line).getVisibility());
        assertEquals(Arrays.asList("E100", "E120", "E123", "E330", "E441", "E471"), codes(homeList()));
    }

    @Test
    public void pagerIgnoresFingerSwipes() {
        ViewPager pager = view(R.id.viewPager);
        // For a down event at 300,300 the pager neither intercepts nor consumes it, so a drag
        // cannot turn the page.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void refusedLanguageChangePutsTheOldChoiceBack() {
        Spinner spinner = view(R.id.spinner);
        // Index 2 asks for a language change. idle lets the selection listener open the confirm
        // dialog before noBtn is pressed.
        spinner.setSelection(2);
        idle();
        click(dialog().getWindow().getDecorView(), R.id.noBtn);
        // Refusing leaves the saved index at 0 and moves the spinner back without asking again;
        // the E100 title stays Curcumin.
        assertEquals(0, Language.getLanguageIndex(main));
        assertEquals(0, spinner.getSelectedItemPosition());
        assertFalse(dialog() instanceof AlertGlobal);
        assertEquals("Curcumin", text(row(homeList(), "E100"), R.id.txt_title));
    }

    @Test
    public void splashAppliesTheSavedLanguage() {
        // Prefs must be initialised before setLangId stores index 3, which the splash reads when
        // it starts.
        Prefs.initPref(main);
        Prefs.setLangId(3);
        Activity splash = Robolectric.buildActivity(SplashFirst.class).setup().get();
        idle();
        // Index 3 gives the es locale, so the home list shows Spanish titles.
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("Curcumina", text(row(homeList(), "E100"), R.id.txt_title));
        // 300 ms lets the splash's delayed start of MainActivity_ run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(MainActivity_.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void knownPurchaseShowsTheBuyInfoAndHidesMarketAndBanners() throws Exception {
        // Waiting for the first in-app query means the purchase is added after the app has found
        // none, so only the reconnect can see it.
        waitFor(() -> playStore.asked.contains("getPurchases inapp"));
        playStore.addPurchase("ads_canceling", "GPA.0000-1111");
        GoogleBilling.INSTANCE.connectToGogglePlayBilling();
        // getAdCancel turns true once the reconnect has read the purchase.
        waitFor(GoogleBilling::getAdCancel);
        click(R.id.btnMarket);
        View paid = dialog().getWindow().getDecorView();
        assertTrue(text(paid, R.id.txtMessage).contains("Thank you, ads are removed."));
        assertTrue(text(paid, R.id.txtMessage).contains("GPA.0000-1111"));
        assertEquals("OK", text(paid, R.id.txtNoBtn));
        // The paid state hides the market button and collapses both ad areas to zero height.
        assertEquals(View.INVISIBLE, view(R.id.btnMarket).getVisibility());
        assertEquals(0, view(R.id.layoutAdBottom_2).getLayoutParams().height);
        assertEquals(0, view(R.id.layoutAdTop_1).getLayoutParams().height);
    }
}
