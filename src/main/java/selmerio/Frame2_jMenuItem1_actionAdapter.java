package selmerio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the new user menu item's clicks to Frame2.jMenuItem1_actionPerformed.
 */
class Frame2_jMenuItem1_actionAdapter implements ActionListener {
  private Frame2 adaptee;

  Frame2_jMenuItem1_actionAdapter(Frame2 adaptee) {
	this.adaptee = adaptee;
  }
  /**
   * UsersTest clicks this item to open Frame3, the registration window.
   */
  public void actionPerformed(ActionEvent e) {
	adaptee.jMenuItem1_actionPerformed(e);
  }
}
