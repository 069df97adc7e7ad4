/*
 * Passes pointer movement over the list to Frame5.list1_mouseMoved, which shows the panel of hint
 * labels.
 */
package selmerio;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Frame5_list1_mouseMotionAdapter extends MouseMotionAdapter {
  private Frame5 adaptee;

  Frame5_list1_mouseMotionAdapter(Frame5 adaptee) {
	this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
	adaptee.list1_mouseMoved(e);
  }
}
