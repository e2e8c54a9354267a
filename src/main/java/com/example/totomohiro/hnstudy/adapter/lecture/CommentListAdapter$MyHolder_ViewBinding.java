/*
 * Connects each annotated view field of a CommentListAdapter.MyHolder to the view with the
 * matching id in the row, and later clears those fields. The constructor looks up all thirteen
 * views and fails if any is missing or has the wrong type. unbind sets every field back to null
 * and can run only once per binding.
 */
package com.example.totomohiro.hnstudy.adapter.lecture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.ExpandListView;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the holder it filled so that unbind can clear the same holder later.
 */
public class CommentListAdapter$MyHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.MyHolder target;

  @UiThread
  public CommentListAdapter$MyHolder_ViewBinding(CommentListAdapter.MyHolder target, View source) {
    // The target is stored first, so unbind can reach the holder even though the lookups below
    // follow.
    this.target = target;

    // Each lookup throws if the id is absent from source or if the view is not of the given class,
    // so a layout change that drops or retypes a view fails right here.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", RoundImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.goodNumText = Utils.findRequiredViewAsType(source, R.id.goodNumText, "field 'goodNumText'", TextView.class);
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.goodImg, "field 'goodImg'", ImageView.class);
    target.subListView = Utils.findRequiredViewAsType(source, R.id.subListView, "field 'subListView'", ExpandListView.class);
    target.commentSubText = Utils.findRequiredViewAsType(source, R.id.commentSubText, "field 'commentSubText'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.subArrow = Utils.findRequiredViewAsType(source, R.id.subArrow, "field 'subArrow'", ImageView.class);
    target.addCommentBtn = Utils.findRequiredViewAsType(source, R.id.addCommentBtn, "field 'addCommentBtn'", ImageView.class);
    target.commentSubLayout = Utils.findRequiredViewAsType(source, R.id.commentSubLayout, "field 'commentSubLayout'", AutoLinearLayout.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", AutoLinearLayout.class);
  }

  /**
   * Subclasses must call super, so the fields set here are also cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.MyHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call takes the exception path above.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.headImg = null;
    target.nameText = null;
    target.contentText = null;
    target.timeText = null;
    target.goodNumText = null;
    target.goodImg = null;
    target.subListView = null;
    target.commentSubText = null;
    target.delete = null;
    target.subArrow = null;
    target.addCommentBtn = null;
    target.commentSubLayout = null;
    target.item = null;
  }
}
