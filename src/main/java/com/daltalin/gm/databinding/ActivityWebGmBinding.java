/*
 * Binds the web game host screen. The constructor has mapBindings collect the layout's views into
 * a twelve-slot array, then fills the fields and the nested TitleBar and Loading holders from
 * fixed slots. Three setters store hasAlpha, errorText and activity, and each calls invalidateAll,
 * which marks the binding dirty and asks for a rebind. executeBindings later clears the dirty
 * flags and applies the title bar background and the error text. The dirty flags are one long
 * shared by these methods and read or written under the binding's lock.
 */
package com.daltalin.gm.databinding;

import android.app.Activity;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltalin.gm.R;
import com.garrilix.common.webview.JLWebView;

/**
 * Binding for R.layout.activity_web_gm (game host). Variables: hasAlpha (transparent title bar),
 * errorText (shown on the loading cover), activity.
 */
public class ActivityWebGmBinding extends ViewDataBinding {
  /**
   * Maps view ids to their slot in the array that mapBindings fills. Slots 0 and 1 are absent here
   * because those two views are found by their binding tags rather than by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fl_translucent, 2);
    sViewsWithIds.put(R.id.include_title_bar, 3);
    sViewsWithIds.put(R.id.tb_title_bar, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.web_container, 6);
    sViewsWithIds.put(R.id.jl_web_view, 7);
    sViewsWithIds.put(R.id.cover_iv, 8);
    sViewsWithIds.put(R.id.include_loading, 9);
    sViewsWithIds.put(R.id.progress_bar, 10);
    sViewsWithIds.put(R.id.fl_ad_container, 11);
  }

  /** The included title bar: its root, toolbar and title. */
  public static final class TitleBar {
    @NonNull public final View root;
    @NonNull public final Toolbar tbTitleBar;
    @NonNull public final TextView tvTitle;

    TitleBar(View root, Toolbar tbTitleBar, TextView tvTitle) {
      this.root = root;
      this.tbTitleBar = tbTitleBar;
      this.tvTitle = tvTitle;
    }
  }

  /** The included loading / error cover. */
  public static final class Loading {
    @NonNull public final View root;

    Loading(View root) {
      this.root = root;
    }
  }

  @NonNull public final ViewGroup clContent;
  @NonNull public final View flTranslucent;
  @NonNull public final TitleBar includeTitleBar;
  @NonNull public final ViewGroup webContainer;
  @NonNull public final JLWebView jlWebView;
  @NonNull public final ImageView coverIv;
  @NonNull public final Loading includeLoading;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final FrameLayout flAdContainer;
  /**
   * The view in slot 1, set only through errorText; it has no public field.
   */
  private final TextView errorView;

  private boolean mHasAlpha;
  private String mErrorText;
  private Activity mActivity;
  /**
   * Starts with every bit set, so hasPendingBindings reports work before the constructor's
   * invalidateAll resets the flags to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityWebGmBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // mapBindings walks the tree under root and returns 12 slots. Includes are passed as null, so
    // the title bar and loading views are found by id like any other view.
    this(component, root, mapBindings(component, root, 12, null, sViewsWithIds));
  }

  private ActivityWebGmBinding(DataBindingComponent component, View root, Object[] b) {
    // A local field count of 0 means no observable objects are watched, which is why onFieldChange
    // has nothing to handle.
    super(component, root, 0);
    clContent = (ViewGroup) b[0];
    errorView = (TextView) b[1];
    flTranslucent = (View) b[2];
    // Groups slots 3, 4 and 5, the include root, its toolbar and its title, into one holder.
    includeTitleBar = new TitleBar((View) b[3], (Toolbar) b[4], (TextView) b[5]);
    webContainer = (ViewGroup) b[6];
    jlWebView = (JLWebView) b[7];
    coverIv = (ImageView) b[8];
    includeLoading = new Loading((View) b[9]);
    progressBar = (ProgressBar) b[10];
    flAdContainer = (FrameLayout) b[11];
    // Clearing the tags of the two tag-found views and registering the binding on the root finish
    // the mapping. invalidateAll then schedules the first pass, so the title bar starts white and
    // the error text empty.
    clContent.setTag(null);
    errorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public boolean getHasAlpha() { return mHasAlpha; }

  public void setHasAlpha(boolean hasAlpha) {
    mHasAlpha = hasAlpha;
    // Every setter rebinds all values, because invalidateAll sets the single dirty bit rather than
    // one bit per variable.
    invalidateAll();
  }

  @Nullable
  public String getErrorText() { return mErrorText; }

  public void setErrorText(@Nullable String errorText) {
    mErrorText = errorText;
    invalidateAll();
  }

  @Nullable
  public Activity getActivity() { return mActivity; }

  public void setActivity(@Nullable Activity activity) {
    mActivity = activity;
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks work as pending. requestRebind then schedules executeBindings,
      // which clears the flags.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id, including BR.fragment and BR.viewModel, so values must go through
    // the typed setters.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared under the lock before any view is touched, so a setter called during
      // this pass sets them again and triggers another rebind.
      mDirtyFlags = 0;
    }
    // If hasAlpha is true the include_title_bar root is painted Color.TRANSPARENT; if false, the
    // default, it is painted white.
    includeTitleBar.root.setBackgroundColor(mHasAlpha ? Color.TRANSPARENT : Color.WHITE);
    // A null errorText clears the view, since TextView shows null as empty text.
    errorView.setText(mErrorText);
  }
}
