/*
 * Holds the Frame1 given at construction and hands every ActionEvent it receives, unchanged, to
 * that frame's handler, adding no logic of its own.
 */
package selmerio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the login button's clicks to Frame1.jButton1_actionPerformed.
 */
class Frame1_jButton1_actionAdapter implements ActionListener {
  private Frame1 adaptee;

  Frame1_jButton1_actionAdapter(Frame1 adaptee) {
	this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	adaptee.jButton1_actionPerformed(e);
  }
}
