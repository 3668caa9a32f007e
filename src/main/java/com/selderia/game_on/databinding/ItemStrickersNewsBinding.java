/*
 * Gives typed access to the five views of the item_strickers_news layout and to the DummyNews it
 * displays. The static inflate overloads build an instance from that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The subclass
 * ItemStrickersNewsBindingImpl supplies setNews and the code that copies the news into the views.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.models.DummyNews;

public abstract class ItemStrickersNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final Space space;

  /**
   * Holds the last value given to setNews. It is null until one is set, and both getNews and the
   * subclass's rebind pass read it.
   */
  @Bindable
  protected DummyNews mNews;

  /**
   * Only the subclass calls this, passing views it has already pulled out of the inflated layout,
   * so each final view field is set once here and never reassigned.
   */
  protected ItemStrickersNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStore, TextView newsDate, TextView newsTitle, CardView rootView, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStore = imgStore;
    this.newsDate = newsDate;
    this.newsTitle = newsTitle;
    this.rootView = rootView;
    this.space = space;
  }

  public abstract void setNews(@Nullable DummyNews news);

  @Nullable
  public DummyNews getNews() {
    return mNews;
  }

  @NonNull
  public static ItemStrickersNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrickersNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStrickersNewsBinding>inflateInternal(inflater, R.layout.item_strickers_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStrickersNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied and the caller must
    // attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrickersNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStrickersNewsBinding>inflateInternal(inflater, R.layout.item_strickers_news, null, false, component);
  }

  public static ItemStrickersNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrickersNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStrickersNewsBinding)bind(component, view, R.layout.item_strickers_news);
  }
}
