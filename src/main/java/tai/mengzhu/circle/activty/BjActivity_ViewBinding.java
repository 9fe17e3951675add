/*
 * Fills BjActivity's top bar and grid fields from its layout by id; the required lookups throw if
 * either id is missing or has another view type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

public class BjActivity_ViewBinding implements Unbinder {

  @UiThread
  public BjActivity_ViewBinding(BjActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * unbind clears nothing, so the fields keep their view references.
   */
  @Override
  public void unbind() {
  }
}
