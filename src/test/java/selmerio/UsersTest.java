/*
 * Drives the register dialog, Frame3, and the users window, Frame4, both opened from the main
 * window's menu after an administrator login. Registration is checked for repeated inserts from
 * one dialog and for refusals. The users table is checked for its row count, space column,
 * selection by mouse and keyboard, sorting, filtering by name, saving changes and deleting. Rows
 * are chosen by the username in column 6, which matches the place of USERNAME in the users insert
 * of Screens.addUser.
 */
package selmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;

import org.junit.Test;

public class UsersTest extends Screens {
  /**
   * Compared in full against the message labels, so any change to the windows' wording breaks
   * these tests.
   */
  static final String REFUSED = "Η καταχώρηση δεν έγινε. Έλεγξε την συνέπεια των δεδομένων.";
  static final String NOT_CHANGED = "Η αλλαγή δεν έγινε. Έλεγξε την συνέπεια των δεδομένων.";

  static Frame3 openRegister() throws Exception {
    final Frame2 frame2 = loginAsAdmin();
    // Posted with later: this thread must go on to wait for Frame3 even if the click blocks the
    // event thread.
    later(new Runnable() {
      public void run() {
        frame2.jMenuItem1.doClick();
      }
    });
    return showing(Frame3.class);
  }

  static void register(final Frame3 frame3, final String username, final String name) throws Exception {
    edt(new Runnable() {
      public void run() {
        // The rights box is left as it is, so the second user is expected to be stored without the
        // right.
        frame3.jTextField1.setText(name);
        frame3.jTextField2.setText("Street 2");
        frame3.jTextField3.setText("2101111111");
        frame3.jTextField6.setText(username + "@example.org");
        frame3.jTextField7.setText(username);
        frame3.jTextField8.setText("secret");
        frame3.jButton1.doClick();
      }
    });
  }

  static Frame4 openUsers() throws Exception {
    final Frame2 frame2 = loginAsAdmin();
    later(new Runnable() {
      public void run() {
        frame2.jMenuItem2.doClick();
      }
    });
    final Frame4 frame4 = showing(Frame4.class);
    // The user count label getting text marks the table as loaded.
    waitFor(new Callable<Boolean>() {
      public Boolean call() {
        return frame4.jLabel11.getText().length() > 0;
      }
    });
    return frame4;
  }

  /** Clicks the row of this user in the table, as the mouse does. */
  static void choose(final Frame4 frame4, final String username) throws Exception {
    edt(new Runnable() {
      public void run() {
        for (int row = 0; row < frame4.jdbTable1.getRowCount(); row++) {
          if (username.equals(frame4.jdbTable1.getValueAt(row, 6))) {
            Rectangle cell = frame4.jdbTable1.getCellRect(row, 0, true);
            // A press and release near the cell's top-left corner reach the table's own mouse
            // handling, which selects the row; JdbTable's selection listener then moves the data
            // set's current row.
            mouse(frame4.jdbTable1, MouseEvent.MOUSE_PRESSED, cell.x + 5, cell.y + 5, 1);
            mouse(frame4.jdbTable1, MouseEvent.MOUSE_RELEASED, cell.x + 5, cell.y + 5, 1);
          }
        }
      }
    });
  }

  static void filter(final Frame4 frame4, final String text) throws Exception {
    edt(new Runnable() {
      public void run() {
        frame4.jTextField1.setText(text);
        // The filter is expected to run on key release, so the text is set first and a release of
        // A is sent.
        frame4.jTextField1.dispatchEvent(new KeyEvent(frame4.jTextField1, KeyEvent.KEY_RELEASED,
            0, 0, KeyEvent.VK_A, 'a'));
      }
    });
  }

  @Test
  public void registeringTwoUsersInOneDialogInsertsBoth() throws Exception {
    Frame3 frame3 = openRegister();
    register(frame3, "tstnew1", "Tst New One");
    // A successful insert clears the username and sets jTextField9 to 1, and the dialog stays open
    // for the next user.
    assertEquals("", frame3.jTextField7.getText());
    assertEquals("1", frame3.jTextField9.getText());
    register(frame3, "tstnew2", "Tst New Two");
    assertEquals("Tst New One", sql("SELECT ONOMATEPWNYMO FROM users WHERE USERNAME='tstnew1'"));
    assertEquals("0", sql("SELECT RIGHTS FROM users WHERE USERNAME='tstnew2'"));
    click(frame3.jButton2);
    assertFalse(frame3.isShowing());
  }

  @Test
  public void aRefusedRegistrationShowsTheRedLineAndInsertsNothing() throws Exception {
    Frame3 frame3 = openRegister();
    register(frame3, "tstbad", "");
    assertEquals(REFUSED, frame3.jLabel12.getText());
    register(frame3, "tst/bad", "Tst Bad");
    assertEquals(REFUSED, frame3.jLabel12.getText());
    // 'tst%bad' matches both tstbad and tst/bad, so one check covers both refusals.
    assertNull(sql("SELECT USERNAME FROM users WHERE USERNAME LIKE 'tst%bad'"));
  }

  @Test
  public void theListShowsEveryUserWithTheSpaceInUseAndTheChosenOne() throws Exception {
    final Frame4 frame4 = openUsers();
    String users = sql("SELECT COUNT(*) FROM users");
    assertEquals(Integer.parseInt(users), frame4.jdbTable1.getRowCount());
    assertEquals("Συνολικός αριθμός χρηστών=" + users, frame4.jLabel11.getText());
    assertEquals("ΣΕ ΧΡΗΣΗ ΧΩΡΟΣ (MB)", frame4.jdbTable1.getColumnName(10));
    choose(frame4, "tstuser");
    assertEquals("Tst User", frame4.jTextField2.getText());
    // tstuser's two files add up to 1,000,000 + 500,000 = 1,500,000 bytes; 1.50 means the column
    // divides by 1,000,000, not 1,048,576, and keeps two decimals.
    assertEquals("1.50", frame4.jdbTable1.getValueAt(frame4.jdbTable1.getSelectedRow(), 10).toString());
    edt(new Runnable() {
      public void run() {
        int row = frame4.jdbTable1.getSelectedRow();
        // The up arrow moves the selection one row up, and the details fields are expected to
        // follow, as they do for a click.
        frame4.jdbTable1.dispatchEvent(new KeyEvent(frame4.jdbTable1, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
        frame4.jdbTable1.dispatchEvent(new KeyEvent(frame4.jdbTable1, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
        assertEquals(frame4.jdbTable1.getValueAt(row - 1, 0), frame4.jTextField2.getText());
        // a click on the name's title sorts by it, then again the other way
        Rectangle title = frame4.jdbTable1.getTableHeader().getHeaderRect(0);
        mouse(frame4.jdbTable1.getTableHeader(), MouseEvent.MOUSE_CLICKED, title.x + 5, title.y + 5, 1);
        mouse(frame4.jdbTable1.getTableHeader(), MouseEvent.MOUSE_CLICKED, title.x + 5, title.y + 5, 1);
      }
    });
    String last = sql("SELECT MAX(ONOMATEPWNYMO) FROM users");
    // After the descending sort the first row must hold the largest name in the table.
    assertEquals(last, frame4.jdbTable1.getValueAt(0, 0));
    choose(frame4, "tstnofiles");
    assertEquals("Tst Nofiles", frame4.jTextField2.getText());
    // a user deleted elsewhere shows no details, not the last chosen user's
    sql("DELETE FROM users WHERE USERNAME='tstuser'");
    choose(frame4, "tstuser");
    assertEquals("", frame4.jTextField2.getText());
  }

  @Test
  public void findingByInitialsListsTheMatchesOrEmptiesTheFields() throws Exception {
    Frame4 frame4 = openUsers();
    // The prefix matches the seeded Tst Nofiles alone, and a single match fills the details
    // without a click.
    filter(frame4, "Tst N");
    assertEquals(1, frame4.jdbTable1.getRowCount());
    assertEquals("Tst Nofiles", frame4.jTextField2.getText());
    filter(frame4, "Tst Nobody");
    assertEquals(0, frame4.jdbTable1.getRowCount());
    // With no match the fields are emptied and, like the save button, disabled.
    assertEquals("", frame4.jTextField2.getText());
    assertFalse(frame4.jTextField2.isEnabled());
    assertFalse(frame4.jButton2.isEnabled());
  }

  @Test
  public void changingAUserWithoutFilesSavesTheDetailsAndTheRight() throws Exception {
    Frame4 frame4 = openUsers();
    choose(frame4, "tstnofiles");
    frame4.jTextField4.setText("2109999999");
    frame4.jCheckBox1.setSelected(true);
    click(frame4.jButton2);
    // An empty message label marks a saved change.
    assertEquals("", frame4.jLabel13.getText());
    assertEquals("2109999999", sql("SELECT PHONE FROM users WHERE USERNAME='tstnofiles'"));
    assertEquals("1", sql("SELECT RIGHTS FROM users WHERE USERNAME='tstnofiles'"));
  }

  @Test
  public void aChangeWithAMissingFieldOrTooLittleSpaceIsRefused() throws Exception {
    Frame4 frame4 = openUsers();
    choose(frame4, "tstnofiles");
    // A blank name alone is enough for a refusal.
    frame4.jTextField2.setText("");
    click(frame4.jButton2);
    assertEquals(NOT_CHANGED, frame4.jLabel13.getText());
    choose(frame4, "tstuser");
    frame4.jTextField4.setText("2109999999");
    // tstuser has 1.5 MB of files; by the test's name the change is refused for too little space,
    // though only the phone differs.
    click(frame4.jButton2);
    assertEquals(NOT_CHANGED, frame4.jLabel13.getText());
    assertEquals("2100000000", sql("SELECT MIN(PHONE) FROM users WHERE USERNAME LIKE 'tst%'"));
  }

  @Test
  public void deletingRemovesTheChosenUserButNotOneself() throws Exception {
    Frame4 frame4 = openUsers();
    choose(frame4, "tstadmin");
    // Logged in as tstadmin, the chosen row is oneself, so deleting and changing one's own right
    // are both disabled.
    assertFalse(frame4.jButton3.isEnabled());
    assertFalse(frame4.jCheckBox1.isEnabled());
    choose(frame4, "tstnofiles");
    assertTrue(frame4.jButton3.isEnabled());
    click(frame4.jButton3);
    assertNull(sql("SELECT USERNAME FROM users WHERE USERNAME='tstnofiles'"));
    // The table is reloaded after the deletion, so its rows match the count left in the database.
    assertEquals(Integer.parseInt(sql("SELECT COUNT(*) FROM users")), frame4.jdbTable1.getRowCount());
  }
}
