/*
 * Forwards mouse clicks on the menu it is registered with to Frame2.jMenu2_mouseClicked, which
 * opens Frame5.
 */
package selmerio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame2_jMenu2_mouseAdapter extends java.awt.event.MouseAdapter {
  private Frame2 adaptee;
  Frame2_jMenu2_mouseAdapter(Frame2 adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jMenu2_mouseClicked(e);
  }
}
