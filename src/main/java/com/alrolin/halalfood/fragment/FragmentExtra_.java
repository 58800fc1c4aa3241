/*
 * Subclass of FragmentExtra that creates its view and binds that view to the parent's fields.
 * onCreate makes this fragment's own OnViewChangedNotifier current only while init_ registers the
 * fragment as a listener, then restores the previous notifier. onCreateView inflates the
 * fragment_home layout unless the parent supplied a view. onViewCreated then fires the notifier,
 * so onViewChanged looks up recyclerView and calls afterViews each time a view is created.
 * onDestroyView drops the view references, and FragmentBuilder_ builds instances that carry the
 * builder's arguments.
 */
package com.alrolin.halalfood.fragment;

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

public final class FragmentExtra_
        extends FragmentExtra
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Nullable
    private View contentView_;

    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The Fragment base version returns null unless a layout was given to it, so the layout is
        // normally inflated here; attachToRoot is false because the fragment manager adds the view
        // to the container itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_home, container, false);
        }
        return contentView_;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
        // Nulling recyclerView along with the content view keeps the fragment from holding the
        // destroyed view until onViewChanged binds the next one.
        recyclerView = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        recyclerView = hasViews.internalFindViewById(R.id.recyclerView);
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
        // Returns null before onCreateView has run and after onDestroyView, when no content view
        // exists.
        return (contentView_ == null)? null : ((T) contentView_ .findViewById(id));
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, FragmentExtra> {

        @Override
        public FragmentExtra build() {
            FragmentExtra_ fragment_ = new FragmentExtra_();
            fragment_ .setArguments(args);
            return fragment_;
        }
    }

}
