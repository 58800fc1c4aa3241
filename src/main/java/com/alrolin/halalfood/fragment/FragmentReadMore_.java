/*
 * Binds FragmentReadMore to the fragment_read_more layout. onCreate registers this instance on its
 * own OnViewChangedNotifier, and onCreateView inflates the layout unless the superclass already
 * returned a view. onViewCreated then fires that notifier, so onViewChanged looks up each view
 * field inside the new root and calls afterViews. onDestroyView drops the root and each field it
 * bound. The static builder makes instances that carry an argument Bundle.
 */
package com.alrolin.halalfood.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.alrolin.halalfood.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FragmentReadMore_ extends FragmentReadMore
    implements HasViews, OnViewChangedListener {

  /**
   * Per-instance notifier that collects the listeners registered in onCreate; onViewCreated fires
   * it once the root view exists.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Root from onCreateView; it is null before that and after onDestroyView, and
   * internalFindViewById answers null whenever it is null.
   */
  private View contentView_;

  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  /**
   * Returns null for a class never stored. putBean ties the value type to its key, which keeps
   * this unchecked cast consistent, and a repeated key replaces the earlier bean.
   */
  public <T> T getBean(Class<T> beanClass) {
    return (T) beans_.get(beanClass);
  }

  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  /**
   * The static call adds this fragment to whichever notifier is current, so it must run while
   * onCreate has installed onViewChangedNotifier_.
   */
  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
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
    // super.onCreate runs before the previous notifier is restored, so any listener it registers
    // also joins this fragment's notifier.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_read_more, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared after super.onDestroyView so the superclass teardown still sees the views; dropping
    // them lets the old view tree be collected while the fragment object lives on.
    contentView_ = null;
    txt_e_code = null;
    txt_title = null;
    txt_toxic_level = null;
    txt_origin_table = null;
    txt_info_title = null;
    txt_usa = null;
    txt_eu = null;
    txt_aus = null;
    txt_info = null;
    txt_attention_title = null;
    txt_attention = null;
    txt_country = null;
    lay_result = null;
    img_toxic = null;
    img_origin = null;
    img_usa = null;
    img_eu = null;
    img_aus = null;
    scrollView = null;
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    txt_e_code = hasViews.internalFindViewById(R.id.txt_e_code);
    txt_title = hasViews.internalFindViewById(R.id.txt_title);
    txt_toxic_level = hasViews.internalFindViewById(R.id.txt_toxic_level);
    txt_origin_table = hasViews.internalFindViewById(R.id.txt_origin_table);
    txt_info_title = hasViews.internalFindViewById(R.id.txt_info_title);
    txt_usa = hasViews.internalFindViewById(R.id.txt_usa);
    txt_eu = hasViews.internalFindViewById(R.id.txt_eu);
    txt_aus = hasViews.internalFindViewById(R.id.txt_aus);
    txt_info = hasViews.internalFindViewById(R.id.txt_info);
    txt_attention_title = hasViews.internalFindViewById(R.id.txt_attention_title);
    txt_attention = hasViews.internalFindViewById(R.id.txt_attention);
    txt_country = hasViews.internalFindViewById(R.id.txt_country);
    lay_result = hasViews.internalFindViewById(R.id.lay_result);
    img_toxic = hasViews.internalFindViewById(R.id.img_toxic);
    img_origin = hasViews.internalFindViewById(R.id.img_origin);
    img_usa = hasViews.internalFindViewById(R.id.img_usa);
    img_eu = hasViews.internalFindViewById(R.id.img_eu);
    img_aus = hasViews.internalFindViewById(R.id.img_aus);
    scrollView = hasViews.internalFindViewById(R.id.scrollView);
    afterViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // contentView_ was set in onCreateView, so by now the lookups in onViewChanged search the real
    // view tree.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, FragmentReadMore> {
    @Override
    public FragmentReadMore build() {
      FragmentReadMore_ fragment_ = new FragmentReadMore_();
      // args is the Bundle collected by FragmentBuilder; building the subclass means the returned
      // FragmentReadMore carries the view binding above.
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
