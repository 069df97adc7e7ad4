/*
 * Passes list selection changes to Frame5.list1_itemStateChanged, which enables delete only for a
 * nonblank selection.
 */
package selmerio;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Frame5_list1_itemAdapter implements ItemListener {
  private Frame5 adaptee;

  Frame5_list1_itemAdapter(Frame5 adaptee) {
	this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
	adaptee.list1_itemStateChanged(e);
  }
}
