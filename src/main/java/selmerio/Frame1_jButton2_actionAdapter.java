/*
 * Keeps the Frame1 passed to its constructor and forwards each ActionEvent, as received, to that
 * frame's jButton2 handler; it keeps no other state.
 */
package selmerio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the exit button's clicks to Frame1.jButton2_actionPerformed.
 */
class Frame1_jButton2_actionAdapter implements ActionListener {
  private Frame1 adaptee;

  Frame1_jButton2_actionAdapter(Frame1 adaptee) {
	this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	adaptee.jButton2_actionPerformed(e);
  }
}
