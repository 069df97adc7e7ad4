/*
 * Builds a fixed-size login window and checks the typed credentials against a users table in a
 * MySQL database on a server the user names. The constructor places labels, fields and two buttons
 * at absolute positions, and the buttons reach this class through separate action adapters. On
 * Login, the trimmed username and a JDBC URL built from the server entry are stored in static
 * fields of module. A lookup on the users table then decides whether to hide this window and open
 * Frame2. An exception anywhere in that lookup ends in a red message on jLabel4.
 */
package selmerio;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Frame1 extends JFrame {
    JPanel contentPane;
    JButton jButton1 = new JButton();
    JTextField jTextField1 = new JTextField();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JTextField jTextField3 = new JTextField();
    XYLayout xYLayout1 = new XYLayout();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel5 = new JLabel();
    JButton jButton2 = new JButton();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    JLabel jLabel9 = new JLabel();
    JPasswordField jPasswordField1 = new JPasswordField();
    JLabel jLabel10 = new JLabel();
    JLabel jLabel11 = new JLabel();
    JLabel jLabel12 = new JLabel();

    //Construct the frame
    public Frame1() {
        try {
            // EXIT_ON_CLOSE makes closing the login window end the whole program; it is set before
            // jbInit so it holds even if layout fails part way.
            super.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            jbInit();
        }
        catch (Exception e) {
            // An exception in jbInit, such as a malformed image URL, is only printed, and
            // components not yet added stay off the window.
            e.printStackTrace();
        }
    }
    //Component initialization
    private void jbInit() throws Exception  {
        contentPane = (JPanel) this.getContentPane();
        // XYLayout places each component by the x, y, width and height in its XYConstraints; a
        // width or height of -1 keeps the preferred size.
        contentPane.setLayout(xYLayout1);
        this.setSize(new Dimension(400, 380));
        this.setTitle("Administrate Tool Version 1.0.0 Trial");
        // Size stays fixed because the absolute positions below do not adapt to any other window
        // size.
        this.setResizable(false);
        jButton1.setText("Login");
        jButton1.addActionListener(new Frame1_jButton1_actionAdapter(this));
        jTextField1.setText("");
        jLabel1.setText("Username:");
        jLabel2.setText("Password:");
        jLabel3.setText("Server Name ή IP Address:");
        // jLabel4 starts empty and becomes the red error line written by the login handler.
        jLabel4.setForeground(Color.red);
        jLabel4.setText("");
        jLabel5.setForeground(Color.blue);
        jLabel5.setText("Έχουν σημασία τα Πεζά / Κεφαλαία");
        jButton2.setText("Έξοδος");
        jButton2.addActionListener(new Frame1_jButton2_actionAdapter(this));
        jLabel6.setFont(new java.awt.Font("Dialog", Font.PLAIN, 17));
        jLabel6.setToolTipText("");
        jLabel6.setText("\"MITOS.NET 2006 My\" Trial Version");
        jLabel7.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel7.setText("Κατασκευή: Ανδρέας και Δημήτρης Αλεξίου");

        jLabel8.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel8.setText("Email: andreas@mail.example");
        jLabel9.setFont(new java.awt.Font("Dialog", Font.PLAIN, 25));
        jLabel9.setForeground(Color.blue);
        jLabel9.setText("Administrate Tool");
        contentPane.setBackground(new Color( 255, 255, 230));
        jTextField3.setText("");

        jPasswordField1.setText("");

        // The jar: URL names SelmeRio.jar relative to the working directory, so the icon appears
        // only when the program runs from the folder holding that jar.
        jLabel10.setIcon(new ImageIcon(new URL(
               "jar:file:SelmeRio.jar!/MYSQL.JPG")));


        jLabel11.setText("Powered By MySQL");
        jLabel12.setForeground(Color.blue);
        jLabel12.setText("http://www.library-tool.example/index.htm");


        contentPane.add(jLabel6,    new XYConstraints(10, 4, -1, -1));
        contentPane.add(jLabel2,       new XYConstraints(13, 194, 54, -1));
        // The username field, password field and both buttons share x = 67 and width 111 so they
        // line up in one column.
        contentPane.add(jTextField1, new XYConstraints(67, 163, 111, -1));
        contentPane.add(jLabel1,     new XYConstraints(13, 163, 58, -1));
        contentPane.add(jLabel5,    new XYConstraints(13, 139, -1, -1));
        contentPane.add(jLabel3,  new XYConstraints(13, 112, 144, -1));

        contentPane.add(jTextField3,  new XYConstraints(149, 109, 111, -1));
        contentPane.add(jLabel8,   new XYConstraints(10, 87, -1, -1));

        contentPane.add(jButton2,  new XYConstraints(67, 280, 111, 28));
        contentPane.add(jButton1,  new XYConstraints(67, 243, 111, 28));
        contentPane.add(jLabel4,   new XYConstraints(13, 218, 360, -1));

        contentPane.add(jPasswordField1, new XYConstraints(67, 192, 111, -1));
        contentPane.add(jLabel11,   new XYConstraints(230, 240, -1, -1));
        contentPane.add(jLabel10,  new XYConstraints(230, 258, -1, -1));
        contentPane.add(jLabel9, new XYConstraints(10, 20, -1, -1));
        contentPane.add(jLabel7,   new XYConstraints(10, 68, -1, -1));
        contentPane.add(jLabel12,   new XYConstraints(10, 50, -1, -1));

    }

    public void jButton1_actionPerformed(ActionEvent e) {
        PreparedStatement Prepared1;
        Connection ConnPrepared1 = null;
        String storedUsername = "";
        String storedPassword = "";
        String password = "";
        String server = "";
        boolean rights = false;
        //Store the username in the module.
        module.username = jTextField1.getText().trim();
        //Store the password in the string password.
        password = String.
                   copyValueOf( jPasswordField1.getPassword() ).trim();
        //Store the server name or IP Address to the string server.
        server = jTextField3.getText().trim();
        module.URL = "jdbc:mysql://" + server + "/diglib";

         //Connecting to the database.
        try {
            // Loading and instantiating the driver class named in module.DRIVER registers it with
            // DriverManager before getConnection looks it up.
            Class.forName(module.DRIVER).
                              newInstance();
            // The connection uses the fixed account in module.USERNAME and module.PASSWORD; the
            // typed username and password are only matched against rows of users.
            ConnPrepared1 = DriverManager.getConnection(module.URL,
                    module.USERNAME, module.PASSWORD);
            // Binding both values as parameters keeps quotes in the typed text from changing the
            // query.
            Prepared1 = ConnPrepared1.prepareStatement(
           "SELECT users.USERNAME,users.PASSWORD,users.RIGHTS FROM users "+
           "WHERE USERNAME=? AND PASSWORD=?");
            // A timeout of 0 lets the query run without a time limit.
            Prepared1.setQueryTimeout(0);
            Prepared1.setString(1, module.username);
            Prepared1.setString(2, password);

            ResultSet rs = Prepared1.executeQuery();

            // With no matching row the cursor sits past the end, so the getString call below
            // throws and control jumps to the catch with the error message.
            rs.next();
            storedUsername = rs.getString("USERNAME").trim();
            storedPassword = rs.getString("PASSWORD").trim();
            rights = rs.getBoolean("RIGHTS");

            ConnPrepared1.close();
         // equals is case sensitive, as the blue hint label warns, and RIGHTS must also be true; a
         // matching row with RIGHTS false leaves this window open.
         if (storedUsername.equals( module.username ) &&
                   storedPassword.equals( password ) && rights
                   )
         {
         ConnPrepared1.close();
         this.hide();
         Frame2 k = new Frame2();
         k.show();
         }
        }
        catch ( Exception exp )
        {
        // A bad host, a refused database login, a missing driver and an unmatched user all end
        // here with one shared message.
        jLabel4.setText("Λάθος στο Server Name ή IP Address ή λάθος στο Username / Password");
        }
        finally {
            // The null check covers a failure before getConnection returned, and an error on close
            // is ignored so it cannot replace the outcome above.
            try { if (ConnPrepared1 != null) ConnPrepared1.close(); } catch (Exception c) {}
        }

        jLabel4.setText("Λάθος στο Server Name ή IP Address ή λάθος στο Username / Password");

            }

    public void jButton2_actionPerformed(ActionEvent e) {
        System.exit(0);
    }

}
