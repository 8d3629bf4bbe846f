package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.WindowManager;

import java.util.List;

/**
 * Picks the camera's preview size for the screen and sets it on the camera. The camera's frames
 * are landscape; the preview is shown turned a quarter to the portrait screen.
 */
public final class CameraConfigManager {

	private final Context context;
	private Point screenResolution;
	private Point cameraResolution;

	public CameraConfigManager(Context context) {
		this.context = context;
	}

	/**
	 * Reads the screen size and chooses the supported preview size closest to the screen turned
	 * to landscape.
	 */
	public void initFromCameraParameters(Camera camera) {
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		screenResolution = new Point();
		manager.getDefaultDisplay().getSize(screenResolution);
		Point landscape = new Point(Math.max(screenResolution.x, screenResolution.y),
				Math.min(screenResolution.x, screenResolution.y));
		Camera.Parameters parameters = camera.getParameters();
		cameraResolution = findBestPreviewSize(parameters.getSupportedPreviewSizes(), landscape,
				parameters.getPreviewSize());
	}

	private static Point findBestPreviewSize(List<Camera.Size> sizes, Point screen, Camera.Size current) {
		if (sizes == null || sizes.isEmpty()) {
			return new Point(current.width, current.height);
		}
		Camera.Size best = sizes.get(0);
		int bestDiff = Integer.MAX_VALUE;
		for (Camera.Size size : sizes) {
			int diff = Math.abs(size.width - screen.x) + Math.abs(size.height - screen.y);
			if (diff < bestDiff) {
				best = size;
				bestDiff = diff;
			}
		}
		return new Point(best.width, best.height);
	}

	public void setDesiredCameraParameters(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
		camera.setParameters(parameters);
		camera.setDisplayOrientation(90);
	}

	/** The preview frame size, landscape (x the longer side). */
	public Point getCameraResolution() {
		return cameraResolution;
	}

	public Point getScreenResolution() {
		return screenResolution;
	}
}
