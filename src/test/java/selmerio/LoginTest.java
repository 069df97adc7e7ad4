/*
 * Checks the login window against the seeded tst accounts. A correct administrator login replaces
 * it with the main window, and refused logins keep it open with an error line. Both windows' exit
 * paths ask to exit with status 0, and the main window opens maximized and re-centres its labels
 * on resize.
 */
package selmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

public class LoginTest extends Screens {
  @Test
  public void anAdministratorLogsInToTheMainWindow() throws Exception {
    Frame1 frame1 = login("tstadmin", "Pass1");
    assertNotNull(showing(Frame2.class));
    assertFalse(frame1.isVisible());
  }

  @Test
  public void aRefusedLoginShowsTheRedLineAndStays() throws Exception {
    // Each attempt differs only by letter case, in the password or the username, or is the seeded
    // user without the administrator right, so the test expects exact matching and requires the
    // right.
    String[][] refused = {{"tstadmin", "pass1"}, {"TSTADMIN", "Pass1"}, {"tstuser", "Pass2"}};
    for (String[] attempt : refused) {
      Frame1 frame1 = login(attempt[0], attempt[1]);
      assertTrue(frame1.isVisible());
      assertTrue(frame1.jLabel4.getText().startsWith("Λάθος"));
      frame1.dispose();
    }
    assertNull(find(Frame2.class));
  }

  @Test
  public void leaveExitsFromBothWindows() throws Exception {
    final List<Integer> exits = new ArrayList<Integer>();
    Frame2 frame2 = loginAsAdmin();
    Frame1 frame1 = new Frame1();
    // set after the windows are made: their EXIT_ON_CLOSE asks checkExit too
    System.setSecurityManager(new SecurityManager() {
      // Allowing every other permission keeps the test running normally; only checkExit is
      // intercepted.
      public void checkPermission(Permission permission) {
      }
      public void checkExit(int status) {
        exits.add(status);
        // Throwing stops the JVM from exiting; the exception surfaces from the click and is caught
        // below.
        throw new SecurityException("exit");
      }
    });
    try {
      try {
        mouse(frame2.jMenu3, MouseEvent.MOUSE_CLICKED, 1, 1, 1);
      }
      catch (SecurityException e) {
      }
      try {
        frame1.jButton2.doClick();
      }
      catch (SecurityException e) {
      }
    }
    finally {
      // Cleared in finally so a failed click cannot leave exits blocked for later tests.
      System.setSecurityManager(null);
    }
    assertEquals(Arrays.asList(0, 0), exits);
  }

  @Test
  public void theMainWindowIsMaximizedAndKeepsItsLabelsCentred() throws Exception {
    final Frame2 frame2 = loginAsAdmin();
    assertEquals(Frame.MAXIMIZED_BOTH, frame2.getExtendedState());
    edt(new Runnable() {
      public void run() {
        frame2.setExtendedState(Frame.NORMAL);
        frame2.setSize(700, 500);
      }
    });
    waitFor(new Callable<Boolean>() {
      public Boolean call() {
        // Polls until layout has run: with a panel 680 wide, jLabel2 should sit at 340 - 105 =
        // 235.
        return frame2.jLabel2.getX() == frame2.jPanel1.getWidth() / 2 - 105;
      }
    });
    assertEquals(frame2.jPanel1.getWidth() / 2 - 105, frame2.jLabel2.getX());
    assertEquals(frame2.jPanel1.getHeight() / 4 + 120, frame2.jLabel10.getY());
  }
}
