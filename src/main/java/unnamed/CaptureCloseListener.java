/*
 * Closes the scan screen on click by finishing the CaptureActivity it was given.
 */
package unnamed;

import android.view.View;

import com.zxing.activity.CaptureActivity;

public class CaptureCloseListener implements View.OnClickListener {
  final CaptureActivity activity;

  public CaptureCloseListener(CaptureActivity captureactivity) {
    super();
    this.activity = captureactivity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
