/*
 * Passes mouse clicks to Frame5.list1_mouseClicked, where a double click opens the selected
 * subject as the current level.
 */
package selmerio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame5_list1_mouseAdapter extends MouseAdapter {
  private Frame5 adaptee;
  Frame5_list1_mouseAdapter(Frame5 adaptee) {
	this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
	adaptee.list1_mouseClicked(e);
  }
}
