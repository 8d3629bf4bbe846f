/*
 * Holds one process-wide, cancelable "please wait" progress dialog. getInstance creates the single
 * instance on first use. showWait shows the dialog, and dismiss closes and drops it so the next
 * showWait builds a new one with that caller's context.
 */
package com.dradato.remote.icntv;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Context;

import com.dradato.remote.R;

public class ProgressManager {
    ProgressDialog dialog;
    
    static ProgressManager instance;
    
    public static ProgressManager getInstance() {
        if(instance==null){
            instance = new ProgressManager();
        }
        return instance;
    }
    
    private ProgressManager (){
        
    }
    
    public void showWait(Context context) {
    
        // The dialog is built once with the first context given. Later calls reuse it until
        // dismiss() or a cancel clears it.
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage(context.getString(R.string.please_wait));
            dialog.setCancelable(true);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    // The field is cleared only if the cancelled dialog is still the one held, so
                    // a newer dialog is not lost.
                    if (dialog == d) {
                        dialog = null;
                    }
                }
            });
        }
        dialog.show();
    }
    
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Drops the single instance, so the next getInstance builds a new one. Callers still holding
     * the old instance keep its dialog.
     */
    public void destory(){
        instance = null;
    }
    
}
