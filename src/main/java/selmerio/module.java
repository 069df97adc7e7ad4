package selmerio;

/**
 * Holds the shared connection settings that the frames read each time they open a database
 * connection, and the username of the administrator who logged in.
 */
public class module {
  public module() {
	try {
	  jbInit();
	}
	catch(Exception e) {
	  e.printStackTrace();
	}
  }

  //Global variable definitions
  public static String server = "";
  /**
   * Loaded by name through Class.forName before each connection is opened.
   */
  public static String DRIVER="org.gjt.mm.mysql.Driver";
  /**
   * Passed to DriverManager.getConnection; it is empty until the login sets it.
   */
  public static String URL = "";
  public static String USERNAME = "library_user";
  public static String PASSWORD = "DB_PASSWORD_PLACEHOLDER";
  public static String username = "";
  private void jbInit() throws Exception {
  }
}
