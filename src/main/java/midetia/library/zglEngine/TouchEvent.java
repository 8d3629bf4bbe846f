/*
 * Plain holder for one touch sample: coordinates, widget id, event type and time. There are
 * getters for all of these except the time. The fields are protected and no method here writes
 * them. A static instance is created when the class loads, and the private obtain returns a fresh
 * object on each call.
 */
package midetia.library.zglEngine;

public class TouchEvent
{
  /**
   * Event type codes that getEventType can return.
   */
  public final static int TOUCH_DOWN   = 0;
  public final static int TOUCH_MOVE   = 1;
  public final static int TOUCH_UP     = 2;
  public final static int TOUCH_CANCLE = 3;

  protected int  m_x;
  protected int  m_y;
  protected int  m_widget;
  protected int  m_event_type;
  protected long m_time;
  
  private static TouchEvent gTouchEvent = new TouchEvent();
  
  @Override
  public String toString()
  {
    // A widget of 3 with a down event at 10,20 prints as "TouchEvent: 3, [0], ( 10, 20)".
    return "TouchEvent: " + m_widget + ", [" + m_event_type + "], ( " + m_x + ", " + m_y + ")";
  }
  
  public int getX() {return m_x;}
  public int getY() {return m_y;}

  public int getWidgetID()
  {
    return m_widget;
  }
  
  public int getEventType()
  {
    return m_event_type;
  }
  
  private static TouchEvent obtain()
  {
    return new TouchEvent();
  }
}
