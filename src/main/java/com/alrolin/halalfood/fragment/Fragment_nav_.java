/*
 * Subclasses Fragment_nav to bind its view fields and click handlers once its layout exists.
 * onCreate makes this fragment's own OnViewChangedNotifier the current one while init_ registers
 * the fragment as a listener, then puts the previous notifier back. onCreateView keeps the root
 * view in contentView_. onViewCreated then fires the notifier, which calls onViewChanged to look
 * up views by id, attach click listeners that forward to the base class's btn_ methods, and
 * finally run afterViews. onDestroyView clears the root and every bound field, and builder() is
 * the way to create instances with arguments attached.
 */
package com.alrolin.halalfood.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.alrolin.halalfood.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Fragment_nav_ extends Fragment_nav
        implements HasViews, OnViewChangedListener {

    /**
     * Collects the listeners registered during onCreate and is fired only from onViewCreated, so
     * field binding waits until the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Root view from onCreateView; it is null before that and after onDestroyView, and
     * internalFindViewById returns null in those windows.
     */
    private View contentView_;

    /**
     * Per-instance store for putBean and getBean, keyed by class, so each class maps to at most
     * one bean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    /**
     * The returned builder collects arguments, and its build() hands them to a new Fragment_nav_.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Runs while onViewChangedNotifier_ is the current notifier, so the static registration lands
     * on this fragment's notifier.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Returns null when nothing was put for the class; the cast is unchecked and relies on putBean
     * having stored a value of the matching type.
     */
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    /**
     * Always hands view-model factories an empty set of creation extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Used by onViewChanged and searches only under the stored root; the cast is unchecked, so a
     * wrong view type fails at the caller's assignment.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return contentView_ == null? null : (T) contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so init_ registers with it, keeping the previous one
        // to restore afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier sends later registrations elsewhere instead of onto this
        // fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may supply a view; only when it returns null is
        // fragment_navigation_drawer inflated, with attachToRoot false because the fragment
        // manager adds the view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Dropping these references lets the old view hierarchy be collected while the fragment
        // instance lives on; the next onViewChanged binds them again.
        super.onDestroyView();
        contentView_ = null;
        txt_user_info = null;
        txt_1 = null;
        txt_2 = null;
        txt_3 = null;
        txt_4 = null;
        txt_5 = null;
        txt_6 = null;
        txt_7 = null;
        txt_8 = null;
        txt_9 = null;
        txt_10 = null;
        btn_7 = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup yields null when the id is not under the root, and the field is then left null.
        txt_user_info = (TextView) hasViews.internalFindViewById(R.id.txt_user_info);
        txt_1 = (TextView) hasViews.internalFindViewById(R.id.txt_1);
        txt_2 = (TextView) hasViews.internalFindViewById(R.id.txt_2);
        txt_3 = (TextView) hasViews.internalFindViewById(R.id.txt_3);
        txt_4 = (TextView) hasViews.internalFindViewById(R.id.txt_4);
        txt_5 = (TextView) hasViews.internalFindViewById(R.id.txt_5);
        txt_6 = (TextView) hasViews.internalFindViewById(R.id.txt_6);
        txt_7 = (TextView) hasViews.internalFindViewById(R.id.txt_7);
        txt_8 = (TextView) hasViews.internalFindViewById(R.id.txt_8);
        txt_9 = (TextView) hasViews.internalFindViewById(R.id.txt_9);
        txt_10 = (TextView) hasViews.internalFindViewById(R.id.txt_10);
        btn_7 = (LinearLayout) hasViews.internalFindViewById(R.id.btn_7);
        {
            // Buttons other than btn_7 are not kept in fields; each is looked up and gets a
            // listener only when found.
            View view = hasViews.internalFindViewById(R.id.btn_1);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Fragment_nav_.this.btn_1();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_10);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Fragment_nav_.this.btn_10();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_2);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Fragment_nav_.this.btn_2();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_3);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Fragment_nav_.this.btn_3();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_4);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Fragment_nav_.this.btn_4();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_5);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Fragment_nav_.this.btn_5();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_6);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Fragment_nav_.this.btn_6();
                    }
                });
            }
        }
        // btn_7 is bound to a field above, so its listener is attached through that field, again
        // only when the view was found.
        if (btn_7!= null) {
            btn_7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment_nav_.this.btn_7();
                }
            });
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_8);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Fragment_nav_.this.btn_8();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_9);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Fragment_nav_.this.btn_9();
                    }
                });
            }
        }
        // Called last, after fields and listeners are in place, so afterViews can rely on them.
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires the listeners registered in onCreate, which reaches onViewChanged with this
        // fragment as the view source; it comes after super.onViewCreated so the base class
        // finishes first.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Stores the bean for its class, replacing any earlier one of the same class.
     */
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Its args bundle, filled through FragmentBuilder methods, becomes the new fragment's
     * arguments.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, Fragment_nav> {


        @Override
        public Fragment_nav build() {
            // Creates the subclass and not Fragment_nav itself, so the returned fragment gets the
            // binding behaviour above.
            Fragment_nav_ fragment_ = new Fragment_nav_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
