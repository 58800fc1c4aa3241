/*
 * Binds MainActivity's views and click handlers once a layout is set, then passes control to
 * afterViews. onCreate puts this instance's OnViewChangedNotifier in place while init_ registers
 * the activity as a listener and super.onCreate runs, then restores the previous notifier and sets
 * the main layout. Each setContentView overload tells the notifier, which calls onViewChanged.
 * onViewChanged looks up the inherited fields by id and wires the tab, search, back and market
 * buttons to MainActivity's handler methods. IntentBuilder_ starts this activity from a Context or
 * a Fragment, and a small map keyed by class holds beans.
 */
package com.alrolin.halalfood.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.alrolin.halalfood.R;
import com.alrolin.halalfood.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("NonConstantResourceId")
public final class MainActivity_
        extends MainActivity
        implements HasViews, OnViewChangedListener
{

    /**
     * Listeners registered in init_ end up here; every setContentView overload calls
     * notifyViewChanged on it, which leads to onViewChanged with this activity as the view source.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * One value per class key; putBean with a key already present replaces the earlier value.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    /**
     * The builder targets MainActivity_ rather than the base class, so the view binding in this
     * class runs when the activity starts.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    /**
     * A builder made this way routes startForResult through the fragment, so the fragment receives
     * the result.
     */
    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for this instance's one so that
        // registerOnViewChangedListener in init_ attaches to onViewChangedNotifier_. Restoring the
        // previous one after super.onCreate keeps other objects from registering here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Because this runs after the restore, the setContentView override below fires
        // notifyViewChanged, so views are bound and afterViews runs only once the layout exists.
        setContentView(R.layout.activity_main);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Returns null when no bean was stored for key; the cast matches because putBean ties each
     * value to its key's type.
     */
    public <T> T getBean(Class<T> key) {
        return (T) beans_.get(key);
    }

    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view id missing from the current layout leaves the matching field null.
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        viewPager = ((CustomViewPager) hasViews.internalFindViewById(R.id.viewPager));
        txt_title = ((TextView) hasViews.internalFindViewById(R.id.txt_title));
        txt_no_ads = ((TextView) hasViews.internalFindViewById(R.id.txt_no_ads));
        tabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.tabLayout));
        btn_back = ((FrameLayout) hasViews.internalFindViewById(R.id.btn_back));
        drawer_layout = ((DrawerLayout) hasViews.internalFindViewById(R.id.drawer_layout));
        search = ((SearchView) hasViews.internalFindViewById(R.id.search));
        btn_search = ((ImageView) hasViews.internalFindViewById(R.id.btn_search));
        btn_tab_back_1 = ((ImageView) hasViews.internalFindViewById(R.id.btn_tab_back_1));
        btn_tab_back_2 = ((ImageView) hasViews.internalFindViewById(R.id.btn_tab_back_2));
        btn_tab_back_3 = ((ImageView) hasViews.internalFindViewById(R.id.btn_tab_back_3));
        btn_tab_back_4 = ((ImageView) hasViews.internalFindViewById(R.id.btn_tab_back_4));
        btn_tab_back_6 = ((ImageView) hasViews.internalFindViewById(R.id.btn_tab_back_6));
        btn_tab_1_line = ((RelativeLayout) hasViews.internalFindViewById(R.id.btn_tab_1_line));
        btn_tab_2_line = ((RelativeLayout) hasViews.internalFindViewById(R.id.btn_tab_2_line));
        btn_tab_3_line = ((RelativeLayout) hasViews.internalFindViewById(R.id.btn_tab_3_line));
        btn_tab_4_line = ((RelativeLayout) hasViews.internalFindViewById(R.id.btn_tab_4_line));
        btn_tab_6_line = ((RelativeLayout) hasViews.internalFindViewById(R.id.btn_tab_6_line));
        btnMarket = ((RelativeLayout) hasViews.internalFindViewById(R.id.btnMarket));

        // The tab buttons are only held as locals, since nothing but their click listeners is
        // needed.
        View view_btn_tab_1 = hasViews.internalFindViewById(R.id.btn_tab_1);
        View view_btn_tab_2 = hasViews.internalFindViewById(R.id.btn_tab_2);
        View view_btn_tab_3 = hasViews.internalFindViewById(R.id.btn_tab_3);
        View view_btn_tab_4 = hasViews.internalFindViewById(R.id.btn_tab_4);
        View view_btn_tab_6 = hasViews.internalFindViewById(R.id.btn_tab_6);
        View view_btnMarket = btnMarket;

        // Each listener is attached only when the view exists, so a layout without that view skips
        // it instead of throwing.
        if (view_btnMarket!= null) {
            view_btnMarket.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.btnMarket();
                }

            });
        }

        View view_btn_search = btn_search;

        if (view_btn_search!= null) {
            view_btn_search.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.btn_search();
                }

            });
        }

        View view_btn_back = btn_back;

        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.btn_back();
                }

            });
        }

        if (view_btn_tab_1!= null) {
            view_btn_tab_1.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.btn_tab_1();
                }

            });
        }

        if (view_btn_tab_2!= null) {
            view_btn_tab_2.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.btn_tab_2();
                }

            });
        }

        if (view_btn_tab_3!= null) {
            view_btn_tab_3.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.btn_tab_3();
                }

            });
        }

        if (view_btn_tab_4!= null) {
            view_btn_tab_4.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.btn_tab_4();
                }

            });
        }

        if (view_btn_tab_6!= null) {
            view_btn_tab_6.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.btn_tab_6();
                }

            });
        }
        // Runs last, so afterViews can rely on every field and listener set above.
        afterViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast to the caller's expected type; a wrong type fails with ClassCastException
        // at the assignment in onViewChanged.
        return ((T) findViewById(id));
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MainActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context, and the fragment is kept so
            // startForResult can route through it.
            super(fragment.getActivity(), MainActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Checked in order: fragment, then an Activity context, then any other context. In the
            // last case the activity starts without a request code, so no result comes back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            // Wraps the same context for any follow-up call after the start.
            return new PostActivityStarter(context);
        }

    }

}
