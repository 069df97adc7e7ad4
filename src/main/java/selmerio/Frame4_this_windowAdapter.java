package selmerio;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Frame4_this_windowAdapter extends WindowAdapter {
  private Frame4 adaptee;

  Frame4_this_windowAdapter(Frame4 adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
