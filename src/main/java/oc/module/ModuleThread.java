package oc.module;

/**
 * A worker thread owned by a module. Subclasses put their work in r(); it is skipped once the
 * module is destroyed.
 */
public abstract class ModuleThread extends Thread {
	public final Module mModule;
	public final ResultListener mListener;

	public ModuleThread(Module module, int priority, ResultListener listener) {
		super(module.getName() + ":thread");
		mModule = module;
		mListener = listener;
		// Clamped into the range Thread accepts.
		setPriority(Math.max(MIN_PRIORITY, Math.min(MAX_PRIORITY, priority)));
	}

	@Override
	public void run() {
		if (mModule.destroyed) {
			return;
		}
		try {
			r();
		} catch (Exception e) {
			// An escaping exception would end the whole process.
			e.printStackTrace();
		}
	}

	public abstract void r();
}
