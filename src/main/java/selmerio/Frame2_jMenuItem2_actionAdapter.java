package selmerio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the registered users menu item's clicks to Frame2.jMenuItem2_actionPerformed.
 */
class Frame2_jMenuItem2_actionAdapter implements ActionListener {
  private Frame2 adaptee;

  Frame2_jMenuItem2_actionAdapter(Frame2 adaptee) {
	this.adaptee = adaptee;
  }
  /**
   * UsersTest clicks this item to open Frame4, the list of users.
   */
  public void actionPerformed(ActionEvent e) {
	adaptee.jMenuItem2_actionPerformed(e);
  }
}
