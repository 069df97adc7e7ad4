package selmerio;

/**
 * Holds the shared connection settings that Frame5 reads each time it opens a database connection.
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
   * Passed to DriverManager.getConnection; it is empty until some other code sets it.
   */
  public static String URL = "";
  public static String USERNAME = "library_user";
  public static String PASSWORD = "DB_PASSWORD_PLACEHOLDER";
  public static String username = "";
  private void jbInit() throws Exception {
  }
}
