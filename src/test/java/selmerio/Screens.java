package selmerio;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/**
 * Drives the screens against the real diglib database, with users and subjects of its own that
 * start with "tst": an administrator, a user who uses 1.5 MB and a user without files.
 */
abstract class Screens {
  static {
    // MouseEvent's class set-up takes the toolkit's lock: done here, before any window shows, it
    // cannot deadlock with the toolkit thread that makes a window's first mouse event
    MouseEvent.getMaskForButton(MouseEvent.BUTTON1);
  }

  @Before
  public void seed() throws Exception {
    // Cleans up first, so each test starts from the same rows even after an interrupted run.
    clean();
    addUser("tstadmin", "Tst Admin", "Pass1", true);
    addUser("tstuser", "Tst User", "Pass2", false);
    addUser("tstnofiles", "Tst Nofiles", "Pass3", false);
    // 1000000 + 500000 bytes make the 1.50 MB that UsersTest expects for tstuser.
    sql("INSERT INTO file_library(USERNAME,FILESIZE) VALUES ('tstuser',1000000),('tstuser',500000)");
  }

  @After
  public void clean() throws Exception {
    // Disposes every window, including those a failed test left, so find() sees none from an
    // earlier test.
    edt(new Runnable() {
      public void run() {
        for (Window window : Window.getWindows()) {
          window.dispose();
        }
      }
    });
    sql("DELETE FROM users WHERE USERNAME LIKE 'tst%'");
    sql("DELETE FROM file_library WHERE USERNAME LIKE 'tst%'");
    sql("DELETE FROM categories WHERE path LIKE '/tst%'");
  }

  static void addUser(String username, String name, String password, boolean rights) throws Exception {
    // The values go by column position, so their order must follow the users table's column order.
    sql("INSERT INTO users VALUES (?,'Street 1','2100000000','','',?,?,?,1,?)",
        name, username + "@example.org", username, password, rights);
  }

  static Connection db() throws Exception {
    Class.forName(module.DRIVER);
    return DriverManager.getConnection("jdbc:mysql://localhost/diglib", module.USERNAME, module.PASSWORD);
  }

  /** Runs the SQL; for a query, gives the first column of the first row, or null when there is none. */
  static String sql(String sql, Object... values) throws Exception {
    Connection connection = db();
    try {
      PreparedStatement statement = connection.prepareStatement(sql);
      for (int i = 0; i < values.length; i++) {
        statement.setObject(i + 1, values[i]);
      }
      if (!statement.execute()) {
        return null;
      }
      ResultSet rs = statement.getResultSet();
      return rs.next() ? rs.getString(1) : null;
    }
    finally {
      connection.close();
    }
  }

  static void edt(Runnable runnable) throws Exception {
    SwingUtilities.invokeAndWait(runnable);
  }

  static void waitFor(Callable<Boolean> condition) throws Exception {
    // Waits at most 200 × 50 ms = 10 s, then returns even if the condition never held; callers
    // assert afterwards.
    for (int i = 0; i < 200 && !condition.call(); i++) {
      Thread.sleep(50);
    }
    // Then lets the event thread finish what is queued, so the work the condition waited for has
    // settled.
    edt(new Runnable() {
      public void run() {
      }
    });
  }

  /** The showing window of this type, waiting for it a while. */
  static <T extends Window> T showing(final Class<T> type) throws Exception {
    Callable<Boolean> shows = new Callable<Boolean>() {
      public Boolean call() {
        return find(type) != null;
      }
    };
    waitFor(shows);
    // Null if no such window shows within the wait.
    return find(type);
  }

  static <T extends Window> T find(Class<T> type) {
    for (Window window : Window.getWindows()) {
      // Only showing windows count, because hidden and disposed ones stay in Window.getWindows().
      if (type.isInstance(window) && window.isShowing()) {
        return type.cast(window);
      }
    }
    return null;
  }

  /** Clicks as a person does, on the event thread without waiting, since a dialog may be modal. */
  static void later(Runnable click) {
    SwingUtilities.invokeLater(click);
  }

  static void click(final AbstractButton button) throws Exception {
    edt(new Runnable() {
      public void run() {
        button.doClick();
      }
    });
  }

  static void mouse(Component component, int id, int x, int y, int clicks) {
    // The button mask and BUTTON1 together make this a left click, whichever of the two a listener
    // checks.
    component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(),
        MouseEvent.BUTTON1_DOWN_MASK, x, y, clicks, false, MouseEvent.BUTTON1));
  }

  /** Logs in on a new login window, as the start class opens it, and returns that window. */
  static Frame1 login(final String username, final String password) throws Exception {
    final Frame1 frame1 = new Frame1();
    // All in one invokeAndWait, so the click sees the fields as set, and this returns only after
    // the login handler has run.
    edt(new Runnable() {
      public void run() {
        frame1.setVisible(true);
        // The server field is set to the same host that db() connects to.
        frame1.jTextField3.setText("localhost");
        frame1.jTextField1.setText(username);
        frame1.jPasswordField1.setText(password);
        frame1.jButton1.doClick();
      }
    });
    return frame1;
  }

  static Frame2 loginAsAdmin() throws Exception {
    login("tstadmin", "Pass1");
    // Null when the login is refused, since the main window then never shows.
    return showing(Frame2.class);
  }
}
