/*
 * Holds the settings for one bitmap load; the spy manager is fixed at construction, and the other
 * fields are public and may be changed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;

import oc.bitmap.BitmapSpyManager;

public class BitmapLoadOptions{
	
	final BitmapSpyManager manager;
	
	/**
	 * 加载质量
	 */
	public Bitmap.Config config;

	/**
	 * 是否尝试从缓冲中读取
	 */
	public boolean useCache;

	/**
	 * 是否使用推测加载
	 */
	public boolean useSpy;

	/**
	 * 加载的目标大小
	 */
	public Point size;

	/**
	 * 缩放比例，范围为[0-1]
	 */
	public float scale;
	
	public BitmapLoadOptions(BitmapSpyManager m,Bitmap.Config c, float s,
			boolean useC, boolean useS){
		this.manager = m;
		// size starts as a (0, 0) Point rather than null.
		this.size = new Point();
		this.config = c;
		this.useCache = useC;
		this.useSpy = useS;
		// Clamps scale into [0, 1], so -0.5 becomes 0 and 1.7 becomes 1; NaN fails both tests and
		// is stored as is.
		if(s < 0){
			s = 0;
		}else if(s > 1){
			s = 1;
		}
		this.scale = s;
	}
}
