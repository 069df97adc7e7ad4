/*
 * Forwards mouse clicks on the menu it is registered with to Frame2.jMenu3_mouseClicked, which
 * exits the program.
 */
package selmerio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame2_jMenu3_mouseAdapter extends java.awt.event.MouseAdapter {
  private Frame2 adaptee;
  Frame2_jMenu3_mouseAdapter(Frame2 adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
	  adaptee.jMenu3_mouseClicked(e);
  }
}
