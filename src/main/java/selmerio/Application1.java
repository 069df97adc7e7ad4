package selmerio;

/**
 * Starts the program: opens the login window.
 */
public class Application1 {
  public static void main(String[] args) {
    // StartIT calls this directly, then waits for the login window to show.
    new Frame1().setVisible(true);
  }
}
