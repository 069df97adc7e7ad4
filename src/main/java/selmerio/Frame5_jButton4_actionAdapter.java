/*
 * Forwards action events to Frame5.jButton4_actionPerformed, which deletes the selected subject
 * and every subject below it.
 */
package selmerio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame5_jButton4_actionAdapter implements ActionListener {
  private Frame5 adaptee;

  Frame5_jButton4_actionAdapter(Frame5 adaptee) {
	this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	adaptee.jButton4_actionPerformed(e);
  }
}
