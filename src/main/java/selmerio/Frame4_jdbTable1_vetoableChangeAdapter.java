package selmerio;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

class Frame4_jdbTable1_vetoableChangeAdapter implements VetoableChangeListener {
  private Frame4 adaptee;

  Frame4_jdbTable1_vetoableChangeAdapter(Frame4 adaptee) {
    this.adaptee = adaptee;
  }
  public void vetoableChange(PropertyChangeEvent evt) {
    try {
      adaptee.jdbTable1_vetoableChange(evt);
    }
    catch (PropertyVetoException ex) {
      ex.printStackTrace();
    }
  }
}
