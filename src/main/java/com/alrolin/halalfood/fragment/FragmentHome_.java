/*
 * Subclass of FragmentHome that inflates the fragment_home layout, binds recyclerView and
 * txt_no_ads to the parent's fields and then runs afterViews. The binding is driven by this
 * fragment's own OnViewChangedNotifier. onCreate makes it current only while init_ registers the
 * fragment as a listener, and onViewCreated fires it, which calls onViewChanged. Because
 * afterViews runs there, each newly created view reloads the list from the bundled files.
 */
package com.alrolin.halalfood.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alrolin.halalfood.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("NonConstantResourceId")
public final class FragmentHome_
    extends FragmentHome
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Nullable
    private View contentView_;

    private final Map<Class<?> , Object> beans_ = new HashMap<>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_home, container, false);
        }
        return contentView_;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current; restoring it after super.onCreate
        // keeps registrations made elsewhere from going to this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing both bound views after the view is destroyed keeps the fragment from holding
        // the old view tree until onViewChanged binds the next one.
        recyclerView = null;
        txt_no_ads = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both lookups go through internalFindViewById on contentView_, so they need onCreateView
        // to have run; afterViews dereferences both, so both ids must exist in the layout.
        recyclerView = (androidx.recyclerview.widget.RecyclerView) hasViews.internalFindViewById(R.id.recyclerView);
        txt_no_ads = ((android.widget.TextView) hasViews.internalFindViewById(R.id.txt_no_ads));
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_ .get( clazz);
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_ .put( clazz, bean);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null)? null : ((T) contentView_ .findViewById(id));
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, FragmentHome>
    {


        @Override
        public FragmentHome build() {
            // The builder's args bundle becomes the new fragment's arguments.
            FragmentHome_ fragment_ = new FragmentHome_();
            fragment_ .setArguments(args);
            return fragment_;
        }
    }

}
