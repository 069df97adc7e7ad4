/*
 * Holds the Frame3 given to its constructor and passes each ActionEvent on, unchanged, to that
 * frame's jButton2 handler; it keeps nothing else.
 */
package selmerio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the exit button's clicks to Frame3.jButton2_actionPerformed.
 */
class Frame3_jButton2_actionAdapter implements ActionListener {
  private Frame3 adaptee;

  Frame3_jButton2_actionAdapter(Frame3 adaptee) {
	this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	adaptee.jButton2_actionPerformed(e);
  }
}
