/*
 * Keeps the Frame3 passed in at construction and forwards every ActionEvent, untouched, to that
 * frame's jButton1 handler; it holds no other state.
 */
package selmerio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the register button's clicks to Frame3.jButton1_actionPerformed.
 */
class Frame3_jButton1_actionAdapter implements ActionListener {
  private Frame3 adaptee;

  Frame3_jButton1_actionAdapter(Frame3 adaptee) {
	this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	adaptee.jButton1_actionPerformed(e);
  }
}
