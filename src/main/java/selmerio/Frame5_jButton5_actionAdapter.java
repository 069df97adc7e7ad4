/*
 * Forwards action events to Frame5.jButton5_actionPerformed, which validates the typed name and
 * inserts it under the current path.
 */
package selmerio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame5_jButton5_actionAdapter implements ActionListener {
  private Frame5 adaptee;

  Frame5_jButton5_actionAdapter(Frame5 adaptee) {
	this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	adaptee.jButton5_actionPerformed(e);
  }
}
