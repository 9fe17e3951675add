/*
 * Connects AddActivity's four annotated fields to views in its layout by id, and routes clicks on
 * the cover image to AddActivity.onClick.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

public class AddActivity_ViewBinding implements Unbinder {

  @UiThread
  public AddActivity_ViewBinding(final AddActivity target, View source) {
    View view;
    // The required lookups throw when an id is missing from the inflated layout or the view has
    // another type, so layout edits must keep these ids.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ic_add_cover, "field 'ic_add_cover' and method 'onClick'");
    target.ic_add_cover = Utils.castView(view, R.id.ic_add_cover, "field 'ic_add_cover'", QMUIRadiusImageView2.class);
    // The debouncing listener drops rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
