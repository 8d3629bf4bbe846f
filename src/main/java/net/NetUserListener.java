/*
 * Receives peer connect, update, disconnect and clear-all notifications.
 */
package net;

public abstract interface NetUserListener
{
  public abstract void onConnect(NetUser user, int state);

  public abstract void onUpdate(NetUser user);

  public abstract void onDisconnect(NetUser user);

  public abstract void onClear();
}
