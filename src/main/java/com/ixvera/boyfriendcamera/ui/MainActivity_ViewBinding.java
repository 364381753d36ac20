/*
 * Sets MainActivity's six view fields from the layout and puts one click listener on each of five
 * entries, all calling onViewClicked, which switches on the clicked view's id. The five views are
 * kept in fields so that unbind can remove their listeners after nulling the activity's fields;
 * target doubles as the bound flag.
 */
package com.ixvera.boyfriendcamera.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.boyfriendcamera.R;

/**
 * Binds MainActivity's views and sends clicks on its entries and the search button to
 * onViewClicked. unbind undoes both.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private MainActivity target;
  private View tvOpenBeautyView;
  private View tvOpenPostureView;
  private View tvOpenRankingView;
  private View tvOpenPayView;
  private View tvSearchView;

  /**
   * Looks views up from the decor view, so the layout must already be set, as BaseActivity does
   * before ButterKnife.bind.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another class, so a layout that
    // drops one of these ids fails at bind time in onCreate.
    target.ivReal = Utils.findRequiredViewAsType(source, R.id.iv_real, "field 'ivReal'", ImageView.class);
    target.ivPosture = Utils.findRequiredViewAsType(source, R.id.iv_posture, "field 'ivPosture'", ImageView.class);
    target.tvChosen = Utils.findRequiredViewAsType(source, R.id.tv_chosen, "field 'tvChosen'", TextView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.rlvSearch = Utils.findRequiredViewAsType(source, R.id.rlv_search, "field 'rlvSearch'", RecyclerView.class);
    target.rlvRanking = Utils.findRequiredViewAsType(source, R.id.rlv_ranking, "field 'rlvRanking'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_beauty, "method 'onViewClicked'");
    tvOpenBeautyView = view;
    // The debouncing listener drops a click on any bound view that arrives before the main thread
    // has re-enabled clicks after the last one, so a double tap does not open two popups or send
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_posture, "method 'onViewClicked'");
    tvOpenPostureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_ranking, "method 'onViewClicked'");
    tvOpenRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_pay, "method 'onViewClicked'");
    tvOpenPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReal = null;
    target.ivPosture = null;
    target.tvChosen = null;
    target.etKeyword = null;
    target.rlvSearch = null;
    target.rlvRanking = null;

    // Clearing the listeners drops their references to target, which each listener captured.
    tvOpenBeautyView.setOnClickListener(null);
    tvOpenBeautyView = null;
    tvOpenPostureView.setOnClickListener(null);
    tvOpenPostureView = null;
    tvOpenRankingView.setOnClickListener(null);
    tvOpenRankingView = null;
    tvOpenPayView.setOnClickListener(null);
    tvOpenPayView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
