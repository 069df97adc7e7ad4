/*
 * Shows a dialog that lists registered users in a grid, with each user's total stored file size,
 * and lets the operator search by name prefix, edit the selected user or delete them. The grid is
 * a QueryDataSet bound to a JdbTable. Clicking or keying in the grid, or activating the window,
 * calls show_data, which reads the selected USERNAME and loads that user's full row over a
 * separate JDBC connection into the edit fields. Typing in the search field runs display_data,
 * which rebuilds the query with a LIKE prefix and reloads both the grid and the fields. Update and
 * delete each open their own connection, write by USERNAME and then call display_data to refresh,
 * with connection settings and the account compared against the selected row taken from static
 * fields of module.
 */
package selmerio;

import com.borland.dbswing.JdbTable;
import com.borland.dbswing.TableScrollPane;
import com.borland.dx.dataset.Column;
import com.borland.dx.sql.dataset.ConnectionDescriptor;
import com.borland.dx.sql.dataset.Database;
import com.borland.dx.sql.dataset.QueryDataSet;
import com.borland.dx.sql.dataset.QueryDescriptor;
import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class Frame4 extends JDialog
{
  XYLayout xYLayout1 = new XYLayout();
  Database database1 = new Database();
  Column column1 = new Column();
  TableScrollPane tableScrollPane1 = new TableScrollPane();
  JdbTable jdbTable1 = new JdbTable();
  Column column2 = new Column();
  Column column3 = new Column();
  Column column4 = new Column();
  Column column5 = new Column();
  Column column6 = new Column();
  Column column7 = new Column();
  Column column8 = new Column();
  Column column9 = new Column();
  Column column10 = new Column();
  /**
   * Single data source for the grid; its current row is what show_data, delete and update treat as
   * the selected user, and display_data swaps its query when the search text changes.
   */
  QueryDataSet queryDataSet1 = new QueryDataSet();
  Column column11 = new Column();
  Column column12 = new Column();
  Column column13 = new Column();
  Column column14 = new Column();
  Column column15 = new Column();
  Column column16 = new Column();
  Column column17 = new Column();
  Column column18 = new Column();
  Column column19 = new Column();
  Column column20 = new Column();
  JLabel jLabel1 = new JLabel();
  /**
   * Search box: each key release reruns display_data with its trimmed text as a name prefix.
   */
  JTextField jTextField1 = new JTextField();
  ButtonGroup buttonGroup1 = new ButtonGroup();
  /**
   * jTextField2 to jTextField9 hold, in order, name, address, phone, mobile, fax, e-mail, password
   * and provided space; jButton2_actionPerformed binds them to the UPDATE parameters in that
   * column order.
   */
  JTextField jTextField2 = new JTextField();
  JTextField jTextField3 = new JTextField();
  JTextField jTextField4 = new JTextField();
  JTextField jTextField5 = new JTextField();
  JTextField jTextField6 = new JTextField();
  JTextField jTextField7 = new JTextField();
  JTextField jTextField8 = new JTextField();
  /**
   * Provided-space field; it is made non-editable here and again on every update attempt, so its
   * value only ever comes from show_data or the default of 1.
   */
  JTextField jTextField9 = new JTextField();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel10 = new JLabel();
  /**
   * Administrator-rights flag, written to RIGHTS as a boolean; disabled whenever the selected row
   * is the account in module.username.
   */
  JCheckBox jCheckBox1 = new JCheckBox();

  /**
   * Any exception from building the UI is only printed, so the dialog can still open partly set
   * up.
   */
  public Frame4()
  {
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  /**
   * Builds the fixed layout, the data-aware grid and its columns, and wires every listener
   * adapter; it runs from the constructor before the dialog is shown.
   */
  private void jbInit() throws Exception
  {  getContentPane().setLayout(xYLayout1);
    this.setSize(1000,725);
    this.setTitle("Εγγεγραμμένοι χρήστες");
    this.getContentPane().setBackground(new Color(255, 255, 230));
    this.setResizable(false);
      this.addWindowListener(new Frame4_this_windowAdapter(this));
    // Centres the dialog on screen, clipping its size to the screen first; for a 1280x1024 screen
    // and the 1000x725 size set above the location is (140, 149), since integer division drops the
    // half pixel.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize =this.getSize();
    if (frameSize.height > screenSize.height)
      frameSize.height = screenSize.height;
    if (frameSize.width > screenSize.width)
      frameSize.width = screenSize.width;
    setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    // The dataset connection uses the same URL, user, password and driver from module as the JDBC
    // connections opened in show_data, delete and update, so grid and edits hit the same database.
    database1.setConnection(new ConnectionDescriptor(module.URL, module.USERNAME, module.PASSWORD, false, module.DRIVER));
    database1.setDatabaseName("");
    // LEFT JOIN keeps users who own no files, and for them SumOfFILESIZE comes back null;
    // otherwise the total is divided by 1000000 and rounded to two places, so a FILESIZE total of
    // 2345678 shows as 2.35.
    queryDataSet1.setQuery(new QueryDescriptor(database1, "SELECT users.ONOMATEPWNYMO, users.DIEYTHYNSH, users.PHONE, users.MOBILE, users.FAX, users.EMAIL, users.USERNAME, users.PASSWORD, users.USER_SPACE, users.RIGHTS, Round(Sum(file_library.FILESIZE)/1000000,2) AS SumOfFILESIZE\nFROM users LEFT JOIN file_library ON users.USERNAME = file_library.USERNAME\nGROUP BY users.ONOMATEPWNYMO, users.DIEYTHYNSH, users.PHONE, users.MOBILE, users.FAX, users.EMAIL, users.USERNAME, users.PASSWORD, users.USER_SPACE, users.RIGHTS\nORDER BY users.ONOMATEPWNYMO;\n", null, true, 0));
    jdbTable1.setToolTipText("Κάνε δεξί click για ταξινόμηση ή αριστερό click στον τίτλο της στήλης");
    jdbTable1.setDataSet(queryDataSet1);
    // The grid is read-only; all changes go through the edit fields and the update and delete
    // buttons.
    jdbTable1.setEditable(false);
    jdbTable1.addKeyListener(new Frame4_jdbTable1_keyAdapter(this));
    jdbTable1.addMouseListener(new Frame4_jdbTable1_mouseAdapter(this));
    jdbTable1.addVetoableChangeListener(new Frame4_jdbTable1_vetoableChangeAdapter(this));
    // Captions on these columns become the grid's header texts; the server column names must match
    // the aliases in the SELECT above.
    column11.setCaption("ΟΝΟΜΑΤΕΠΩΝΥΜΟ");
    column11.setColumnName("ONOMATEPWNYMO");
    column11.setDataType(16);
    column11.setPrecision(170);
    column11.setServerColumnName("ONOMATEPWNYMO");
    column11.setSqlType(Types.VARCHAR);
    column12.setCaption("ΔΙΕΥΘΥΝΣΗ");
    column12.setColumnName("DIEYTHYNSH");
    column12.setDataType(16);
    column12.setPrecision(150);
    column12.setServerColumnName("DIEYTHYNSH");
    column12.setSqlType(Types.VARCHAR);
    column13.setCaption("ΤΗΛΕΦΩΝΟ");
    column13.setColumnName("PHONE");
    column13.setDataType(16);
    column13.setPrecision(25);
    column13.setServerColumnName("PHONE");
    column13.setSqlType(Types.VARCHAR);
    column14.setCaption("ΠΑΡΕΧΟΜΕΝΟΣ ΧΩΡΟΣ (MB)");
    column14.setColumnName("USER_SPACE");
    column14.setDataType(4);
    column14.setWidth(25);
    column14.setServerColumnName("USER_SPACE");
    column14.setSqlType(Types.INTEGER);
    column15.setCaption("ΔΙΚΑΙΩΜΑ ADMINISTRATOR");
    column15.setWidth(25);
    column15.setColumnName("RIGHTS");
    column15.setDataType(11);
    column15.setServerColumnName("RIGHTS");
    column16.setCaption("ΣΕ ΧΡΗΣΗ ΧΩΡΟΣ (MB)");
    column16.setColumnName("SumOfFILESIZE");
    column16.setWidth(25);
    column16.setDataType(10);
    column16.setPrecision(36);
    column16.setRowId(false);
    column16.setScale(2);
    column16.setSearchable(true);
    column16.setServerColumnName("SumOfFILESIZE");
    column16.setSqlType(Types.DECIMAL);
    xYLayout1.setWidth(1001);
    xYLayout1.setHeight(705);
    column17.setAlignment(34);
    column17.setColumnName("USER_SPACE");
    column17.setDataType(4);
    column17.setWidth(25);
    column17.setServerColumnName("USER_SPACE");
    column17.setSqlType(Types.INTEGER);
    column18.setAlignment(34);
    column18.setColumnName("SumOfFILESIZE");
    column18.setDataType(10);
    column18.setPrecision(36);
    column18.setScale(2);
    column18.setWidth(25);
    column18.setServerColumnName("SumOfFILESIZE");
    column18.setSqlType(Types.DECIMAL);
    column19.setColumnName("RIGHTS");
    column19.setDataType(11);
    column19.setWidth(25);
    column19.setServerColumnName("RIGHTS");
    column20.setColumnName("USER_SPACE");
    column20.setDataType(4);
    column20.setWidth(25);
    column20.setServerColumnName("USER_SPACE");
    column20.setSqlType(Types.INTEGER);
    tableScrollPane1.getViewport().setBackground(Color.gray);
    // Both vetoable-change adapters forward to empty methods, so no property change on the grid or
    // its scroll pane is ever refused.
    tableScrollPane1.addVetoableChangeListener(new Frame4_tableScrollPane1_vetoableChangeAdapter(this));
    jLabel1.setFont(new Font("Dialog", Font.BOLD, 20));
    jLabel1.setDisplayedMnemonic('0');
    jLabel1.setText("Εγγεγραμμένοι χρήστες");
    jTextField1.setEnabled(true);
    jTextField1.addKeyListener(new Frame4_jTextField1_keyAdapter(this));
    jTextField2.setText("");
    jTextField3.setText("");
    jTextField4.setText("");
    jTextField5.setText("");
    jTextField6.setText("");
    jTextField7.setText("");
    jTextField8.setText("");
    jTextField9.setEnabled(false);
    jTextField9.setEditable(false);
    // Default provided space shown before any user is loaded.
    jTextField9.setText("1");
    jLabel2.setText("ΔΙΚΑΙΩΜΑ ADMINISTRATOR:");
    jLabel3.setText("ΟΝΟΜΑΤΕΠΩΝΥΜΟ:");
    jLabel4.setText("ΔΙΕΥΘΥΝΣΗ:");
    jLabel5.setText("ΤΗΛΕΦΩΝΟ:");
    jLabel6.setText("MOBILE:");
    jLabel7.setText("FAX:");
    jLabel8.setText("E-MAIL:");
    jLabel9.setText("PASSWORD:");
    jLabel10.setText("ΠΑΡΕΧΟΜΕΝΟΣ ΧΩΡΟΣ (ΜΒ):");
    jCheckBox1.setBackground(new Color(255, 255, 230));
    jLabel11.setForeground(Color.red);
    jLabel11.setText("");
    jButton2.setText("Αλλαγή");
    jButton2.addActionListener(new Frame4_jButton2_actionAdapter(this));
    jButton3.setText("Διαγραφή");
    jButton3.addActionListener(new Frame4_jButton3_actionAdapter(this));
    jLabel12.setFont(new Font("Dialog", Font.BOLD, 11));
    jLabel12.setText("Εύρεση με βάση τα αρχικά του ονοματεπώνυμου:");
    jButton1.setText("Έξοδος");
    jButton1.addActionListener(new Frame4_jButton1_actionAdapter(this));
    jLabel13.setForeground(Color.red);
    jLabel13.setText("");
    jLabel14.setForeground(Color.red);
    // jLabel14 to jLabel19 are red asterisks placed beside the name, address, phone, e-mail,
    // password and space fields, which are exactly the fields the update refuses to leave empty.
    jLabel14.setText("*");
    jLabel15.setForeground(Color.red);
    jLabel15.setText("*");
    jLabel16.setForeground(Color.red);
    jLabel16.setText("*");
    jLabel17.setForeground(Color.red);
    jLabel17.setText("*");
    jLabel18.setForeground(Color.red);
    jLabel18.setText("*");
    jLabel19.setForeground(Color.red);
    jLabel19.setText("*");
    jLabel20.setFont(new Font("Dialog", Font.BOLD, 20));
    jLabel20.setText("Αλλαγή / διαγραφή εγγεγραμμένου χρήστη");
    jLabel21.setFont(new Font("Dialog", Font.BOLD, 11));
    jLabel21.setForeground(Color.red);
    jLabel21.setText("Στην κανονική έκδοση δεν υπάρχει περιορισμός στον παρεχόμενο χώρο");
    // The grid goes into the scroll pane's viewport so it can scroll within the 978x304 area it is
    // given below.
    tableScrollPane1.getViewport().add(jdbTable1, null);
    // Column sets are applied to the dataset one after another; each array's entries are matched
    // to the query results by column name.
    queryDataSet1.setColumns(new Column[] {column11, column12, column13, column14, column15, column16});
    queryDataSet1.setColumns(new Column[] {column17, column19, column18});
    queryDataSet1.setColumns(new Column[] {column20});
    this.getContentPane().add(jTextField4, new XYConstraints(166, 465, 130, -1));
    this.getContentPane().add(jTextField3, new XYConstraints(166, 441, 301, -1));
    this.getContentPane().add(jTextField2, new XYConstraints(166, 417, 301, -1));
    this.getContentPane().add(jLabel2, new XYConstraints(20, 612, -1, -1));
    this.getContentPane().add(jLabel3, new XYConstraints(63, 420, -1, -1));
    this.getContentPane().add(jLabel4, new XYConstraints(98, 443, -1, -1));
    this.getContentPane().add(jLabel5, new XYConstraints(101, 467, -1, -1));
    this.getContentPane().add(jLabel6, new XYConstraints(122, 490, -1, -1));
    this.getContentPane().add(jLabel7, new XYConstraints(138, 514, -1, -1));
    this.getContentPane().add(jLabel8, new XYConstraints(124, 539, -1, -1));
    this.getContentPane().add(jLabel9, new XYConstraints(98, 562, -1, -1));
    this.getContentPane().add(jLabel10, new XYConstraints(15, 586, -1, -1));
    this.getContentPane().add(jCheckBox1, new XYConstraints(162, 609, -1, -1));
    this.getContentPane().add(jTextField5, new XYConstraints(166, 489, 130, -1));
    this.getContentPane().add(jTextField7, new XYConstraints(166, 537, 253, -1));
    this.getContentPane().add(jTextField6, new XYConstraints(166, 513, 130, -1));
    this.getContentPane().add(jTextField9, new XYConstraints(166, 585, 46, -1));
    this.getContentPane().add(jTextField8, new XYConstraints(166, 561, 186, -1));
    this.getContentPane().add(jButton2, new XYConstraints(17, 655, 138, 32));
    this.getContentPane().add(jButton3, new XYConstraints(204, 655, 138, 32));
    this.getContentPane().add(jButton1, new XYConstraints(841, 655, 138, 32));
    this.getContentPane().add(jLabel13, new XYConstraints(17, 636, 595, -1));
    this.getContentPane().add(jLabel14, new XYConstraints(470, 420, -1, -1));
    this.getContentPane().add(jLabel15, new XYConstraints(470, 444, -1, -1));
    this.getContentPane().add(jLabel16, new XYConstraints(298, 466, -1, -1));
    this.getContentPane().add(jLabel17, new XYConstraints(420, 537, -1, -1));
    this.getContentPane().add(jLabel18, new XYConstraints(353, 564, -1, -1));
    this.getContentPane().add(jLabel19, new XYConstraints(216, 588, -1, -1));
    this.getContentPane().add(tableScrollPane1, new XYConstraints(7, 60, 978, 304));
    this.getContentPane().add(jLabel1, new XYConstraints(396, 2, -1, -1));
    this.getContentPane().add(jLabel12, new XYConstraints(11, 37, -1, -1));
    this.getContentPane().add(jLabel11, new XYConstraints(810, 369, -1, -1));
    this.getContentPane().add(jLabel20, new XYConstraints(64, 375, -1, -1));
    this.getContentPane().add(jTextField1, new XYConstraints(277, 36, 155, -1));
    this.getContentPane().add(jLabel21, new XYConstraints(229, 587, -1, -1));
  }
  /**
   * These fields are declared after jbInit but are still built before it runs, because Java runs
   * all field initializers before the constructor body. username holds the USERNAME of the last
   * row read by show_data, delete or update.
   */
  String username="";
  JLabel jLabel11 = new JLabel();
  JButton jButton2 = new JButton();
  JButton jButton3 = new JButton();
  JLabel jLabel12 = new JLabel();
  JButton jButton1 = new JButton();
  JLabel jLabel13 = new JLabel();
  JLabel jLabel14 = new JLabel();
  JLabel jLabel15 = new JLabel();
  JLabel jLabel16 = new JLabel();
  JLabel jLabel17 = new JLabel();
  JLabel jLabel18 = new JLabel();



  JLabel jLabel19 = new JLabel();
  JLabel jLabel20 = new JLabel();
  JLabel jLabel21 = new JLabel();


  /**
   * Empty body, so every property change on the scroll pane goes through.
   */
  public void  tableScrollPane1_vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
  {

  }

  /**
   * Empty body, so every property change on the grid goes through.
   */
  public void  jdbTable1_vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
  {

  }

/**
 * Loads the full users row for the grid's current USERNAME into the edit fields and sets whether
 * delete and the rights box are available for it.
 */
public void show_data()
{
    jLabel13.setText("");
    // getColumn(...).getDataSet() returns queryDataSet1 itself, so this reads USERNAME from the
    // dataset's current row; trim strips padding before it is used as the key.
    username=queryDataSet1.getColumn("USERNAME").getDataSet().getString("USERNAME").trim();
    Connection ConnPrepared1 = null;

    try {
      // A fresh JDBC connection is opened on every call and closed before leaving, separate from
      // the connection the grid uses.
      Class.forName(module.DRIVER).newInstance();
      ConnPrepared1 = DriverManager.getConnection(module.URL, module.USERNAME, module.PASSWORD);
      PreparedStatement Prepared1 = ConnPrepared1.prepareStatement("SELECT users.* FROM users WHERE users.username=?");
      Prepared1.setQueryTimeout(0);
      Prepared1.setString(1, username);
      ResultSet rs = Prepared1.executeQuery();
      // The result of next() is not checked: if no row matches, the getString calls below throw
      // and the catch clears the fields.
      rs.next();
      
      // A null in any of these columns makes trim throw, which also ends in the catch, so a user
      // with, say, no fax shows empty fields.
      jTextField2.setText(rs.getString("ONOMATEPWNYMO").trim());
      jTextField3.setText(rs.getString("DIEYTHYNSH").trim());
      jTextField4.setText(rs.getString("PHONE").trim());
      jTextField5.setText(rs.getString("MOBILE").trim());
      jTextField6.setText(rs.getString("FAX").trim());
      jTextField7.setText(rs.getString("EMAIL").trim());
      jTextField8.setText(rs.getString("PASSWORD").trim());
      jTextField9.setText(rs.getString("USER_SPACE").trim());
      jCheckBox1.setSelected(rs.getBoolean("RIGHTS"));

      ConnPrepared1.close();
      
      	// The account held in module.username cannot be deleted here or have its rights box
      	// changed; every other user can.
      	if (module.username.equals(queryDataSet1.getColumn("USERNAME").getDataSet().getString("USERNAME").trim()))
		{
				//δε δίνουμε το δικαίωμα να διαγραφεί ο χρήστης
				jButton3.setEnabled(false);
                jCheckBox1.setEnabled(false);
		}
		else
		{
				jButton3.setEnabled(true);
                jCheckBox1.setEnabled(true);
		}
}
catch(Exception t) {
  // the fields must not keep the previous user's details
  jTextField2.setText("");
  jTextField3.setText("");
  jTextField4.setText("");
  jTextField5.setText("");
  jTextField6.setText("");
  jTextField7.setText("");
  jTextField8.setText("");
  jTextField9.setText("");
  jCheckBox1.setSelected(false);
}
finally { try { if (ConnPrepared1 != null) ConnPrepared1.close(); } catch(Exception c) {} }

}

  /**
   * Each mouse release on the grid reloads the fields, so a click on a new row shows that user.
   */
  public void jdbTable1_mouseReleased(MouseEvent e)
  {
    show_data();
  }

  /**
   * Key release covers moving the selection with arrow keys.
   */
  public void jdbTable1_keyReleased(KeyEvent e)
  {
    show_data();
  }

  /**
   * Runs every time the dialog gains focus, including on first show, so the count and fields stay
   * in step with the dataset.
   */
  public void this_windowActivated(WindowEvent e)
  {
     jLabel13.setText("");
     // The count is the dataset's row count, which after display_data is the number of users
     // matching the current filter.
     jLabel11.setText("Συνολικός αριθμός χρηστών="+String.valueOf(queryDataSet1.getRowCount()));
     
     if (module.username.equals(queryDataSet1.getColumn("USERNAME").getDataSet().getString("USERNAME").trim()))
		{
				//δε δίνουμε το δικαίωμα να διαγραφεί ο χρήστης
				jButton3.setEnabled(false);
                jCheckBox1.setEnabled(false);
		}
		else
		{
				jButton3.setEnabled(true);
                jCheckBox1.setEnabled(true);
		}
    show_data();
  }

  /**
   * Reruns the grid query filtered by the search box, resets the edit controls and loads the new
   * current row.
   */
  public void display_data()
  {

jLabel13.setText("");

    try
    {
      String filter = jTextField1.getText().trim();
      // quotes are doubled so the filter stays inside the LIKE literal
      QueryDescriptor m = new QueryDescriptor(database1, "SELECT users.ONOMATEPWNYMO, users.DIEYTHYNSH, users.PHONE, users.MOBILE, users.FAX, users.EMAIL, users.USERNAME, users.PASSWORD, users.USER_SPACE, users.RIGHTS, Round(Sum(file_library.FILESIZE)/1000000,2) AS SumOfFILESIZE\nFROM users LEFT JOIN file_library ON users.USERNAME = file_library.USERNAME\nGROUP BY users.ONOMATEPWNYMO, users.DIEYTHYNSH, users.PHONE, users.MOBILE, users.FAX, users.EMAIL, users.USERNAME, users.PASSWORD, users.USER_SPACE, users.RIGHTS\nHAVING (((users.ONOMATEPWNYMO) Like '"+filter.replace("'", "''")+"%'))\nORDER BY users.ONOMATEPWNYMO;\n", null, true, 0);
      // The dataset is closed, given the new query and run again, so the bound grid shows only the
      // matching rows.
      queryDataSet1.close();
      queryDataSet1.setQuery(m);
      queryDataSet1.executeQuery();
      jLabel11.setText("Συνολικός αριθμός χρηστών="+String.valueOf(queryDataSet1.getRowCount()));
      // All edit fields and both buttons are enabled and blanked first; show_data then fills them
      // and the check below then restricts delete and rights for the account in module.username.
      jTextField2.setText("");
      jTextField2.setEnabled(true);
      jTextField3.setText("");
      jTextField3.setEnabled(true);
      jTextField4.setText("");
      jTextField4.setEnabled(true);
      jTextField5.setText("");
      jTextField5.setEnabled(true);
      jTextField6.setText("");
      jTextField6.setEnabled(true);
      jTextField7.setText("");
      jTextField7.setEnabled(true);
      jTextField8.setText("");
      jTextField8.setEnabled(true);
      jTextField9.setText("");
      // Enabled here but still not editable, since that was set in jbInit and is never undone.
      jTextField9.setEnabled(true);
      jCheckBox1.setSelected(false);
      jCheckBox1.setEnabled(true);
      jButton2.setEnabled(true);
      jButton3.setEnabled(true);
      if (module.username.equals(queryDataSet1.getColumn("USERNAME").getDataSet().getString("USERNAME").trim()))
		{
				//δε δίνουμε το δικαίωμα να διαγραφεί ο χρήστης
				jButton3.setEnabled(false);
                jCheckBox1.setEnabled(false);
		}
		else
		{
				jButton3.setEnabled(true);
                jCheckBox1.setEnabled(true);
		}
      show_data();
    }
    catch(Exception s)
    {
       jLabel11.setText("Συνολικός αριθμός χρηστών="+String.valueOf(queryDataSet1.getRowCount()));
      jTextField2.setText("");
      jTextField2.setEnabled(false);
      jTextField3.setText("");
      jTextField3.setEnabled(false);
      jTextField4.setText("");
      jTextField4.setEnabled(false);
      jTextField5.setText("");
      jTextField5.setEnabled(false);
      jTextField6.setText("");
      jTextField6.setEnabled(false);
      jTextField7.setText("");
      jTextField7.setEnabled(false);
      jTextField8.setText("");
      jTextField8.setEnabled(false);
      jTextField9.setText("");
      jTextField9.setEnabled(false);
      jCheckBox1.setSelected(false);
      jCheckBox1.setEnabled(false);
      jButton2.setEnabled(false);
      jButton3.setEnabled(false);
    }

  }

  /**
   * Every key release in the search box reruns the query, so the grid narrows as each character is
   * typed.
   */
  public void jTextField1_keyReleased(KeyEvent e)
  {
    display_data();
  }

  /**
   * Closes the dialog by disposing it; the dataset and its connection are not closed here.
   */
  public void jButton1_actionPerformed(ActionEvent e)
  {
    this.dispose();
  }

  /**
   * Deletes the user on the grid's current row by USERNAME, then refreshes the grid with the
   * current filter.
   */
  public void jButton3_actionPerformed(ActionEvent e)
  {
  jLabel13.setText("");
	  Connection ConnPrepared1 = null;

	  try {
			// The key is read from the dataset's current row at click time rather than from the
			// username field, so it always matches the highlighted row.
			username=queryDataSet1.getColumn("USERNAME").getDataSet().getString("USERNAME").trim();
			Class.forName(module.DRIVER).newInstance();
			ConnPrepared1 = DriverManager.getConnection(module.URL, module.USERNAME, module.PASSWORD);

			PreparedStatement Prepared1 = ConnPrepared1.prepareStatement("DELETE FROM users WHERE USERNAME=?");
			Prepared1.setString(1, username);
			Prepared1.setQueryTimeout(0);


			Prepared1.executeUpdate();
			ConnPrepared1.close();
 // display_data reruns the filtered query, so the deleted user drops out of the grid and the
 // count.
 display_data();
	}
	catch(Exception ex){jLabel13.setText("Η διαγραφή δεν έγινε.");}
	finally { try { if (ConnPrepared1 != null) ConnPrepared1.close(); } catch(Exception c) {} }




  }

  /**
   * Validates the edit fields, then writes them back to the users row of the grid's current
   * USERNAME.
   */
  public void jButton2_actionPerformed(ActionEvent e)
  {
  // The space field is locked again at the start of every attempt, whatever state display_data
  // left it in.
  jTextField9.setEditable(false);
jTextField9.setEnabled(false);
  jLabel13.setText("");


//έλεγχος ορθότητας δεδομένων
try
{



  // A non-numeric or empty space value throws here and lands in the catch with the failure
  // message.
  int parexomenos=Integer.parseInt(jTextField9.getText().trim());

  // Any value above 1 leaves the method at once, with no message and no update.
  if (parexomenos>1)
  {
    return;
  }

// Reads this user's used space from the grid's current row, in the same two-decimal units the
// SELECT produces.
java.math.BigDecimal used=jdbTable1.getDataSet().getColumn("SumOfFILESIZE").getDataSet().getBigDecimal("SumOfFILESIZE");
// a user with no files has no sum: that is 0 MB used
String sexr=used==null?"0":String.valueOf(used);
float p=Float.parseFloat(sexr);
// Used space is rounded and then 1 is added to get the minimum allowed: 0.4 gives 0 then 1, so a
// space of 1 passes; 0.6 gives 1 then 2, so a space of 1 is refused with the message below.
int sexrisi=Math.round(p);
sexrisi=sexrisi+1;

if (parexomenos<sexrisi)
{
jLabel13.setText("Η αλλαγή δεν έγινε. Έλεγξε την συνέπεια των δεδομένων.");
return;
}

// Name, address, phone, e-mail, password and space must be non-blank after trimming; mobile and
// fax may be empty.
if (jTextField2.getText().trim().equals("")||jTextField3.getText().trim().equals("")||jTextField4.getText().trim().equals("")||jTextField7.getText().trim().equals("")||jTextField8.getText().trim().equals("")||jTextField9.getText().trim().equals(""))
{
jLabel13.setText("Η αλλαγή δεν έγινε. Έλεγξε την συνέπεια των δεδομένων.");
return;
}

}
catch(Exception s)
{
  jLabel13.setText("Η αλλαγή δεν έγινε. Έλεγξε την συνέπεια των δεδομένων.");
return;
}



// Checks have passed, so a new connection is opened for the write.
Connection ConnPrepared1 = null;
try
{
  // The WHERE key is read again from the current row so the update goes to the user shown
  // highlighted in the grid.
  username=queryDataSet1.getColumn("USERNAME").getDataSet().getString("USERNAME").trim();
  Class.forName(module.DRIVER).newInstance();
  ConnPrepared1 = DriverManager.getConnection(module.URL, module.USERNAME, module.PASSWORD);

  // Parameter order follows the SET list, not the field numbering: e-mail (jTextField7) is 5th and
  // fax (jTextField6) 7th, so both must move together if the SQL changes.
  PreparedStatement Prepared1 = ConnPrepared1.prepareStatement("UPDATE  users SET ONOMATEPWNYMO=?,DIEYTHYNSH=?,PHONE=?,MOBILE=?,EMAIL=?,PASSWORD=?,FAX=?,USER_SPACE=?,RIGHTS=? WHERE username=?");
  Prepared1.setString(1, jTextField2.getText().trim());
  Prepared1.setString(2, jTextField3.getText().trim());
  Prepared1.setString(3, jTextField4.getText().trim());
  Prepared1.setString(4, jTextField5.getText().trim());
  Prepared1.setString(5, jTextField7.getText().trim());
  Prepared1.setString(6, jTextField8.getText().trim());
  Prepared1.setString(7, jTextField6.getText().trim());
  // USER_SPACE is sent as text and left to the driver and database to convert.
  Prepared1.setString(8, jTextField9.getText().trim());
  Prepared1.setBoolean(9, jCheckBox1.isSelected());
  Prepared1.setString(10, username);

  Prepared1.setQueryTimeout(0);


  Prepared1.executeUpdate();
  ConnPrepared1.close();

// Refreshing reloads the grid and then refills the fields from the dataset's current row, which
// display_data also enables again.
display_data();
// display_data enabled the space field, so it is disabled again after a successful update.
jTextField9.setEditable(false);
jTextField9.setEnabled(false);
}
catch(Exception r){jLabel13.setText("Η αλλαγή δεν έγινε. Έλεγξε την συνέπεια των δεδομένων.");}
finally { try { if (ConnPrepared1 != null) ConnPrepared1.close(); } catch(Exception c) {} }


  }
}

/**
 * Forwards key releases on the grid to the dialog so the fields follow the selected row.
 */
class Frame4_jdbTable1_keyAdapter extends java.awt.event.KeyAdapter
{
  Frame4 adaptee;

  Frame4_jdbTable1_keyAdapter(Frame4 adaptee)
  {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e)
  {
    adaptee.jdbTable1_keyReleased(e);
  }
}

/**
 * Forwards mouse releases on the grid to the dialog so a click on a row loads that user.
 */
class Frame4_jdbTable1_mouseAdapter extends java.awt.event.MouseAdapter
{
  Frame4 adaptee;

  Frame4_jdbTable1_mouseAdapter(Frame4 adaptee)
  {
    this.adaptee = adaptee;
  }

  public void mouseReleased(MouseEvent e)
  {
    adaptee.jdbTable1_mouseReleased(e);
  }
}

/**
 * Forwards window activation to the dialog, which refreshes the count and fields each time it
 * gains focus.
 */
class Frame4_this_windowAdapter extends java.awt.event.WindowAdapter
{
  Frame4 adaptee;

  Frame4_this_windowAdapter(Frame4 adaptee)
  {
    this.adaptee = adaptee;
  }

  public void windowActivated(WindowEvent e)
  {
    adaptee.this_windowActivated(e);
  }
}

/**
 * Forwards key releases in the search box to the dialog to rerun the filtered query.
 */
class Frame4_jTextField1_keyAdapter extends java.awt.event.KeyAdapter
{
  Frame4 adaptee;

  Frame4_jTextField1_keyAdapter(Frame4 adaptee)
  {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent e)
  {
    adaptee.jTextField1_keyReleased(e);
  }
}

/**
 * Wires the exit button to the dialog's dispose handler.
 */
class Frame4_jButton1_actionAdapter implements java.awt.event.ActionListener
{
  Frame4 adaptee;

  Frame4_jButton1_actionAdapter(Frame4 adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButton1_actionPerformed(e);
  }
}

/**
 * Wires the delete button to the dialog's delete handler.
 */
class Frame4_jButton3_actionAdapter implements java.awt.event.ActionListener
{
  Frame4 adaptee;

  Frame4_jButton3_actionAdapter(Frame4 adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButton3_actionPerformed(e);
  }
}

/**
 * Wires the change button to the dialog's validate-and-update handler.
 */
class Frame4_jButton2_actionAdapter implements java.awt.event.ActionListener
{
  Frame4 adaptee;

  Frame4_jButton2_actionAdapter(Frame4 adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButton2_actionPerformed(e);
  }
}

/**
 * Passes scroll pane vetoable changes to a handler with an empty body.
 */
class Frame4_tableScrollPane1_vetoableChangeAdapter implements
    java.beans.VetoableChangeListener
{
  Frame4 adaptee;

  Frame4_tableScrollPane1_vetoableChangeAdapter(Frame4 adaptee)
  {
    this.adaptee = adaptee;
  }

  public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
  {
    adaptee.tableScrollPane1_vetoableChange(e);
  }
}

/**
 * Passes grid vetoable changes to a handler with an empty body.
 */
class Frame4_jdbTable1_vetoableChangeAdapter implements
    java.beans.VetoableChangeListener
{
  Frame4 adaptee;

  Frame4_jdbTable1_vetoableChangeAdapter(Frame4 adaptee)
  {
    this.adaptee = adaptee;
  }

  public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
  {
    adaptee.jdbTable1_vetoableChange(e);
  }
}
