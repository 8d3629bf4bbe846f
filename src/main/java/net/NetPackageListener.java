/*
 * Callback that receives each DataPackage together with the peer that sent it.
 */
package net;

public interface NetPackageListener
{
  public abstract void onReceive(NetUser user, DataPackage dataPackage);
}
