/*
 * Passes pointer movement over the dialog to Frame5.this_mouseMoved, which hides the panel of hint
 * labels again.
 */
package selmerio;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Frame5_this_mouseMotionAdapter extends MouseMotionAdapter {
  private Frame5 adaptee;
  Frame5_this_mouseMotionAdapter(Frame5 adaptee) {
	this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
	adaptee.this_mouseMoved(e);
  }
}
