/*
 * A single download worker that holds the current task, listener, stream, entity and byte offset,
 * and registers three event handlers. Its states are idle 0, prepare 1, run 2 and close 3.
 * onStateChanged allows idle to prepare, prepare to run (which sends download message 1), run to
 * close (which sends stop message 2), run to idle, and close to idle. Any other transition forces
 * the state back to idle. start() sends message 0, which EP_LoadTask turns into the prepare and
 * run transitions.
 */
package oc.http;

import android.content.Context;

import java.io.InputStream;
import java.util.Calendar;

import oc.module.Module;
import oc.module.ResultListener;

import org.apache.http.HttpEntity;

import unnamed.DownloadEventProcess;
import unnamed.HttpDownloadTask;
import unnamed.TempFileKey;

public class OCHttpDownloadProcess extends Module {
    /**
     * Filled with the pool index and the current time in milliseconds; for example, index 2 at
     * time 1000 gives "OC HTTP Download Task [2)] - <1000>".
     */
    public static final String TAG = "OC HTTP Download Task [%d)] - <%d>";

    public TempFileKey task;
    public ResultListener listener;
    public InputStream inputStream;

    private OCHttpDownloadManager manager;
    int index = 0;

    public HttpEntity entity = null; // 资源实体
    public long offset = 0;

    public OCHttpDownloadProcess(OCHttpDownloadManager manager, int index) {
        super(manager.getContext(),
                String.format(TAG, index, Calendar.getInstance().getTimeInMillis()), false, manager, index);
    }

    @Override
    public void moduleReady(Context context, Object[] args) {
        manager = (OCHttpDownloadManager)args[0];
        index = (int)args[1];
        super.moduleReady(context, args);
    }

    @Override
    protected void onModuleReady(Context context) {
        // The process starts without a task; one is attached only by the load event.
        task = null;

        registerEventProcess(new EP_LoadTask(this));
        registerEventProcess(new HttpDownloadTask(this));
        registerEventProcess(new DownloadEventProcess(this));
    }

    @Override
    public void onStateChanged(int oldState, int newState) {
        // The base handling runs first, and the switch then checks the transition against the
        // allowed ones.
        super.onStateChanged(oldState, newState);

        switch (oldState){
            case 0:
            {
                // NOTE 空闲状态时，只能从该状态切换到准备状态
                if(newState != 1){
                    setState(0);
                }
            }
            break;

            case 1:
            {
                // NOTE 准备状态时，只能从该状态切换到运行状态
                if(newState == 2){
                    // 切换到运行状态，进入下载流程
                    startDownload();
                }else{
                    setState(0);
                }
            }
            break;

            case 2:
            {
                // NOTE 运行状态时，只能从该状态切换到关闭状态或空闲状态
                switch (newState){
                    case 3:
                    {
                        // 发出停止事件
                        stopDownload();
                    }
                    return;

                    case 0:
                        // 切换到空闲状态时不做操作
                        break;

                    default:
                        setState(0);
                        break;
                }
            }
            break;

            case 3:
            {
                // NOTE 关闭状态时，只能从该状态切换到空闲状态
                if(newState != 0){
                    setState(0);
                }
            }
            break;

            default:
                // 不正常状态，强制转入空闲状态
                setState(0);
                break;
        }
    }

    public void start(TempFileKey task, ResultListener listener) {
        // Callers start a download here; the load itself runs later, when EP_LoadTask handles
        // event 0.
        sendMessage(0, new EP_LoadTask.Data(task, listener));
    }

    void startDownload(){
        sendMessage(1, null);

    }

    public void stopDownload(){
        sendMessage(2, null);
    }
}
