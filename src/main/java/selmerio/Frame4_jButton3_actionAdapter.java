package selmerio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Frame4_jButton3_actionAdapter implements ActionListener {
  private Frame4 adaptee;

  Frame4_jButton3_actionAdapter(Frame4 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton3_actionPerformed(e);
  }
}
