/*
 * Base for Robolectric tests of the whole app. Each test first registers a fake billing service so
 * binding to it succeeds, then builds a MainActivity_ through setup and idles it. Afterwards the
 * activity is destroyed, the static ad flags are reset, and any error logged under the EventBus
 * tag fails the test. The helpers advance the main looper's clock rather than real time. They also
 * find views, dialogs and fragments, and read the codes shown by a list's laid-out rows.
 */
package com.alrolin.halalfood;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolin.halalfood.activity.MainActivity_;
import com.alrolin.halalfood.fragment.FragmentExtra_;
import com.alrolin.halalfood.fragment.FragmentHome_;
import com.alrolin.halalfood.fragment.FragmentSetting_;
import com.android.vending.billing.InAppBillingService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts MainActivity_ as SplashFirst does, and closes it again so its event handlers go. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public abstract class AppTest {

    ActivityController<MainActivity_> controller;
    MainActivity_ main;
    InAppBillingService playStore;

    @Before
    public void startMain() {
        // The service is registered before the activity is built, so the billing client can find
        // it when MainActivity_ starts.
        playStore = installPlayStore();
        controller = Robolectric.buildActivity(MainActivity_.class).setup();
        main = controller.get();
        idle();
    }

    @After
    public void closeMain() {
        controller.pause().stop().destroy();
        // These statics outlive the activity; resetting them keeps, e.g., j14's adsDisable = true
        // from reaching later tests.
        GoogleBilling.setAdCancel(false);
        UIApplication.adsDisable = false;
        // The bus only logs a handler that throws; no step of a job may leave one.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventBus")) {
            // Fails with the log message if any EventBus entry was logged at ERROR level.
            assertNotEquals(item.msg, Log.ERROR, item.type);
        }
    }

    static void idle() {
        // Advances the main looper's clock by 100 ms and runs every task due by then, delayed
        // posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Does the device's part: a new Play Store billing service that the billing client finds and binds to. */
    static InAppBillingService installPlayStore() {
        String action = "com.android.vending.billing.InAppBillingService.BIND";
        ComponentName component = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        InAppBillingService playStore = new InAppBillingService();
        // Registers the component, an intent filter for the bind action, and the binder that
        // bindService with that exact intent connects to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForService(component, new IntentFilter(action));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(action).setPackage(component.getPackageName()).setComponent(component), component, playStore);
        return playStore;
    }

    /** Idles the main looper until done holds, while the billing client answers on its own threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms real sleep plus 100 ms of looper time, so about 5 s of real
        // waiting before the final check fails.
        for (int round = 0; round < 500 && !done.getAsBoolean(); round++) {
            Thread.sleep(10);
            idle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Lets the drawer's animation run as drawing the frames would. */
    static void settle(DrawerLayout drawer) {
        // 30 frames of 20 ms give the drawer 600 ms of looper time, with computeScroll stepping
        // its animation each frame.
        for (int frame = 0; frame < 30; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    <T extends View> T view(int id) {
        return main.findViewById(id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        idle();
    }

    void click(int id) {
        // Searches the activity's whole window, starting from its decor view.
        click(main.getWindow().getDecorView(), id);
    }

    /** The newest dialog still showing. */
    static Dialog dialog() {
        // Dialogs are listed in the order they were shown, so scanning from the end finds the
        // newest; the result is null when none is showing.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    <T extends Fragment> T fragment(Class<T> type) {
        // Only the activity's top-level fragments are searched. The first instance of the type
        // wins, and an AssertionError names the type when there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    RecyclerView homeList() {
        return fragment(FragmentHome_.class).requireView().findViewById(R.id.recyclerView);
    }

    RecyclerView recentList() {
        // The settings fragment's first child fragment has to be a FragmentExtra_, or the cast
        // throws.
        Fragment extra = fragment(FragmentSetting_.class).getChildFragmentManager().getFragments().get(0);
        return ((FragmentExtra_) extra).requireView().findViewById(R.id.recyclerView);
    }

    /** The codes the list shows, top to bottom. */
    static List<String> codes(RecyclerView list) {
        // Only laid-out children are read, so rows off screen are missed; the tall screen from
        // @Config leaves room for all of them.
        idle();
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            codes.add(text(list.getChildAt(i), R.id.txt_e_code));
        }
        return codes;
    }

    static View row(RecyclerView list, String code) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.txt_e_code).equals(code)) {
                return list.getChildAt(i);
            }
        }
        // The code is not among the laid-out rows.
        throw new AssertionError(code);
    }
}
