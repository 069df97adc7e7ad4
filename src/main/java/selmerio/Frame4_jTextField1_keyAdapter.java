package selmerio;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Frame4_jTextField1_keyAdapter extends KeyAdapter {
  private Frame4 adaptee;

  Frame4_jTextField1_keyAdapter(Frame4 adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jTextField1_keyReleased(e);
  }
}
