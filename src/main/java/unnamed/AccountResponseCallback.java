/*
 * Main-thread step of an account request: it passes the JSON result string, which may be empty,
 * together with the task's connection and listener, to DradatoServiceConnection.dispatchResponse.
 */
package unnamed;

import com.dradato.remote.services.DradatoServiceConnection;

class AccountResponseCallback implements Runnable
{
    final AccountRequestTask task;
    final String result;

    AccountResponseCallback(AccountRequestTask task, String result)
    {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run()
    {
        DradatoServiceConnection.dispatchResponse(task.owner.connection, result, task.owner.listener);

    }

}
