/*
 * Forwards ancestor-resize events for the panel it is registered with to
 * Frame2.jPanel1_ancestorResized, which repositions the panel's labels.
 */
package selmerio;

import java.awt.event.HierarchyBoundsAdapter;
import java.awt.event.HierarchyEvent;

class Frame2_jPanel1_hierarchyBoundsAdapter extends java.awt.event.HierarchyBoundsAdapter {
  private Frame2 adaptee;
  Frame2_jPanel1_hierarchyBoundsAdapter(Frame2 adaptee) {
    this.adaptee = adaptee;
  }
  public void ancestorResized(HierarchyEvent e) {
    adaptee.jPanel1_ancestorResized(e);
  }
}
