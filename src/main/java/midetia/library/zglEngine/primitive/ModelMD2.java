package midetia.library.zglEngine.primitive;

/**
 * a Model supported MD2 format.
 *
 */
public class ModelMD2 extends Model {
	
	/**
	 * MD2 constructor.
	 */
	public ModelMD2() {
		// super() calls the native_creator overridden below, so the native instance is made for
		// MD2.
		super();
	}
	
	@Override
	protected native int native_creator();

	/**
	 * Returns the native load result; both overloads load into the same native instance.
	 */
	public boolean loadModel(String fileName) {
		return nativeLoadModel(mInstance, fileName);
	}
	public boolean loadModel(byte[] data) {
		return nativeLoadModel2(mInstance, data);
	}
	
	protected native boolean nativeLoadModel(int instance, String fileName);
	protected native boolean nativeLoadModel2(int instance, byte[] data);
	

	public void setActionIndex(int actionindex) {
		 // The action index passes unchecked; getActionCount gives the count.
		 nativeSetActionIndex(mInstance, actionindex);
	}
	
	/**
	 * set action index
	 * 
	 * @param instance native instance pointer
	 * @param actionIndex set index
	 */
	protected native void nativeSetActionIndex(int instance, int actionIndex);
	
	/**
	 * @return unsupported, always null
	 */
	String getActionName(int index) {
		return null;
	}
	
	/**
	 * get the action count
	 */
	public int getActionCount() {
		return nativeGetActionCount(mInstance);
	}
	
	protected native int nativeGetActionCount(int instance);

}
