/*
 * Runs on the main thread and hands the finished JSON text and the original listener to
 * AccountAuthManager.notifyResponse.
 */
package unnamed;

class ResultDispatcher implements Runnable {
	final ControllerExecutor parent;
	final String result;

	ResultDispatcher(ControllerExecutor paramBackground,
			String result) {
		parent = paramBackground;
		this.result = result;
	}

	@Override
	public void run() {
		parent.parent.owner.notifyResponse(result, parent.parent.listener);
	}

}
