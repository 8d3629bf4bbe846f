package lorrator.protocol;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import net.NetData;
import net.Utils;

import oc.bitmap.BitmapSpyManager;

/**
 * One launchable activity's label, class name, package name and icon. On the wire this is a
 * 16-byte head, four length ints, then the four payloads in that same order.
 */
public class Data_AppInfo extends NetData {
		protected String mClassName;
		protected String mPackageName;
		protected String mName;
		protected Bitmap mIcon;
		
		protected BitmapSpyManager mSpy;

		Data_AppInfo(BitmapSpyManager spy) {
			this(null, null, spy);
		}
		
		
		/**
		 * A null pm or info gives empty strings and no icon, which is the state fromBytes later
		 * overwrites.
		 */
		Data_AppInfo(PackageManager pm, ResolveInfo info, BitmapSpyManager spy) {

			if (pm == null || info == null) {
				mClassName = new String();
				mPackageName = new String();
				mName = new String();
				mIcon = null;
			} else {
				mName = (String)info.loadLabel(pm);
				// The icon is copied as a mutable ARGB_8888 bitmap so it is separate from the
				// drawable's own bitmap. The cast throws ClassCastException if the icon is not a
				// BitmapDrawable.
				mIcon = ((BitmapDrawable)info.loadIcon(pm)).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
				// A bitmap is attached only if the spy does not already track it.
				if (spy != null && !spy.hasBitmap(mIcon)) {
					spy.attach(mIcon, true);
				}
				mClassName = info.activityInfo.name;
				mPackageName = info.activityInfo.packageName;
			}
			mSpy = spy;
		}




		@Override
		public byte[] toBytes() {
			int i = 0;
			byte[] nameBytes;
			byte[] classNameBytes;
			byte[] packageNameBytes;
			byte[] iconBytes;


			try {
				nameBytes = mName.getBytes("utf-8");
			} catch (UnsupportedEncodingException e) {
				nameBytes = mName.getBytes();
			}

			try {
				classNameBytes = mClassName.getBytes("utf-8");
			} catch (UnsupportedEncodingException e) {
				classNameBytes = mClassName.getBytes();
			}

			try {
				packageNameBytes = mPackageName.getBytes("utf-8");
			} catch (UnsupportedEncodingException e) {
				packageNameBytes = mPackageName.getBytes();
			}	

			if (mIcon != null) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				mIcon.compress(Bitmap.CompressFormat.PNG, 100, out);
				iconBytes = out.toByteArray();
			} else {
				iconBytes = new byte[0];
			}

			// The 20 + 12 add up to 32, which is four head ints plus four length ints. For
			// example, a name of 3 bytes, a class of 10, a package of 8 and no icon give 3 + 10 +
			// 8 + 0 + 32 = 53.
			int size = nameBytes.length
				+ classNameBytes.length
				+ packageNameBytes.length
				+ iconBytes.length
				+ 20 // general head
				+ 12 // Integer value
				;

			byte[] data = new byte[size];

			// The head holds the type code, key, total size and the count of length fields.
			System.arraycopy(Utils.intToByteArray(0xFFFF0001) , 0, data, i, 4);
			i += 4;

			System.arraycopy(Utils.intToByteArray(mKey), 0, data, i, 4);
			i += 4;
			
			System.arraycopy(Utils.intToByteArray(size) , 0, data, i, 4);
			i += 4;

			// This count must equal the number of length ints that follow, because fromBytes reads
			// that many from checkBytes.
			System.arraycopy(Utils.intToByteArray(4) , 0, data, i, 4); // 4 INTEGER VALUES.
			i += 4;


			System.arraycopy(Utils.intToByteArray(nameBytes.length) , 0, data, i, 4);
			i += 4;
			System.arraycopy(Utils.intToByteArray(classNameBytes.length) , 0, data, i, 4);
			i += 4;
			System.arraycopy(Utils.intToByteArray(packageNameBytes.length) , 0, data, i, 4);
			i += 4;
			System.arraycopy(Utils.intToByteArray(iconBytes.length) , 0, data, i, 4);
			i += 4;


			// The payload order must match the order fromBytes reads: name, class, package, icon.
			System.arraycopy(nameBytes, 0, data, i, nameBytes.length);
			i += nameBytes.length;
			System.arraycopy(classNameBytes, 0, data, i, classNameBytes.length);
			i += classNameBytes.length;
			System.arraycopy(packageNameBytes, 0, data, i, packageNameBytes.length);
			i += packageNameBytes.length;
			System.arraycopy(iconBytes, 0, data, i, iconBytes.length);
			i += iconBytes.length;
			
			return data;
		}

		@Override
		public boolean fromBytes(byte[] data) {
			int i;
			int[] sizes = checkBytes(data);
			if (sizes == null) return false;
			// Payloads start after the 16-byte head plus one int per length, so offset 32 here.
			i = 16 + sizes.length * 4;
			
			byte[] nameBytes = new byte[sizes[0]];
			System.arraycopy(data, i, nameBytes, 0, sizes[0]);
			i += sizes[0];
			try {
				mName = new String(nameBytes, "utf-8"); 
			} catch (UnsupportedEncodingException e) {
				mName = new String(nameBytes);
			}
			
			if (true) {
				byte[] classNameBytes = new byte[sizes[1]];
				System.arraycopy(data, i, classNameBytes, 0, sizes[1]);
				i += sizes[1];
				try {
					mClassName = new String(classNameBytes, "utf-8"); 
				} catch (UnsupportedEncodingException e) {
					mClassName = new String(classNameBytes);
				}
			}

			if (true) {
				byte[] packageNameBytes = new byte[sizes[2]];
				System.arraycopy(data, i, packageNameBytes, 0, sizes[2]);
				i += sizes[2];
				try {
					mPackageName = new String(packageNameBytes, "utf-8"); 
				} catch (UnsupportedEncodingException e) {
					mPackageName = new String(packageNameBytes);
				}
			}

			if (true) {
				byte[] iconBytes = new byte[sizes[3]];
				System.arraycopy(data, i, iconBytes, 0, sizes[3]);
				i += sizes[3];
				
				// If the first decode returns null, one more is tried with the other flag value.
				// Bytes that cannot be decoded, including an empty icon, leave mIcon null.
				if (mSpy != null) {
					mIcon = mSpy.decodeByteArray(iconBytes, 0, iconBytes.length, Bitmap.Config.ARGB_8888, false, true);
					if (mIcon == null) {
						mIcon = mSpy.decodeByteArray(iconBytes, 0, iconBytes.length, Bitmap.Config.ARGB_8888, true, true);
					}
				} else {
					// An out-of-memory error during decoding leaves mIcon null instead of failing
					// the parse.
					try {
						mIcon = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
					} catch (OutOfMemoryError e) {
						mIcon = null;
					}
				}
			}

			return true;
		}

		/**
		 * When a spy is set, the bitmap goes back through it; otherwise it is recycled directly.
		 * Calling this again does nothing, because mIcon is cleared.
		 */
		public void recycle() {
			if (mIcon != null) {
				if (mSpy != null) {
					mSpy.recycle(mIcon);
					mIcon = null;
				} else {
					mIcon.recycle();
					mIcon = null;
				}
			}
		}

		public String getName() {
			return mName;
		}
		public String getClassName() {
			return mClassName;
		}
		public String getPackageName() {
			return mPackageName;
		}
		public Bitmap getIcon() {
			return mIcon;
		}

	}
