/*
 * Drives the subjects window, Frame5, over categories rows whose path holds every level with a
 * leading and trailing slash, such as '/tstA/tstB/', and whose category is the last level. It
 * opens the window from the main window's menu. It then checks browsing down and back up, adding
 * under the current path, refusing bad names, and deleting a subject with every row below it.
 */
package selmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;

public class SubjectsTest extends Screens {
  static Frame5 openSubjects() throws Exception {
    // Seeds three nested levels, so only tstA is at the top and each lower level shows only inside
    // its parent.
    sql("INSERT INTO categories(path,category) VALUES ('/tstA/','tstA'),('/tstA/tstB/','tstB'),('/tstA/tstB/tstC/','tstC')");
    final Frame2 frame2 = loginAsAdmin();
    // Posted with later rather than edt, so this thread is free to wait for Frame5 even if the
    // click's handler blocks the event thread.
    later(new Runnable() {
      public void run() {
        mouse(frame2.jMenu2, MouseEvent.MOUSE_CLICKED, 1, 1, 1);
      }
    });
    final Frame5 frame5 = showing(Frame5.class);
    // The total label getting text is taken as the sign that the list has been filled.
    waitFor(new Callable<Boolean>() {
      public Boolean call() {
        return frame5.jLabel3.getText().length() > 0;
      }
    });
    return frame5;
  }

  /** Selects the subject with a click; two clicks enter it. */
  static void choose(final Frame5 frame5, final String subject, final int clicks) throws Exception {
    edt(new Runnable() {
      public void run() {
        // AWT List.select fires no ItemEvent for a selection made in code, so the item and mouse
        // listeners are called directly, as a user's click would reach them.
        frame5.list1.select(Arrays.asList(frame5.list1.getItems()).indexOf(subject));
        for (ItemListener listener : frame5.list1.getItemListeners()) {
          listener.itemStateChanged(new ItemEvent(frame5.list1, ItemEvent.ITEM_STATE_CHANGED, subject, ItemEvent.SELECTED));
        }
        for (MouseListener listener : frame5.list1.getMouseListeners()) {
          listener.mouseClicked(new MouseEvent(frame5.list1, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, clicks, false));
        }
      }
    });
  }

  static void add(final Frame5 frame5, final String subject) throws Exception {
    edt(new Runnable() {
      public void run() {
        frame5.jTextField1.setText(subject);
        frame5.jButton5.doClick();
      }
    });
  }

  @Test
  public void browsingListsTheSubjectsUnderThePath() throws Exception {
    final Frame5 frame5 = openSubjects();
    assertTrue(Arrays.asList(frame5.list1.getItems()).contains("tstA"));
    assertFalse(Arrays.asList(frame5.list1.getItems()).contains("tstB"));
    choose(frame5, "tstA", 2);
    choose(frame5, "tstB", 2);
    // The shown path drops the trailing slash that stored paths carry.
    assertEquals("/tstA/tstB", frame5.jTextArea1.getText());
    assertEquals(Arrays.asList("tstC"), Arrays.asList(frame5.list1.getItems()));
    assertEquals("Σύνολο=1", frame5.jLabel3.getText());
    // jButton3 goes up one level; jButton2 below returns to the root.
    click(frame5.jButton3);
    assertEquals("/tstA", frame5.jTextArea1.getText());
    assertEquals(Arrays.asList("tstB"), Arrays.asList(frame5.list1.getItems()));
    click(frame5.jButton2);
    assertEquals("/", frame5.jTextArea1.getText());
    assertTrue(Arrays.asList(frame5.list1.getItems()).contains("tstA"));
    edt(new Runnable() {
      public void run() {
        // Motion over the list shows jPanel1 and motion over the frame hides it; the last check
        // runs after invokeAndWait, once both handlers are done.
        MouseEvent moved = new MouseEvent(frame5.list1, MouseEvent.MOUSE_MOVED, 0, 0, 5, 5, 0, false);
        for (MouseMotionListener listener : frame5.list1.getMouseMotionListeners()) {
          listener.mouseMoved(moved);
        }
        assertTrue(frame5.jPanel1.isVisible());
        for (MouseMotionListener listener : frame5.getMouseMotionListeners()) {
          listener.mouseMoved(moved);
        }
      }
    });
    assertFalse(frame5.jPanel1.isVisible());
  }

  @Test
  public void aSubjectIsAddedUnderTheCurrentPath() throws Exception {
    Frame5 frame5 = openSubjects();
    choose(frame5, "tstA", 2);
    add(frame5, "tstNew");
    assertEquals("tstNew", sql("SELECT category FROM categories WHERE path='/tstA/tstNew/'"));
    assertTrue(Arrays.asList(frame5.list1.getItems()).contains("tstNew"));
  }

  @Test
  public void anEmptyNameOrOneWithSlashOrQuotesIsRefused() throws Exception {
    Frame5 frame5 = openSubjects();
    // Covers an empty name, a slash, a single quote, a backslash and a double quote; the label is
    // cleared first so each refusal is seen afresh.
    for (String name : new String[] {"", "tst/x", "tst'x", "tst\\x", "tst\"x"}) {
      frame5.jLabel2.setText("");
      add(frame5, name);
      assertEquals(name, "Η καταχώρηση δεν έγινε.", frame5.jLabel2.getText());
    }
    // Only the three rows seeded by openSubjects remain.
    assertEquals("3", sql("SELECT COUNT(*) FROM categories WHERE path LIKE '/tst%'"));
  }

  @Test
  public void deletingASubjectDeletesEverythingBelowIt() throws Exception {
    sql("INSERT INTO categories(path,category) VALUES ('/tst_1/','tst_1'),('/tst_1/tstD/','tstD'),('/tstx1/','tstx1'),('/tstx1/tstE/','tstE')");
    Frame5 frame5 = openSubjects();
    // Deleting is enabled only once a subject is selected, and goes back to disabled after the
    // deletion.
    assertFalse(frame5.jButton4.isEnabled());
    choose(frame5, "tstA", 1);
    assertTrue(frame5.jButton4.isEnabled());
    click(frame5.jButton4);
    assertNull(sql("SELECT path FROM categories WHERE path LIKE '/tstA/%'"));
    assertFalse(Arrays.asList(frame5.list1.getItems()).contains("tstA"));
    assertFalse(frame5.jButton4.isEnabled());
    // the "_" in tst_1 stands for itself: tstx1 and what is below it stay
    choose(frame5, "tst_1", 1);
    click(frame5.jButton4);
    assertEquals("2", sql("SELECT COUNT(*) FROM categories WHERE path LIKE '/tstx1/%'"));
    // Of the tst rows only '/tstx1/' and '/tstx1/tstE/' remain, which makes 2.
    assertEquals("2", sql("SELECT COUNT(*) FROM categories WHERE path LIKE '/tst%'"));
  }
}
