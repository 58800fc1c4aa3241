package com.alrolin.halalfood.fragment;

import a9.a_2;
import a9.b_2;
import a9.c_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alrolin.halalfood.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.d_2;

/**
 * Concrete fragment that builder() creates. It owns the content view and binds the fields declared
 * in FragmentReadMore.
 */
public final class FragmentReadMore_ extends FragmentReadMore
    implements a_2, b_2 {

  private final c_2 onViewChangedNotifier_ = new c_2();

  private View contentView_;

  /**
   * Holds one bean per class. putBean with the same class replaces the earlier bean, and getBean
   * returns null for a class that was never put.
   */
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
    c_2.b(this);
  }

  @Override
  public k1.a_2 getDefaultViewModelCreationExtras() {
    return k1.a_2.a_3.b;
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, because contentView_ is unset at
    // those times.
    View contentView_ = this.contentView_;
    return contentView_ == null ? null : contentView_.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Make this fragment's notifier current while init_ registers the listener
    c_2 previousNotifier = c_2.b;
    c_2.b = onViewChangedNotifier_;
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    c_2.b = previousNotifier;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view returned by the superclass wins. The layout is inflated only when the superclass
    // returns null. attachToRoot is false because the fragment manager adds the view to the
    // container itself.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_read_more, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // Clears every field bound in onViewChanged so nothing keeps the old view alive. Any new bound
    // field needs a matching line here.
    super.onDestroyView();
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
  public void onViewChanged(a_2 hasViews) {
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
    // afterViews runs only after every field above is assigned.
    afterViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // onCreateView has already set contentView_ by now, so internalFindViewById returns views
    // instead of null.
    onViewChangedNotifier_.a(this);
  }

  public static class FragmentBuilder_ extends d_2<FragmentBuilder_, FragmentReadMore> {
    @Override
    public FragmentReadMore build() {
      // Creates the subclass so the binding hooks run, even though the declared return type is
      // FragmentReadMore.
      FragmentReadMore_ fragment_ = new FragmentReadMore_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
