/*
 * Connects PersonRankingActivity's view fields to views found under a given root and routes clicks
 * on nine of them to its onViewClicked. The constructor looks up each view by id and stores it in
 * the activity's field. For clickable views it also keeps its own reference and attaches a
 * DebouncingOnClickListener. unbind may run only once, and it undoes both steps: it nulls the
 * activity's fields and detaches every listener the constructor attached.
 */
package com.ixvera.boyfriendcamera.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.boyfriendcamera.R;
import com.ixvera.commoncore.widget.CircleImageView;

public class PersonRankingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private PersonRankingActivity target;

  /**
   * Each clickable view is also held here, so unbind can remove its listener after the activity's
   * field is nulled.
   */
  private View ivBackView;

  private View ivShareView;

  private View tvRankingView;

  private View llytFirstView;

  private View llytSenondView;

  private View llytThirdView;

  private View llytFourthView;

  private View llytFifthView;

  private View llytSixthView;

  /**
   * Binds against the window's decor view, so each id must be found somewhere in the activity's
   * content.
   */
  public PersonRankingActivity_ViewBinding(PersonRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonRankingActivity_ViewBinding(final PersonRankingActivity target, View source) {
    // target is stored before the lookups so unbind can later reach the same activity.
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the quoted text names the field and method,
    // so the error points at what failed.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and fails with the same description
    // otherwise.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each click listener forwards the clicked view itself, so onViewClicked can switch on its id;
    // the debouncing base filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The share icon's clicks reach the share case of onViewClicked, which opens the upload menu.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ranking title is clickable too; onViewClicked treats it like the back arrow.
    view = Utils.findRequiredView(source, R.id.tv_ranking, "field 'tvRanking' and method 'onViewClicked'");
    target.tvRanking = Utils.castView(view, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    tvRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The header, name and count views are not clickable, so they are looked up with a type check
    // and get no listener.
    target.ivFirstHeader = Utils.findRequiredViewAsType(source, R.id.iv_first_header, "field 'ivFirstHeader'", CircleImageView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    target.tvFirstId = Utils.findRequiredViewAsType(source, R.id.tv_first_id, "field 'tvFirstId'", TextView.class);
    // The slot container is clickable, so it gets the same field-plus-listener treatment as the
    // icons above.
    view = Utils.findRequiredView(source, R.id.llyt_first, "field 'llytFirst' and method 'onViewClicked'");
    target.llytFirst = Utils.castView(view, R.id.llyt_first, "field 'llytFirst'", LinearLayout.class);
    llytFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivSenondHeader = Utils.findRequiredViewAsType(source, R.id.iv_senond_header, "field 'ivSenondHeader'", CircleImageView.class);
    target.tvSenondName = Utils.findRequiredViewAsType(source, R.id.tv_senond_name, "field 'tvSenondName'", TextView.class);
    target.tvSenondId = Utils.findRequiredViewAsType(source, R.id.tv_senond_id, "field 'tvSenondId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_senond, "field 'llytSenond' and method 'onViewClicked'");
    target.llytSenond = Utils.castView(view, R.id.llyt_senond, "field 'llytSenond'", LinearLayout.class);
    llytSenondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivThirdHeader = Utils.findRequiredViewAsType(source, R.id.iv_third_header, "field 'ivThirdHeader'", CircleImageView.class);
    target.tvThirdName = Utils.findRequiredViewAsType(source, R.id.tv_third_name, "field 'tvThirdName'", TextView.class);
    target.tvThirdId = Utils.findRequiredViewAsType(source, R.id.tv_third_id, "field 'tvThirdId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_third, "field 'llytThird' and method 'onViewClicked'");
    target.llytThird = Utils.castView(view, R.id.llyt_third, "field 'llytThird'", LinearLayout.class);
    llytThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivFourthHeader = Utils.findRequiredViewAsType(source, R.id.iv_fourth_header, "field 'ivFourthHeader'", CircleImageView.class);
    target.tvFourthName = Utils.findRequiredViewAsType(source, R.id.tv_fourth_name, "field 'tvFourthName'", TextView.class);
    target.tvFourthId = Utils.findRequiredViewAsType(source, R.id.tv_fourth_id, "field 'tvFourthId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_fourth, "field 'llytFourth' and method 'onViewClicked'");
    target.llytFourth = Utils.castView(view, R.id.llyt_fourth, "field 'llytFourth'", LinearLayout.class);
    llytFourthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivFifthHeader = Utils.findRequiredViewAsType(source, R.id.iv_fifth_header, "field 'ivFifthHeader'", CircleImageView.class);
    target.tvFifthName = Utils.findRequiredViewAsType(source, R.id.tv_fifth_name, "field 'tvFifthName'", TextView.class);
    target.tvFifthId = Utils.findRequiredViewAsType(source, R.id.tv_fifth_id, "field 'tvFifthId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_fifth, "field 'llytFifth' and method 'onViewClicked'");
    target.llytFifth = Utils.castView(view, R.id.llyt_fifth, "field 'llytFifth'", LinearLayout.class);
    llytFifthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The sixth slot is bound last; a layout missing any of these ids fails in this constructor,
    // not at first use.
    target.ivSixthHeader = Utils.findRequiredViewAsType(source, R.id.iv_sixth_header, "field 'ivSixthHeader'", CircleImageView.class);
    target.tvSixthName = Utils.findRequiredViewAsType(source, R.id.tv_sixth_name, "field 'tvSixthName'", TextView.class);
    target.tvSixthId = Utils.findRequiredViewAsType(source, R.id.tv_sixth_id, "field 'tvSixthId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_sixth, "field 'llytSixth' and method 'onViewClicked'");
    target.llytSixth = Utils.castView(view, R.id.llyt_sixth, "field 'llytSixth'", LinearLayout.class);
    llytSixthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local so the field can be cleared first while the local still reaches
    // the activity's fields.
    PersonRankingActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the steps below makes any later unbind fail fast, even if one of
    // those steps throws.
    this.target = null;

    // Drops the activity's references to its views; all twenty-eight fields bound in the
    // constructor are cleared here.
    target.statusBarView = null;
    target.ivBack = null;
    target.ivShare = null;
    target.tvRanking = null;
    target.ivFirstHeader = null;
    target.tvFirstName = null;
    target.tvFirstId = null;
    target.llytFirst = null;
    target.ivSenondHeader = null;
    target.tvSenondName = null;
    target.tvSenondId = null;
    target.llytSenond = null;
    target.ivThirdHeader = null;
    target.tvThirdName = null;
    target.tvThirdId = null;
    target.llytThird = null;
    target.ivFourthHeader = null;
    target.tvFourthName = null;
    target.tvFourthId = null;
    target.llytFourth = null;
    target.ivFifthHeader = null;
    target.tvFifthName = null;
    target.tvFifthId = null;
    target.llytFifth = null;
    target.ivSixthHeader = null;
    target.tvSixthName = null;
    target.tvSixthId = null;
    target.llytSixth = null;

    // Removing each listener drops the views' references back to target through the click
    // callbacks; the held views are then nulled too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvRankingView.setOnClickListener(null);
    tvRankingView = null;
    llytFirstView.setOnClickListener(null);
    llytFirstView = null;
    llytSenondView.setOnClickListener(null);
    llytSenondView = null;
    llytThirdView.setOnClickListener(null);
    llytThirdView = null;
    llytFourthView.setOnClickListener(null);
    llytFourthView = null;
    llytFifthView.setOnClickListener(null);
    llytFifthView = null;
    llytSixthView.setOnClickListener(null);
    llytSixthView = null;
  }
}
