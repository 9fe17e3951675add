/*
 * Finds each view by id under source and assigns it to the matching field of the activity. Missing
 * views fail at once, and the thrown message names the field that could not be bound. One listener
 * is shared by all four buttons and forwards every tap to target.onClick, which tells the buttons
 * apart by view id. unbind does nothing, so the activity's fields keep their views.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

/**
 * Binds MainActivity's top bar and lists by id and sends the four buttons' taps to onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rv_article = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rv_article'", RecyclerView.class);
    target.rv_shelf = Utils.findRequiredViewAsType(source, R.id.rv_shelf, "field 'rv_shelf'", RecyclerView.class);
    target.rv_writing = Utils.findRequiredViewAsType(source, R.id.rv_writing, "field 'rv_writing'", RecyclerView.class);
    target.rv_all = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'rv_all'", RecyclerView.class);
    // A single DebouncingOnClickListener instance serves all four buttons, so a quick second tap
    // on any of them is dropped with the first.
    View.OnClickListener click = new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    Utils.findRequiredView(source, R.id.btn_notebook, "method 'onClick'").setOnClickListener(click);
    Utils.findRequiredView(source, R.id.btn_write, "method 'onClick'").setOnClickListener(click);
    Utils.findRequiredView(source, R.id.btn_import, "method 'onClick'").setOnClickListener(click);
    Utils.findRequiredView(source, R.id.btn_translate, "method 'onClick'").setOnClickListener(click);
  }

  @Override
  public void unbind() {
  }
}
