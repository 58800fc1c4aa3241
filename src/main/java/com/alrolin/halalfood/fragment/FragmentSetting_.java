/*
 * Binds FragmentSetting to the fragment_settings layout. onCreate registers this instance on its
 * own OnViewChangedNotifier, and onCreateView inflates the layout when the superclass returns no
 * view. onViewCreated fires the notifier, so onViewChanged finds each view field, wires rows lay_5
 * to lay_8 to btn_lay_5, btn_lay_6, btn_7 and btn_8, and finally calls afterViews. onDestroyView
 * clears the root and the bound fields, while the superclass's EventBus registration outlives the
 * view.
 */
package com.alrolin.halalfood.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.alrolin.halalfood.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FragmentSetting_ extends FragmentSetting
    implements HasViews, OnViewChangedListener {

  /**
   * Per-instance notifier filled in onCreate and fired from onViewCreated.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Root searched by internalFindViewById; null outside the span from onCreateView to
   * onDestroyView.
   */
  private View contentView_;

  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  public <T> T getBean(Class<T> beanClass) {
    return (T) beans_.get(beanClass);
  }

  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  private void init_(Bundle savedInstanceState) {
    // Adds this fragment to whichever notifier is current, which onCreate has just set to
    // onViewChangedNotifier_.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    // ViewModel factories reached through this fragment see no extras, not the fragment's
    // arguments.
    return CreationExtras.Empty.INSTANCE;
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return contentView_ == null ? null : contentView_.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Make this fragment's notifier current while init_ registers the listener
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    // super.onCreate, which registers the superclass on EventBus, runs before the previous
    // notifier is restored.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // FragmentSetting does not override onCreateView, so the Fragment default answers; with no
    // layout id passed to the constructor it returns null, and fragment_settings is inflated here.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_settings, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared after super.onDestroyView. The fragment stays registered on EventBus until
    // onDestroy, which is why its subscribers test getView() before touching these fields.
    contentView_ = null;
    txt_1_1 = null;
    txt_1_2 = null;
    txt_2_1 = null;
    txt_2_2 = null;
    txt_3_1 = null;
    txt_3_2 = null;
    txt_4_1 = null;
    txt_5_2 = null;
    txt_6_2 = null;
    txt_7_2 = null;
    txt_8_2 = null;
    btn_3 = null;
    btn_2 = null;
    btn_5 = null;
    btn_6 = null;
    spinner = null;
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    txt_1_1 = hasViews.internalFindViewById(R.id.txt_1_1);
    txt_1_2 = hasViews.internalFindViewById(R.id.txt_1_2);
    txt_2_1 = hasViews.internalFindViewById(R.id.txt_2_1);
    txt_2_2 = hasViews.internalFindViewById(R.id.txt_2_2);
    txt_3_1 = hasViews.internalFindViewById(R.id.txt_3_1);
    txt_3_2 = hasViews.internalFindViewById(R.id.txt_3_2);
    txt_4_1 = hasViews.internalFindViewById(R.id.txt_4_1);
    txt_5_2 = hasViews.internalFindViewById(R.id.txt_5_2);
    txt_6_2 = hasViews.internalFindViewById(R.id.txt_6_2);
    txt_7_2 = hasViews.internalFindViewById(R.id.txt_7_2);
    txt_8_2 = hasViews.internalFindViewById(R.id.txt_8_2);
    btn_3 = hasViews.internalFindViewById(R.id.btn_3);
    btn_2 = hasViews.internalFindViewById(R.id.btn_2);
    btn_5 = hasViews.internalFindViewById(R.id.btn_5);
    btn_6 = hasViews.internalFindViewById(R.id.btn_6);
    spinner = hasViews.internalFindViewById(R.id.spinner);
    // These four rows are held only by their click listeners; a row missing from the layout is
    // skipped rather than failing.
    View view_btn_lay_5 = hasViews.internalFindViewById(R.id.lay_5);
    View view_btn_lay_6 = hasViews.internalFindViewById(R.id.lay_6);
    View view_btn_7 = hasViews.internalFindViewById(R.id.lay_7);
    View view_btn_8 = hasViews.internalFindViewById(R.id.lay_8);
    if (view_btn_lay_5 != null) {
      view_btn_lay_5.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FragmentSetting_.this.btn_lay_5();
        }
      });
    }
    if (view_btn_lay_6 != null) {
      view_btn_lay_6.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FragmentSetting_.this.btn_lay_6();
        }
      });
    }
    if (view_btn_7 != null) {
      view_btn_7.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FragmentSetting_.this.btn_7();
        }
      });
    }
    if (view_btn_8 != null) {
      view_btn_8.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FragmentSetting_.this.btn_8();
        }
      });
    }
    // Called last because it dereferences the text views and spinner assigned above.
    afterViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, FragmentSetting> {
    @Override
    public FragmentSetting build() {
      // Also used by FragmentSetting's spinner listener, which builds a fresh instance to hand to
      // its confirm dialog.
      FragmentSetting_ fragment_ = new FragmentSetting_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
