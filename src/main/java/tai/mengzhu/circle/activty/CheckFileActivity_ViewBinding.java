/*
 * Assigns CheckFileActivity's top bar, list, banner container and empty view from its layout by
 * id, without attaching listeners.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

public class CheckFileActivity_ViewBinding implements Unbinder {

  @UiThread
  public CheckFileActivity_ViewBinding(CheckFileActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The banner container is bound as a plain ViewGroup; initViews looks up a second banner view
    // separately with findViewById.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    target.empty_picker_media = Utils.findRequiredViewAsType(source, R.id.empty_picker_media, "field 'empty_picker_media'", QMUIEmptyView.class);
  }

  /**
   * Nothing is released in unbind, so the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
